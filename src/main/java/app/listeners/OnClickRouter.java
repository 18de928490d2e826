/*
 * Routes a click to one of 26 static handlers, chosen by the selector fixed when the listener is
 * built. The stored target is cast to the handler's owner type and passed first, followed by the
 * clicked view, so one listener class serves many screens and buttons. Only the code that builds
 * the router keeps the selector and the target type in step; nothing here checks that pairing
 * before the cast runs.
 */
package app.listeners;

import android.view.View;

import com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogContent;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingExpandView;
import com.beldezo.lockscreen.os12.feature.noti.ViewLockNoti;
import com.beldezo.lockscreen.os12.feature.pass.VerifyQuestionView;
import com.beldezo.lockscreen.os12.feature.theme.ViewOptionCustom;
import com.beldezo.lockscreen.os12.ui.dialog.DeleteMyScreenBottomSheet;
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequireAccessibility;
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequirePermission;
import com.beldezo.lockscreen.os12.ui.dialog.MenuMyScreenDialog;
import com.beldezo.lockscreen.os12.ui.dialog.preview.DialogPreviewWallpaper;
import com.beldezo.lockscreen.os12.ui.dialog.setwallpaper.DialogSetWallpaper;
import com.beldezo.lockscreen.os12.ui.main.ads.SubscriptionFragment;
import com.beldezo.lockscreen.os12.ui.main.changepasscode.ChangePasscodeFragment;
import com.beldezo.lockscreen.os12.ui.main.home.HomeFragment;
import com.beldezo.lockscreen.os12.ui.main.onboarding.OnboardingFragment;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewNewPassCode;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewSetSecurityQuestion;
import com.beldezo.lockscreen.os12.ui.views.edit.CustomViewSelectDate;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectColor;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectCustomColor;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectFont;
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewFilter;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar21;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetTemperature11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeatherCircle11;
import com.vungle.ads.NativeAd;

/**
 * Forwards a click to the handler chosen by {@code selector}, passing {@code target} as its owner.
 */
public final class OnClickRouter implements View.OnClickListener {
    /**
     * Picks the switch branch. Values 0 to 24 map to one handler each, and any other value,
     * negatives included, falls to the ViewSelectFont branch.
     */
    public final int selector;
    /**
     * Owner handed to the chosen handler. Its runtime class must match the cast in that branch, or
     * onClick throws ClassCastException on the first click rather than at construction.
     */
    public final Object target;

    /**
     * Takes the target first and the selector second; WidgetClickRouter orders its arguments
     * differently.
     */
    public OnClickRouter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Example: new OnClickRouter(dialog, 7) reaches
        // DialogRequireAccessibility.onAllowClick(dialog, view), and new OnClickRouter(fontView,
        // 30) reaches the default branch and calls ViewSelectFont.onFontClick(fontView, view).
        // Every branch returns, so exactly one handler runs per click.
        switch (selector) {
            case 0:
                // The handlers are static and take their owner explicitly, which is why the target
                // is stored as a plain Object and passed as the first argument.
                ViewDialogContent.onContentClick((ViewDialogContent) this.target, view);
                return;
            case 1:
                // SettingExpandView targets also appear in the other routers with other handlers,
                // so a selector number only has meaning together with the router class that holds
                // it.
                SettingExpandView.onExpandClick((SettingExpandView) this.target, view);
                return;
            case 2:
                DialogPreviewWallpaper.onApplyClick((DialogPreviewWallpaper) this.target, view);
                return;
            case 3:
                ViewLockNoti.onNotificationClick((ViewLockNoti) this.target, view);
                return;
            case 4:
                VerifyQuestionView.onVerifyClick((VerifyQuestionView) this.target, view);
                return;
            case 5:
                ViewOptionCustom.onOptionClick((ViewOptionCustom) this.target, view);
                return;
            case 6:
                DeleteMyScreenBottomSheet.onDeleteClick((DeleteMyScreenBottomSheet) this.target, view);
                return;
            case 7:
                DialogRequireAccessibility.onAllowClick((DialogRequireAccessibility) this.target, view);
                return;
            case 8:
                DialogRequirePermission.onAllowClick((DialogRequirePermission) this.target, view);
                return;
            case 9:
                MenuMyScreenDialog.onMenuItemClick((MenuMyScreenDialog) this.target, view);
                return;
            case 10:
                DialogSetWallpaper.onSetWallpaperClick((DialogSetWallpaper) this.target, view);
                return;
            case 11:
                SubscriptionFragment.onSubscribeClick((SubscriptionFragment) this.target, view);
                return;
            case 12:
                ChangePasscodeFragment.onBackClick((ChangePasscodeFragment) this.target, view);
                return;
            case 13:
                HomeFragment.onMenuClick((HomeFragment) this.target, view);
                return;
            case 14:
                OnboardingFragment.onNextClick((OnboardingFragment) this.target, view);
                return;
            case 15:
                ViewNewPassCode.onDoneClick((ViewNewPassCode) this.target, view);
                return;
            case 16:
                ViewSetSecurityQuestion.onSaveClick((ViewSetSecurityQuestion) this.target, view);
                return;
            case 17:
                CustomViewSelectDate.onDoneClick((CustomViewSelectDate) this.target, view);
                return;
            case 18:
                ViewFilter.onFilterClick((ViewFilter) this.target, view);
                return;
            case 19:
                CustomWidgetCalendar21.onWidgetClick((CustomWidgetCalendar21) this.target, view);
                return;
            case 20:
                CustomWidgetTemperature11.onWidgetClick((CustomWidgetTemperature11) this.target, view);
                return;
            case 21:
                CustomWidgetWeatherCircle11.onWidgetClick((CustomWidgetWeatherCircle11) this.target, view);
                return;
            case 22:
                // This cast requires the target to be a NativeAd instance.
                NativeAd.e((NativeAd) this.target, view);
                return;
            case 23:
                ViewSelectColor.onColorClick((ViewSelectColor) this.target, view);
                return;
            case 24:
                ViewSelectCustomColor.onColorClick((ViewSelectCustomColor) this.target, view);
                return;
            // Reached by selector 25 and by every value outside 0 to 24. A mistyped selector
            // therefore calls the font handler, and the cast fails unless the target is a
            // ViewSelectFont.
            default:
                ViewSelectFont.onFontClick((ViewSelectFont) this.target, view);
                return;
        }
    }
}
