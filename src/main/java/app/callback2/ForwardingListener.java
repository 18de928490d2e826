/*
 * Bridges fourteen interfaces to static methods on one stored target, casting the target and the
 * arguments to the types each method expects. Only apply and onFragmentResult branch on kind;
 * every other method ignores it. Both fields are final and set only by the constructor, so each
 * call's route is fixed when the instance is built. A target of the wrong type surfaces as
 * ClassCastException only when that callback fires.
 */
package app.callback2;

import android.graphics.Canvas;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentResultListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.renmerel.trueads.applovin.open.AppOpenApplovin;
import com.ironsource.ic;
import com.ironsource.k8;
import com.ironsource.sdk.controller.v;
import com.beldezo.lockscreen.os12.biling.BillingManager;
import com.beldezo.lockscreen.os12.feature.controlios14.utils.FlashUtils;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.mainlock.ViewMainLock;
import com.beldezo.lockscreen.os12.receiver.LowPowerModeChangeBroadcast;
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragment;
import com.beldezo.lockscreen.os12.ui.main.home.myscreen.MyScreenFragment;
import com.beldezo.lockscreen.os12.utils.RemoteConfigHelper;
import com.vungle.ads.internal.platform.AndroidPlatform;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Shared callback that forwards each listener call to its target; kind selects the target where several share one method.
public final class ForwardingListener implements ProductDetailsResponseListener,
        LowPowerModeChangeBroadcast.IListenerLowPowerModeChange,
        Function,
        CanvasCompat.CanvasOperation,
        BreadcrumbSource,
        Continuation,
        SuccessContinuation,
        Transformer,
        MaxAdRevenueListener,
        k8.d,
        FlashUtils.IListenerFlash,
        FragmentResultListener,
        OnCompleteListener,
        OnSuccessListener {
    /**
     * In apply, 2 picks the AppLovinNativeAdImpl path; in onFragmentResult, 11 picks the
     * EditFragment path; any other value takes each method's default.
     */
    public final int kind;
    /**
     * Its runtime class must match the cast of whichever method is invoked, and for apply and
     * onFragmentResult it must also match kind.
     */
    public final Object target;

    /**
     * Target comes first and kind second, and neither is validated.
     */
    public ForwardingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Implements k8.d; the target must be a v, and the ic value is passed on as is.
     */
    @Override
    public void a(ic ICresult) {
        v.k((v) target, ICresult);
    }

    /**
     * One method satisfies both Function and Transformer because both declare apply. Kind 2
     * expects a tl input; every other kind expects a SessionEvent with an EventGDTLogger target.
     * Example: kind 7 with a SessionEvent returns EventGDTLogger.a's result unchanged.
     */
    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 2: return AppLovinNativeAdImpl.b((AppLovinNativeAdImpl) target, (tl) input);
            default: return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) input);
        }
    }

    @Override
    public void lowPowerMode(boolean enabled) {
        ControlCenterView.triggerLowPowerStateUpdate((ControlCenterView) target, enabled);
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AppOpenApplovin.handleAdRevenuePaid((AppOpenApplovin) target, ad);
    }

    /**
     * The target is a Function0 handed with the finished fetch Task to RemoteConfigHelper.
     */
    @Override
    public void onComplete(Task task) {
        RemoteConfigHelper.onFetchComplete((Function0) target, task);
    }

    /**
     * Example: kind 11 sends the key and bundle to EditFragment, while kind 0 sends the same pair
     * to MyScreenFragment, so the target type must match the chosen kind.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        switch (kind) {
            case 11: EditFragment.onLocationResultReceived((EditFragment) target, requestKey, result); break;
            default: MyScreenFragment.onFragmentResultReceived((MyScreenFragment) target, requestKey, result);
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List productDetails) {
        BillingManager.onInAppQueried((BillingManager) target, billingResult, productDetails);
    }

    @Override
    public void onStatusChanged(boolean enabled) {
        ViewMainLock.applyFlashState((ViewMainLock) target, enabled);
    }

    /**
     * The success value is cast to AppSetIdInfo, so this instance only suits a Task producing that
     * type.
     */
    @Override
    public void onSuccess(Object result) {
        AndroidPlatform.b((AndroidPlatform) target, (AppSetIdInfo) result);
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) target, handler);
    }

    /**
     * Implements CanvasCompat.CanvasOperation; the target must be a NavigationView.
     */
    @Override
    public void run(Canvas canvas) {
        NavigationView.a((NavigationView) target, canvas);
    }

    /**
     * As a SuccessContinuation, the target here is a FetchResponse, not a handler, and the input
     * is cast to ConfigContainer; the returned Task continues the chain.
     */
    @Override
    public Task then(Object container) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) container);
    }

    /**
     * As a Continuation, the target is itself another Task, passed with the finished one to
     * FirebaseRemoteConfig.d, whose result becomes the continuation's value.
     */
    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.d((Task) target, task);
    }
}
