/*
 * A single OnClickListener implementation serves twenty-six click handlers spread across views,
 * dialogs, fragments, an adapter and an ad layout. Each instance is built with the object that
 * owns a handler plus a kind that selects which static handler to call. onClick then casts the
 * target to the matching type and forwards both the target and the clicked view. The constructor
 * performs no checks, so a kind paired with the wrong target type surfaces only when a click
 * arrives, as a ClassCastException.
 */
package app.dispatch4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.login.widget.ToolTipPopup;
import com.renmerel.trueads.admob.nativead.NativeAdAdmobExit;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.BrightnessExpandView;
import com.beldezo.lockscreen.os12.feature.pass.ViewSetNewPassInLock;
import com.beldezo.lockscreen.os12.feature.theme.ViewSelectTheme;
import com.beldezo.lockscreen.os12.feature.widgets.adapter.WidgetAdapter;
import com.beldezo.lockscreen.os12.ui.dialog.DialogRejectLocation;
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequirePermission;
import com.beldezo.lockscreen.os12.ui.dialog.FunctionsBottomSheet;
import com.beldezo.lockscreen.os12.ui.main.ads.SubscriptionFragment;
import com.beldezo.lockscreen.os12.ui.main.edit_background_home_screen.EditBackgroundHomeScreenFragment;
import com.beldezo.lockscreen.os12.ui.main.edit_home_screen.EditHomeScreenFragment;
import com.beldezo.lockscreen.os12.ui.main.home.discover.DiscoverFragment;
import com.beldezo.lockscreen.os12.ui.main.home.setting.SettingFragment;
import com.beldezo.lockscreen.os12.ui.main.notification.FragmentNotification;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewEnterCurrentPassCode;
import com.beldezo.lockscreen.os12.ui.views.edit.CustomViewSelectDate;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectColor;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectFont;
import com.beldezo.lockscreen.os12.ui.views.edit.type_color.ViewFunctionTypeBgColor;
import com.beldezo.lockscreen.os12.ui.views.edit.type_emoji.ViewFunctionTypeEmoji;
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewFilter;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendarWeekCircle11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClockCircle11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeather21;

// Forwards a click to the handler selected by kind, passing the stored target.
public final class ViewClickRouter implements View.OnClickListener {
   /**
    * Fixed per listener. Values 0 to 24 select explicit branches, and every other value selects
    * the font branch in default.
    */
   public final int kind;
   /**
    * Object that owns the selected handler; its runtime type must match kind, and the listener
    * keeps a strong reference to it.
    */
   public final Object target;

   public ViewClickRouter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Each branch returns right after its handler, so exactly one handler runs per click.
      switch (this.kind) {
         case 0:
            // In every branch, the clicked view is passed through unchanged as the handler's
            // second argument.
            BrightnessExpandView.handleNightShiftClick((BrightnessExpandView) this.target, view);
            return;
         case 1:
            ToolTipPopup.a((ToolTipPopup) this.target, view);
            return;
         case 2:
            // Unlike most branches, the target here is cast to ConstraintLayout rather than to
            // NativeAdAdmobExit, the class that declares the handler.
            NativeAdAdmobExit.c((ConstraintLayout) this.target, view);
            return;
         case 3:
            ViewSetNewPassInLock.resetPasscodeOnClick((ViewSetNewPassInLock) this.target, view);
            return;
         case 4:
            ViewSelectTheme.onCreateClick((ViewSelectTheme) this.target, view);
            return;
         case 5:
            WidgetAdapter.handleEditClick((WidgetAdapter) this.target, view);
            return;
         case 6:
            DialogRejectLocation.onDismissClick((DialogRejectLocation) this.target, view);
            return;
         case 7:
            DialogRequirePermission.onRunningBackgroundClick((DialogRequirePermission) this.target, view);
            return;
         case 8:
            FunctionsBottomSheet.onCancelButtonClick((FunctionsBottomSheet) this.target, view);
            return;
         case 9:
            SubscriptionFragment.onBuyClick((SubscriptionFragment) this.target, view);
            return;
         case 10:
            EditBackgroundHomeScreenFragment.onViewClick((EditBackgroundHomeScreenFragment) this.target, view);
            return;
         case 11:
            EditHomeScreenFragment.onViewClick((EditHomeScreenFragment) this.target, view);
            return;
         case 12:
            DiscoverFragment.onDiscoverNavigateClick((DiscoverFragment) this.target, view);
            return;
         case 13:
            SettingFragment.onLockScreenSwitchClick((SettingFragment) this.target, view);
            return;
         case 14:
            FragmentNotification.onViewClick((FragmentNotification) this.target, view);
            return;
         case 15:
            ViewEnterCurrentPassCode.onViewClick((ViewEnterCurrentPassCode) this.target, view);
            return;
         case 16:
            CustomViewSelectDate.onCloseClick((CustomViewSelectDate) this.target, view);
            return;
         case 17:
            ViewFunctionTypeBgColor.onViewClick((ViewFunctionTypeBgColor) this.target, view);
            return;
         case 18:
            ViewFunctionTypeEmoji.onCustomColorSheetDismissClick((ViewFunctionTypeEmoji) this.target, view);
            return;
         case 19:
            ViewFilter.onViewClick((ViewFilter) this.target, view);
            return;
         case 20:
            // Kinds 20 to 23 alternate between edit and remove handlers on four different widget
            // view types. Each widget type has its own kind, so a listener built for one widget
            // fails if given another widget as its target.
            CustomWidgetCalendar11.onEditClick((CustomWidgetCalendar11) this.target, view);
            return;
         case 21:
            CustomWidgetCalendarWeekCircle11.onRemoveClick((CustomWidgetCalendarWeekCircle11) this.target, view);
            return;
         case 22:
            CustomWidgetClockCircle11.onEditClick((CustomWidgetClockCircle11) this.target, view);
            return;
         case 23:
            CustomWidgetWeather21.onRemoveClick((CustomWidgetWeather21) this.target, view);
            return;
         case 24:
            // Kind 24 and the default both act on child views of the edit panel, ViewSelectColor
            // and ViewSelectFont respectively.
            ViewSelectColor.selectCoral((ViewSelectColor) this.target, view);
            return;
         default:
            // Handles kind 25 and any out-of-range value. For example, kind -1 or 40 also calls
            // selectMolleFont and therefore needs a ViewSelectFont target.
            ViewSelectFont.selectMolleFont((ViewSelectFont) this.target, view);
      }
   }
}
