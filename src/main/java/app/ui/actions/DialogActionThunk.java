/*
 * A Kotlin no-argument callback that, when invoked, passes the stored target to one of four static
 * handlers and returns that handler's result unchanged.
 */
package app.ui.actions;

import com.beldezo.lockscreen.os12.ui.dialog.preview.BaseBindingDialogPreview;
import com.beldezo.lockscreen.os12.ui.dialog.setwallpaper.BaseDialogSetWallpaper;
import com.beldezo.lockscreen.os12.ui.main.home.discover.DiscoverFragment;
import com.beldezo.lockscreen.os12.ui.splash.SplashActivity;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action on the target object; the type selects which class the target is
 * and which of its actions runs.
 */
public final class DialogActionThunk implements Function0<Object> {

    public final int type;
    /**
     * The target is typed as Object and cast inside invoke, so one that does not match its type
     * throws ClassCastException only when the callback runs, not at construction.
     */
    public final Object target;

    public DialogActionThunk(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0: return BaseBindingDialogPreview.onDialogAction((BaseBindingDialogPreview) target);
            case 1: return BaseDialogSetWallpaper.onDialogAction((BaseDialogSetWallpaper) target);
            case 2: return DiscoverFragment.onNetworkCheck((DiscoverFragment) target);
            default: return SplashActivity.runCheckUpdate((SplashActivity) target);
        }
    }
}
