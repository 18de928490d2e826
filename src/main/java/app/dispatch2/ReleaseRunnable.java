/*
 * Defers one of thirty operations on a single object behind one Runnable. A constructor stores the
 * object and an integer selector. run() casts the object to the type the chosen branch expects and
 * calls it. Every branch except 26 passes the object as the sole argument of a static helper. The
 * targets range from ad SDK and library classes to this app's own views and dialog.
 */
package app.dispatch2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ComputableLiveData;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.QueryInterceptorStatement;

import com.airbnb.lottie.LottieCompositionFactory;
import com.ironsource.bf;
import com.ironsource.br;
import com.ironsource.di;
import com.ironsource.i3;
import com.ironsource.jr;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.mi;
import com.ironsource.nh;
import com.ironsource.ob;
import com.ironsource.qi;
import com.ironsource.sm;
import com.ironsource.vq;
import com.beldezo.lockscreen.os12.feature.mainlock.ViewMainLock;
import com.beldezo.lockscreen.os12.feature.noti.ViewLockNoti;
import com.beldezo.lockscreen.os12.feature.pass.ViewPassCode;
import com.beldezo.lockscreen.os12.feature.pass.ViewSetNewPassInLock;
import com.beldezo.lockscreen.os12.feature.pass.ViewSetNewPassInLock$animateErrorOldPass$1;
import com.beldezo.lockscreen.os12.feature.status_bar.BatteryView;
import com.beldezo.lockscreen.os12.feature.theme.ViewMoreTheme;
import com.beldezo.lockscreen.os12.feature.widgets.WidgetLayout;
import com.beldezo.lockscreen.os12.feature.widgets.WidgetLayout$onClick$1;
import com.beldezo.lockscreen.os12.ui.dialog.MenuMyScreenDialog;
import com.beldezo.lockscreen.os12.utils.ViewHelper;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.banners.BannerView;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

import java.util.zip.ZipInputStream;

public final class ReleaseRunnable implements Runnable {
    /**
     * 0 through 28 have their own cases. Any other value, for example 29, reaches the default
     * BannerAdImpl call.
     */
    public final int kind;
    public final Object target;

    /**
     * obj must match the cast of the branch that i selects, or run() throws ClassCastException.
     * Both fields are final, so the pairing never changes.
     */
    public ReleaseRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.target);
                return;
            case 1:
                TestSuiteActivity.c((TestSuiteActivity) this.target);
                return;
            case 2:
                BatteryView.refresh((BatteryView) this.target);
                return;
            case 3:
                ComputableLiveData.b((ComputableLiveData) this.target);
                return;
            case 4:
                // Branches 4, 6 and 23 take a plain platform object (a Context, a ZipInputStream
                // or a View) rather than an instance of the helper's own class.
                ProfileInstallerInitializer.b((Context) this.target);
                return;
            case 5:
                QueryInterceptorStatement.b((QueryInterceptorStatement) this.target);
                return;
            case 6:
                LottieCompositionFactory.o((ZipInputStream) this.target);
                return;
            case 7:
                br.h((br) this.target);
                return;
            case 8:
                di.f((di) this.target);
                return;
            case 9:
                // The cast type comes from the helper's parameter and can differ from the class
                // that declares the helper. Examples are nh for i3.f here and bf for vq.b in
                // branch 15.
                i3.f((nh) this.target);
                return;
            case 10:
                jr.e((jr) this.target);
                return;
            case 11:
                mi.k((mi) this.target);
                return;
            case 12:
                ob.K((ob) this.target);
                return;
            case 13:
                qi.h((qi) this.target);
                return;
            case 14:
                sm.M((sm) this.target);
                return;
            case 15:
                vq.b((bf) this.target);
                return;
            case 16:
                // Branches 16 to 23, like branch 2, dispatch to this app's own view, dialog and
                // view-helper classes.
                ViewMainLock.refreshThemeViews((ViewMainLock) this.target);
                return;
            case 17:
                ViewLockNoti.applyThemeWidgets((ViewLockNoti) this.target);
                return;
            case 18:
                ViewPassCode.runCheckPasscode((ViewPassCode) this.target);
                return;
            case 19:
                ViewSetNewPassInLock$animateErrorOldPass$1.clearOldPassAndUnlock((ViewSetNewPassInLock) this.target);
                return;
            case 20:
                ViewMoreTheme.removeDeletedItem((ViewMoreTheme) this.target);
                return;
            case 21:
                WidgetLayout$onClick$1.runClearOverlay((WidgetLayout) this.target);
                return;
            case 22:
                MenuMyScreenDialog.runDeferred((MenuMyScreenDialog) this.target);
                return;
            case 23:
                ViewHelper.runOnView((View) this.target);
                return;
            case 24:
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.target);
                return;
            case 25:
                BannerView.a((BannerView) this.target);
                return;
            case 26:
                ((IUnityAdsInitializationListener) this.target).onInitializationComplete();
                return;
            case 27:
                BaseFullscreenAd$play$2.f((BaseFullscreenAd) this.target);
                return;
            case 28:
                NativeAd$adPlayCallback$1.a((NativeAd) this.target);
                return;
            default:
                BannerAdImpl$adPlayCallback$1.b((BannerAdImpl) this.target);
                return;
        }
    }
}
