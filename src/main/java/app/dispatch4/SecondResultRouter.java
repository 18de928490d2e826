/*
 * A five-way Function0 dispatcher over a stored target, built like ResultRouter: the constructor
 * records the target and kind, and invoke() casts and delegates. Its kind 0 branch repeats
 * ResultRouter's brightness dark-mode update step for step. Kinds 1 to 4 reach different
 * providers, one of which is declared on a view model rather than a view or fragment.
 */
package app.dispatch4;

import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.BrightnessExpandView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.BrightnessExpandView$BrightnessDarkModeTask;
import com.beldezo.lockscreen.os12.ui.dialog.preview.BaseBindingDialogPreview;
import com.beldezo.lockscreen.os12.ui.dialog.requestpermission.BaseRequestPermissionBottomSheet;
import com.beldezo.lockscreen.os12.ui.main.MainViewModel;
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragment;

import kotlin.jvm.functions.Function0;

// Runs the callback selected by kind on the stored target and returns its result.
public final class SecondResultRouter implements Function0 {
   public final int kind;
   public final Object target;

   public SecondResultRouter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // Applies the current dark-mode state through setModeOn first, then refreshes the view
            // with updateViewDarkMode. The branch returns null since only these side effects
            // matter.
            BrightnessExpandView view = ((BrightnessExpandView$BrightnessDarkModeTask) this.target).this$0;
            BrightnessExpandView.setModeOn(view, view.getDarkModeState());
            view.updateViewDarkMode(view.getDarkModeState());
            return null;
         case 1:
            return BaseBindingDialogPreview.provideState((BaseBindingDialogPreview) this.target);
         case 2:
            return BaseRequestPermissionBottomSheet.provideResult((BaseRequestPermissionBottomSheet) this.target);
         case 3:
            return MainViewModel.provideValue((MainViewModel) this.target);
         default:
            // Kind 4 and any unlisted value fall through to here and require an EditFragment
            // target.
            return EditFragment.onColorReady((EditFragment) this.target);
      }
   }
}
