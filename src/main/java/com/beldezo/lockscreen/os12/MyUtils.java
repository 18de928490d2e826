/*
 * Tries a fixed list of explicit component intents in order, launches the first one the package
 * manager resolves, and records in the private "ProtectedApps" preferences file that this has
 * happened. The flag is read before anything else, so once it is set every later call returns at
 * once. When no intent resolves, the flag stays unset and each later call walks the whole list
 * again.
 */
package com.beldezo.lockscreen.os12;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * Sends the user once to the vendor screen that lets the app run in the background (autostart or
 * battery protection), on the devices that have one; elsewhere it does nothing.
 */
public class MyUtils {
    /**
     * Explicit components, tried in array order; on a device where two of them resolve, the one
     * earlier in the array is the one opened.
     */
    private static final Intent[] POWER_MANAGER_INTENTS = {
            new Intent().setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")),
            new Intent().setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")),
            new Intent().setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")),
            new Intent().setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")),
            new Intent().setComponent(new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity")),
            new Intent().setComponent(new ComponentName("com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity")),
            new Intent().setComponent(new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity"))
    };

    public void startPowerSaverIntent(Activity activity) {
        SharedPreferences settings = activity.getSharedPreferences("ProtectedApps", Context.MODE_PRIVATE);
        // Set only after a screen was found, so on devices without any of these screens the check
        // is repeated on every call.
        if (settings.getBoolean("skipProtectedAppCheck", false)) {
            return;
        }
        PackageManager pm = activity.getPackageManager();
        for (Intent intent : POWER_MANAGER_INTENTS) {
            // A null result means the component is not installed here; starting it anyway would
            // throw, so it is skipped and the next entry is tried.
            if (pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                // Written before the launch, so a launch that throws still counts and the screen
                // is not offered again.
                settings.edit().putBoolean("skipProtectedAppCheck", true).apply();
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
