/*
 * Runs ThemeHelper over a real database. It applies two themes, simulates a restart by clearing
 * the current theme and reloading, then deletes one. The list object first read from
 * ThemeHelper.listTheme must stay the same instance and change in place, and the database must
 * agree after a reload.
 */
package com.beldezo.lockscreen.os12.data.repository

import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.di.DatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeHelperTest {

    /**
     * Themes are told apart only by colorTime.
     */
    private fun theme(color: Int) = ItemMyScreen().apply { colorTime = color }

    @Test
    fun applyKeepsTheThemeAcrossARestartAndDeleteUpdatesTheSharedList() {
        val context = RuntimeEnvironment.getApplication()
        SharedPreferenceHelper.init(context)
        val db = DatabaseModule.provideWidgetDb(context)
        ThemeHelper.init(context, LockScreenRepository(DatabaseModule.provideWidgetDao(db)))
        // Loads the stored list before applyTheme, which adds to it.
        ThemeHelper.getListThemeFirstTime()
        // Kept so the test can check that later calls mutate this instance instead of replacing
        // it.
        val list = ThemeHelper.listTheme

        ThemeHelper.applyTheme(theme(1))
        ThemeHelper.applyTheme(theme(2))
        // Applying appends: first colour 1, then 2.
        assertEquals(listOf(1, 2), list.map { it.colorTime })
        assertEquals(2, ThemeHelper.itemCurrentTheme.colorTime)

        // a new start reads the list and the applied theme back from the database
        ThemeHelper.itemCurrentTheme = ItemMyScreen()
        ThemeHelper.getListThemeFirstTime()
        ThemeHelper.getThemeCurrentApply()
        // Reloading fills the same list object, with no duplicates left from the earlier session.
        assertSame(list, ThemeHelper.listTheme)
        assertEquals(2, list.size)
        assertEquals(2, ThemeHelper.itemCurrentTheme.colorTime)

        // deleting the current theme removes it from the shared list and applies the one left
        var deleted = false
        // The callback receives whether the delete succeeded.
        ThemeHelper.deleteTheme(false, 1) { deleted = it }
        assertTrue(deleted)
        assertEquals(listOf(1), list.map { it.colorTime })
        assertEquals(1, ThemeHelper.itemCurrentTheme.colorTime)
        // A fresh load from the database still gives one theme, so the delete was stored and not
        // only made in memory.
        ThemeHelper.getListThemeFirstTime()
        assertEquals(listOf(1), list.map { it.colorTime })
        db.close()
    }
}
