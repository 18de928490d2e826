package com.beldezo.lockscreen.os12.ui.main.edit_lock

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.model.EmojiStyle
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.views.edit.type_emoji.ViewFunctionTypeEmoji
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomBackgroundColorEmoji
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomSelectEmoji
import com.beldezo.lockscreen.os12.utils.SettingUtils
import com.google.gson.Gson
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

/** The lock-screen editor, opened the way the lock opens it (MainActivity, action_edit_lock). */
@RunWith(RobolectricTestRunner::class)
class EditFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    private fun openEditor(theme: ItemMyScreen): EditFragment {
        val intent = Intent("action_edit_lock").setClass(app, MainActivity::class.java)
            .putExtra(SettingUtils.EXTRA_VALUE_INTENT, bundleOf("theme_intent" to Gson().toJson(theme)))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostMain)!!
        return host.childFragmentManager.primaryNavigationFragment as EditFragment
    }

    /** Taps Done and returns the theme once it is in My Screens (the database). */
    private fun save(fragment: EditFragment): ItemMyScreen {
        fragment.binding.tvDone.performClick()
        val repository = EntryPointAccessors.fromApplication(app, EditViewModel.RepositoryEntryPoint::class.java)
            .lockScreenRepository()
        repeat(50) {
            idle(600)
            repository.allImageMyScreen.firstOrNull()?.let { return it }
            Thread.sleep(20)
        }
        fail("the edited theme was not saved")
        throw IllegalStateException()
    }

    private inline fun <reified T : View> View.find(): T? {
        if (this is T) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find<T>()?.let { return it }
        return null
    }

    @Test
    fun emojiLockScreenIsSavedWithThePickedEmojisAndBackground() {
        val theme = ItemMyScreen().apply {
            typeTheme = 1
            emojiStyle = EmojiStyle("grid_large", ColorVibration("#FFC661", "#FFC661"), arrayListOf("\uD83D\uDE00"), "")
        }
        val fragment = openEditor(theme)
        val emojiEditor = fragment.requireView().find<ViewFunctionTypeEmoji>()!!

        emojiEditor.findViewById<View>(R.id.imImage).performClick()
        idle()
        emojiEditor.find<CustomSelectEmoji>()!!.onClickEmoji("\uD83D\uDC36", "\uD83D\uDC36", false)
        emojiEditor.findViewById<View>(R.id.imColor).performClick()
        idle()
        val swatches = emojiEditor.find<CustomBackgroundColorEmoji>()!!.find<RecyclerView>()!!
        swatches.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<View>(R.id.vColor).performClick()
        idle()

        val saved = save(fragment)
        assertEquals(1, saved.typeTheme)
        assertTrue(saved.emojiStyle.emojis.contains("\uD83D\uDC36"))
        assertEquals("#FF3B30", saved.emojiStyle.backgroundColor.colorPrimary)
        assertTrue(File(saved.pathThumb).exists())
    }

    @Test
    fun astronomyLockScreenIsSavedWithThePictureShown() {
        val fragment = openEditor(ItemMyScreen().apply { typeTheme = 5 })
        val saved = save(fragment)
        assertEquals(5, saved.typeTheme)
        assertEquals("file:///android_asset/category/astronomy/moon.png", saved.itemDeepEffect.pathBgDeepEffectOriginal)
    }
}
