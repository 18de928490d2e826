/*
 * Implements nine unrelated callback interfaces in one class, so one object built around any
 * target can act as whichever callback a caller needs. Each method casts the stored target to the
 * type its callback needs and passes it on with the callback's own arguments, returning the
 * handler's value where the interface expects one. Only the method matching the target's runtime
 * type may be used; calling any other throws ClassCastException at its cast.
 */
package app.callback2;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.facebook.FacebookException;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;
import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.ironsource.fc;
import com.ironsource.jc;
import com.ironsource.sdk.controller.v;
import com.beldezo.lockscreen.os12.biling.BillingManager;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingView;
import com.beldezo.lockscreen.os12.interfaces.IListenerTimeChange;
import com.beldezo.lockscreen.os12.ui.dialog.preview.DialogPreviewWallpaper;
import com.beldezo.lockscreen.os12.ui.main.home.discover.DiscoverFragment;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClock11;

import java.io.File;
import java.util.List;

public final class CallbackAdapter implements AcknowledgePurchaseResponseListener, OnClickSettingListener, WebDialog.OnCompleteListener, ViewUtils.OnApplyWindowInsetsListener, Continuation, jc, DialogPreviewWallpaper.ILoadAdsNative, IListenerTimeChange, FileDownloadTask.Callback {
    /**
     * Its runtime type picks the one usable method: for example, a String for
     * onAcknowledgePurchaseResponse, a TaskCompletionSource for then, a SearchView for
     * onApplyWindowInsets.
     */
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    /**
     * Callback for the jc interface; the target must be a v instance, or the cast fails.
     */
    @Override
    public final void a(fc fcVar) {
        v.a((v) this.target, fcVar);
    }

    @Override
    public final void changeTime(long j2) {
        CustomWidgetClock11.onTimeChanged((CustomWidgetClock11) this.target, j2);
    }

    /**
     * Here the target is a plain String handed to BillingManager's static handler with the
     * acknowledgement result, not an object that owns the handler.
     */
    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BillingManager.onAcknowledgeResult(billingResult, (String) this.target);
    }

    /**
     * The insets returned to the listener are whatever the SearchView handler returns, so that
     * handler fully decides the insets passed on.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return SearchView.g((SearchView) this.target, view, windowInsetsCompat, relativePadding);
    }

    @Override
    public final void onClick(ControlCenterView.ActionWaitingUnLock actionWaitingUnLock) {
        SettingView.onSettingClick((SettingView) this.target, actionWaitingUnLock);
    }

    @Override
    public final void onComplete(Bundle bundle, FacebookException facebookException) {
        FacebookDialogFragment.c((FacebookDialogFragment) this.target, bundle, facebookException);
    }

    @Override
    public final void onLoadAdsNative(FrameLayout frameLayout, TemplateViewMultiAds templateViewMultiAds, boolean z) {
        DiscoverFragment.loadNativeAd((DiscoverFragment) this.target, frameLayout, templateViewMultiAds, z);
    }

    /**
     * As a Task Continuation, the object returned here becomes the result of the continued task;
     * the finished task and the target TaskCompletionSource both go to Utils.d.
     */
    @Override
    public final Object then(Task task) {
        return Utils.d((TaskCompletionSource) this.target, task);
    }

    @Override
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a((List) this.target, file);
    }
}
