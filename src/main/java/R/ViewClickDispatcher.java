/*
 * Routes a view click to one of many static handlers through a single listener class, so each
 * registration only needs a target object and an integer tag instead of its own listener type. The
 * listener is built with the object the handler acts on plus a clickId. onClick then switches on
 * that id, casts target to the type the chosen handler expects and passes it along with the
 * clicked view. Both values are fixed at construction, so an instance always sends every click to
 * the same handler.
 */
package R;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.applovin.impl.mediation.debugger.ui.testmode.a_2;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingExpandView;
import com.beldezo.lockscreen.os12.feature.pass.ViewOptionPassCode;
import com.beldezo.lockscreen.os12.feature.pass.ViewSetNewPassInLock;
import com.beldezo.lockscreen.os12.feature.theme.ViewConfirmDelete;
import com.beldezo.lockscreen.os12.feature.theme.ViewSelectTheme;
import com.beldezo.lockscreen.os12.ui.dialog.ChooseImageBottomSheet;
import com.beldezo.lockscreen.os12.ui.dialog.DeniedPermissionDialogFragment;
import com.beldezo.lockscreen.os12.ui.dialog.FunctionsBottomSheet;
import com.beldezo.lockscreen.os12.ui.dialog.RateAppDialog;
import com.beldezo.lockscreen.os12.ui.dialog.requestpermission.RequestPermissionBottomSheet;
import com.beldezo.lockscreen.os12.ui.main.allphoto.AllPhotoFragment;
import com.beldezo.lockscreen.os12.ui.main.edit_home_screen.EditHomeScreenFragment;
import com.beldezo.lockscreen.os12.ui.main.home.discover.DiscoverFragment;
import com.beldezo.lockscreen.os12.ui.main.location.LocationPickerFragment;
import com.beldezo.lockscreen.os12.ui.main.synclockandwallpaper.SyncLockAndWallpaperFragment;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewNewPassCode;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewSetSecurityQuestion;
import com.beldezo.lockscreen.os12.ui.views.edit.CustomViewSelectDate;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectColor;
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewColorFilter;
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewFilter;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendarCircle11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClock11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeather11;
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomBackgroundColorEmoji;
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomSelectEmoji;

// Shared click listener; clickId selects which handler receives the click for target.
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 27 each map to one handler, and any other
     * value, negative ones included, falls to the default branch for ViewSelectColor.
     */
    public final int clickId;
    /**
     * Object the chosen handler receives. Its runtime type must match the cast in the branch
     * picked by clickId, otherwise onClick throws ClassCastException at click time rather than at
     * construction.
     */
    public final Object target;

    /**
     * Takes target first and the id second, the reverse of the field order. Nothing here checks
     * that the two fit together, so a mismatched pair only fails when the view is clicked.
     */
    public ViewClickDispatcher(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts target and forwards the clicked view, so a handler can tell which view
        // fired when one listener is shared by several views. For example, clickId 11 with a
        // RateAppDialog target calls RateAppDialog.onRateAppClick(dialog, view).
        switch (clickId) {
            case 0 -> SettingExpandView.onExpandClick((SettingExpandView) target, view);
            // Here target is a NavDirections value rather than a view or fragment, passed to
            // Navigation.a together with the clicked view.
            case 1 -> Navigation.a((NavDirections) target, view);
            case 2 -> a_2.b((a_2) target, view);
            case 3 -> MaxNativeAdView.b((MaxNativeAd) target, view);
            case 4 -> ViewOptionPassCode.onOptionClick((ViewOptionPassCode) target, view);
            case 5 -> ViewSetNewPassInLock.onSetPassClick((ViewSetNewPassInLock) target, view);
            case 6 -> ViewConfirmDelete.onConfirmDeleteClick((ViewConfirmDelete) target, view);
            case 7 -> ViewSelectTheme.onSelectThemeClick((ViewSelectTheme) target, view);
            case 8 -> ChooseImageBottomSheet.onChooseImageClick((ChooseImageBottomSheet) target, view);
            case 9 -> DeniedPermissionDialogFragment.onDeniedPermissionClick((DeniedPermissionDialogFragment) target, view);
            case 10 -> FunctionsBottomSheet.onFunctionsClick((FunctionsBottomSheet) target, view);
            case 11 -> RateAppDialog.onRateAppClick((RateAppDialog) target, view);
            case 12 -> RequestPermissionBottomSheet.onRequestPermissionClick((RequestPermissionBottomSheet) target, view);
            case 13 -> AllPhotoFragment.onAllPhotoClick((AllPhotoFragment) target, view);
            case 14 -> EditHomeScreenFragment.onEditHomeScreenClick((EditHomeScreenFragment) target, view);
            case 15 -> DiscoverFragment.onDiscoverClick((DiscoverFragment) target, view);
            case 16 -> LocationPickerFragment.onLocationPickerClick((LocationPickerFragment) target, view);
            case 17 -> SyncLockAndWallpaperFragment.onSyncClick((SyncLockAndWallpaperFragment) target, view);
            case 18 -> ViewNewPassCode.onNewPassCodeClick((ViewNewPassCode) target, view);
            case 19 -> ViewSetSecurityQuestion.onSecurityQuestionClick((ViewSetSecurityQuestion) target, view);
            case 20 -> CustomViewSelectDate.onSelectDateClick((CustomViewSelectDate) target, view);
            case 21 -> ViewColorFilter.onColorFilterClick((ViewColorFilter) target, view);
            case 22 -> ViewFilter.onFilterClick((ViewFilter) target, view);
            case 23 -> CustomWidgetCalendarCircle11.onCalendarWidgetClick((CustomWidgetCalendarCircle11) target, view);
            case 24 -> CustomWidgetClock11.onClockWidgetClick((CustomWidgetClock11) target, view);
            case 25 -> CustomWidgetWeather11.onWeatherWidgetClick((CustomWidgetWeather11) target, view);
            case 26 -> CustomBackgroundColorEmoji.onBackgroundColorClick((CustomBackgroundColorEmoji) target, view);
            case 27 -> CustomSelectEmoji.onSelectEmojiClick((CustomSelectEmoji) target, view);
            // Catch-all branch: an id such as 28 or -1 lands here and requires target to be a
            // ViewSelectColor.
            default -> ViewSelectColor.onSelectColorClick((ViewSelectColor) target, view);
        }
    }
}
