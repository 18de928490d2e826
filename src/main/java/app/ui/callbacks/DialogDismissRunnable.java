/*
 * Runnable that lets one class stand in for many tasks: the constructor stores a target object and
 * an integer code, and run() uses the code to cast the target to one specific type and hand it to
 * that type's static handler. The caller must pair each code with a target of the matching type,
 * since nothing checks the pairing before the cast. The handlers span control center, widget,
 * theme and service views along with framework and ad library classes.
 */
package app.ui.callbacks;

import androidx.activity.ComponentDialog;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;

import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.m;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.search.SearchView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.mainlock.ViewToastTextNoty;
import com.beldezo.lockscreen.os12.feature.theme.ViewSelectTheme;
import com.beldezo.lockscreen.os12.feature.widgets.WidgetLayout;
import com.beldezo.lockscreen.os12.feature.widgets.views.NoteViewDialog;
import com.beldezo.lockscreen.os12.service.AccessService;
import com.beldezo.lockscreen.os12.ui.views.edit.deep_effect.BackgroundDepthEffectAttach;
import com.beldezo.lockscreen.os12.ui.views.edit.deep_effect.BackgroundDepthEffectAttach$listener$4;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

public final class DialogDismissRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 19 each pick one case and any other value falls
     * through to the default.
     */
    public final int kind;

    /**
     * Typed as Object so one field can hold any of the case types; its runtime class must match
     * the cast for the chosen kind.
     */
    public final Object target;

    public DialogDismissRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Example: new DialogDismissRunnable(widgetLayout, 15).run() casts to WidgetLayout and
        // calls hideKeyboardAfterOpenSearch, while the same object with kind 14 throws
        // ClassCastException at the ViewSelectTheme cast.
        switch (kind) {
            case 0:
                ControlCenterView.onLayoutMainHidden((ControlCenterView) target);
                return;
            case 1:
                NoteViewDialog.runPostedTask((NoteViewDialog) target);
                return;
            case 2:
                ComponentDialog.a((ComponentDialog) target);
                return;
            case 3:
                Carousel.a((Carousel) target);
                return;
            case 4:
                ContentLoadingProgressBar.d((ContentLoadingProgressBar) target);
                return;
            case 5:
                MultiInstanceInvalidationClient.a((MultiInstanceInvalidationClient) target);
                return;
            case 6:
                QueryInterceptorDatabase.c((QueryInterceptorDatabase) target);
                return;
            case 7:
                QueryInterceptorStatement.a((QueryInterceptorStatement) target);
                return;
            case 8:
                j.h((j) target);
                return;
            case 9:
                m.i((m) target);
                return;
            case 10:
                DeviceAuthDialog.b((DeviceAuthDialog) target);
                return;
            case 11:
                SearchView.e((SearchView) target);
                return;
            case 12:
                com.ironsource.lifecycle.b.b((com.ironsource.lifecycle.b) target);
                return;
            case 13:
                ViewToastTextNoty.runPostedTask((ViewToastTextNoty) target);
                return;
            case 14:
                ViewSelectTheme.refreshListTheme((ViewSelectTheme) target);
                return;
            case 15:
                WidgetLayout.hideKeyboardAfterOpenSearch((WidgetLayout) target);
                return;
            case 16:
                AccessService.runPostedTask((AccessService) target);
                return;
            case 17:
                // The cast type here differs from the class whose static handler is called, so the
                // target must be a BackgroundDepthEffectAttach.
                BackgroundDepthEffectAttach$listener$4.runPostedTask((BackgroundDepthEffectAttach) target);
                return;
            case 18:
                BannerAd$adPlayCallback$1.c((BannerAd) target);
                return;
            case 19:
                NativeAd$adPlayCallback$1.b((NativeAd) target);
                return;
            // Any kind outside 0 to 19, such as 20 or -1, lands here and requires a BannerAdImpl
            // target.
            default:
                BannerAdImpl$adPlayCallback$1.c((BannerAdImpl) target);
                return;
        }
    }
}
