/*
 * Runs one of two deferred BillingManager jobs: kind 0 runs the posted update on the held manager,
 * and every other kind value, negatives included, runs the posted refresh.
 */
package app.callback2;

import com.beldezo.lockscreen.os12.biling.BillingManager;

public final class BillingRunnable implements Runnable {
    public final int kind;
    public final BillingManager manager;

    public BillingRunnable(BillingManager billingManager, int i) {
        this.kind = i;
        this.manager = billingManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BillingManager.runPostedUpdate(this.manager);
                return;
            default:
                BillingManager.runPostedRefresh(this.manager);
                return;
        }
    }
}
