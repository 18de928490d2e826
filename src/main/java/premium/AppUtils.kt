package premium

import com.beldezo.lockscreen.os12.App

/** The premium check under the name the base screens use: BillingManager's answer, through App. */
object AppUtils {
    @JvmStatic
    fun isPremium(app: Any?): Boolean = App.isPremium()
}

/** The same check as a function, as the settings and editor screens import it. */
fun isPremium(app: Any?): Boolean = App.isPremium()
