/*
 * Holds twenty-nine deferred jobs behind one Runnable. The stored kind picks a case in run, and
 * that case casts the stored target and passes it to one static method. Kinds 0 to 27 are
 * explicit, and every other value runs the MRAIDPresenter job. Because target is typed Object,
 * pairing a kind with the wrong target type compiles and only fails with ClassCastException once
 * run executes.
 */
package app.dispatch3;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.ViewKt;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;

import com.airbnb.lottie.LottieCompositionFactory;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.d;
import com.applovin.impl.sdk.j;
import com.facebook.appevents.UserDataStore;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.renmerel.trueads.admob.nativead.NativeAdmobContainer;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.lifecycle.b;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.beldezo.lockscreen.os12.feature.mainlock.ViewMainLock;
import com.beldezo.lockscreen.os12.feature.theme.ItemSelectThemeInLock;
import com.beldezo.lockscreen.os12.feature.theme.ViewSelectTheme;
import com.beldezo.lockscreen.os12.feature.widgets.AddWidgetLayout;
import com.beldezo.lockscreen.os12.ui.main.MainActivity;
import com.beldezo.lockscreen.os12.ui.main.location.LocationPickerFragment;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable implements Runnable {
    /**
     * Set once in the constructor, so each instance always dispatches to the same case.
     */
    public final int kind;
    /**
     * Its required type depends on kind; several cases take a plain value such as a Bundle,
     * InputStream or CountDownLatch rather than an instance of the called class.
     */
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TestSuiteActivity.d((TestSuiteActivity) this.target);
                return;
            case 1:
                // The target is a Kotlin Function0, and ViewKt.a receives the function object
                // itself.
                ViewKt.a((Function0) this.target);
                return;
            case 2:
                MultiInstanceInvalidationClient.b((MultiInstanceInvalidationClient) this.target);
                return;
            case 3:
                QueryInterceptorDatabase.e((QueryInterceptorDatabase) this.target);
                return;
            case 4:
                QueryInterceptorStatement.d((QueryInterceptorStatement) this.target);
                return;
            case 5:
                // The target is a raw InputStream, not a LottieCompositionFactory.
                LottieCompositionFactory.k((InputStream) this.target);
                return;
            case 6:
                // Kinds 6 and 7 call into the same a_2 class but need different targets: a WebView
                // here and an a_2 instance in kind 7.
                com.applovin.impl.adview.a_2.d((WebView) this.target);
                return;
            case 7:
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) this.target);
                return;
            case 8:
                MaxAdViewImpl.i((MaxAdViewImpl) this.target);
                return;
            case 9:
                d.a((d) this.target);
                return;
            case 10:
                j.m((j) this.target);
                return;
            case 11:
                // The target is a Bundle, not a UserDataStore.
                UserDataStore.b((Bundle) this.target);
                return;
            case 12:
                FetchedAppSettingsManager.c((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.target);
                return;
            case 13:
                // Fully qualified because the simple name d is already taken by the imported
                // applovin d used in kind 9.
                com.google.android.material.datepicker.d.b((View) this.target);
                return;
            case 14:
                NativeAdmobContainer.updateShimmer((ShimmerFrameLayout) this.target);
                return;
            case 15:
                // The target is a CountDownLatch handed to the static method as is.
                IronSourceThreadManager.c((CountDownLatch) this.target);
                return;
            case 16:
                // Here b is the imported com.ironsource.lifecycle.b, the same class
                // LifecycleRunnable's kind 18 names in full.
                b.a((b) this.target);
                return;
            case 17:
                ViewMainLock.runPostedTask((ViewMainLock) this.target);
                return;
            case 18:
                ItemSelectThemeInLock.runPostedTask((ItemSelectThemeInLock) this.target);
                return;
            case 19:
                ViewSelectTheme.runPostedTask((ViewSelectTheme) this.target);
                return;
            case 20:
                AddWidgetLayout.runPostedTask((AddWidgetLayout) this.target);
                return;
            case 21:
                MainActivity.runPostedTask((MainActivity) this.target);
                return;
            case 22:
                LocationPickerFragment.runPostedTask((LocationPickerFragment) this.target);
                return;
            case 23:
                ShowOperationState.a((ShowOperationState) this.target);
                return;
            case 24:
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                return;
            case 25:
                BaseAd.b((BaseAd) this.target);
                return;
            case 26:
                BaseFullscreenAd$play$2.d((BaseFullscreenAd) this.target);
                return;
            case 27:
                NativeAd$adPlayCallback$1.f((NativeAd) this.target);
                return;
            // Default branch: any kind outside 0 to 27, including negatives, casts the target to
            // MRAIDPresenter.
            default:
                MRAIDPresenter.h((MRAIDPresenter) this.target);
                return;
        }
    }
}
