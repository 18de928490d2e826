package app.ads.bridge

import com.beldezo.lockscreen.os12.App

/** The premium check under the name the theme list and date editor use: BillingManager's answer. */
object AppUtils2 {
    @JvmStatic
    fun isPremium(app: Any?): Boolean = App.isPremium()
}
