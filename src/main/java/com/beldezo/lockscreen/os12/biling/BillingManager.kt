/*
 * Tracks whether the user owns any premium product through the Play Billing client, and supplies
 * product details and prices for purchase screens. Construction reads the product ids from
 * resources, builds the client and connects. Once setup succeeds, it queries owned in-app and
 * subscription purchases and fetches product details. If the connection fails or drops, it
 * reconnects with a doubling delay. Purchases from queries and from the purchase flow are checked
 * against the known ids and acknowledged if needed, then turned into a premium flag that is
 * written on the main thread to the shared LiveData and to preferences and reported through
 * OnBillingListener. Posted product details are folded into cached BillingModel entries that carry
 * offer ids from Remote Config, offer tokens and prices.
 */
package com.beldezo.lockscreen.os12.biling

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.beldezo.lockscreen.os12.R
import javax.inject.Inject
import kotlin.math.min
import timber.log.Timber

/**
 * The constructor serves both injection and getInstance, and init always starts a connection and
 * stores the new object as the companion's instance.
 */
class BillingManager @Inject constructor(
    var app: Application,
    var mPrefs: SharedPreferences,
) : PurchasesUpdatedListener, BillingClientStateListener, LifecycleEventObserver {

    /**
     * Set when a query returns a purchased known product of that type; checkEndRefreshPurchase
     * clears premium only while both stay false, and refreshPurchase resets them.
     */
    private var hasPurchaseInApp = false
    private var hasPurchaseSub = false
    /**
     * Time at which queryPurchaseState last sent its queries; refreshPurchase needs 5000 ms since
     * then and refreshData needs 120000 ms.
     */
    private var lastTimeRefreshPurchase: Long = 0
    /**
     * Passed to the listener as needShowMessage; purchaseBilling sets it to true and
     * refreshPurchase sets it to the caller's value.
     */
    private var needToShowMessage = false
    var onBillingListener: OnBillingListener? = null
    /**
     * Reconnect delays start at 1000 ms and double after each scheduled attempt, capped at 60000
     * ms: 1000, 2000, 4000, 8000, 16000, 32000, then 60000 from there on.
     */
    private val RECONNECT_TIMER_MAX_TIME_MILLISECONDS =  60000L
    private val RECONNECT_TIMER_START_MILLISECONDS = 1000L
    private var reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
    /**
     * Both ids are read from string resources in init; isPermanently accepts either one as a
     * premium product.
     */
    private var skuPro = ""
    private var skuPermanently = ""
    /**
     * Holds the keys "inapp" and "subs" once each purchase query has answered OK; isRefreshAll
     * needs both.
     */
    private val stateRefreshPurchases = HashMap<String, Boolean>()
    /**
     * Cache filled by processProductDetail, with at most one entry per productId and product type
     * pair.
     */
    private val billingModels = ArrayList<BillingModel>()

    @JvmField
    var mLiveDataPremium: PremiumLiveData = PremiumLiveData.get()
    /**
     * The consume result is only logged; nothing else reacts to it.
     */
    private val mConsumeResponseListener =
        ConsumeResponseListener { billingResult, outToken ->
            Timber.e("mConsumeResponseListener %s ", billingResult.responseCode)
        }

    @JvmField
    var mLiveDataSkuInApp = MutableLiveData<List<ProductDetails>>()

    @JvmField
    var mLiveDataSkuSubs = MutableLiveData<List<ProductDetails>>()


    /**
     * Assigned from the subscription_list resource array in init, so it is non-null before any
     * billing callback can use it.
     */
    private var knownSubscriptionSKUs: List<String>?
    private var billingClient: BillingClient? = null
    /**
     * True while a startConnection call is outstanding, so that no second attempt is scheduled;
     * cleared by both connection callbacks and when startConnection throws.
     */
    private var isConnecting = false


    /**
     * Ends the client connection only; the stored instance and the isConnecting flag stay as they
     * are.
     */
    fun destroyBilling() {
        billingClient?.endConnection()
    }


    // Called by the Billing Library when new purchases are detected.
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // isPurchasedSuccess turns true for any known product whatever its purchase state, while
        // only purchases in the PURCHASED state are acknowledged.
        Timber.e("purchasesUpdatedListener %s ", billingResult.responseCode)
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            var isPurchasedSuccess = false
            purchases.forEach { purchase ->
                Timber.e("purchases %s ", purchase.originalJson)
                purchase.products.forEach {
                    if (isPermanently(it) || knownSubscriptionSKUs!!.contains(it)) {
                        isPurchasedSuccess = true

                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            //thanh toán thành công
                            if (!purchase.isAcknowledged) {
                                Timber.e("acknowledgePurchase %s ", purchase.products)
                                val purchaseToken = purchase.purchaseToken

                                acknowledgePurchase(purchaseToken)
                            }
                        }
                    }
                }
            }

            // LiveData.setValue must run on the main thread, so the flag, the preference and the
            // listener call are all posted to the main looper.
            if (isPurchasedSuccess) {
                handlerMain.post {
                    mLiveDataPremium.value = true
                    mPrefs.edit().putBoolean("key_remove_ads_app", true).apply()
                    onBillingListener?.onUpdatePurchased(
                        mLiveDataPremium.value!!,
                        needToShowMessage,
                        true
                    )
                }
            }

        } else if (responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            handlerMain.post {
                onBillingListener?.onUpdatePurchased(
                    mLiveDataPremium.value!!,
                    true,
                    false
                )
            }
        }

    }


    /**
     * Only PURCHASED purchases count. For each known product it sets the flag of the given type
     * and posts premium true, so a purchase with two known products posts twice. Every
     * unacknowledged purchased purchase is acknowledged, known or not. It returns whether any
     * known product was found.
     */
    private fun processListPurChase(purchases: List<Purchase>?, type: String): Boolean {
        var isPurchased = false
        purchases?.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                purchase.products.forEach {
                    if (isPermanently(it) || knownSubscriptionSKUs!!.contains(it)) {
                        if (!isPurchased) {
                            isPurchased = true
                        }
                        if (type == ProductType.INAPP) {
                            this.hasPurchaseInApp = true
                        } else {
                            this.hasPurchaseSub = true
                        }
                        Timber.e("processListPurChase  %s", purchase.originalJson)
                        handlerMain.post {
                            mLiveDataPremium.value = true
                            mPrefs.edit().putBoolean("key_remove_ads_app", true).apply()
                            onBillingListener?.onUpdatePurchased(
                                mLiveDataPremium.value!!,
                                needToShowMessage,
                                true
                            )
                        }
                    }
                }

                if (!purchase.isAcknowledged) {
                    val purchaseToken = purchase.purchaseToken
                    acknowledgePurchase(purchaseToken)
                    Timber.e("Halvard ${purchase.purchaseToken}")
                }

            }

        }
        return isPurchased
    }

    /**
     * Needs the client built in init; the acknowledgement result is only logged.
     */
    private fun acknowledgePurchase(purchaseToken: String) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
        billingClient!!.acknowledgePurchase(
            acknowledgePurchaseParams
        ) { _ ->
            Timber.e("acknowledgePurchase token$purchaseToken")
        }

    }

    /**
     * postValue works from any thread; the observers registered in init then run
     * processProductDetail on the main thread for each posted product.
     */
    private fun processListSKuDetail(skuDetails: MutableList<ProductDetails>, type: String) {
        val gson = Gson()
        skuDetails.forEach {
            Timber.e("processListSKuDetail  %s ProductDetails \n %s", it.productId, gson.toJson(it))
        }

        if (type == ProductType.INAPP) {
            mLiveDataSkuInApp.postValue(skuDetails)
        } else {
            mLiveDataSkuSubs.postValue(skuDetails)
        }
    }


    /**
     * The query always contains skuPermanently as an INAPP product; an answer with any code other
     * than OK is dropped.
     */
    private fun queryAvailableInApp() {
        val skuListInApp = ArrayList<String>()

        if (!skuListInApp.isEmpty()) {
            skuListInApp.add(skuPro)
        }

        skuListInApp.add(skuPermanently)

        val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()

        skuListInApp.forEach { sku ->
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            productList.add(product)
        }

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
        billingClient!!.queryProductDetailsAsync(queryProductDetailsParams.build()
        ) { billingResult, productDetailsList ->
            // check billingResult
            // process returned productDetailsList
            val responseCode = billingResult.responseCode
            when (responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    processListSKuDetail(productDetailsList, ProductType.INAPP)
                }
            }
        }
    }


    /**
     * Uses the LiveData value and falls back to the stored preference only when that value is
     * null.
     */
    fun isPremium(): Boolean {
        return PremiumLiveData.get().value ?: mPrefs.getBoolean("key_remove_ads_app", false)
    }

    /**
     * Requests SUBS details for every id in the resource array; nothing is sent when the array is
     * empty.
     */
    private fun queryAvailableSubs() {
        knownSubscriptionSKUs?.let {
            val skuListSub = it

            if (!skuListSub.isEmpty()) {

                val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()

                it.forEach { sku ->
                    val product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                    productList.add(product)
                }

                val queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                billingClient!!.queryProductDetailsAsync(queryProductDetailsParams.build()
                ) { billingResult, productDetailsList ->
                    // check billingResult
                    // process returned productDetailsList
                    val responseCode = billingResult.responseCode
                    when (responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            processListSKuDetail(productDetailsList, ProductType.SUBS)
                        }
                    }
                }
            }
        }

    }


    /**
     * Sends the in-app and the subscription query independently, and they may complete in either
     * order. Each OK answer records its key, processes its purchases and then calls
     * checkEndRefreshPurchase, so only the second answer can find both keys present and clear
     * premium. If either query fails, premium is not cleared in that round.
     */
    fun queryPurchaseState() {
        if (!billingClient!!.isReady) return
        // Query purchases for in-app items

        needToShowMessage = needToShowMessage
        // Stamped when the queries are sent, not when they return, so throttling counts from the
        // request.
        lastTimeRefreshPurchase = System.currentTimeMillis()

        val queryProductDetailsParamsInApp = QueryPurchasesParams.newBuilder()
            .setProductType(ProductType.INAPP)
        billingClient!!.queryPurchasesAsync(queryProductDetailsParamsInApp
            .build()) { billingResult, purchases ->
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            when (responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    stateRefreshPurchases.put("inapp", true)
                    processListPurChase(purchases, ProductType.INAPP)
                    checkEndRefreshPurchase()
                }
                else -> {
                    Timber.e("Halvard $debugMessage")
                }
            }

        }

        // Query purchases for subscriptions
        val queryProductDetailsParamsSub =
            QueryPurchasesParams.newBuilder()
                .setProductType(ProductType.SUBS)
        billingClient!!.queryPurchasesAsync(queryProductDetailsParamsSub.build()) { billingResult, purchases ->
            val responseCode = billingResult.responseCode
            when (responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    stateRefreshPurchases.put("subs", true)
                    processListPurChase(purchases, ProductType.SUBS)
                    checkEndRefreshPurchase()
                }
            }
        }


    }


    /**
     * Null is never a match; otherwise it matches either of the two in-app ids.
     */
    private fun isPermanently(sku: String?): Boolean {
        return sku != null && (sku == skuPro || sku == skuPermanently)
    }

    /**
     * Throttled to once per 5000 ms: with the last refresh at 10000, a call at 13000 is ignored
     * and a call at 15000 runs. The abs also lets it run if the clock moved backwards. The
     * listener and flag are replaced only when the refresh runs. Clearing the keys and flags makes
     * checkEndRefreshPurchase wait for both fresh answers.
     */
    fun refreshPurchase(
        needShowMessage: Boolean,
        onBillingListener: OnBillingListener?
    ) {
        val time = System.currentTimeMillis()
        if (Math.abs(time - lastTimeRefreshPurchase) >= RECONNECT_TIMER_START_MILLISECONDS * 5) {
            Timber.e("refreshPurchase")
            this.onBillingListener = onBillingListener
            this.needToShowMessage = needShowMessage
            stateRefreshPurchases.clear()
            hasPurchaseInApp = false
            hasPurchaseSub = false
            queryPurchaseState()
        }
    }

    /**
     * Does nothing when the client is ready; otherwise it restarts the backoff from 1000 ms.
     */
    fun retryBillingServiceIfNeeded(onBillingListener: OnBillingListener?) {
        if (!checkBillingAvailable()) {
            this.onBillingListener = onBillingListener
            this.reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
            retryBillingServiceConnectionWithExponentialBackoff()

        }
    }

    /**
     * Schedules a single attempt and grows the delay for the next one. The runnable checks the
     * state again because the connection may have come up, or another attempt may have started,
     * during the wait.
     */
    fun retryBillingServiceConnectionWithExponentialBackoff() {
        if (isConnecting) {
            return
        }

        handler.postDelayed({
            if (!isConnecting) {
                if (!checkBillingAvailable()) {
                    isConnecting = true

                    try {
                        billingClient!!.startConnection(this)
                    } catch (e: java.lang.Exception) {
                        isConnecting = false
                    }
                }
            }
        }, reconnectMilliseconds)
        reconnectMilliseconds = min(
            reconnectMilliseconds *2,
            RECONNECT_TIMER_MAX_TIME_MILLISECONDS
        )
    }


    /**
     * isConnecting is cleared first so that a failure can schedule another retry. The delay is not
     * reset on success; only retryBillingServiceIfNeeded resets it.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        isConnecting = false
        val responseCode = billingResult.responseCode
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // The billing client is ready. You can query purchases here.
                queryPurchaseState()
                queryAvailableSubs()
                queryAvailableInApp()
            }
            else -> {
                retryBillingServiceConnectionWithExponentialBackoff()
            }
        }
    }

    /**
     * A lost connection schedules a reconnect with the current backoff delay.
     */
    override fun onBillingServiceDisconnected() {
        isConnecting = false
        retryBillingServiceConnectionWithExponentialBackoff()
    }


    /**
     * Only ON_RESUME has RESUMED as its target state, so this runs on each resume of the observed
     * owner.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event.targetState.isAtLeast(Lifecycle.State.RESUMED)) {
            Timber.e("onStateChanged billing")
            refreshData()
        }
    }

    /**
     * Fetches product details again while either list has never been posted, and refreshes
     * purchases only if a refresh has already happened and it is at least 120000 ms old.
     */
    private fun refreshData() {
        if (mLiveDataSkuInApp.value == null || mLiveDataSkuSubs.value == null) {
            queryAvailableInApp()
            queryAvailableSubs()
        }

        if (lastTimeRefreshPurchase > 0 && Math.abs(System.currentTimeMillis() - lastTimeRefreshPurchase) >= RECONNECT_TIMER_MAX_TIME_MILLISECONDS * 2) {
            if (!stateRefreshPurchases.containsKey("inapp") || stateRefreshPurchases.containsKey("subs")) {
                refreshPurchase(false, onBillingListener)
            }
        }
    }

    /**
     * Clears premium only when both queries have answered OK and neither found a known purchased
     * product. For example, if in-app answers OK with nothing first, nothing happens; when subs
     * then answers OK with nothing, false is written and reported.
     */
    private fun checkEndRefreshPurchase() {
        if (isRefreshAll() && !hasPurchaseSub && !hasPurchaseInApp) {
            handlerMain.post {
                mLiveDataPremium.value = false
                mPrefs.edit().putBoolean("key_remove_ads_app", false).apply()
                onBillingListener?.onUpdatePurchased(
                    mLiveDataPremium.value!!,
                    needToShowMessage,
                    true
                )
            }
        }
    }


    /**
     * True once both purchase queries in the current refresh have answered OK.
     */
    fun isRefreshAll(): Boolean {
        return stateRefreshPurchases.containsKey("inapp") && stateRefreshPurchases.containsKey("subs")
    }

    /**
     * The premium value is seeded from preferences first, so the value!! reads in the callbacks
     * are non-null. The ids are loaded before connecting, because setup immediately queries with
     * them.
     */
    init {
        mLiveDataPremium.value = mPrefs.getBoolean("key_remove_ads_app", false)


        skuPro = app.resources.getString(R.string.sku_upgrade)
        skuPermanently = app.resources.getString(R.string.sku_upgrade_permanently)
        knownSubscriptionSKUs = app.resources.getStringArray(R.array.subscription_list).asList()
        billingClient = BillingClient.newBuilder(app)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        // Set before startConnection so that a retry scheduled meanwhile does not start a second
        // connection.
        isConnecting = true
        try {
            billingClient!!.startConnection(this)
        } catch (ex: Exception) {
            isConnecting = false
        }


        // The observers are never removed and run for every list posted by processListSKuDetail.
        mLiveDataSkuInApp.observeForever {
            it.forEach { productDetail ->
                processProductDetail(productDetail)
            }
        }


        mLiveDataSkuSubs.observeForever {
            it.forEach { productDetail ->
                processProductDetail(productDetail)
            }
        }

        instance = this

    }


    /**
     * Both handlers post to the main looper; one carries reconnect attempts and the other carries
     * premium updates.
     */
    companion object {
        private val handler: Handler = Handler(Looper.getMainLooper())
        private val handlerMain = Handler(Looper.getMainLooper())
        /**
         * The period strings use the ISO 8601 duration form that Play reports as billingPeriod.
         */
        val BILLING_PERIOD_MONTH = "P1M"
        val BILLING_PERIOD_YEAR = "P1Y"
        val BILLING_PERIOD_WEEK = "P1W"
        private var instance: BillingManager? = null

        /**
         * Creates an instance with the default preferences only if none exists, and otherwise
         * returns the last instance stored by init, including one created by injection.
         */
        fun getInstance(app: Application): BillingManager {
            if (instance == null) {
                val mPrefs = PreferenceManager.getDefaultSharedPreferences(app)
                instance = BillingManager(app, mPrefs)
            }
            return instance!!
        }
    }

    /**
     * Only P1M and P1Y map to a Remote Config offer id; any other period passes null, which
     * selects the base plan token.
     */
    fun offerTokenWithPeriod(productDetail: ProductDetails, billingPeriod: String): String? {
        return findOfferToken(productDetail, getOfferIdFromRemote(billingPeriod))
    }

    /**
     * Sets needToShowMessage so that the update that follows asks for a message. Subscriptions
     * need the cached offerToken, while in-app products go without one. The outcome arrives in
     * onPurchasesUpdated.
     */
    fun purchaseBilling(
        activity: Activity?,
        billingModel: BillingModel,
        onBillingListener: OnBillingListener
    ) {
        this.onBillingListener = onBillingListener
        needToShowMessage = true

        val productDetailsParamsList =
            mutableListOf<BillingFlowParams.ProductDetailsParams>()


        if (ProductType.SUBS == billingModel.productDetails!!.productType) {
            // retrieve a value for "offerToken" by quering ProductDetails
            productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by quering ProductDetails
                    .setProductDetails(billingModel.productDetails!!)
                    .setOfferToken(billingModel.offerToken!!)
                    .build()
            )
        } else {
            productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by quering ProductDetails
                    .setProductDetails(billingModel.productDetails!!)
                    .build()
            )
        }

        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

        billingClient!!.launchBillingFlow(activity!!, billingFlowParams)

    }

    /**
     * The token must be non-null; the result goes to mConsumeResponseListener.
     */
    fun consumeBilling(purchaseToken: String?) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken!!)
                .build()

        billingClient!!.consumeAsync(consumeParams, mConsumeResponseListener)
    }


    /**
     * For a subscription, it returns the formatted price of each pricing phase of the offer with
     * the given id. If that offer is missing and the id was non-null, it retries with null, which
     * means the base plan. The result is empty when neither offer exists. An in-app product yields
     * at most its one-time price.
     */
    fun getPrices(productDetail: ProductDetails, offerId: String?): ArrayList<String> {
        val prices = ArrayList<String>()
        if (ProductType.SUBS == productDetail.productType) {
            val firstOfferSelected =
                productDetail.subscriptionOfferDetails?.firstOrNull { it.offerId == offerId }
            firstOfferSelected?.pricingPhases?.pricingPhaseList?.let {
                it.forEach { pricingPeriod ->
                    Timber.e("getPrice : productDetail$= ${productDetail.productId} ${pricingPeriod.formattedPrice}")
                    prices.add(pricingPeriod.formattedPrice)
                }


            }

            if (firstOfferSelected == null && offerId != null) {
                return getPrices(productDetail, null)
            }

        } else if (ProductType.INAPP == productDetail.productType) {
            if (productDetail.oneTimePurchaseOfferDetails != null) {
                prices.add(productDetail.oneTimePurchaseOfferDetails!!.formattedPrice)
            }

        }

        return prices
    }

    /**
     * Ready means built and reported ready by the client.
     */
    fun checkBillingAvailable(): Boolean {
        return if (billingClient != null && billingClient!!.isReady) {
            true
        } else false
    }


    /**
     * Updates the cached model keyed by productId and type, or creates one. For a subscription,
     * the period comes from the last pricing phase of the base plan, the offer without an id. For
     * example, a trial phase followed by P1M gives P1M. That period picks the Remote Config offer
     * id, and the token and prices come from the matching offer. The prices are kept unchanged
     * when no offer matches.
     */
    fun processProductDetail(productDetail: ProductDetails?) {
        productDetail?.let {
            var billingModel: BillingModel? = billingModels.firstOrNull {
                it.productId == productDetail.productId && it.typeProduct.equals(
                    productDetail.productType
                )
            }

            var isInserted = true

            if (billingModel == null) {
                billingModel = BillingModel()
                isInserted = false
            }

            billingModel.productId = productDetail.productId
            billingModel.typeProduct = productDetail.productType
            billingModel.productDetails = productDetail

            if (ProductType.SUBS == productDetail.productType) {
                if (productDetail.subscriptionOfferDetails != null) {
                    // The base plan is the offer without an offer id
                    val offer =
                        productDetail.subscriptionOfferDetails!!.firstOrNull { it.offerId == null }
                    offer?.let {
                        offer.pricingPhases?.pricingPhaseList?.let {
                            if (it.size > 0) {
                                // The last phase is taken as the plan's recurring period, so that
                                // earlier trial or intro phases do not decide it.
                                val basePlan = it.get(it.size - 1)
                                billingModel.period = basePlan.billingPeriod
                            }
                        }
                    }


                    billingModel.offerId = getOfferIdFromRemote(billingModel.period)

                    // An empty Remote Config value becomes null, so the base plan is selected
                    // below.
                    if (billingModel.offerId.isNullOrEmpty()) {
                        billingModel.offerId = null
                    }

                    val selectedOffer =
                        productDetail.subscriptionOfferDetails!!.firstOrNull { it.offerId == billingModel.offerId }

                    // The token is left unchanged when no offer matches the chosen id.
                    selectedOffer?.offerToken?.let {
                        billingModel.offerToken = it
                    }

                    selectedOffer?.pricingPhases?.pricingPhaseList?.let {
                        if (it.size > 0) {
                            billingModel.prices.clear()
                            billingModel.prices.addAll(it)
                        }
                    }
                }
            } else if (ProductType.INAPP == productDetail.productType) {
                if (productDetail.oneTimePurchaseOfferDetails != null) {
                    billingModel.pricesOneTime =
                        productDetail.oneTimePurchaseOfferDetails!!.formattedPrice
                }
            }

            if (!isInserted) {
                billingModels.add(billingModel)
            }

            billingModels.forEach {
                Timber.e(
                    "processProductDetail billingModels  ${it.productId}  ${it.typeProduct} ${it.prices} ${it.period} ${it.offerId} ${it.offerToken}"
                )
            }
        }
    }

    /**
     * Reads the Remote Config string for the monthly and yearly periods only; every other period
     * returns null.
     */
    fun getOfferIdFromRemote(billingPeriod: String): String? {
        var offerId: String? = null
        when (billingPeriod) {
            BILLING_PERIOD_MONTH -> {
                offerId = FirebaseRemoteConfig.getInstance().getString("offer_subscription_month")
            }
            BILLING_PERIOD_YEAR -> {
                offerId = FirebaseRemoteConfig.getInstance().getString("offer_subscription_year")
            }
        }

        return offerId
    }

    /**
     * Uses the same fallback to the base plan as getPrices. It returns the empty string for in-app
     * products or when no base plan exists.
     */
    fun findOfferToken(productDetail: ProductDetails, offerId: String?): String {
        var token = ""
        if (ProductType.SUBS == productDetail.productType) {
            // retrieve a value for "offerToken" by quering ProductDetails
            val selectedOffer =
                productDetail.subscriptionOfferDetails?.firstOrNull { it.offerId == offerId }
            if (selectedOffer != null) {
                token = selectedOffer.offerToken
            }

            if (selectedOffer == null && offerId != null) {
                return findOfferToken(productDetail, null)
            }
        }
        return token
    }

    /**
     * Returns null until processProductDetail has seen details for that id and type.
     */
    fun findBillingModel(sku: String, type: String): BillingModel? {
        return billingModels.firstOrNull {
            it.productId == sku && it.typeProduct == type
        }
    }

    /**
     * needReload is false only on the error path of onPurchasesUpdated; every other report passes
     * true.
     */
    interface OnBillingListener {
        fun onUpdatePurchased(isPro: Boolean, needShowMessage: Boolean, needReload: Boolean)
    }


}
