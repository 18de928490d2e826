/*
 * Checks the old main screen's lock row in both directions. With overlay drawing allowed, a first
 * click asks Android to start the lock service. The test then runs that service itself and
 * registers it as running, so a second click asks for confirmation and stops it. A second test
 * denies every permission the screen asks for at launch, and checks that the denial leads to no
 * new request.
 */
package com.beldezo.lockscreen.os12.oldversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.beldezo.lockscreen.os12.MainActivity;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.services.LockScreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;
import java.util.Collections;

/** The old settings screen turns its lock on (starts LockScreenService) and off again. */
@RunWith(RobolectricTestRunner.class)
public class OldSettingsLockTest {

    @Test
    public void lockRowStartsTheLockServiceAndStopsItAfterConfirming() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.lnlSetLockscreen).performClick();
        // Robolectric records service starts instead of running them; this takes the first
        // recorded start.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(LockScreenService.class.getName(), started.getComponent().getClassName());

        // Android runs the service; the screen now finds it running and offers to turn it off.
        Robolectric.buildService(LockScreenService.class, started).create().startCommand(0, 1);
        // One running-service entry naming the lock service class is registered on the
        // ActivityManager shadow. Starting the service alone does not put it in that list.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, LockScreenService.class);
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));

        activity.findViewById(R.id.lnlSetLockscreen).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button confirms turning the lock off. Idling the main looper then runs any
        // work posted from the click.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After confirming, the service's static instance is cleared and the application has
        // recorded a stop for the lock service.
        assertNull(LockScreenService.getInstance());
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void permissionsDeniedForGoodAreNotAskedForAgainAndAgain() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The permission request the activity made while it was being set up.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();

        // One denied result per requested permission, so both arrays have the same length.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);

        // assertSame checks identity: the last request is still the very same object, so handling
        // the denial made no further request.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
    }
}
