// Stand-in for the B4A runtime's ServiceHelper: the app has no Starter service, so activities go on at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** True: the caller runs its layout wait itself (there is no Starter service to start first). */
        public static boolean startFromActivity(BA ba, Runnable whenDone, boolean activity) {
            return true;
        }
    }
}
