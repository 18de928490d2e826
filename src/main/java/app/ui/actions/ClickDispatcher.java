/*
 * Routes a view click to a static two-argument handler, passing the stored target and the clicked
 * view. This lets one listener class serve many screens, with the int fixed at construction
 * choosing both the cast and the handler. Each branch returns right after its call, so exactly one
 * handler runs per click. The target's runtime class must match the branch, or the cast throws
 * ClassCastException before any handler runs.
 */
package app.ui.actions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.renmerel.trueads.multiads.MultiAdsControl;
import com.beldezo.lockscreen.os12.feature.pass.ViewOptionPassCode;
import com.beldezo.lockscreen.os12.feature.theme.ViewConfirmDelete;
import com.beldezo.lockscreen.os12.feature.theme.ViewOptionCustom;
import com.beldezo.lockscreen.os12.ui.dialog.ChooseImageBottomSheet;
import com.beldezo.lockscreen.os12.ui.dialog.DeleteMyScreenBottomSheet;
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequireAccessibility;
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequirePermission;
import com.beldezo.lockscreen.os12.ui.dialog.MenuMyScreenDialog;
import com.beldezo.lockscreen.os12.ui.dialog.preview.DialogPreviewWallpaper;
import com.beldezo.lockscreen.os12.ui.dialog.setwallpaper.DialogSetWallpaper;
import com.beldezo.lockscreen.os12.ui.main.changepasscode.ChangePasscodeFragment;
import com.beldezo.lockscreen.os12.ui.main.home.HomeFragment;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewNewPassCode;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewSetSecurityQuestion;
import com.beldezo.lockscreen.os12.ui.views.edit.CustomViewSelectDate;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectColor;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectCustomColor;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectFont;
import com.beldezo.lockscreen.os12.ui.views.edit.type_emoji.ViewFunctionTypeEmoji;
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewFilter;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomCalendarWeek11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar21;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetTemperatureCircle11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeatherTemperature21;
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomSelectEmoji;
import com.vungle.ads.NativeAd;

/**
 * View.OnClickListener that forwards the click to a static handler of the target;
 * the type selects which class the target is and which handler runs.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Values 0 to 27 select a named branch, and 28 or any other value, including negative ones,
     * reaches the default font handler.
     */
    public final int type; // selects the handler (see switch below)
    /**
     * The target is held as Object and cast only at click time, so a target that does not match
     * its type goes unnoticed until the view is tapped.
     */
    public final Object target;

    /**
     * Arguments come target first, then type, and both are final, so one instance always
     * dispatches the same way.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Every branch passes v unchanged as the second argument, so each handler receives the
        // view that was actually clicked rather than the target itself.
        switch (type) {
            // ── Dialogs and library views ─────────────────────────────────────────────
            case 0: DialogPreviewWallpaper.onViewClick((DialogPreviewWallpaper)target,v); return;
            case 1: com.applovin.impl.mediation.debugger.ui.testmode.a_2.d((com.applovin.impl.mediation.debugger.ui.testmode.a_2)target,v); return;
            case 2: MaterialDatePicker.b((MaterialDatePicker)target, v); return;
            // Unlike the neighbouring branches, this one casts the target to ConstraintLayout
            // rather than to the class that owns the handler, so the listener must be built with
            // that layout as its target.
            case 3: MultiAdsControl.c((ConstraintLayout)target, v); return;

            // ── Feature views ────────────────────────────────────────────────────────
            case 4: ViewOptionPassCode.onContainerClick((ViewOptionPassCode)target,v); return;
            case 5: ViewConfirmDelete.onContainerClick((ViewConfirmDelete)target,v); return;
            case 6: ViewOptionCustom.editWallpaperOnClick((ViewOptionCustom)target,v); return;

            // ── Dialogs and bottom sheets ────────────────────────────────────────────
            case 7: ChooseImageBottomSheet.onAlbumHeaderClicked((ChooseImageBottomSheet)target,v); return;
            case 8: DeleteMyScreenBottomSheet.onViewClick((DeleteMyScreenBottomSheet)target,v); return;
            case 9: DialogRequireAccessibility.onOpenAccessibilityClick((DialogRequireAccessibility)target,v); return;
            case 10: DialogRequirePermission.onReadPhoneStateClick((DialogRequirePermission)target,v); return;
            case 11: MenuMyScreenDialog.onViewClick((MenuMyScreenDialog)target,v); return;
            case 12: DialogSetWallpaper.onViewClick((DialogSetWallpaper)target,v); return;

            // ── Fragments ────────────────────────────────────────────────────────────
            case 13: ChangePasscodeFragment.onViewClick((ChangePasscodeFragment)target,v); return;
            // With fragments as targets, the listener keeps a reference to the fragment for as
            // long as the clicked view keeps the listener.
            case 14: HomeFragment.onViewClick((HomeFragment)target,v); return;

            // ── Passcode views ───────────────────────────────────────────────────────
            case 15: ViewNewPassCode.onFirstPassTabClick((ViewNewPassCode)target,v); return;
            case 16: ViewSetSecurityQuestion.onBoyfriendClick((ViewSetSecurityQuestion)target,v); return;

            // ── Edit views ───────────────────────────────────────────────────────────
            case 17: CustomViewSelectDate.onWeekMonthDayYearClick((CustomViewSelectDate)target,v); return;
            case 18: ViewFunctionTypeEmoji.onEmojiButtonClick((ViewFunctionTypeEmoji)target,v); return;
            case 19: ViewFilter.onViewClick((ViewFilter)target,v); return;

            // ── Widgets ──────────────────────────────────────────────────────────────
            case 20: CustomCalendarWeek11.onRemoveClick((CustomCalendarWeek11)target,v); return;
            case 21: CustomWidgetCalendar21.onViewClick((CustomWidgetCalendar21)target,v); return;
            case 22: CustomWidgetTemperatureCircle11.onRemoveClick((CustomWidgetTemperatureCircle11)target,v); return;
            case 23: CustomWidgetWeatherTemperature21.onRemoveClick((CustomWidgetWeatherTemperature21)target,v); return;

            // ── Emoji and ads ────────────────────────────────────────────────────────
            case 24: CustomSelectEmoji.dismissOnCloseClick((CustomSelectEmoji)target,v); return;
            case 25: NativeAd.c((NativeAd)target,v); return;

            // ── Colour and font pickers ──────────────────────────────────────────────
            case 26: ViewSelectColor.selectDarkGray((ViewSelectColor)target,v); return;
            case 27: ViewSelectCustomColor.onBackClicked((ViewSelectCustomColor)target,v); return;
            // The default is the catch-all: type 28, or any value outside 0 to 27, casts the
            // target to ViewSelectFont, so an unexpected type with a different target throws
            // ClassCastException here.
            default: ViewSelectFont.selectSfProFont((ViewSelectFont)target,v); return;
        }
    }
}
