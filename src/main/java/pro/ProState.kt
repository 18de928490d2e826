package pro

import com.beldezo.lockscreen.os12.App

/** The premium check under the name the discover screen uses: BillingManager's answer. */
object ProState {
    @JvmStatic
    fun isPro(app: Any?): Boolean = App.isPremium()
}
