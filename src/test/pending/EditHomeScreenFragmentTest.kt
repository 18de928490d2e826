package com.beldezo.lockscreen.os12.ui.main.edit_home_screen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.ui.adapter.recycler.ColorCustomAdapter
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewCustomColor
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Customising a theme's home screen, reached as the lock editor reaches it; Done applies the theme with it. */
@RunWith(RobolectricTestRunner::class)
class EditHomeScreenFragmentTest {
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    private fun <T : View> View.findOf(cls: Class<T>): T? {
        if (cls.isInstance(this)) return cls.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findOf(cls)?.let { return it }
        return null
    }

    private inline fun <reified T : View> View.find(): T? = findOf(T::class.java)

    @Test
    fun colourHomeScreenIsSavedWithTheAppliedTheme() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navControllerMain.navigate(
            R.id.editHomeScreenFragment,
            bundleOf("key_theme_edit_home" to Gson().toJson(ItemMyScreen()), "key_theme_is_create" to true)
        )
        idle()
        main.findViewById<View>(R.id.cvColor)!!.performClick()
        idle()
        val grid = main.window.decorView.find<ViewCustomColor>()!!.find<RecyclerView>()!!
        ColorCustomAdapter.onColorClick(grid.adapter as ColorCustomAdapter, "#FF3B30", 5, grid)
        main.findViewById<View>(R.id.tvDone)!!.performClick()
        for (i in 0 until 50) {
            idle(200)
            if (ThemeHelper.itemCurrentTheme.id > 0) break
            Thread.sleep(20)
        }

        val home = ThemeHelper.itemCurrentTheme.homeScreen
        assertEquals(1, home.type)
        assertEquals("#FF3B30", home.colorNormal.colorCurrent)
    }
}
