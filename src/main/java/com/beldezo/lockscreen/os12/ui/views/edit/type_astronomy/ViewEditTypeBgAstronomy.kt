/*
 * Lets the user pick an astronomy background by swiping a pager. The pager's pages come from the
 * asset folder's styles.json, which is read once while the view is built. Each selected page, and
 * each setItemMyScreen call, writes the picture path into both path fields of the theme's
 * itemDeepEffect and loads it into imBackgroundFirst through Glide. The listener given to
 * setListenerResourceReady is called after every load, whether it succeeds or fails. It therefore
 * has to be set before setItemMyScreen if it is to hear the first load.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.type_astronomy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayoutMediator
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.model.WeatherBackground
import com.beldezo.lockscreen.os12.databinding.LayoutEditBackgroundAstronomyBinding
import com.beldezo.lockscreen.os12.ui.adapter.pager.WeatherBgPagerAdapter
import com.beldezo.lockscreen.os12.ui.views.LayoutBaseTypeEdit
import org.json.JSONArray

/**
 * Editor panel of an astronomy lock screen: swiping the pager picks one of the astronomy pictures
 * (assets category/astronomy, listed in its styles.json), stored as the theme's background path.
 */
class ViewEditTypeBgAstronomy(context: Context, attrs: AttributeSet?) : LayoutBaseTypeEdit(context, attrs) {
    private val binding = LayoutEditBackgroundAstronomyBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Built in a property initializer after binding, so the asset list is read once per view and
     * never reloaded.
     */
    private val adapter = WeatherBgPagerAdapter(getListAstronomyBackground())
    private var itemMyScreen: ItemMyScreen? = null
    private var listenerResourceReady: (() -> Unit)? = null

    init {
        binding.vpAstronomy.adapter = adapter
        binding.vpAstronomy.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val item = adapter.list[position]
                // Both fields get the same path, so a swipe counts as a new original as well as
                // the edited picture; before setItemMyScreen the item is null and only the label
                // and picture change.
                itemMyScreen?.itemDeepEffect?.pathBgDeepEffectAfterEdit = item.path
                itemMyScreen?.itemDeepEffect?.pathBgDeepEffectOriginal = item.path
                binding.tvType.text = item.name
                loadBackground(item.path)
            }
        })
        // The tab callback sets no text, so the tabs only mirror the page count and the current
        // page.
        TabLayoutMediator(binding.tabLayout, binding.vpAstronomy) { _, _ -> }.attach()
    }

    fun setListenerResourceReady(listener: () -> Unit) {
        listenerResourceReady = listener
    }

    fun setItemMyScreen(itemMyScreen: ItemMyScreen) {
        this.itemMyScreen = itemMyScreen
        // indexOfFirst gives -1 when the stored path is not one of the listed pictures.
        val position = adapter.list.indexOfFirst { it.path == itemMyScreen.itemDeepEffect.pathBgDeepEffectOriginal }
        // Page 0 is skipped because a newly set pager already starts there.
        if (position > 0) binding.vpAstronomy.setCurrentItem(position, false)
        // An unknown path falls back to the first listed picture; with an empty list the path is
        // empty, and the check below writes nothing back.
        val path = if (position >= 0) adapter.list[position].path else adapter.list.firstOrNull()?.path ?: ""
        // Only a fallback is written into the theme, so a stored path that matches a page is left
        // as it is.
        if (position < 0 && path.isNotEmpty()) {
            itemMyScreen.itemDeepEffect.pathBgDeepEffectAfterEdit = path
            itemMyScreen.itemDeepEffect.pathBgDeepEffectOriginal = path
        }
        loadBackground(path)
    }

    /** Shows the picture; the listener hears when it is drawn (or failed), so saving can wait for it. */
    private fun loadBackground(path: String) {
        // Both callbacks return false, so Glide still puts the result or error into the view; the
        // listener only observes the outcome.
        Glide.with(binding.imBackgroundFirst).load(path).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                listenerResourceReady?.invoke()
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listenerResourceReady?.invoke()
                return false
            }
        }).into(binding.imBackgroundFirst)
    }

    private fun getListAstronomyBackground(): ArrayList<WeatherBackground> {
        val list = arrayListOf<WeatherBackground>()
        // Any failure (missing file, bad JSON, missing key) ends the loop but keeps the items
        // already added, so the pager may show fewer pages or none.
        try {
            val json = context.assets.open("$FOLDER/styles.json").use { String(it.readBytes(), Charsets.UTF_8) }
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                val name = item.getString("name")
                // A name such as "moon" looks up the string resource background_astronomy_moon; 0
                // means none exists, and the raw name is shown instead.
                val resId = resources.getIdentifier("background_astronomy_$name", "string", context.packageName)
                // Each entry's path is prefixed with the asset URL of FOLDER so Glide can load it
                // directly.
                list.add(
                    WeatherBackground(
                        if (resId != 0) context.getString(resId) else name,
                        "file:///android_asset/$FOLDER/" + item.getString("path")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    fun hideViewToSaveThumb() {
        // Only the function group is hidden; the picture stays for the saved thumbnail.
        binding.groupFunction.visibility = GONE
    }

    companion object {
        const val FOLDER = "category/astronomy"
    }
}
