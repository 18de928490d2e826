/*
 * Routes two Play Billing replies to one BillingManager. The product-details reply and the
 * purchases-query reply each pass their result and list, with the held manager, to a static
 * BillingManager handler, so one instance can serve both queries.
 */
package app.callback2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.beldezo.lockscreen.os12.biling.BillingManager;

import java.util.List;

public final class BillingResponseListener implements ProductDetailsResponseListener, PurchasesResponseListener {
    public final BillingManager manager;

    public BillingResponseListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        // The raw List goes on with no element check, so BillingManager decides what type its
        // entries must have.
        BillingManager.onProductDetailsResult(this.manager, billingResult, list);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingManager.onPurchasesResult(this.manager, billingResult, list);
    }
}
