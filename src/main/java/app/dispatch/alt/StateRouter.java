/*
 * This class uses the same dispatch pattern as LazyResultRouter, with five branches: kind picks
 * which static provider receives the stored target. That provider's return value becomes the
 * Function0 result. Nothing is computed or cached at construction, so the chosen provider runs
 * again on every invoke().
 */
package app.dispatch.alt;

import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5.DarkModeActionView$DarkModeStatesTask;
import com.beldezo.lockscreen.os12.ui.dialog.preview.BaseBindingDialogPreview;
import com.beldezo.lockscreen.os12.ui.dialog.requestpermission.BaseRequestPermissionBottomSheet;
import com.beldezo.lockscreen.os12.ui.dialog.setwallpaper.BaseDialogSetWallpaper;
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragment;

import kotlin.jvm.functions.Function0;

// Runs the callback selected by kind on the stored target and returns its result.
public final class StateRouter implements Function0 {
   public final int kind;
   public final Object target;

   public StateRouter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         // Side effect only: setStates runs on the enclosing view and null is returned.
         case 0:
            ((DarkModeActionView$DarkModeStatesTask) this.target).this$0.setStates();
            return null;
         case 1:
            return BaseBindingDialogPreview.provideContent((BaseBindingDialogPreview) this.target);
         case 2:
            return BaseRequestPermissionBottomSheet.provideContent((BaseRequestPermissionBottomSheet) this.target);
         case 3:
            return BaseDialogSetWallpaper.provideResult((BaseDialogSetWallpaper) this.target);
         // Kind 4 and every other value outside 0 to 3 end up here, so each of them needs an
         // EditFragment target.
         default:
            return EditFragment.onAstronomyReady((EditFragment) this.target);
      }
   }
}
