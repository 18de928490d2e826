// Stand-in for a helper of the private "company.librate" library (not served by any registry):
// written from the calls of the old settings screen.
package company.librate;

import android.app.ActivityManager;
import android.content.Context;

public class OtherUtil {
    /** Whether a service of this class is running in this app (ActivityManager's list). */
    @SuppressWarnings("deprecation")
    public static boolean checkServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) return true;
        }
        return false;
    }
}
