/*
 * Gives argument-less static routines a Runnable shape so they can be handed to anything that runs
 * Runnables; the only state is kind, fixed in the constructor.
 */
package app.dispatch;

import com.applovin.impl.yp;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.renmerel.trueads.applovin.interstitial.InterstitialAdApplovin$maxAdListener$1;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

// Runs one of several static, argument-less handlers, chosen by kind.
public final class StaticInitRunnable implements Runnable {

    public final int kind;

    public StaticInitRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 each pick their own routine; any other value, including negatives or 4 and
        // above, runs VungleThreadPoolExecutor.a.
        switch (this.kind) {
            case 0:
                InterstitialAdApplovin$maxAdListener$1.a();
                return;
            case 1:
                yp.c();
                return;
            case 2:
                InAppPurchaseAutoLogger.a();
                return;
            case 3:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            default:
                VungleThreadPoolExecutor.a();
                return;
        }
    }

}
