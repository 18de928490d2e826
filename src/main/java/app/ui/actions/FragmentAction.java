/*
 * A Kotlin no-argument callback bound to a fragment. Invoke casts the fragment to the subclass its
 * type names, calls that subclass's static handler and returns whatever it returns.
 */
package app.ui.actions;

import androidx.fragment.app.Fragment;

import com.beldezo.lockscreen.os12.ui.dialog.preview.BaseBindingDialogPreview;
import com.beldezo.lockscreen.os12.ui.dialog.requestpermission.BaseRequestPermissionBottomSheet;
import com.beldezo.lockscreen.os12.ui.dialog.setwallpaper.BaseDialogSetWallpaper;
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragment;
import com.beldezo.lockscreen.os12.ui.main.home.discover.DiscoverFragment;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action on the fragment; the type selects which fragment class it is
 * and which of its actions runs.
 */
public final class FragmentAction implements Function0<Object> {

    public final int type;
    /**
     * Declared as Fragment, so construction accepts any fragment, and the narrower cast happens on
     * each call in invoke.
     */
    public final Fragment fragment;

    public FragmentAction(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0: return BaseBindingDialogPreview.onFragmentAction((BaseBindingDialogPreview) fragment);
            case 1: return BaseRequestPermissionBottomSheet.onFragmentAction((BaseRequestPermissionBottomSheet) fragment);
            case 2: return BaseDialogSetWallpaper.onFragmentAction((BaseDialogSetWallpaper) fragment);
            case 3: return EditFragment.onWeatherReady((EditFragment) fragment);
            // Type 4 and every other value outside 0 to 3 end here and require a DiscoverFragment
            // target.
            default: return DiscoverFragment.onResumeRefresh((DiscoverFragment) fragment);
        }
    }
}
