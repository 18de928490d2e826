/*
 * Shows a purchase screen with three options: monthly and annual subscriptions and a one-time
 * lifetime purchase. Each option's price text comes from billing models held by the app's billing
 * manager. onCreatedView reads the subscription product ids, builds the three price rows,
 * subscribes to billing data and wires the click handlers. Whenever subscription or in-app product
 * data changes, all rows are rebuilt. skuPro is the state they share: each rebuild sets it to the
 * annual model, a tap on a row replaces it, and the buy button hands it to the activity.
 */
package com.beldezo.lockscreen.os12.ui.main.ads

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import com.android.billingclient.api.BillingClient
import com.renmerel.trueads.multiads.MultiAdsControl
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.biling.BillingModel
import com.beldezo.lockscreen.os12.databinding.FragmentSubsriptionBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.main.MainViewModel
import com.beldezo.lockscreen.os12.ui.privacypolicy.PrivacyPolicyActivity
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.ViewHelper
import timber.log.Timber

class SubscriptionFragment : BaseBindingFragment<FragmentSubsriptionBinding, MainViewModel>() {

    /**
     * Product ids from R.array.subs_array. Index 0 feeds the monthly row and index 1 the annual
     * row. It must be assigned before initSubsContent runs, or the lateinit access throws.
     */
    private lateinit var skuSubs: Array<String>


