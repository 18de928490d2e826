/*
 * Packs a target object, an argument and a type code into one Runnable so a two-input callback can
 * be handed to an executor or handler and run later. The constructor only stores the three values.
 * run picks one static call by the type code and passes both objects to it after casting them to
 * the types that call expects. Nothing changes after construction, so running the same instance
 * again repeats the same call with the same inputs.
 */
package app.dispatch5;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.internal.WorkQueue;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1;
import com.ironsource.bg;
import com.ironsource.co;
import com.ironsource.io_2;
import com.ironsource.iq;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.mi;
import com.ironsource.oi;
import com.ironsource.qi;
import com.ironsource.qo;
import com.ironsource.rg;
import com.ironsource.ri;
import com.ironsource.sdk.controller.v;
import com.ironsource.ti;
import com.ironsource.zf;
import com.beldezo.lockscreen.os12.data.model.Note;
import com.beldezo.lockscreen.os12.feature.noti.MenuRightLayout;
import com.beldezo.lockscreen.os12.feature.widgets.widgetviews.NoteView;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;

import java.io.Serializable;
import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

/** Invokes the static callback selected by {@code type} with the two stored objects. */
public final class DispatchRunnable implements Runnable {
    /**
     * Passed as the first parameter of the selected call, except for types 4 and 12, where it goes
     * second, after the argument.
     */
    public final Object action;
    /**
     * Second input of the selected call. Its expected class depends on type: for example, a Note
     * for type 0, a List for type 1, or a String for types 13 and 17.
     */
    public final Object argument;
    /**
     * Selects the case in run. Values 0 to 18 each map to one case, and every other value,
     * negative ones included, uses the default case.
     */
    public final int type;

    /**
     * Nothing is checked here. If the type and the stored objects' classes do not match, it only
     * shows up when run casts them and throws ClassCastException.
     */
    public DispatchRunnable(Object action, Object argument, int type) {
        this.type = type;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every case returns right after its single call, so one run makes exactly one call.
        switch (this.type) {
            case 0:
                NoteView.onContentLaidOut((NoteView) this.action, (Note) this.argument);
                return;
            case 1:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.action, (List) this.argument);
                return;
            case 2:
                AccessTokenManager.b((AccessTokenManager) this.action, (AccessToken.AccessTokenRefreshCallback) this.argument);
                return;
            case 3:
                AppEventsLoggerImpl.Companion.a((Context) this.action, (AppEventsLoggerImpl) this.argument);
                return;
            case 4:
                // Argument and action swap places here: the Bundle from argument comes first and
                // the String from action comes second.
                CodelessLoggingEventListener.a((Bundle) this.argument, (String) this.action);
                return;
            case 5:
                WorkQueue.a((WorkQueue.a_2) this.action, (WorkQueue) this.argument);
                return;
            case 6:
                Callables.a((Supplier) this.action, (Runnable) this.argument);
                return;
            case 7:
                RemoteConfigKt$configUpdates$1$registration$1.a((ProducerScope) this.action, (ConfigUpdate) this.argument);
                return;
            case 8:
                bg.c((bg) this.action, (InterstitialAd) this.argument);
                return;
            case 9:
                iq.b((iq) this.action, (TestSuiteActivity) this.argument);
                return;
            case 10:
                mi.i((mi) this.action, (oi) this.argument);
                return;
            case 11:
                qi.l((qi) this.action, (ri) this.argument);
                return;
            case 12:
                // As in case 4, the order is reversed: argument is passed first, as a co, and
                // action second, as an io_2.
                qo.f((co) this.argument, (io_2) this.action);
                return;
            case 13:
                v.i((v) this.action, (String) this.argument);
                return;
            case 14:
                ti.c((ti) this.action, (Runnable) this.argument);
                return;
            case 15:
                zf.c((zf) this.action, (rg) this.argument);
                return;
            case 16:
                MenuRightLayout.bindTextView((MenuRightLayout) this.action, (TextView) this.argument);
                return;
            case 17:
                BiddingBaseManager.b((BiddingBaseManager) this.action, (String) this.argument);
                return;
            case 18:
                AndroidPlatform.a((AndroidPlatform) this.action, (Consumer) this.argument);
                return;
            // Reached for type 19 and for any value outside 0 to 18. Here action must be a
            // FilePreferences and argument a Serializable, or the cast fails.
            default:
                FilePreferences.a((FilePreferences) this.action, (Serializable) this.argument);
                return;
        }
    }
}
