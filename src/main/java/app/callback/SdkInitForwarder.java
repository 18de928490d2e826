/*
 * Carries a context, a flag and one payload into either an AppLovin initialization callback or a
 * Task continuation, forwarding all three plus the callback's argument to a static handler. The
 * constructor used decides which callback the object can serve: onSdkInitialized needs the
 * listener payload and then needs the Intent payload, or the cast throws ClassCastException.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.renmerel.trueads.applovin.ControlAdsMAX;
import com.renmerel.trueads.applovin.InitApplovinListener;

public final class SdkInitForwarder implements AppLovinSdk.SdkInitializationListener, Continuation {
    // Holds an InitApplovinListener or an Intent, depending on the constructor used.
    public final Object payload;
    public final Context context;
    public final boolean sticky;

    /**
     * In the listener form the boolean comes second, but in the Intent form it comes third, so the
     * argument types decide which constructor runs.
     */
    public SdkInitForwarder(Context context, boolean sticky, InitApplovinListener listener) {
        this.sticky = sticky;
        this.context = context;
        this.payload = listener;
    }

    public SdkInitForwarder(Context context, Intent intent, boolean sticky) {
        this.context = context;
        this.payload = intent;
        this.sticky = sticky;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        ControlAdsMAX.a(this.sticky, this.context, (InitApplovinListener) this.payload, configuration);
    }

    @Override
    public Object then(Task task) {
        boolean z = this.sticky;
        return FcmBroadcastProcessor.a(this.context, (Intent) this.payload, z, task);
    }
}
