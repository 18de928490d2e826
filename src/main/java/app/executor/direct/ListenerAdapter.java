/*
 * Adapts many callback interfaces onto static helpers, from Play Services tasks, Firebase,
 * Facebook and Lottie to AndroidX and this app's UI. Each instance holds one target object. Every
 * callback casts target to the type its helper needs, forwards its own arguments and returns the
 * helper's result where the interface expects one. Only onComplete reads kind; every other method
 * ignores it. An instance should therefore be registered only as the listener whose callback
 * matches its target's type.
 */
package app.executor.direct;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;

import com.airbnb.lottie.L_2;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ironsource.a0_2;
import com.ironsource.bk;
import com.ironsource.x;
import com.ironsource.y_2;
import com.beldezo.lockscreen.os12.data.model.ItemPhoto;
import com.beldezo.lockscreen.os12.feature.adapter.NotyAdapter;
import com.beldezo.lockscreen.os12.feature.adapter.NotyGroupAdapter;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnLongClickSeekbarListener;
import com.beldezo.lockscreen.os12.feature.noti.ItemGroup;
import com.beldezo.lockscreen.os12.feature.noti.ItemSpaceTopNoty;
import com.beldezo.lockscreen.os12.interfaces.IListenerTimeChange;
import com.beldezo.lockscreen.os12.ui.adapter.recycler.ImageAdapter;
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment;
import com.beldezo.lockscreen.os12.ui.dialog.ChooseImageBottomSheet;
import com.beldezo.lockscreen.os12.ui.main.home.HomeFragment;
import com.beldezo.lockscreen.os12.ui.views.color.ContainerColor;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendarCircle11;
import com.beldezo.lockscreen.os12.utils.RemoteConfigHelper;

import java.io.File;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

public final class ListenerAdapter implements OnCompleteListener, OnLongClickSeekbarListener, CancellationSignal.OnCancelListener, LottieNetworkCacheProvider, DaemonRequest.Callback, LoginClient.OnCompletedListener, AnalyticsEventLogger, Continuation, SuccessContinuation, a0_2, ItemSpaceTopNoty.OnScrollChangeListener, NotyAdapter.IRemoveItemInAdapter, ActivityResultCallback, ImageAdapter.OnCLickListener, FragmentResultListener, ContainerColor.OnColorChangedListener, IListenerTimeChange {
    /**
     * Read only by onComplete. 0 routes to TasksKt.a with a CompletableDeferred target; any other
     * value, such as 1, routes to RemoteConfigHelper with a Function0 target.
     */
    public final int kind;
    public final Object target;

    /**
     * No type check happens here. A target of the wrong class fails with ClassCastException only
     * when the matching callback fires.
     */
    public ListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final x a(y_2 value) {
        // Implements a0_2: the y_2 value goes to bk.i, and its x result is returned unchanged.
        return bk.i((bk) this.target, value);
    }

    @Override
    public final void changeTime(long j) {
        CustomWidgetCalendarCircle11.handleTimeChange((CustomWidgetCalendarCircle11) this.target, j);
    }

    @Override
    public final void colorChanged(int i) {
        ContainerColor.handleColorChanged((ContainerColor) this.target, i);
    }

    @Override
    public final File getCacheDir() {
        return L_2.a((Context) this.target);
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.target, str, bundle);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result object is cast to Boolean, so this adapter fits only an activity-result
        // contract that yields a Boolean. Any other result type throws ClassCastException.
        BaseBindingFragment.handleActivityResult((BaseBindingFragment) this.target, (Boolean) obj);
    }

    @Override
    public final void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.target);
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0:
                TasksKt.a((CompletableDeferred) this.target, task);
                return;
            default:
                RemoteConfigHelper.onDefaultsSetComplete((Function0) this.target, task);
                return;
        }
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        ContextCreateDialog.b((ContextCreateDialog) this.target, graphResponse);
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        HomeFragment.handleFragmentResult((HomeFragment) this.target, str, bundle);
    }

    @Override
    public final void onItemClick(ItemPhoto itemPhoto, int i) {
        ChooseImageBottomSheet.onPhotoPicked((ChooseImageBottomSheet) this.target, itemPhoto, i);
    }

    @Override
    public final void onItemInAdapterRemoved(int i) {
        ItemGroup.handleItemRemoved((ItemGroup) this.target, i);
    }

    @Override
    public final void onLongClick() {
        ControlCenterView.onBrightnessExpandClick((ControlCenterView) this.target);
    }

    @Override
    public final void onScrollY(int i) {
        ((NotyGroupAdapter.IListenerItemTime) this.target).onScrollItemSpaceTop(i);
    }

    /**
     * SuccessContinuation form: the Void success value and the FirebaseRemoteConfig target go to
     * FirebaseRemoteConfig.g. The Task it returns continues the chain.
     */
    @Override
    public final Task then(Object obj) {
        return FirebaseRemoteConfig.g((FirebaseRemoteConfig) this.target, (Void) obj);
    }

    @Override
    public final void onCompleted(LoginClient.Result result) {
        // LoginClient.Result overload of onCompleted. The GraphResponse overload above forwards to
        // ContextCreateDialog instead.
        LoginFragment.c((LoginFragment) this.target, result);
    }

    @Override
    public final Object then(Task task) {
        // Continuation form, told apart from then(Object) by its Task parameter. The
        // TaskCompletionSource target and the finished task go to Utils.a, whose value becomes the
        // continuation's result.
        return Utils.a((TaskCompletionSource) this.target, task);
    }
}
