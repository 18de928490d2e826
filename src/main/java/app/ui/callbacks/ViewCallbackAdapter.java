/*
 * One adapter class implements thirteen callback interfaces and forwards each callback to a single
 * handler after casting the stored target to the type that handler expects. Two methods,
 * changeTime and onClick, also read the kind code to pick between two handlers, and the rest
 * ignore it. Because targets range from views and fragments to a NavController, an Uploader and a
 * String, an instance works only through the interfaces whose casts match its target, and the
 * others throw ClassCastException.
 */
package app.ui.callbacks;

import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.applovin.impl.tl;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogContent;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.DataSettingView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingView;
import com.beldezo.lockscreen.os12.interfaces.IListenerTimeChange;
import com.beldezo.lockscreen.os12.ui.main.home.discover.DiscoverFragment;
import com.beldezo.lockscreen.os12.ui.views.color.ContainerColor;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectCustomColor;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar21;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendarWeekCircle11;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import org.json.JSONException;

public final class ViewCallbackAdapter
        implements OnClickSettingListener, ViewDialogContent.Listener, Interpolator, InputConnectionCompat.OnCommitContentListener,
        NavigationBarView.OnItemSelectedListener, Function, SynchronizationGuard.CriticalSection, CanvasCompat.CanvasOperation,
        Deferred.DeferredHandler, FragmentResultListener, IListenerTimeChange,
        WebViewCompat.WebMessageListener, ContainerColor.ITouch {
    /**
     * Read by changeTime, where 11 picks CustomWidgetCalendar21, and by onClick, where 0 picks
     * ControlCenterView; all other values take the second branch in each.
     */
    public final int kind;

    /**
     * Its runtime class must fit the cast in whichever callback is invoked.
     */
    public final Object target;

    public ViewCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        // The target here is itself a Function, handed with the tl input to the static handler,
        // whose result is returned.
        return com.applovin.impl.sdk.ad.b.M((Function) target, (tl) input);
    }

    @Override
    public void changeTime(long l) {
        // Example: kind 11 sends the tick to a CustomWidgetCalendar21 target, while kind 12 or 0
        // sends it to CustomWidgetCalendarWeekCircle11 instead.
        switch (kind) {
            case 11:
                CustomWidgetCalendar21.onTimeTick((CustomWidgetCalendar21) target, l);
                return;
            default:
                CustomWidgetCalendarWeekCircle11.onTimeTick((CustomWidgetCalendarWeekCircle11) target, l);
                return;
        }
    }

    @Override
    public Object execute() {
        // Runs as the guarded critical section and returns the Uploader handler's result to the
        // guard.
        return Uploader.c((Uploader) target);
    }

    @Override
    public float getInterpolation(float x) {
        // The target must be a String; it and the input fraction go to Transition.d, whose float
        // becomes the interpolated value.
        return Transition.d((String) target, x);
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) target, provider);
    }

    @Override
    public void onClick(ControlCenterView.ActionWaitingUnLock typeScreen) {
        // Kind 0 casts the target to ControlCenterView and any other value casts it to
        // SettingView, so the kind and the target type must agree.
        switch (kind) {
            case 0:
                ControlCenterView.triggerShowPassLock((ControlCenterView) target, typeScreen);
                return;
            default:
                SettingView.relayInit1Lock((SettingView) target, typeScreen);
                return;
        }
    }

    @Override
    public void onClose() {
        DataSettingView.onDialogClosed((DataSettingView) target);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // The target must be a View; the returned boolean is the listener's answer on whether the
        // commit was handled.
        return InputConnectionCompat.a((View) target, inputContentInfo, flags, opts);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        DiscoverFragment.onPhotoPicked((DiscoverFragment) target, requestKey, result);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The target must be the NavController, and its handler's boolean becomes the selection
        // result, which decides whether the item shows as selected.
        return NavigationUI.e((NavController) target, item);
    }

    @Override
    public void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) throws JSONException {
        ((WebViewBridgeInterface) target).onHandleInvocation(view, message, sourceOrigin, isMainFrame, replyProxy);
    }

    @Override
    public void onTouch(boolean isTouching) {
        ViewSelectCustomColor.updateTouchState((ViewSelectCustomColor) target, isTouching);
    }

    @Override
    public void run(Canvas canvas) {
        // Hands the canvas from the canvas operation to the MaskableFrameLayout handler for the
        // target.
        MaskableFrameLayout.b((MaskableFrameLayout) target, canvas);
    }
}
