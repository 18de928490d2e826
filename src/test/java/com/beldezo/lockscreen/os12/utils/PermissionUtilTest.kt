/*
 * Walks the lock-screen permission checks through Robolectric's settings: with no notification
 * listener the lock check fails, accessibility and overlays alone still leave the other check
 * false, and adding the notification listener makes both the accessibility check and the lock
 * check pass.
 */
package com.beldezo.lockscreen.os12.utils

import android.provider.Settings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PermissionUtilTest {
    @Test
    fun lockNeedsAccessibilityOverlayAndNotificationAccess() {
        val context = RuntimeEnvironment.getApplication()
        val resolver = context.contentResolver
        val pkg = context.packageName
        // NotificationManagerCompat caches the last listener list it read; start from none.
        Settings.Secure.putString(resolver, "enabled_notification_listeners", "")
        assertFalse(PermissionUtil.checkAllPermissionLockScreen(context))

        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        // The entry is in component form, package/class, naming the app's AccessService.
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "$pkg/$pkg.service.AccessService")
        // Makes Settings.canDrawOverlays report true in this Robolectric run.
        ShadowSettings.setCanDrawOverlays(true)
        // Expected false here: accessibility and overlays are granted but no notification listener
        // is set yet.
        assertTrue(PermissionUtil.checkAllPermissionOtherAccessibility(context).not())
        Settings.Secure.putString(resolver, "enabled_notification_listeners", "$pkg/$pkg.service.NotificationListener")

        assertTrue(PermissionUtil.isAccessibilitySettingsOn(context))
        assertTrue(PermissionUtil.checkAllPermissionLockScreen(context))
    }
}
