package com.beldezo.lockscreen.os12.data.repository

import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.model.EmojiStyle
import com.beldezo.lockscreen.os12.data.model.ItemWidget
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.di.DatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LockScreenRepositoryTest {

    @Test
    fun savedThemeReadsBackAndAnEditReplacesIt() {
        val db = DatabaseModule.provideWidgetDb(RuntimeEnvironment.getApplication())
        val repository = LockScreenRepository(DatabaseModule.provideWidgetDao(db))
        val theme = ItemMyScreen()
        theme.typeTheme = 3
        theme.emojiStyle = EmojiStyle("circle", ColorVibration("#FFC661", "#5AC8FA"), arrayListOf("😀"), "")
        theme.listWidget = arrayListOf(ItemWidget(7, 42))
        theme.itemDeepEffect.pathBgDeepEffectOriginal = "file:///android_asset/category/featured/1/background.png"

        theme.id = repository.insertMyScreen(theme)
        theme.colorTime = 0xFF000000.toInt()
        repository.insertMyScreen(theme)

        val all = repository.allImageMyScreen
        assertEquals(1, all.size)
        val read = repository.getItemMyScreenById(theme.id)!!
        assertEquals(3, read.typeTheme)
        assertEquals(0xFF000000.toInt(), read.colorTime)
        assertEquals("#5AC8FA", read.emojiStyle.backgroundColor.colorCurrent)
        assertEquals(42, read.listWidget[0].positionViewWidget)
        assertEquals(theme.itemDeepEffect.pathBgDeepEffectOriginal, read.itemDeepEffect.pathBgDeepEffectOriginal)
        db.close()
    }
}
