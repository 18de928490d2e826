/*
 * One adapter class implements ten callback interfaces, and each callback method forwards to a
 * single handler after casting the stored target to the type that handler needs. An instance works
 * only through the interface whose cast matches its target; calling any other method throws
 * ClassCastException. Only onActivityResult reads the kind code, so everywhere else the target
 * alone decides whether the call succeeds.
 */
package app.ui.callbacks;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentResultListener;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.applovin.impl.tl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.renmerel.trueads.admob.AdsConsentManager;
import com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogContent;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingExpandView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3.RotateView;
import com.beldezo.lockscreen.os12.interfaces.IListenerTimeChange;
import com.beldezo.lockscreen.os12.ui.main.edit_background_home_screen.EditBackgroundHomeScreenFragment;
import com.beldezo.lockscreen.os12.ui.main.location.LocationPickerFragment;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomCalendarWeek11;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;

public final class MultiCallbackAdapter
        implements RotateView.OnRotateChangeListener, ViewDialogContent.Listener, OnClickSettingListener, ActivityResultCallback, Function,
        Continuation, ConsentInformation.OnConsentInfoUpdateFailureListener, FragmentResultListener, IListenerTimeChange, WebViewCompat.WebMessageListener {
    /**
     * Read only by onActivityResult, where 3 picks the Function1 path and any other value the
     * location permission path.
     */
    public final int kind;

    /**
     * Held as Object; each callback casts it, so its class fixes which callback can run without
     * error.
     */
    public final Object target;

    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        // The input must be a tl, and the handler's return value is passed back unchanged as the
        // function result.
        return com.applovin.impl.sdk.ad.b.D((com.applovin.impl.sdk.ad.b) target, (tl) input);
    }

    @Override
    public void changeTime(long l) {
        CustomCalendarWeek11.onTimeTick((CustomCalendarWeek11) target, l);
    }

    @Override
    public void onActivityResult(Object result) {
        // Example: kind 3 with a Function1 target passes the raw result on; kind 0 with a
        // LocationPickerFragment target casts the result to Boolean first, so a non-Boolean result
        // throws ClassCastException.
        switch (kind) {
            case 3:
                ActivityResultCallerKt.b(result, (Function1) target);
                return;
            default:
                LocationPickerFragment.onLocationPermissionResult((LocationPickerFragment) target, (Boolean) result);
                return;
        }
    }

    @Override
    public void onClick(ControlCenterView.ActionWaitingUnLock typeScreen) {
        SettingView.relayInit2Lock((SettingView) target, typeScreen);
    }

    @Override
    public void onClose() {
        SettingExpandView.onDialogClosed((SettingExpandView) target);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // The target must be an AdsConsentManager.OnConsentGatheringCompleteListener; it and the
        // form error go to the static failure handler.
        AdsConsentManager.onConsentInfoUpdateFailed((AdsConsentManager.OnConsentGatheringCompleteListener) target, error);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        EditBackgroundHomeScreenFragment.onFragmentResultReceived((EditBackgroundHomeScreenFragment) target, requestKey, result);
    }

    /**
     * A JSONException from the bridge propagates to the caller unhandled, wrapped in a RuntimeException.
     */
    @Override
    public void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        try {
            ((WebViewBridgeInterface) target).onHandleCallback(view, message, sourceOrigin, isMainFrame, replyProxy);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onRotateChange() {
        ControlCenterView.onStatusRotateUpdate((ControlCenterView) target);
    }

    @Override
    public Object then(Task task) {
        // Whatever the coordinator handler returns becomes the result of this continuation for the
        // task.
        return SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
    }
}
