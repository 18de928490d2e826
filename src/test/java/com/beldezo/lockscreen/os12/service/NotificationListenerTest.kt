/*
 * Drives the notification listener directly. It is created without binding and marked connected by
 * hand. Each notification is first placed in the shadow's active list, so the listener's cancel
 * calls have something to act on. The listener's grouping is read back from NotyManager.listGroup
 * as titles, and the delete calls are checked against the shadow's active notifications.
 */
package com.beldezo.lockscreen.os12.service

import android.app.Notification
import android.service.notification.StatusBarNotification
import com.beldezo.lockscreen.os12.data.repository.NotyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationListenerTest {
    private lateinit var listener: NotificationListener

    @Before
    fun connect() {
        listener = Robolectric.buildService(NotificationListener::class.java).create().get()
        // Creating the service does not connect it, so the test calls onListenerConnected itself.
        listener.onListenerConnected()
    }

    /** An app posts a notification: the system adds it to the active ones and tells the listener. */
    private fun post(pakage: String, id: Int): StatusBarNotification {
        // Channel "c" and the title "<package> <id>" let each notification be told apart in the
        // titles read back.
        val notification = Notification.Builder(RuntimeEnvironment.getApplication(), "c")
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle("$pakage $id").setContentText("text $id").build()
        // The shadow returns the key it assigned. The posted object is looked up by that key, so
        // the listener gets the very instance the system lists.
        val key = shadowOf(listener).addActiveNotification(pakage, id, notification)
        val sbn = listener.activeNotifications.first { it.key == key }
        listener.onNotificationPosted(sbn)
        return sbn
    }

    /**
     * One inner list of titles per group, in the order NotyManager keeps the groups.
     */
    private fun titles() = NotyManager.listGroup.map { group -> group.map { it.title } }

    @Test
    fun postedNotificationsAreGroupedByAppNewestFirst() {
        // Trace: b was posted last, so its group comes first, and inside each group the newest id
        // leads. The result is b3, b2, b1, then a2, a1.
        post("com.app.a", 1)
        post("com.app.b", 1)
        post("com.app.a", 2)
        post("com.app.b", 2)
        post("com.app.b", 3)
        assertEquals(
            listOf(listOf("com.app.b 3", "com.app.b 2", "com.app.b 1"), listOf("com.app.a 2", "com.app.a 1")),
            titles()
        )
    }

    @Test
    fun aRemovedNotificationDisappearsAndItsEmptyGroupToo() {
        val a1 = post("com.app.a", 1)
        val b1 = post("com.app.b", 1)
        post("com.app.b", 2)
        // Removing b1 leaves b2 in its group. Removing a1 empties group a, and the empty group is
        // dropped rather than kept.
        listener.onNotificationRemoved(b1)
        listener.onNotificationRemoved(a1)
        assertEquals(listOf(listOf("com.app.b 2")), titles())
    }

    @Test
    fun dismissClearGroupAndClearAllCancelInTheSystem() {
        val a1 = post("com.app.a", 1)
        val a2 = post("com.app.a", 2)
        val b1 = post("com.app.b", 1)
        post("com.app.b", 2)
        // The same key goes in both key arguments. Of the four active notifications only b1 is
        // cancelled, leaving three.
        listener.deleteNoty(b1.packageName, b1.key, b1.key)
        assertEquals(3, listener.activeNotifications.size)
        // Cancels a1 and a2 in one call, leaving b2 as the only active notification.
        listener.deleteGroup(arrayOf(a1.key, a2.key))
        assertEquals(listOf("com.app.b"), listener.activeNotifications.map { it.packageName })
        // Clearing all empties the system's active list.
        listener.deleteAllNoty()
        assertTrue(listener.activeNotifications.isEmpty())
    }
}
