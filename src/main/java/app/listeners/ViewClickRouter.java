/*
 * Maps each click to one of 30 static handlers, chosen by an int selector fixed in the
 * constructor. The stored target is cast to that handler's owner type and passed before the
 * clicked view. Besides app screens, its branches reach com.facebook and com.applovin classes, so
 * targets of library types travel through the same listener.
 */
package app.listeners;

import android.view.View;

import com.facebook.FacebookButtonBase;
import com.facebook.login.DeviceAuthDialog;
import com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogOpenSystem;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingExpandView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.BrightnessExpandView;
import com.beldezo.lockscreen.os12.feature.pass.ViewOptionPassCode;
import com.beldezo.lockscreen.os12.feature.pass.ViewSetNewPassInLock;
import com.beldezo.lockscreen.os12.feature.theme.ViewMoreTheme;
import com.beldezo.lockscreen.os12.feature.theme.ViewSelectTheme;
import com.beldezo.lockscreen.os12.ui.adapter.recycler.ColorFontAdapter;
import com.beldezo.lockscreen.os12.ui.dialog.ChooseWallpaperBottomSheet;
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequireLocation;
import com.beldezo.lockscreen.os12.ui.dialog.FunctionsBottomSheet;
import com.beldezo.lockscreen.os12.ui.dialog.requestpermission.RequestPermissionBottomSheet;
import com.beldezo.lockscreen.os12.ui.language.LanguageActivity;
import com.beldezo.lockscreen.os12.ui.main.favotite.FavoriteThemeFragment;
import com.beldezo.lockscreen.os12.ui.main.home.setting.SettingFragment;
import com.beldezo.lockscreen.os12.ui.main.notification.FragmentNotification;
import com.beldezo.lockscreen.os12.ui.privacypolicy.PrivacyPolicyActivity;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewEnterCurrentPassCode;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewNewPassCode;
import com.beldezo.lockscreen.os12.ui.views.edit.CustomViewSelectDate;
import com.beldezo.lockscreen.os12.ui.views.edit.CustomWidgetGroupView;
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewFilter;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClockCircle11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeather11;
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomBackgroundColorEmoji;
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomSelectEmoji;

/**
 * Forwards a click to the handler chosen by {@code selector}, passing {@code target} as its owner.
 */
public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Values 0 to 28 each select one branch; any other value, negatives included, runs
     * CustomSelectEmoji.onCloseClick.
     */
    public final int selector;
    /**
     * Cast in each branch to the handler's owner type. A mismatch throws ClassCastException when
     * the click arrives, not when the listener is created.
     */
    public final Object target;

    /**
     * Argument order is target then selector, as in OnClickRouter and ScreenClickRouter.
     */
    public ViewClickRouter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Example: new ViewClickRouter(sheet, 14) calls
        // RequestPermissionBottomSheet.onCloseClick(sheet, view), while ScreenClickRouter with
        // selector 10 sends the same sheet type to onAllowClick. The router class and the number
        // together name the action.
        switch (selector) {
            case 0:
                ViewDialogOpenSystem.onCloseClick((ViewDialogOpenSystem) target, view);
                return;
            case 1:
                SettingExpandView.onCloseClick((SettingExpandView) target, view);
                return;
            case 2:
                BrightnessExpandView.onCloseClick((BrightnessExpandView) target, view);
                return;
            case 3:
                // Requires a target of the com.applovin test-mode type a_2 and calls its static
                // member a, not the c that ScreenClickRouter's selector 2 calls.
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target,
                        view);
                return;
            case 4:
                // The target must be a FacebookButtonBase here; selector 5 likewise requires a
                // DeviceAuthDialog.
                FacebookButtonBase.a((FacebookButtonBase) target, view);
                return;
            case 5:
                DeviceAuthDialog.e((DeviceAuthDialog) target, view);
                return;
            case 6:
                ViewOptionPassCode.onCloseClick((ViewOptionPassCode) target, view);
                return;
            case 7:
                ViewSetNewPassInLock.onBackClick((ViewSetNewPassInLock) target, view);
                return;
            case 8:
                ViewMoreTheme.onCloseClick((ViewMoreTheme) target, view);
                return;
            case 9:
                ViewSelectTheme.onCloseClick((ViewSelectTheme) target, view);
                return;
            case 10:
                // Reached through the nested CustomHolder class, yet the cast is to
                // ColorFontAdapter, so the adapter, not a holder, must be passed as target.
                ColorFontAdapter.CustomHolder.onCustomClick((ColorFontAdapter) target, view);
                return;
            case 11:
                ChooseWallpaperBottomSheet.onChooseClick((ChooseWallpaperBottomSheet) target, view);
                return;
            case 12:
                // DialogRequireLocation also has an owner-less onOutsideClick, reached through
                // SimpleClickRouter's default branch; this branch needs the dialog instance.
                DialogRequireLocation.onCancelClick((DialogRequireLocation) target, view);
                return;
            case 13:
                FunctionsBottomSheet.onFunctionClick((FunctionsBottomSheet) target, view);
                return;
            case 14:
                RequestPermissionBottomSheet.onCloseClick((RequestPermissionBottomSheet) target, view);
                return;
            case 15:
                LanguageActivity.onDoneClick((LanguageActivity) target, view);
                return;
            case 16:
                FavoriteThemeFragment.onBackClick((FavoriteThemeFragment) target, view);
                return;
            case 17:
                SettingFragment.onItemClick((SettingFragment) target, view);
                return;
            case 18:
                FragmentNotification.onBackClick((FragmentNotification) target, view);
                return;
            case 19:
                PrivacyPolicyActivity.onBackClick((PrivacyPolicyActivity) target, view);
                return;
            case 20:
                ViewEnterCurrentPassCode.onBackClick((ViewEnterCurrentPassCode) target, view);
                return;
            case 21:
                ViewNewPassCode.onCancelClick((ViewNewPassCode) target, view);
                return;
            case 22:
                CustomViewSelectDate.onDateClick((CustomViewSelectDate) target, view);
                return;
            case 23:
                CustomWidgetGroupView.onCloseClick((CustomWidgetGroupView) target, view);
                return;
            case 24:
                ViewFilter.onApplyClick((ViewFilter) target, view);
                return;
            case 25:
                CustomWidgetCalendar11.onWidgetClick((CustomWidgetCalendar11) target, view);
                return;
            case 26:
                CustomWidgetClockCircle11.onWidgetClick((CustomWidgetClockCircle11) target, view);
                return;
            case 27:
                CustomWidgetWeather11.onWidgetClick((CustomWidgetWeather11) target, view);
                return;
            case 28:
                CustomBackgroundColorEmoji.onColorClick((CustomBackgroundColorEmoji) target, view);
                return;
            // Taken for selector 29 and for every value outside 0 to 28. A target that is not a
            // CustomSelectEmoji then throws ClassCastException.
            default:
                CustomSelectEmoji.onCloseClick((CustomSelectEmoji) target, view);
                return;
        }
    }
}
