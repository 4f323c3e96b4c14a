// Stand-in for the B4A RuntimePermissions library: permission requests and the app's external folder.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

import java.io.File;

public class RuntimePermissions {
    /** Asks the current activity for the permission when it is not granted; when granted raises Activity_PermissionResult at once. */
    public void CheckAndRequest(BA ba, String permission) {
        if (ba.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false, new Object[] {permission, true});
            return;
        }
        Activity activity = ba.getActivity();
        if (activity != null)
            activity.requestPermissions(new String[] {permission}, 1);
    }

    /** The app's folder on external storage (internal when there is none), with subFolder created in it. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        Context context = BA.applicationContext;
        File dir = context.getExternalFilesDir(null);
        if (dir == null)
            dir = context.getFilesDir();
        dir = new File(dir, subFolder);
        dir.mkdirs();
        return dir.getPath();
    }
}
