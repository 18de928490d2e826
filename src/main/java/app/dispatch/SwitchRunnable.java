/*
 * Packs a target and a kind into a Runnable, so that a later call to run() applies the matching
 * handler to that target. Neither field changes after construction, and nothing happens until
 * run() is called.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.activity.FullyDrawnReporter;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.AutoCloser;
import androidx.room.QueryInterceptorDatabase;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.applovin.impl.sdk.network.b;
import com.facebook.bolts.CancellationTokenSource;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.renmerel.trueads.applovin.interstitial.InterstitialAdApplovin;
import com.ironsource.c6;
import com.ironsource.di;
import com.ironsource.dp;
import com.ironsource.k5;
import com.ironsource.ob;
import com.ironsource.qi;
import com.ironsource.qo;
import com.ironsource.ug;
import com.ironsource.vm;
import com.ironsource.x;
import com.ironsource.xf;
import com.beldezo.lockscreen.os12.biling.BillingManager;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.noti.SwipeLayoutNoty;
import com.beldezo.lockscreen.os12.feature.noti.ViewLockNoti;
import com.beldezo.lockscreen.os12.feature.noti.ViewLockNoti$touchCloseNoty$1;
import com.beldezo.lockscreen.os12.ui.language.LanguageActivity;
import com.unity3d.ironsourceads.InitListener;

// Runs one of several static handlers on the target, chosen by kind.
public final class SwitchRunnable implements Runnable {

    /**
     * Picks the case in run(); it is not range-checked, so kinds outside 0 to 28, negatives
     * included, reach the default branch.
     */
    public final int kind;
    /**
     * Typed as Object so that one class serves every case; the cast in run() must match the kind.
     */
    public final Object target;

    /**
     * Target comes first and kind second, the reverse of the field order; nothing is checked here,
     * so a target that does not fit its kind fails only once run() executes.
     */
    public SwitchRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        final int i = this.kind;
        // Each case casts target to the type its handler expects and returns at once, so exactly
        // one handler runs per call. A mismatched target throws ClassCastException at that point,
        // and a null target reaches the handler as null.
        switch (i) {
            case 0:
                InterstitialAdApplovin.a((Activity) this.target);
                return;
            case 1:
                BillingManager.notifyPurchaseUpdated((BillingManager) this.target);
                return;
            case 2:
                ControlCenterView.triggerShowAll((ControlCenterView) this.target);
                return;
            case 3:
                FullyDrawnReporter.a((FullyDrawnReporter) this.target);
                return;
            case 4:
                // Here target only needs to be a Context, not any narrower type.
                AppCompatDelegate.b((Context) this.target);
                return;
            case 5:
                ContentLoadingProgressBar.b((ContentLoadingProgressBar) this.target);
                return;
            case 6:
                AutoCloser.a((AutoCloser) this.target);
                return;
            case 7:
                QueryInterceptorDatabase.j((QueryInterceptorDatabase) this.target);
                return;
            case 8:
                LottieCompositionFactory.r((JsonReader) this.target);
                return;
            case 9:
                LottieDrawable.p((LottieDrawable) this.target);
                return;
            case 10:
                com.applovin.exoplayer2.ui.d.u((com.applovin.exoplayer2.ui.d) this.target);
                return;
            case 11:
                b.e((b) this.target);
                return;
            case 12:
                CancellationTokenSource.a((CancellationTokenSource) this.target);
                return;
            case 13:
                FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) this.target);
                return;
            case 14:
                // Any View is accepted as target here, not only a BottomAppBar.
                BottomAppBar.a((View) this.target);
                return;
            case 15:
                MaterialTimePicker.b((MaterialTimePicker) this.target);
                return;
            case 16:
                c6.e((c6) this.target);
                return;
            case 17:
                di.t((di) this.target);
                return;
            case 18:
                k5.H((k5) this.target);
                return;
            case 19:
                com.ironsource.lifecycle.b.d((com.ironsource.lifecycle.b) this.target);
                return;
            case 20:
                ob.I((ob) this.target);
                return;
            case 21:
                qi.j((qi) this.target);
                return;
            case 22:
                // Target is cast to dp and handed to qo.c.
                qo.c((dp) this.target);
                return;
            case 23:
                // Target must implement InitListener; ug.d receives it.
                ug.d((InitListener) this.target);
                return;
            case 24:
                vm.i((vm) this.target);
                return;
            case 25:
                x.h((x) this.target);
                return;
            case 26:
                xf.e((xf) this.target);
                return;
            case 27:
                SwipeLayoutNoty.runPosted((SwipeLayoutNoty) this.target);
                return;
            case 28:
                ViewLockNoti$touchCloseNoty$1.resetClose((ViewLockNoti) this.target);
                return;
            default:
                // Default branch: kind 29, or any value without a case such as 30 or -1, treats
                // target as a LanguageActivity.
                LanguageActivity.runPosted((LanguageActivity) this.target);
                return;
        }
    }
}
