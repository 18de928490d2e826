package com.beldezo.lockscreen.os12.biling

import com.android.billingclient.api.ProductDetails

/**
 * One product the billing service offers, with the offer BillingManager picked for it and its
 * prices.
 */
class BillingModel {
    var productId: String? = null
    var typeProduct: String? = null
    var productDetails: ProductDetails? = null
    var period: String = ""
    var offerId: String? = null
    var offerToken: String? = null
    var prices: ArrayList<ProductDetails.PricingPhase> = arrayListOf()
    var pricesOneTime: String? = null
}