    /**
     * Model passed to launchBillingPro. It stays null when the billing manager finds no model for
     * the chosen product.
     */
    private var skuPro: BillingModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_subsription

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        val layoutParams = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
        // The bottom margin equals the navigation bar size, which keeps the end of the scroll
        // content above that bar.
        layoutParams.bottomMargin = Util.getNavigationBarSize(requireContext())
        // Read before initSubsContent and observerData, since both paths index into skuSubs.
        skuSubs = resources.getStringArray(R.array.subs_array)
        initSubsContent()
        observerData()
        initListener()
    }

    private fun initListener() {

        binding.tvBuy.setOnClickListener {
            ViewHelper.preventTwoClick(it, 200)
            val activity = requireActivity() as MainActivity
            activity.launchBillingPro(skuPro)
        }
        binding.imClose.setOnClickListener {
            ViewHelper.preventTwoClick(it, 200)
            Navigation.findNavController(binding.root).popBackStack()
        }
        binding.tvAlreadyPro.setOnClickListener {
            ViewHelper.preventTwoClick(it, 200)
            // Asks the activity to check for an existing purchase. The safe call skips this if the
            // fragment is detached.
            activity?.let { (it as MainActivity).queryCheckPro() }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Back then
        // pops this screen instead of using the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Navigation.findNavController(binding.root).popBackStack()
                }
            }
        )
        binding.tvPrivacy.setOnClickListener {
            mainActivity?.isDispatchTouchEvent(500)
            startActivity(Intent(context, PrivacyPolicyActivity::class.java))
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
        }
    }

    private fun initSubsContent() {
        // Disables open-foreground ads for as long as this screen is built. Because every billing
        // data update calls this method again, this also runs on each rebuild.
        MultiAdsControl.enableShowAdsOpenForeground(App.instance, false)
        App.instance.disableAdOpenForeground()
        initSubsRadioButton(
            binding.viewMonthly,
            binding.tvSubsMonth,
            0,
            getString(R.string.subs_per_month)
        )
        // The annual product is the default purchase. It is reassigned on every rebuild, so a data
        // update resets the choice to annual even after the user tapped another row.
        skuPro = App.instance.billingManager.findBillingModel(skuSubs[1], BillingClient.SkuType.SUBS)
        initSubsRadioButton(
            binding.viewAnnual,
            binding.tvSubsAnnual,
            1,
            getString(R.string.subs_per_year)
        )

        initSubsRadioButton(
            binding.viewForever, binding.tvSubsForever,
            2, getString(R.string.lifetime_offers)
        )
    }

    private fun initSubsRadioButton(
        radioButton: View,
        tvPrice: TextView,
        index: Int,
        priceStrFormat: String
    ) {
        var typeSub: String = BillingClient.SkuType.SUBS
        // Index 2 uses the one-time product id from resources with type INAPP. Indices 0 and 1 use
        // subscription ids.
        val productID = if (index == 2) getString(R.string.pro_one_time) else skuSubs[index]
        // Holds the length of the last appended price segment when a subscription has more than
        // one price. The value -1 means no strikethrough.
        var oldPrice = -1
        var price: String? = ""
        var priceFormat = ""
        if (index == 2) {
            typeSub = BillingClient.SkuType.INAPP
        }
        val billingModel = App.instance.billingManager.findBillingModel(productID, typeSub)

        if (billingModel != null) {
            if (billingModel.typeProduct == BillingClient.SkuType.INAPP) {
                price = billingModel.pricesOneTime
                try {
                    // Falls back to a plain "%s" replacement if String.format throws on the
                    // resource pattern.
                    priceFormat = String.format(priceStrFormat, price)
                } catch (ex: Exception) {
                    priceFormat = priceStrFormat.replace("%s", price!!)
                }

            } else {
                // Each price is formatted and appended with a trailing space. For example, prices
                // "$0.99" and "$4.99" with "%s/month" give "$0.99/month $4.99/month ", and
                // oldPrice becomes 12, the length of "$4.99/month ". The lambda's index shadows
                // the row index.
                billingModel.prices.forEachIndexed { index, s ->
                    var temp: String
                    price = s.formattedPrice

                    try {
                        temp = String.format(priceStrFormat, price)
                    } catch (ex: Exception) {
                        temp = priceStrFormat.replace("%s", price!!)
                    }
                    Timber.e(
                        "initSubsRadioButton ${billingModel.productId} price: $price s: $priceFormat temp: $temp"
                    )
                    priceFormat += "$temp "
                    if (index > 0) {
                        oldPrice = "$temp ".length
                    }
                }
            }

        } else {
            price = ""
            // With no model, the pattern is filled with an empty price and slashes are dropped, so
            // "%s/month" becomes "month".
            priceFormat = priceStrFormat.format(price).replace("/", "")
        }
        var strPrice = SpannableString(priceFormat)
        // Strike through the last price when the product has more than one pricing phase
        if (oldPrice > 0) {
            // From the example, a length of 24 minus 12 spans characters 12 to 24, which strikes
            // through the second price and its trailing space.
            val startSpan = priceFormat.length - oldPrice
            val endSpan = priceFormat.length
            strPrice.setSpan(StrikethroughSpan(), startSpan, endSpan, 0)
        }
        tvPrice.text = strPrice
        // A tap highlights the tapped row and resets the other two. It then looks up this row's
        // model again, so skuPro follows the last tap.
        radioButton.setOnClickListener { view ->
            if (view.id == binding.viewAnnual.id) {
                binding.viewAnnual.setBackgroundResource(R.drawable.bg_subs_on)
                binding.viewForever.setBackgroundResource(R.drawable.bg_subs_off)
                binding.viewMonthly.setBackgroundResource(R.drawable.bg_subs_off)
            } else if (view.id == binding.viewForever.id) {
                binding.viewForever.setBackgroundResource(R.drawable.bg_subs_on)
                binding.viewAnnual.setBackgroundResource(R.drawable.bg_subs_off)
                binding.viewMonthly.setBackgroundResource(R.drawable.bg_subs_off)
            } else if (view.id == binding.viewMonthly.id) {
                binding.viewMonthly.setBackgroundResource(R.drawable.bg_subs_on)
                binding.viewForever.setBackgroundResource(R.drawable.bg_subs_off)
                binding.viewAnnual.setBackgroundResource(R.drawable.bg_subs_off)
            }
            skuPro = App.instance.billingManager.findBillingModel(
                productID,
                typeSub
            )
        }

    }

    private fun observerData() {
        // Either product list changing rebuilds all three rows.
        App.instance.billingManager.mLiveDataSkuSubs.observe(viewLifecycleOwner) {
            initSubsContent()
        }
        App.instance.billingManager.mLiveDataSkuInApp.observe(viewLifecycleOwner) {
            initSubsContent()
        }
        // A true event closes this screen.
        mainViewModel.liveEventBackClickBuy.observe(viewLifecycleOwner) {
            if (it) {
                Navigation.findNavController(binding.root).popBackStack()
            }
        }
    }
}
