package com.beldezo.lockscreen.os12

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the program as the launcher does, under Robolectric: opens the manifest's launcher
 * activity, lets each screen go where it goes by itself, prints each activity and navigation
 * destination reached and saves a PNG of each screen under target/start-run/.
 * Not a test (surefire's default names leave it out); run it with
 * `mvn -B test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    private val out = File("target/start-run").apply { mkdirs() }
    private var shot = 0

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
            println("activity: ${cls.name}")
            save(activity, cls.simpleName)
            if (activity is MainActivity && !activity.isFinishing) {
                val destination = activity.navControllerMain.currentDestination
                println("destination: ${destination?.displayName}")
                save(activity, destination?.displayName?.substringAfterLast('/') ?: "none")
            }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        if (view.width <= 0 || view.height <= 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(++shot, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.path}")
    }
}
