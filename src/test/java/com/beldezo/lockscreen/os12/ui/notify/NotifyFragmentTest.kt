/*
 * Checks that NotifyFragment, added to a plain AppCompatActivity, shows the preview mode stored
 * under key_type_preview_notify and titles its header Notifications.
 */
package com.beldezo.lockscreen.os12.ui.notify

import androidx.appcompat.app.AppCompatActivity
import com.beldezo.lockscreen.os12.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The older notification screen (no route; hosted in a plain activity) shows the stored preview mode. */
@RunWith(RobolectricTestRunner::class)
class NotifyFragmentTest {
    @Test
    fun showsTheStoredPreviewMode() {
        // Written before the fragment exists, and nothing updates the view afterwards, so the text
        // can only come from what the fragment reads while its view is created.
        App.tinyDB.preferences.edit().putString("key_type_preview_notify", "Never").commit()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = NotifyFragment()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()

        assertEquals("Never", fragment.binding.tvPreviewType.text.toString())
        assertEquals("Notifications", fragment.binding.layoutHeader.tvTitle.text.toString())
        // No use block closes this controller, so the activity is destroyed by hand.
        controller.destroy()
    }
}
