/*
 * Adapts one object to many framework and app listener interfaces by passing each callback, with
 * its arguments, to a static method on the class its target is cast to. Construction fixes both
 * the target and the kind code, and no method changes them, so one instance serves a single
 * receiver for its whole life. Only onActivityResult reads kind, to choose between two receivers.
 * Every other method assumes a target of one fixed type and throws ClassCastException when it
 * fires with any other.
 */
package app.callback2;

import android.os.Bundle;
import android.view.ViewConfiguration;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.core.util.Supplier;
import androidx.fragment.app.FragmentResultListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.impl.fi;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapter.MaxAdapter;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.login.LoginFragment;
import com.github.chrisbanes.photoview.OnViewDragListener;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.beldezo.lockscreen.os12.biling.BillingManager;
import com.beldezo.lockscreen.os12.common.models.Album;
import com.beldezo.lockscreen.os12.feature.noti.ViewLockNoti;
import com.beldezo.lockscreen.os12.feature.pass.VerifyQuestionView;
import com.beldezo.lockscreen.os12.interfaces.IListenerTimeChange;
import com.beldezo.lockscreen.os12.ui.adapter.recycler.AlbumAdapter;
import com.beldezo.lockscreen.os12.ui.adapter.recycler.ColorCustomAdapter;
import com.beldezo.lockscreen.os12.ui.dialog.ChooseImageBottomSheet;
import com.beldezo.lockscreen.os12.ui.main.edit_home_screen.EditHomeScreenFragment;
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragment;
import com.beldezo.lockscreen.os12.ui.views.CustomEditTextWithBackPressEvent;
import com.beldezo.lockscreen.os12.ui.views.color.ContainerColor;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewCustomColor;
import com.beldezo.lockscreen.os12.ui.views.edit.deep_effect.BackgroundDepthEffectAttach;
import com.beldezo.lockscreen.os12.utils.RemoteConfigHelper;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

// Shared callback that forwards each listener call to its target; kind selects the target where several share one method.
public final class ForwardingCallback implements PurchasesResponseListener,
        Supplier,
        MaxAdapter.OnCompletionListener,
        Function,
        DaemonRequest.Callback,
        ActivityResultCallback,
        Deferred.DeferredHandler,
        Continuation,
        OnSuccessListener,
        IListenerTimeChange,
        CustomEditTextWithBackPressEvent.MyEditTextListener,
        AlbumAdapter.OnClickListener,
        FragmentResultListener,
        ContainerColor.OnColorChangedListener,
        OnViewDragListener,
        OnCompleteListener,
        ColorCustomAdapter.Listener {
    /**
     * Read only by onActivityResult, where 5 routes to LoginFragment and every other value falls
     * into the EditFragment branch, so an unexpected code goes to the default branch without any
     * error.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call; its runtime class must match the cast in whichever
     * interface method fires, and with kind 5 it must be a Function1.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order; nothing is
     * checked here, so a wrong pairing only fails when a callback runs.
     */
    public ForwardingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The input must be a JSONArray, or the cast fails before the AppLovinNativeAdImpl call; a
     * null input passes the cast as null.
     */
    @Override
    public Object apply(Object input) {
        return AppLovinNativeAdImpl.a((AppLovinNativeAdImpl) target, (JSONArray) input);
    }

    @Override
    public void callback() {
        VerifyQuestionView.clearAnswerFocus((VerifyQuestionView) target);
    }

    @Override
    public void changeTime(long time) {
        ViewLockNoti.updateTime((ViewLockNoti) target, time);
    }

    @Override
    public void colorChanged(int color) {
        ContainerColor.handleColorChanged((ContainerColor) target, color);
    }

    /**
     * ViewConfiguration already scales this fling velocity for display density; the int is boxed
     * to Integer to fit the generic Supplier return.
     */
    @Override
    public Object get() {
        return ((ViewConfiguration) target).getScaledMaximumFlingVelocity();
    }

    @Override
    public void handle(Provider provider) {
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) target, provider);
    }

    /**
     * Serves AlbumAdapter clicks; the (String, int) overload at the end serves ColorCustomAdapter,
     * and Java picks between them by parameter types, not by kind.
     */
    @Override
    public void itemClick(Album album) {
        ChooseImageBottomSheet.onAlbumSelected((ChooseImageBottomSheet) target, album);
    }

    /**
     * The result type depends on the registration. With kind 5 it is an ActivityResult paired with
     * a Function1 target; otherwise it is a Boolean paired with an EditFragment. Example: new
     * ForwardingCallback(fragment, 3) takes the default branch, so Boolean.TRUE reaches
     * EditFragment.onLocationPermissionResult.
     */
    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 5: LoginFragment.b((Function1) target, (ActivityResult) result); break;
            default: EditFragment.onLocationPermissionResult((EditFragment) target, (Boolean) result);
        }
    }

    /**
     * Here the target is a Function0 rather than a view or manager, and it travels with the
     * finished Task to RemoteConfigHelper.
     */
    @Override
    public void onComplete(Task task) {
        RemoteConfigHelper.onResetComplete((Function0) target, task);
    }

    @Override
    public void onCompleted(GraphResponse response) {
        ContextSwitchDialog.a((ContextSwitchDialog) target, response);
    }

    /**
     * Both arguments pass through unchanged; the target must be an fi.
     */
    @Override
    public void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String s) {
        com.applovin.impl.mediation.e.b((fi) target, initializationStatus, s);
    }

    @Override
    public void onDrag(float dx, float dy) {
        BackgroundDepthEffectAttach.handleDrag((BackgroundDepthEffectAttach) target, dx, dy);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        EditHomeScreenFragment.onFragmentResultReceived((EditHomeScreenFragment) target, requestKey, result);
    }

    /**
     * The raw List arrives from the billing client and is handed on as the same reference, with no
     * filtering.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        BillingManager.onSubsPurchaseStateQueried((BillingManager) target, billingResult, purchases);
    }

    /**
     * The success value is cast to CloudMessage, so this instance only suits a Task whose result
     * has that type.
     */
    @Override
    public void onSuccess(Object message) {
        FirebaseMessaging.j((FirebaseMessaging) target, (CloudMessage) message);
    }

    /**
     * Whatever Utils.c returns becomes the result of the continued Task; the target must be a
     * TaskCompletionSource.
     */
    @Override
    public Object then(Task task) {
        return Utils.c((TaskCompletionSource) target, task);
    }

    /**
     * The color string and its adapter position go to ViewCustomColor unchanged.
     */
    @Override
    public void itemClick(String color, int position) {
        ViewCustomColor.onColorPicked((ViewCustomColor) target, color, position);
    }
}
