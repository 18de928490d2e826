package premium

import com.beldezo.lockscreen.os12.App

/** The premium check the ad code calls: the local purchase state held by the billing manager. */
object AppUtils {
    /** [app] names the application (`App.Companion`); the state is the one App holds. */
    @JvmStatic
    fun isPremium(app: Any?): Boolean = App.isPremium()
}
