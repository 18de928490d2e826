/*
 * Bundles twenty-seven deferred jobs into one Runnable, chosen by an integer kind fixed at
 * construction and applied to one stored target. Most cases cast the target and pass it to a
 * static method, while kinds 1 and 2 call an instance method on the target directly. A wrong
 * target for a kind compiles fine and fails with ClassCastException only when run executes.
 */
package app.callback2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomTrackingLiveData;

import com.airbnb.lottie.LottieTask;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.k;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.renmerel.trueads.admob.open.AppOpenAdAdmob;
import com.renmerel.trueads.applovin.nativead.NativeApplovinContainer;
import com.ironsource.yi;
import com.beldezo.lockscreen.os12.biling.BillingManager;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingView;
import com.beldezo.lockscreen.os12.feature.noti.ItemNoty;
import com.beldezo.lockscreen.os12.feature.noti.ViewSwipeShow;
import com.beldezo.lockscreen.os12.feature.pass.ViewPassCode;
import com.beldezo.lockscreen.os12.service.AccessService;
import com.beldezo.lockscreen.os12.ui.adapter.recycler.WallpaperTypeAdapter;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewSetSecurityQuestion;
import com.beldezo.lockscreen.os12.utils.ViewHelper;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class ViewRunnable implements Runnable {
    public final int kind;
    /**
     * Usually an instance of the class whose method runs, but not always: kind 14 needs a
     * ShimmerFrameLayout, 21 a View, 22 a VungleThreadPoolExecutor, 23 a BannerAd, 24 a
     * BannerAdImpl, and the default a yi.
     */
    public final Object target;

    public ViewRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Every case returns after one call, and any kind below 0 or above 25 takes the default
        // branch.
        switch (this.kind) {
            case 0:
                BillingManager.runPostedCheck((BillingManager) this.target);
                return;
            // Direct instance call: the target itself must be a SettingView, and its onLongClick
            // runs from this runnable, not from a touch event.
            case 1:
                ((SettingView) this.target).onLongClick();
                return;
            // Toolbar.invalidateMenu makes the toolbar recreate its menu through its registered
            // menu providers.
            case 2:
                ((Toolbar) this.target).invalidateMenu();
                return;
            case 3:
                ComputableLiveData.a((ComputableLiveData) this.target);
                return;
            case 4:
                InvalidationTracker.a((InvalidationTracker) this.target);
                return;
            case 5:
                RoomTrackingLiveData.a((RoomTrackingLiveData) this.target);
                return;
            case 6:
                LottieTask.a((LottieTask) this.target);
                return;
            case 7:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                return;
            case 8:
                j.l((j) this.target);
                return;
            case 9:
                k.b((k) this.target);
                return;
            case 10:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            case 11:
                CodelessMatcher.a((CodelessMatcher) this.target);
                return;
            case 12:
                FirebaseMessaging.c((FirebaseMessaging) this.target);
                return;
            case 13:
                AppOpenAdAdmob.runPostedTask((AppOpenAdAdmob) this.target);
                return;
            case 14:
                // The target is the shimmer layout itself, not a NativeApplovinContainer.
                NativeApplovinContainer.updateShimmer((ShimmerFrameLayout) this.target);
                return;
            case 15:
                ItemNoty.runPostedTask((ItemNoty) this.target);
                return;
            case 16:
                ViewSwipeShow.runPostedTask((ViewSwipeShow) this.target);
                return;
            case 17:
                ViewPassCode.runPostedUpdate((ViewPassCode) this.target);
                return;
            case 18:
                AccessService.runPostedUpdate((AccessService) this.target);
                return;
            case 19:
                WallpaperTypeAdapter.runPostedTask((WallpaperTypeAdapter) this.target);
                return;
            case 20:
                ViewSetSecurityQuestion.runPostedTask((ViewSetSecurityQuestion) this.target);
                return;
            case 21:
                // Any View works as the target here; ViewHelper receives it as a plain View.
                ViewHelper.runPostedTask((View) this.target);
                return;
            case 22:
                AnalyticsClient.b((VungleThreadPoolExecutor) this.target);
                return;
            case 23:
                // The method lives on the callback class but takes the ad, so the target must be
                // the BannerAd, not its callback.
                BannerAd$adPlayCallback$1.a((BannerAd) this.target);
                return;
            case 24:
                BannerAdImpl$adPlayCallback$1.d((BannerAdImpl) this.target);
                return;
            case 25:
                MRAIDPresenter.d((MRAIDPresenter) this.target);
                return;
            default:
                // The cast is to yi while the method belongs to InterstitialAdLoader, so the
                // poster must supply a yi.
                InterstitialAdLoader.b((yi) this.target);
                return;
        }
    }
}
