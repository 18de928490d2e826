/*
 * Carries a handler, a payload and a type code so one Runnable class can defer any of 21
 * two-argument callbacks. The fields are set once in the constructor and never changed. run casts
 * them to the types the chosen call needs and makes that single call. Case 0 differs from the
 * rest: it reaches through the handler to its enclosing activity and sets a bitmap on that
 * activity's image view directly.
 */
package app.permission;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.room.QueryInterceptorDatabase;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.applovin.impl.p9;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.s_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.ImageDownload;
import com.ironsource.di;
import com.ironsource.eo;
import com.ironsource.io_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mi;
import com.ironsource.qo$a;
import com.ironsource.vq;
import com.ironsource.xm;
import com.ironsource.zm;
import com.beldezo.lockscreen.os12.interfaces.IListenActionClick;
import com.beldezo.lockscreen.os12.service.AccessService;
import com.beldezo.lockscreen.os12.ui.activitypermission.RequestPermissionActivity;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.internal.util.ActivityManager;

import java.util.List;

/** Invokes the static callback selected by {@code type} with the stored handler and payload. */
public final class ActionRunnable implements Runnable {
    /**
     * First input of the selected call. Its class depends on type: for example, an ImageView for
     * 6, a Context for 17, a String for 18 and the default case, or an Integer for 19.
     */
    public final Object handler;
    /**
     * Second input of the selected call. For type 0 it must be the Bitmap to display.
     */
    public final Object payload;
    /**
     * Picks the case in run. Values 0 to 19 map to their own cases, and anything else goes to the
     * default.
     */
    public final int type;

    /**
     * Stores the values without checking them. A type whose expected classes do not match the
     * stored objects fails with ClassCastException when run executes, not here.
     */
    public ActionRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.handler = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // The handler is a BitmapCallback, and this$0 is the RequestPermissionActivity
                // that encloses it. The bitmap goes into the ImageView that getImageView returns
                // for that activity. Because this touches a view, this case has to run on the
                // thread that owns the view hierarchy.
                RequestPermissionActivity.getImageView(((RequestPermissionActivity.BitmapCallback) this.handler).this$0).setImageBitmap((Bitmap) this.payload);
                return;
            case 1:
                QueryInterceptorDatabase.i((QueryInterceptorDatabase) this.handler, (String) this.payload);
                return;
            case 2:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.handler, (WindowLayoutInfo) this.payload);
                return;
            case 3:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) this.handler, (MotionEvent) this.payload);
                return;
            case 4:
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) this.handler, (p9) this.payload);
                return;
            case 5:
                s_2.e((s_2) this.handler, (List) this.payload);
                return;
            case 6:
                ImageViewUtils.b((ImageView) this.handler, (Bitmap) this.payload);
                return;
            case 7:
                RemovalListeners.a((RemovalListener) this.handler, (RemovalNotification) this.payload);
                return;
            case 8:
                FirebaseMessaging.e((FirebaseMessaging) this.handler, (TaskCompletionSource) this.payload);
                return;
            case 9:
                ImageDownload.a((ImageDownload) this.handler, (TaskCompletionSource) this.payload);
                return;
            case 10:
                di.j((di) this.handler, (LevelPlayAdInfo) this.payload);
                return;
            case 11:
                mi.m((mi) this.handler, (LevelPlayAdError) this.payload);
                return;
            case 12:
                // Unlike most cases, the class whose method is called here differs from the type
                // of the handler it receives.
                qo$a.b((io_2) this.handler, (eo) this.payload);
                return;
            case 13:
                vq.g((vq) this.handler, (String) this.payload);
                return;
            case 14:
                xm.b((xm) this.handler, (IronSourceError) this.payload);
                return;
            case 15:
                zm.c((zm) this.handler, (IronSourceError) this.payload);
                return;
            case 16:
                AccessService.dispatchActionClick((AccessService) this.handler, (IListenActionClick) this.payload);
                return;
            case 17:
                ActivityManager.b((Context) this.handler, (ActivityManager) this.payload);
                return;
            case 18:
                FragmentStrictMode.a((String) this.handler, (Violation) this.payload);
                return;
            case 19:
                Store.a((Integer) this.handler, (String) this.payload);
                return;
            // Reached for type 20 and every value outside 0 to 19. Here handler must be a String
            // and payload an AppEvent.
            default:
                OnDeviceProcessingManager.a((String) this.handler, (AppEvent) this.payload);
                return;
        }
    }
}
