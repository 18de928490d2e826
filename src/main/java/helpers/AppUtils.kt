package helpers

import com.beldezo.lockscreen.os12.App

/** The premium check under the name the colour editor uses: BillingManager's answer, through App. */
object AppUtils {
    @JvmStatic
    fun isPremium(app: Any?): Boolean = App.isPremium()
}
