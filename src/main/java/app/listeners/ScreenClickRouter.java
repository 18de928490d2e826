/*
 * Dispatches a click to one of 29 static handlers, picked by an int selector fixed at
 * construction. The stored target is cast to that handler's owner type and passed along with the
 * clicked view. It uses the same scheme as OnClickRouter, but its numbers map to different
 * handlers: selector 1 here reaches SettingExpandView.onCollapseClick, while selector 1 there
 * reaches onExpandClick. Nothing checks the target type before a click arrives.
 */
package app.listeners;

import android.view.View;

import com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogOpenSystem;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingExpandView;
import com.beldezo.lockscreen.os12.feature.pass.ViewOptionPassCode;
import com.beldezo.lockscreen.os12.feature.theme.ViewConfirmDelete;
import com.beldezo.lockscreen.os12.feature.theme.ViewSelectTheme;
import com.beldezo.lockscreen.os12.ui.adapter.recycler.MyScreenAdapter;
import com.beldezo.lockscreen.os12.ui.dialog.ChooseImageBottomSheet;
import com.beldezo.lockscreen.os12.ui.dialog.DeniedPermissionDialogFragment;
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequireLocation;
import com.beldezo.lockscreen.os12.ui.dialog.requestpermission.RequestPermissionBottomSheet;
import com.beldezo.lockscreen.os12.ui.main.edit_home_screen.EditHomeScreenFragment;
import com.beldezo.lockscreen.os12.ui.main.home.discover.DiscoverFragment;
import com.beldezo.lockscreen.os12.ui.main.home.myscreen.MyScreenFragment;
import com.beldezo.lockscreen.os12.ui.main.location.LocationPickerFragment;
import com.beldezo.lockscreen.os12.ui.main.synclockandwallpaper.SyncLockAndWallpaperFragment;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewNewPassCode;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewSetSecurityQuestion;
import com.beldezo.lockscreen.os12.ui.views.edit.CustomViewSelectDate;
import com.beldezo.lockscreen.os12.ui.views.edit.CustomWidgetGroupView;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectColor;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectFont;
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewFilter;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomCalendarWeek11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendarCircle11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClock11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetTemperatureCircle11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeatherTemperature21;
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomSelectEmoji;

/**
 * Forwards a click to the handler chosen by {@code selector}, passing {@code target} as its owner.
 */
public final class ScreenClickRouter implements View.OnClickListener {
    /**
     * Values 0 to 27 select one branch each; every other value, negatives included, goes to
     * ViewSelectFont.onBackClick.
     */
    public final int selector;
    /**
     * Its runtime type must match the cast in the branch chosen by selector, or the click throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Both fields are final, so a listener's route cannot change once it is set on a view; a
     * different action needs a new instance.
     */
    public ScreenClickRouter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Example: new ScreenClickRouter(sheet, 10) sends a click to
        // RequestPermissionBottomSheet.onAllowClick(sheet, view) and returns. No branch falls
        // through, so each click runs one handler.
        switch (selector) {
            case 0:
                // Each handler is a static method that takes its owner as the first parameter, so
                // the Object target is cast separately in every branch.
                ViewDialogOpenSystem.onOpenClick((ViewDialogOpenSystem) target, view);
                return;
            case 1:
                SettingExpandView.onCollapseClick((SettingExpandView) target, view);
                return;
            case 2:
                // The cast requires the target to be an instance of a_2 from the com.applovin
                // test-mode package, whose static member c is called.
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target,
                        view);
                return;
            case 3:
                ViewOptionPassCode.onOptionClick((ViewOptionPassCode) target, view);
                return;
            case 4:
                ViewConfirmDelete.onConfirmClick((ViewConfirmDelete) target, view);
                return;
            case 5:
                ViewSelectTheme.onThemeClick((ViewSelectTheme) target, view);
                return;
            case 6:
                // The handler is reached through the nested CreateHolder class but receives the
                // adapter itself, so the target here is a MyScreenAdapter, not a holder.
                MyScreenAdapter.CreateHolder.onCreateClick((MyScreenAdapter) target, view);
                return;
            case 7:
                ChooseImageBottomSheet.onChooseClick((ChooseImageBottomSheet) target, view);
                return;
            case 8:
                DeniedPermissionDialogFragment.onGoToSettingsClick((DeniedPermissionDialogFragment) target, view);
                return;
            case 9:
                DialogRequireLocation.onAllowClick((DialogRequireLocation) target, view);
                return;
            case 10:
                RequestPermissionBottomSheet.onAllowClick((RequestPermissionBottomSheet) target, view);
                return;
            case 11:
                EditHomeScreenFragment.onSaveClick((EditHomeScreenFragment) target, view);
                return;
            case 12:
                DiscoverFragment.onSearchClick((DiscoverFragment) target, view);
                return;
            case 13:
                MyScreenFragment.onAddClick((MyScreenFragment) target, view);
                return;
            case 14:
                LocationPickerFragment.onBackClick((LocationPickerFragment) target, view);
                return;
            case 15:
                SyncLockAndWallpaperFragment.onSyncClick((SyncLockAndWallpaperFragment) target, view);
                return;
            case 16:
                // ViewNewPassCode, ViewSetSecurityQuestion, CustomViewSelectDate and ViewFilter
                // are routed here to back or cancel handlers. OnClickRouter routes the same
                // classes to their done, save or filter handlers.
                ViewNewPassCode.onBackClick((ViewNewPassCode) target, view);
                return;
            case 17:
                ViewSetSecurityQuestion.onBackClick((ViewSetSecurityQuestion) target, view);
                return;
            case 18:
                CustomViewSelectDate.onCancelClick((CustomViewSelectDate) target, view);
                return;
            case 19:
                CustomWidgetGroupView.onAddWidgetClick((CustomWidgetGroupView) target, view);
                return;
            case 20:
                ViewFilter.onCancelClick((ViewFilter) target, view);
                return;
            case 21:
                CustomCalendarWeek11.onWidgetClick((CustomCalendarWeek11) target, view);
                return;
            case 22:
                CustomWidgetCalendarCircle11.onWidgetClick((CustomWidgetCalendarCircle11) target, view);
                return;
            case 23:
                CustomWidgetClock11.onWidgetClick((CustomWidgetClock11) target, view);
                return;
            case 24:
                CustomWidgetTemperatureCircle11.onWidgetClick((CustomWidgetTemperatureCircle11) target, view);
                return;
            case 25:
                CustomWidgetWeatherTemperature21.onWidgetClick((CustomWidgetWeatherTemperature21) target, view);
                return;
            case 26:
                CustomSelectEmoji.onEmojiClick((CustomSelectEmoji) target, view);
                return;
            case 27:
                // Calls onCustomColorClick, whereas OnClickRouter's selector 23 calls onColorClick
                // on the same ViewSelectColor type.
                ViewSelectColor.onCustomColorClick((ViewSelectColor) target, view);
                return;
            // Reached by selector 28 and by any value outside 0 to 27; in that case the target
            // must be a ViewSelectFont.
            default:
                ViewSelectFont.onBackClick((ViewSelectFont) target, view);
                return;
        }
    }
}
