// Stand-in for the B4A Phone library: device facts, screen orientation, the soft keyboard and wake locks.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class Phone {
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** 0 landscape, 1 portrait, -1 free: the values of ActivityInfo.SCREEN_ORIENTATION_*. */
    public void SetScreenOrientation(BA ba, int orientation) {
        ba.getActivity().setRequestedOrientation(orientation);
    }

    public void HideKeyboard(ActivityWrapper activity) {
        View view = activity.getObject();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static class PhoneWakeState {
        private static PowerManager.WakeLock wakeLock;

        /** Keeps the screen on, bright or dim; a second call replaces the lock. */
        @SuppressWarnings("deprecation")
        public void KeepAlive(BA ba, boolean brightScreen) {
            if (wakeLock != null && wakeLock.isHeld())
                wakeLock.release();
            PowerManager pm = (PowerManager) ba.context.getSystemService(Context.POWER_SERVICE);
            int level = brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK;
            wakeLock = pm.newWakeLock(level | PowerManager.ON_AFTER_RELEASE, "B4A:KeepAlive");
            wakeLock.acquire();
        }

        /** Lets the screen turn off again; nothing happens when no lock is held. */
        public void ReleaseKeepAlive() {
            if (wakeLock != null && wakeLock.isHeld())
                wakeLock.release();
        }
    }
}
