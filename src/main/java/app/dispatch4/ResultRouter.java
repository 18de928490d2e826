/*
 * Seven deferred calls share one Function0: invoke() switches on kind, casts the target to match,
 * and returns what the chosen static helper returns. Kind 0 differs from the rest because it does
 * its work inline on the view reached through the task, rather than calling a single helper. Kind
 * 5 passes a FavoriteThemeFragment to a helper declared on that fragment's adapter class, not on
 * the fragment itself.
 */
package app.dispatch4;

import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.BrightnessExpandView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.BrightnessExpandView$BrightnessDarkModeTask;
import com.beldezo.lockscreen.os12.ui.dialog.ChooseWallpaperBottomSheet;
import com.beldezo.lockscreen.os12.ui.dialog.preview.BaseBindingDialogPreview;
import com.beldezo.lockscreen.os12.ui.dialog.requestpermission.BaseRequestPermissionBottomSheet;
import com.beldezo.lockscreen.os12.ui.main.MainActivity;
import com.beldezo.lockscreen.os12.ui.main.favotite.FavoriteThemeFragment;
import com.beldezo.lockscreen.os12.ui.main.favotite.FavoriteThemeFragment$initAdapter$1;
import com.beldezo.lockscreen.os12.ui.main.home.discover.DiscoverFragment;

import kotlin.jvm.functions.Function0;

// Runs the callback selected by kind on the stored target and returns its result.
public final class ResultRouter implements Function0 {
   public final int kind;
   public final Object target;

   public ResultRouter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // The view comes from the task's this$0 field. getDarkModeState is called separately
            // for setModeOn and for updateViewDarkMode, so each call receives the value current at
            // that moment, and setModeOn always runs first.
            BrightnessExpandView view = ((BrightnessExpandView$BrightnessDarkModeTask) this.target).this$0;
            BrightnessExpandView.setModeOn(view, view.getDarkModeState());
            view.updateViewDarkMode(view.getDarkModeState());
            // Null is returned because this branch has no value to hand back; only its side
            // effects matter.
            return null;
         case 1:
            return BaseBindingDialogPreview.provideResult((BaseBindingDialogPreview) this.target);
         case 2:
            return ChooseWallpaperBottomSheet.provideValue((ChooseWallpaperBottomSheet) this.target);
         case 3:
            return BaseRequestPermissionBottomSheet.provideValue((BaseRequestPermissionBottomSheet) this.target);
         case 4:
            return MainActivity.provideValue((MainActivity) this.target);
         case 5:
            return FavoriteThemeFragment$initAdapter$1.access$resetToastFlag((FavoriteThemeFragment) this.target);
         // Reached by kind 6 and by any value outside 0 to 5, all of which require a
         // DiscoverFragment target.
         default:
            return DiscoverFragment.onViewCreatedSetup((DiscoverFragment) this.target);
      }
   }
}
