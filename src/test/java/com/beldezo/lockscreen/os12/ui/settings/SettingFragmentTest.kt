/*
 * Tests SettingFragment hosted alone, one row or switch at a time. It checks the preferences
 * written, the activities and services started, and the dialogs and sheets added to the fragment's
 * child manager. The lock-switch test walks the permission sheet, granting each permission by
 * writing secure settings or shadow state, then pauses and resumes the host so the fragment
 * re-checks and starts LockScreenService. Other tests cover the passcode sheet, the
 * denied-permission dialog, the privacy policy page, rating, share and the system lock row. After
 * every test, the host is closed and the notification listener list is cleared and read once.
 */
package com.beldezo.lockscreen.os12.ui.settings

import android.Manifest
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.ui.dialog.DeniedPermissionDialogFragment
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequireAccessibility
import com.beldezo.lockscreen.os12.ui.dialog.FunctionsBottomSheet
import com.beldezo.lockscreen.os12.ui.dialog.RateAppDialog
import com.beldezo.lockscreen.os12.ui.dialog.requestpermission.RequestPermissionBottomSheet
import com.beldezo.lockscreen.os12.ui.main.home.setting.SettingFragment
import com.beldezo.lockscreen.os12.ui.main.tapOnPhone
import com.beldezo.lockscreen.os12.ui.privacypolicy.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    @After
    fun tearDown() {
        closeHost()
        // androidx keeps the last listener list it read: the next tests start without one
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        // The result is discarded; the call only runs so the empty setting is read once.
        NotificationManagerCompat.getEnabledListenerPackages(app)
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * pkg prefixes each component string written below, in the form package/package.service.Name.
     */
    private val pkg = app.packageName

    /**
     * Each call consumes one recorded startActivity intent, oldest first, and returns null once
     * none is left.
     */
    private fun nextActivity(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun lockSwitchWalksThePermissionSheetStartsTheServiceAndTurnsOff() {
        val fragment = host(SettingFragment())
        fragment.binding.switchIosLockScreen.performClick()
        // Showing the sheet is a pending fragment transaction, so the looper runs before the sheet
        // is looked up by its tag.
        idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("RequestPermissionBottomSheet")
            as RequestPermissionBottomSheet

        // accessibility first: its explanation dialog
        sheet.tvAccessibility.performClick()
        idle()
        // The explanation dialog is a child of the sheet, not of the fragment.
        assertTrue(sheet.childFragmentManager.fragments.any { it is DialogRequireAccessibility })
        // Granting is simulated by writing what the lock checks: the global flag plus the
        // package's AccessService in the enabled list.
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "$pkg/$pkg.service.AccessService")
        // then drawing over apps and notification access, each in its system screen
        sheet.tvOverDraw.performClick()
        // The overlay row opens the system screen, and the permission is then granted through the
        // shadow, as if the user had returned from that screen.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextActivity()?.action)
        ShadowSettings.setCanDrawOverlays(true)
        sheet.tvNotification.performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextActivity()?.action)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "$pkg/$pkg.service.NotificationListener")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)

        // back from the system screens: the sheet closes and the lock service starts
        hostController!!.pause().resume()
        idle()
        assertTrue(SharedPreferenceHelper.getBoolean("key_enable_lockscreen", false))
        assertEquals("$pkg.service.LockScreenService", shadowOf(app).nextStartedService?.component?.className)

        // With the lock on, a second click turns it off; the read's default of true means a
        // missing write would fail the assertion.
        fragment.binding.switchIosLockScreen.performClick()
        assertFalse(SharedPreferenceHelper.getBoolean("key_enable_lockscreen", true))
    }

    @Test
    fun withTheLockPermissionsGrantedAnUnsetLockShowsOnAndOneTapTurnsItOff() {
        // All three lock permissions are in place before the fragment is hosted, so its first
        // resume already finds them.
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "$pkg/$pkg.service.AccessService")
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "$pkg/$pkg.service.NotificationListener")
        val switch = host(SettingFragment()).binding.switchIosLockScreen

        // resumed with "key_enable_lockscreen" never stored: the switch shows on, as a tap reads it
        assertEquals(R.drawable.img_enable_switch, shadowOf(switch.drawable).createdFromResId)
        switch.performClick()
        // One tap stores false, which shows the unset key was read as on and flipped, not read as
        // off.
        assertFalse(SharedPreferenceHelper.getBoolean("key_enable_lockscreen", true))
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun passcodeSheetTurnsThePasscodeOff() {
        // A stored code plus the enable flag make the passcode row open FunctionsBottomSheet
        // rather than the set-up screen.
        SharedPreferenceHelper.storeString("key_save_passcode", "123456")
        SharedPreferenceHelper.storeBoolean("IS_ENABLE_PASS_CODE", true)
        val fragment = host(SettingFragment())
        fragment.binding.rlPasscode.performClick()
        idle()
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<FunctionsBottomSheet>().single()
        assertWhole(sheet.binding.tvCelsius)
        // In this sheet, tvCelsius acts as the passcode turn-off item; tapping it clears
        // IS_ENABLE_PASS_CODE.
        sheet.binding.tvCelsius.performClick()

        assertFalse(SharedPreferenceHelper.getBoolean("IS_ENABLE_PASS_CODE", true))
    }

    @Test
    fun hideOnCallAndShowNotificationSwitchesStoreWhatTheLockReads() {
        val fragment = host(SettingFragment())
        fragment.binding.switchHideLockScreenOnCall.performClick()
        fragment.binding.switchNotification.performClick()

        // Each default is the opposite of the expected value, so the assertion fails if nothing
        // was stored.
        assertTrue(SharedPreferenceHelper.getBoolean("HIDE_LOCK_SCREEN_ON_CALL", false))
        assertFalse(SharedPreferenceHelper.getBoolean("key_show_notification", true))
        assertEquals("action_change_status_show_noty", shadowOf(app).nextStartedService?.action)
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun deniedPermissionShowsTheDeniedDialogWithRetry() {
        val fragment = host(SettingFragment())
        val activity = fragment.requireActivity()
        // Choosing an image first requests a runtime permission, which the shadow activity records
        // as lastRequestedPermission.
        fragment.checkShowBottomSheetChooseImage()
        val request = shadowOf(activity).lastRequestedPermission
        // The result array is sized to the request and filled with DENIED, so the fragment sees
        // every permission refused.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag(DeniedPermissionDialogFragment.TAG)
            as DeniedPermissionDialogFragment

        // the two buttons stand apart, not over each other
        assertTrue(dialog.binding.tvGoToSetting.right <= dialog.binding.tvRetry.left)
        tapOnPhone(dialog.binding.tvRetry)
        idle()
        // Retry issues a fresh request, so the shadow's last request is a different object from
        // the first.
        assertTrue(shadowOf(activity).lastRequestedPermission !== request)
    }

    @Test
    fun privacyPolicyOpensThePolicyPage() {
        val fragment = host(SettingFragment())
        fragment.binding.rlPrivacyPolicy.performClick()
        val intent = nextActivity()!!
        assertEquals(PrivacyPolicyActivity::class.java.name, intent.component?.className)

        // The recorded intent is replayed into PrivacyPolicyActivity, so the page is built exactly
        // as the fragment launches it.
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        val webView = policy.findViewById<android.webkit.WebView>(R.id.webView)
        // lastLoadedUrl is the URL most recently passed to loadUrl, which should be the
        // url_separate_policy string.
        assertEquals(policy.getString(R.string.url_separate_policy), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun ratingWithFiveOpensTheStoreAndFeedbackWritesAMail() {
        val fragment = host(SettingFragment())
        fragment.binding.rlRateOurApp.performClick()
        idle()
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<RateAppDialog>().single()
        val emojis: RecyclerView = dialog.binding.rvEmoji
        // RecyclerView binds no view holders until it is measured and laid out; 1080 by 300 px
        // gives room for position 4 to be bound.
        emojis.measure(0, 0)
        emojis.layout(0, 0, 1080, 300)
        // Position 4 is the fifth emoji, the five rating.
        emojis.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.ivEmoji)!!.performClick()
        dialog.binding.tvSubmit.performClick()
        idle()

        // A five rating opens this package's store page, stores Rate as true and hides the rate
        // row.
        assertEquals("market://details?id=$pkg", nextActivity()?.data.toString())
        assertTrue(SharedPreferenceHelper.getBoolean("Rate", false))
        assertEquals(View.GONE, fragment.binding.rlRateOurApp.visibility)

        fragment.binding.rlSendFeedback.performClick()
        val mail = nextActivity()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data?.scheme)
    }

    @Test
    fun shareRowSharesTheStoreLink() {
        host(SettingFragment()).binding.rlShareOurApp.performClick()
        // The started activity is a chooser that wraps the real share intent in EXTRA_INTENT; the
        // inner intent carries the store link as text.
        val share = nextActivity()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("market://details?id=$pkg", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun systemLockRowOpensTheSystemPasswordScreen() {
        host(SettingFragment()).binding.switchSystemLockScreen.performClick()
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, nextActivity()?.action)
    }
}
