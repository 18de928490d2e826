/*
 * Packs thirty deferred jobs into one Runnable type. The constructor stores a target and an
 * integer kind, and run uses the kind to pick one static method and calls it with the target cast
 * to that method's parameter type. Kinds 0 to 28 each have their own job, and every other value,
 * including negatives, runs the CustomWidgetGroupView job. Nothing checks that target suits kind,
 * so a mismatch only shows up as a ClassCastException when run executes, not when the runnable is
 * built.
 */
package app.callback2;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;

import com.airbnb.lottie.LottieDrawable;
import com.facebook.internal.FileLruCache;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.renmerel.trueads.applovin.open.AppOpenApplovin;
import com.ironsource.ar;
import com.ironsource.hi;
import com.ironsource.io_2;
import com.ironsource.iq;
import com.ironsource.k5;
import com.ironsource.qo;
import com.ironsource.vm;
import com.ironsource.x;
import com.ironsource.xf;
import com.beldezo.lockscreen.os12.biling.BillingManager;
import com.beldezo.lockscreen.os12.feature.mainlock.ViewMainLock;
import com.beldezo.lockscreen.os12.feature.pass.ViewPassCode;
import com.beldezo.lockscreen.os12.feature.widgets.widgetviews.CalendarView;
import com.beldezo.lockscreen.os12.service.AccessService;
import com.beldezo.lockscreen.os12.ui.main.MainActivity;
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragment;
import com.beldezo.lockscreen.os12.ui.splash.SplashActivity;
import com.beldezo.lockscreen.os12.ui.views.edit.CustomWidgetGroupView;

import java.io.File;
import java.util.ArrayList;

public final class LifecycleRunnable implements Runnable {
    /**
     * Fixed at construction, so one instance always performs the same job however many times it
     * runs.
     */
    public final int kind;
    /**
     * The argument for the chosen job. Most kinds need an instance of the class whose method runs,
     * but some do not: kind 3 needs an ArrayList, kind 11 a File[], and kind 19 an io_2.
     */
    public final Object target;

    /**
     * No validation happens here; both values are stored as given.
     */
    public LifecycleRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each case returns right after its one call, so exactly one job runs per invocation and
        // nothing falls through.
        switch (this.kind) {
            case 0:
                BillingManager.runPostedTask((BillingManager) this.target);
                return;
            case 1:
                CalendarView.runPostedUpdate((CalendarView) this.target);
                return;
            case 2:
                ContentLoadingProgressBar.c((ContentLoadingProgressBar) this.target);
                return;
            case 3:
                // The target is a list handed to the controller's static method, not a
                // DefaultSpecialEffectsController instance.
                DefaultSpecialEffectsController.g((ArrayList) this.target);
                return;
            case 4:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                return;
            case 5:
                QueryInterceptorDatabase.f((QueryInterceptorDatabase) this.target);
                return;
            case 6:
                QueryInterceptorStatement.c((QueryInterceptorStatement) this.target);
                return;
            case 7:
                LottieDrawable.l((LottieDrawable) this.target);
                return;
            case 8:
                com.applovin.exoplayer2.ui.b.b((com.applovin.exoplayer2.ui.b) this.target);
                return;
            case 9:
                com.applovin.impl.adview.a_2.p((com.applovin.impl.adview.a_2) this.target);
                return;
            case 10:
                com.applovin.impl.mediation.g_2.k((com.applovin.impl.mediation.g_2) this.target);
                return;
            case 11:
                // The target must be a File array; a single File would fail the cast.
                FileLruCache.b((File[]) this.target);
                return;
            case 12:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            case 13:
                AppOpenApplovin.runPostedTask((AppOpenApplovin) this.target);
                return;
            case 14:
                ar.g((ar) this.target);
                return;
            case 15:
                hi.f((hi) this.target);
                return;
            case 16:
                iq.c((iq) this.target);
                return;
            case 17:
                k5.I((k5) this.target);
                return;
            case 18:
                com.ironsource.lifecycle.b.c((com.ironsource.lifecycle.b) this.target);
                return;
            case 19:
                // The cast type, io_2, differs from the class holding the method, qo, so the
                // poster must supply an io_2.
                qo.h((io_2) this.target);
                return;
            case 20:
                vm.h((vm) this.target);
                return;
            case 21:
                x.g((x) this.target);
                return;
            case 22:
                xf.g((xf) this.target);
                return;
            case 23:
                ViewMainLock.runPostedUpdate((ViewMainLock) this.target);
                return;
            case 24:
                ViewPassCode.runPostedTask((ViewPassCode) this.target);
                return;
            case 25:
                AccessService.runPostedTask((AccessService) this.target);
                return;
            case 26:
                MainActivity.runPostedUpdate((MainActivity) this.target);
                return;
            case 27:
                EditFragment.runPostedTask((EditFragment) this.target);
                return;
            case 28:
                SplashActivity.runPostedTask((SplashActivity) this.target);
                return;
            // This is the default branch, not a case 29: any kind outside 0 to 28 lands here and
            // casts the target to CustomWidgetGroupView.
            default:
                CustomWidgetGroupView.runPostedTask((CustomWidgetGroupView) this.target);
                return;
        }
    }
}
