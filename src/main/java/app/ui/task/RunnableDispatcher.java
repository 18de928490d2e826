/*
 * Runs one of many deferred tasks through a single Runnable class, so code that posts work only
 * supplies a target and an integer taskId. run() switches on taskId, casts target to the type that
 * branch expects and hands it to a static task method. Branch 22 does its work inline instead.
 * Both fields are fixed at construction, so repeated runs of an instance repeat the same task on
 * the same object.
 */
package app.ui.task;

import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;

import com.airbnb.lottie.LottieCompositionFactory;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.internal.FileLruCache;
import com.renmerel.trueads.applovin.open.AppOpenApplovin;
import com.ironsource.eo;
import com.ironsource.k5;
import com.ironsource.lifecycle.b;
import com.ironsource.ob;
import com.ironsource.po;
import com.ironsource.vm;
import com.ironsource.xf;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3.ScreenTimeoutSettingView;
import com.beldezo.lockscreen.os12.feature.mainlock.ViewMainLock;
import com.beldezo.lockscreen.os12.feature.noti.ViewLockNoti;
import com.beldezo.lockscreen.os12.feature.pass.ViewSetNewPassInLock;
import com.beldezo.lockscreen.os12.feature.widgets.WidgetLayout;
import com.beldezo.lockscreen.os12.service.AccessService;
import com.beldezo.lockscreen.os12.ui.dialog.preview.DialogPreviewWallpaper;
import com.beldezo.lockscreen.os12.ui.main.MainActivity;
import com.beldezo.lockscreen.os12.ui.main.allphoto.AllPhotoFragment;
import com.beldezo.lockscreen.os12.ui.main.edit_home_screen.EditHomeScreenFragment;
import com.beldezo.lockscreen.os12.ui.main.home.HomeFragment;
import com.beldezo.lockscreen.os12.utils.ViewExtensionsKt;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;

import okio.Source;

// Shared runnable; taskId selects which task runs for target.
public final class RunnableDispatcher implements Runnable {
    /**
     * Values 0 through 28 pick a named branch. Any other value falls to the default branch, which
     * expects a BannerAd target.
     */
    public final int taskId;
    /**
     * Not always a view or component: some branches expect a String, a Source, a message object or
     * a callback. A wrong type fails with ClassCastException only when run() executes.
     */
    public final Object target;

    public RunnableDispatcher(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            // Target is the callback, not the view. The view it belongs to is reached through the
            // callback's this$0 field and passed to runTimeoutTask.
            case 0 -> ScreenTimeoutSettingView.runTimeoutTask(((ScreenTimeoutSettingView.TimeoutCallback) target).this$0);
            case 1 -> ((ComponentActivity) target).invalidateMenu();
            case 2 -> ContentLoadingProgressBar.a((ContentLoadingProgressBar) target);
            case 3 -> QueryInterceptorDatabase.b((QueryInterceptorDatabase) target);
            case 4 -> QueryInterceptorStatement.e((QueryInterceptorStatement) target);
            case 5 -> DialogPreviewWallpaper.runPreviewTask((DialogPreviewWallpaper) target);
            case 6 -> LottieCompositionFactory.l((Source) target);
            case 7 -> com.applovin.impl.adview.a_2.k((com.applovin.impl.adview.a_2) target);
            case 8 -> MessagingServiceImpl.c((AppLovinCommunicatorMessage) target);
            case 9 -> MaxNativeAdView.c((MaxNativeAdView) target);
            // Here target is a plain String value, not an object that owns the task.
            case 10 -> AnalyticsUserIDStore.b((String) target);
            case 11 -> FileLruCache.a((FileLruCache) target);
            case 12 -> AppOpenApplovin.runAppOpenTask((AppOpenApplovin) target);
            case 13 -> k5.J((k5) target);
            case 14 -> b.e((b) target);
            case 15 -> ob.L((ob) target);
            case 16 -> po.d((eo) target);
            case 17 -> vm.k((vm) target);
            case 18 -> xf.h((xf) target);
            case 19 -> ViewMainLock.runMainLockTask((ViewMainLock) target);
            case 20 -> ViewLockNoti.runLockNotiTask((ViewLockNoti) target);
            case 21 -> ViewSetNewPassInLock.runSetPassTask((ViewSetNewPassInLock) target);
            // Hides the widget layout in three steps. An open search is closed first, with true as
            // the argument, then the layout is hidden, then its wallpaper image if
            // getImWallpaperWidget returns one.
            case 22 -> {
                WidgetLayout layout = (WidgetLayout) target;
                if (layout.isSearch) layout.closeSearch(true);
                ViewExtensionsKt.gone(layout);
                ImageView imWallpaperWidget = layout.getImWallpaperWidget();
                // The getter can return null, so the image is hidden only when it is present.
                if (imWallpaperWidget != null) ViewExtensionsKt.gone(imWallpaperWidget);
            }
            case 23 -> AccessService.runServiceTask((AccessService) target);
            case 24 -> MainActivity.runMainTask((MainActivity) target);
            case 25 -> AllPhotoFragment.runAllPhotoTask((AllPhotoFragment) target);
            case 26 -> EditHomeScreenFragment.runEditHomeScreenTask((EditHomeScreenFragment) target);
            case 27 -> HomeFragment.runHomeTask((HomeFragment) target);
            case 28 -> CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) target);
            // Catch-all branch for ids such as 29 or -1.
            default -> BannerAd$adPlayCallback$1.e((BannerAd) target);
        }
    }
}
