/*
 * Six different deferred calls share one Function0 class. The constructor captures a target object
 * and an integer selector. Each invoke() casts the target to the type that selector expects and
 * delegates to one static helper. Pairing kind with the right target type is up to the caller: a
 * mismatch fails only when invoke() runs, as a ClassCastException, not at construction.
 */
package app.dispatch.alt;

import androidx.activity.ComponentActivity;

import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5.DarkModeActionView$DarkModeStatesTask;
import com.beldezo.lockscreen.os12.ui.dialog.preview.BaseBindingDialogPreview;
import com.beldezo.lockscreen.os12.ui.dialog.requestpermission.BaseRequestPermissionBottomSheet;
import com.beldezo.lockscreen.os12.ui.dialog.setwallpaper.BaseDialogSetWallpaper;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar11;

import kotlin.jvm.functions.Function0;

// Runs the callback selected by kind on the stored target and returns its result.
public final class LazyResultRouter implements Function0 {
   /**
    * Fixed at construction. Values 0 to 4 map to explicit cases, and any other value, negatives
    * included, falls to the default branch.
    */
   public final int kind;
   public final Object target;

   public LazyResultRouter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         // Kind 0 works only by side effect: it calls setStates on the task's this$0 and yields
         // null, so callers reading the result get nothing for this kind.
         case 0:
            ((DarkModeActionView$DarkModeStatesTask) this.target).this$0.setStates();
            return null;
         case 1:
            return ComponentActivity.c((ComponentActivity) this.target);
         case 2:
            return BaseBindingDialogPreview.provideValue((BaseBindingDialogPreview) this.target);
         case 3:
            return BaseRequestPermissionBottomSheet.provideState((BaseRequestPermissionBottomSheet) this.target);
         case 4:
            return BaseDialogSetWallpaper.provideState((BaseDialogSetWallpaper) this.target);
         // Reached by kind 5 and by every value outside 0 to 4. For example, kind 7 with a target
         // that is not a CustomWidgetCalendar11 throws ClassCastException here.
         default:
            return CustomWidgetCalendar11.createBinding((CustomWidgetCalendar11) this.target);
      }
   }
}
