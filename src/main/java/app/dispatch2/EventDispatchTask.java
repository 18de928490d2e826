/*
 * Defers one of twenty-four static calls behind a single Runnable; each call takes a receiver-like
 * target and one argument. A constructor records an integer selector plus the two objects. run()
 * switches on the selector, casts both objects to the parameter types of the chosen call and
 * forwards them. All three fields are final, so an instance performs the same call every time it
 * runs.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.sdk.i_2;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.s_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.ironsource.bi;
import com.ironsource.co;
import com.ironsource.di;
import com.ironsource.eo;
import com.ironsource.hi;
import com.ironsource.io_2;
import com.ironsource.jr;
import com.ironsource.k5;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mi;
import com.ironsource.qi;
import com.ironsource.qo$a;
import com.ironsource.rg;
import com.ironsource.tr;
import com.ironsource.ug;
import com.ironsource.wl;
import com.ironsource.xm;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.VungleError;

import java.util.concurrent.ScheduledFuture;

public final class EventDispatchTask implements Runnable {
    /**
     * Selects the branch in run(). 0 through 22 have their own cases, and any other value, such as
     * 23 or -1, goes to the default NativeAd call.
     */
    public final int kind;
    /**
     * Passed as the second parameter of most calls. Branches 7, 14 and 18 pass it before target
     * instead.
     */
    public final Object argument;
    public final Object target;

    /**
     * Takes the argument before the target, the reverse of the general constructor. An AdInfo
     * therefore lands in argument and a bi instance in target.
     */
    public EventDispatchTask(AdInfo adInfo, bi biInstance, int i) {
        this.kind = i;
        this.argument = adInfo;
        this.target = biInstance;
    }

    /**
     * General form: obj becomes target and obj2 becomes argument. Their runtime types must fit the
     * casts of the branch that i selects, or run() throws ClassCastException.
     */
    public EventDispatchTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LevelPlayNativeAd.d((LevelPlayNativeAd) this.target, (AdInfo) this.argument);
                return;
            case 1:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.target, (Context) this.argument);
                return;
            case 2:
                com.applovin.impl.adview.a_2.u((com.applovin.impl.adview.a_2) this.target, (WebView) this.argument);
                return;
            case 3:
                i_2.d((i_2) this.target, (Activity) this.argument);
                return;
            case 4:
                j.s((j) this.target, (AppLovinSdk.SdkInitializationListener) this.argument);
                return;
            case 5:
                o.b((o) this.target, (Long) this.argument);
                return;
            case 6:
                s_2.c((s_2) this.target, (String) this.argument);
                return;
            case 7:
                ImageViewUtils.c((Uri) this.argument, (ImageView) this.target);
                return;
            case 8:
                ProgressOutputStream.a((GraphRequestBatch.Callback) this.target, (ProgressOutputStream) this.argument);
                return;
            case 9:
                InAppPurchaseBillingClientWrapper.a((InAppPurchaseBillingClientWrapper) this.target, (Runnable) this.argument);
                return;
            case 10:
                Task.Companion.f((ScheduledFuture) this.target, (TaskCompletionSource) this.argument);
                return;
            case 11:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.target, (JobParameters) this.argument);
                return;
            case 12:
                // Kinds 12 and 13 share the di target type. 12 expects a LevelPlayAdInfo argument
                // and 13 a LevelPlayAdError.
                di.s((di) this.target, (LevelPlayAdInfo) this.argument);
                return;
            case 13:
                di.i((di) this.target, (LevelPlayAdError) this.argument);
                return;
            case 14:
                hi.i((AdInfo) this.argument, (hi) this.target);
                return;
            case 15:
                jr.d((jr) this.target, (wl) this.argument);
                return;
            case 16:
                k5.G((k5) this.target, (tr) this.argument);
                return;
            case 17:
                mi.j((mi) this.target, (String) this.argument);
                return;
            case 18:
                qi.f((AdInfo) this.argument, (qi) this.target);
                return;
            case 19:
                // The casts follow the called method's parameters, not the class that declares it.
                // Here the target is cast to co and the argument to io_2 for a qo$a method.
                qo$a.c((co) this.target, (io_2) this.argument);
                return;
            case 20:
                ug.c((InitListener) this.target, (eo) this.argument);
                return;
            case 21:
                xm.c((xm) this.target, (rg) this.argument);
                return;
            case 22:
                // Branch 22 and the default both take a VungleError argument. They differ in
                // target type: BaseFullscreenAd versus NativeAd.
                BaseFullscreenAd$play$2.b((BaseFullscreenAd) this.target, (VungleError) this.argument);
                return;
            default:
                NativeAd$adPlayCallback$1.c((NativeAd) this.target, (VungleError) this.argument);
                return;
        }
    }
}
