/*
 * Runnable that dispatches one of thirty actions by an integer code: the constructor keeps a
 * target and the code, and run() casts the target to the type that code expects before calling the
 * matching handler. Most cases call a static method with the target, and a few call an instance
 * method on it directly. Targets are not always views or components: some cases take a Context, a
 * ZipInputStream, a FlushReason, a String or a TaskCompletionSource.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.AutoCloser;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.RoomTrackingLiveData;

import com.airbnb.lottie.LottieCompositionFactory;
import com.applovin.impl.sdk.j;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.installations.FirebaseInstallations;
import com.renmerel.trueads.admob.open.AppOpenAdAdmob;
import com.ironsource.c6;
import com.ironsource.di;
import com.ironsource.jr;
import com.ironsource.k5;
import com.ironsource.ko;
import com.ironsource.ob;
import com.ironsource.po;
import com.ironsource.qi;
import com.ironsource.x;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5.NoteActionView;
import com.beldezo.lockscreen.os12.ui.activitypermission.RequestPermissionActivity;

import java.util.zip.ZipInputStream;

public final class DispatchRunnable implements Runnable {
    /**
     * Codes 0 to 28 each select their own case; every other value reaches the default branch.
     */
    public final int kind;

    /**
     * Its runtime class must match the cast for the chosen code, or run() throws
     * ClassCastException before any handler is called.
     */
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Example: with a Toolbar target and kind 3, run() collapses the toolbar's expanded action
        // view; the same target with kind 4 fails at the Fragment cast.
        switch (kind) {
            case 0:
                ControlCenterView.onBrightnessExpandHidden((ControlCenterView) target);
                return;
            case 1:
                NoteActionView.runPostedTask((NoteActionView) target);
                return;
            case 2:
                RequestPermissionActivity.runPostedTask((RequestPermissionActivity) target);
                return;
            case 3:
                ((Toolbar) target).collapseActionView();
                return;
            case 4:
                Fragment.a((Fragment) target);
                return;
            case 5:
                // The target is cast to Context here, not to ProfileInstallerInitializer.
                ProfileInstallerInitializer.c((Context) target);
                return;
            case 6:
                AutoCloser.b((AutoCloser) target);
                return;
            case 7:
                QueryInterceptorDatabase.h((QueryInterceptorDatabase) target);
                return;
            case 8:
                RoomTrackingLiveData.b((RoomTrackingLiveData) target);
                return;
            case 9:
                LottieCompositionFactory.g((ZipInputStream) target);
                return;
            case 10:
                ((com.applovin.exoplayer2.ui.d) target).a();
                return;
            case 11:
                j.q((j) target);
                return;
            case 12:
                com.applovin.impl.sdk.network.b.d((com.applovin.impl.sdk.network.b) target);
                return;
            case 13:
                AppEventQueue.c((FlushReason) target);
                return;
            case 14:
                CodelessManager.a((String) target);
                return;
            case 15:
                Task.Companion.g((TaskCompletionSource) target);
                return;
            case 16:
                FetchedAppGateKeepersManager.a((FetchedAppGateKeepersManager.Callback) target);
                return;
            case 17:
                ToolTipPopup.b((ToolTipPopup) target);
                return;
            case 18:
                CarouselLayoutManager.a((CarouselLayoutManager) target);
                return;
            // Called directly on the orchestrator instance rather than through a static handler.
            case 19:
                ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 20:
                FirebaseInstallations.d((FirebaseInstallations) target);
                return;
            case 21:
                AppOpenAdAdmob.runPostedTask((AppOpenAdAdmob) target);
                return;
            case 22:
                c6.f((c6) target);
                return;
            case 23:
                di.k((di) target);
                return;
            case 24:
                jr.f((jr) target);
                return;
            case 25:
                k5.K((k5) target);
                return;
            case 26:
                ob.J((ob) target);
                return;
            case 27:
                // The target is cast to ko while the method belongs to po, so code 27 needs a ko
                // instance.
                po.j((ko) target);
                return;
            case 28:
                qi.k((qi) target);
                return;
            // Code 29 and any other unlisted value, negative ones included, run this branch and
            // need an x target.
            default:
                x.f((x) target);
                return;
        }
    }
}
