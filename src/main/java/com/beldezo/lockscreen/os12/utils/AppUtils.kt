package com.beldezo.lockscreen.os12.utils

import android.content.Context
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemOnboarding
import timber.log.Timber
import java.io.IOException
import java.io.InputStream
import java.util.Locale

object AppUtils {
    private val COLOR_SELECTED = Color.parseColor("#007AFF")
    private val COLOR_UNSELECTED = Color.parseColor("#E5E5EA")
    private val TEXT_UNSELECTED = Color.parseColor("#1C1C1E")

    /** Runs [action] on the main thread after [delay] ms; an exception it throws is logged, not thrown. */
    fun safeDelay(delay: Long, action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                action()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }, delay)
    }

    /** A Discover category's title, by the editor type it opens (1 emoji ... 5 astronomy), in the chosen language. */
    fun getCategoryName(categoryType: Int): String =
        listOf(R.string.emojis, R.string.photo, R.string.color, R.string.weather, R.string.astronomy).getOrNull(categoryType - 1)
            ?.let { App.appContext.createConfigurationContext(Configuration().apply { setLocale(Locale(LocaleUtils.codeLanguageCurrent)) }).getString(it) } ?: ""

    /** Shows the permission's description [resId] (may hold simple HTML, e.g. bold) in [textView]. */
    fun initTextContentPermission(context: Context, textView: TextView, resId: Int) {
        textView.text = HtmlCompat.fromHtml(context.getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** The chosen step's button is tinted blue with white text, the others grey with dark text. */
    fun setBackgroundTintSelect(context: Context, textView: TextView, isSelect: Boolean) {
        textView.backgroundTintList = ColorStateList.valueOf(if (isSelect) COLOR_SELECTED else COLOR_UNSELECTED)
        textView.setTextColor(if (isSelect) Color.WHITE else TEXT_UNSELECTED)
    }

    fun assetExists(assetManager: AssetManager, path: String): Boolean {
        return try {
            assetManager.open(path).close()
            true
        } catch (e: IOException) {
            false
        }
    }

    fun readInputStreamAsString(inputStream: InputStream): String =
        inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }

    /** Gives every TextView in [view] (itself or its descendants) the text colour [color]. */
    fun updateTextColors(view: View, color: Int) {
        if (view is TextView) view.setTextColor(color)
        if (view is ViewGroup) for (i in 0 until view.childCount) updateTextColors(view.getChildAt(i), color)
    }

    /** The pages of the first-run intro. */
    fun getListItemOnboard(context: Context): List<ItemOnboarding> = listOf(
        ItemOnboarding(context.getString(R.string.start_onboard_title_1), context.getString(R.string.start_onboard_content_1), R.drawable.start_onboard_image),
        ItemOnboarding(context.getString(R.string.start_onboard_title_2), context.getString(R.string.start_onboard_content_2), R.drawable.start_onboard_image),
        ItemOnboarding(context.getString(R.string.start_onboard_title_3), context.getString(R.string.start_onboard_content_3), R.drawable.start_onboard_image),
        ItemOnboarding(context.getString(R.string.start_onboard_title_4), context.getString(R.string.start_onboard_content_4), R.drawable.start_onboard_image)
    )

    /** Whether premium was bought ([app] names the application); the state App holds. */
    fun isPremium(app: Any?): Boolean = App.isPremium()
}
