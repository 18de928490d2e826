package com.beldezo.lockscreen.os12.ui.main.home

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.ui.dialog.DeleteMyScreenBottomSheet
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.main.home.myscreen.MyScreenFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My Screen: the saved lock screens, setting one current, deleting one. */
@RunWith(RobolectricTestRunner::class)
class MyScreenTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)

    private fun Fragment.all(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun savedLockScreensAreListedSetCurrentAndDeleted() {
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        ThemeHelper.applyTheme(ItemMyScreen().apply { colorTime = 1 })
        ThemeHelper.applyTheme(ItemMyScreen().apply { colorTime = 2 })
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
        val main = controller.setup().get()
        main.findViewById<View>(R.id.vClickMyScreen)!!.performClick()
        idle()
        val pages = main.findViewById<RecyclerView>(R.id.vp_my_screens)!!
        val dots = main.findViewById<RecyclerView>(R.id.rvIndicator)!!
        assertEquals(2, pages.adapter!!.itemCount)
        assertEquals(2, dots.adapter!!.itemCount)

        // the first page is shown: it becomes the lock screen
        main.findViewById<View>(R.id.tv_set_current)!!.performClick()
        assertEquals(1, ThemeHelper.itemCurrentTheme.colorTime)

        pages.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        val myScreen = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<MyScreenFragment>().single()
        val sheet = myScreen.childFragmentManager.findFragmentByTag("DeleteMyScreenBottomSheet") as DeleteMyScreenBottomSheet
        sheet.binding.tvDelete.performClick()
        idle()
        assertEquals(1, pages.adapter!!.itemCount)
        assertEquals(1, dots.adapter!!.itemCount)
        assertEquals(listOf(2), ThemeHelper.listTheme.map { it.colorTime })
        assertEquals(2, ThemeHelper.itemCurrentTheme.colorTime)
        }
    }
}
