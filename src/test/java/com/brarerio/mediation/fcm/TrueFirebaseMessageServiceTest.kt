package com.brarerio.mediation.fcm

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message, delivered as Android delivers it, reaches the app's handler. */
@RunWith(RobolectricTestRunner::class)
class TrueFirebaseMessageServiceTest {
    private fun <T> poll(get: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing arrived")
    }

    @Test
    fun aMessageWithANotificationPartReachesTheHandler() {
        val app = RuntimeEnvironment.getApplication()
        // what Play services broadcasts for a high-priority message with a notification part
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("google.message_id", "1").putExtra("from", "sender").putExtra("gcm.n.e", "1")
            .putExtra("gcm.notification.title", "New themes").putExtra("gcm.notification.body", "Ten new lock screens"))
        // the receiver hands it on from a worker thread: Android starts the service declared for it
        val started = poll {
            generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.action == "com.google.firebase.MESSAGING_EVENT" }
        }
        assertEquals(TrueFirebaseMessageService::class.java.name, started.component!!.className)
        Robolectric.buildService(TrueFirebaseMessageService::class.java, started).create().startCommand(0, 1)

        val message = poll { TrueFirebaseMessageService.MessageHolder.instance?.messages?.value }
        assertEquals("Ten new lock screens", message.notification!!.body)
    }
}
