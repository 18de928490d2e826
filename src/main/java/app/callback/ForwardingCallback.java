/*
 * Adapts one stored target to many callback interfaces. Each override casts target to the type its
 * handler expects, hands over the callback's own arguments and returns the handler's result
 * unchanged. Target and mode are final and set once by the constructor, so each instance keeps the
 * same handlers for its whole life. Only a, apply and changeTime read mode; every other override
 * ignores it. A target of the wrong type is not caught at construction but throws
 * ClassCastException when the callback fires.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.core.util.Supplier;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.FragmentResultListener;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.sdk.AppLovinCmpError;
import com.applovin.sdk.AppLovinCmpService;
import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.github.chrisbanes.photoview.OnScaleChangedListener;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renmerel.trueads.applovin.ApplovinConsentChangeListener;
import com.renmerel.trueads.applovin.ControlAdsMAX;
import com.ironsource.a0_2;
import com.ironsource.mn;
import com.ironsource.x;
import com.ironsource.y5;
import com.ironsource.y_2;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingView;
import com.beldezo.lockscreen.os12.interfaces.CallBackUpdateUi;
import com.beldezo.lockscreen.os12.interfaces.IListenerTimeChange;
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragment;
import com.beldezo.lockscreen.os12.ui.main.location.LocationPickerFragment;
import com.beldezo.lockscreen.os12.ui.views.edit.CustomViewSelectDate;
import com.beldezo.lockscreen.os12.ui.views.edit.deep_effect.BackgroundDepthEffectAttach;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClockCircle11;
import com.vungle.ads.BannerView;
import com.vungle.ads.internal.ImpressionTracker;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import org.json.JSONArray;

// Forwards each callback interface to a static handler on the target; mode selects the handler where several share one interface.
public final class ForwardingCallback implements AppLovinCmpService.OnCompletedListener, EventListener.Factory, CallBackUpdateUi, OnClickSettingListener, Supplier, Function, FeatureManager.Callback, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, Continuation, a0_2, ActivityResultCallback, FragmentResultListener, IListenerTimeChange, OnScaleChangedListener, ImpressionTracker.ImpressionListener {

    /**
     * Picks the branch in a, apply and changeTime; it is not range-checked, so a value without a
     * case falls to that switch's default.
     */
    public final int mode;
    /**
     * Receiver passed to every handler; its runtime type must match the cast in whichever override
     * is invoked, while null passes any cast and reaches the handler as null.
     */
    public final Object target;

    public ForwardingCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    /**
     * Mode 11 casts target to mn and calls mn.i; any other mode, for example 12, casts it to y5
     * and calls y5.i, returning that call's result.
     */
    @Override
    public x a(y_2 chain) {
        switch (mode) {
            case 11:
                return mn.i((mn) this.target, chain);
            default:
                return y5.i((y5) this.target, chain);
        }
    }

    /**
     * Mode 5 casts the argument to JSONArray and target to com.applovin.impl.sdk.ad.b; any other
     * mode casts the argument to tl and target to Function instead.
     */
    @Override
    public Object apply(Object object) {
        switch (mode) {
            case 5:
                return com.applovin.impl.sdk.ad.b.O((com.applovin.impl.sdk.ad.b) this.target, (JSONArray) object);
            default:
                return AppLovinNativeAdImpl.c((Function) this.target, (tl) object);
        }
    }

    /**
     * Mode 15 goes to CustomViewSelectDate, mode 17 to CustomWidgetCalendar11, and every other
     * mode, such as 16, to CustomWidgetClockCircle11; millis is passed unchanged.
     */
    @Override
    public void changeTime(long millis) {
        switch (mode) {
            case 15:
                CustomViewSelectDate.onTimeChanged((CustomViewSelectDate) this.target, millis);
                break;
            case 17:
                CustomWidgetCalendar11.onTimeTick((CustomWidgetCalendar11) this.target, millis);
                break;
            default:
                CustomWidgetClockCircle11.onTimeChanged((CustomWidgetClockCircle11) this.target, millis);
                break;
        }
    }

    /**
     * Target must be an EventListener; Util.b receives it together with the call the factory is
     * asked about.
     */
    @Override
    public EventListener create(Call call) {
        return Util.b((EventListener) this.target, call);
    }

    /**
     * Returns whatever cleanUp yields as the critical section's result, boxed if it is a
     * primitive.
     */
    @Override
    public Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    /**
     * Reads the scaled minimum fling velocity from the target ViewConfiguration on every get; the
     * int is autoboxed to Integer to fit the untyped Supplier.
     */
    @Override
    public Object get() {
        return ((ViewConfiguration) this.target).getScaledMinimumFlingVelocity();
    }

    /**
     * The result object is cast to Boolean before it reaches EditFragment, so a non-Boolean result
     * throws ClassCastException here.
     */
    @Override
    public void onActivityResult(Object object) {
        EditFragment.onCalendarPermissionResult((EditFragment) this.target, (Boolean) object);
    }

    @Override
    public void onClick(ControlCenterView.ActionWaitingUnLock action) {
        SettingView.relayInit0Lock((SettingView) this.target, action);
    }

    @Override
    public void onCompleted(AppLovinCmpError error) {
        ControlAdsMAX.b((ApplovinConsentChangeListener) this.target, error);
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        LocationPickerFragment.onPermissionResultReceived((LocationPickerFragment) this.target, str, bundle);
    }

    @Override
    public void onImpression(View view) {
        BannerView.a((BannerView) this.target, view);
    }

    @Override
    public void onScaleChange(float f, float f2, float f3) {
        BackgroundDepthEffectAttach.handleScaleChange((BackgroundDepthEffectAttach) this.target, f, f2, f3);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override
    public void stage(String str, boolean z) {
        ControlCenterView.onSwitchStateChanged((ControlCenterView) this.target, str, z);
    }

    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.b((FirebaseRemoteConfig) this.target, task);
    }

    /**
     * Unlike the error overload, this one treats target as a String and passes it with the flag to
     * FacebookException.a.
     */
    @Override
    public void onCompleted(boolean z) {
        FacebookException.a((String) this.target, z);
    }

}
