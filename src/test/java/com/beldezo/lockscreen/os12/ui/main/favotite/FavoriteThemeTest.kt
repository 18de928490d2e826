/*
 * Checks the first-run favourite-theme screen in MainActivity. After navigating there, it waits up
 * to five real seconds for at least four themes. It lays the list out by hand, taps four items and
 * expects the adapter to hold only three selected. It then taps Next and expects the home
 * destination, plus the IS_FAVORITE_SELECTED preference written as true within the same deadline.
 */
package com.beldezo.lockscreen.os12.ui.main.favotite

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.ui.adapter.recycler.FavoriteAdapter
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.settings.assertWhole
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first run's choice of favourite themes (at most three), then home for good. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class FavoriteThemeTest {
    /**
     * Advances the main looper's clock by one second and runs the tasks that fall due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    @Test
    fun upToThreeFavouritesAreChosenAndNextLeadsHome() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val main = controller.setup().get()
            main.navControllerMain.navigate(R.id.favoriteThemeFragment)
            idle()
            val list = main.findViewById<RecyclerView>(R.id.rcvFavorite)!!
            // One real-time deadline, five seconds from here, bounds both waits below.
            val end = System.currentTimeMillis() + 5_000
            // The themes arrive asynchronously, so the loop alternates short sleeps with looper
            // time until four items exist or time runs out.
            while ((list.adapter?.itemCount ?: 0) < 4 && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                idle()
            }
            // Measuring and laying out at 1080x1800 px by hand binds the first positions, so their
            // view holders can be fetched.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1800)
            // The fourth tap goes past the limit and must not be added.
            repeat(4) { list.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
            assertEquals(3, (list.adapter as FavoriteAdapter).getSelectedThemes().size)

            val next = main.findViewById<View>(R.id.tvNext)!!
            assertWhole(next)
            next.performClick()
            idle()
            assertEquals(R.id.homeFragment, main.navControllerMain.currentDestination!!.id)
            // The flag may be written after navigation, so this polls until the shared deadline.
            while (!SharedPreferenceHelper.getBoolean("IS_FAVORITE_SELECTED", false) && System.currentTimeMillis() < end) Thread.sleep(20)
            assertTrue(SharedPreferenceHelper.getBoolean("IS_FAVORITE_SELECTED", false))
        }
    }
}
