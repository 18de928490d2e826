/*
 * Lets the user pick a weather background by swiping a ViewPager2 whose pages come from a JSON
 * list in the app's assets, with a TabLayout acting as page dots. Swiping writes the chosen page's
 * path into itemMyScreen's deep-effect data and shows the page's name. Assigning itemMyScreen does
 * the reverse: it moves the pager to the matching page and loads that image into
 * imBackgroundFirst. listenerResourceReady fires once that load ends, whether it succeeds or
 * fails.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.type_weather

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
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.model.WeatherBackground
import com.beldezo.lockscreen.os12.databinding.LayoutEditBackgroundWeatherBinding
import com.beldezo.lockscreen.os12.ui.adapter.pager.WeatherBgPagerAdapter
import com.beldezo.lockscreen.os12.ui.views.LayoutBaseTypeEdit

import java.io.InputStream
import java.nio.charset.StandardCharsets

import org.json.JSONArray

import timber.log.Timber

class ViewEditTypeBgWeather : LayoutBaseTypeEdit {
    private lateinit var binding: LayoutEditBackgroundWeatherBinding
    private lateinit var weatherBgPagerAdapter: WeatherBgPagerAdapter
    private val prefixStringWeather = "background_weather_"
    var listenerResourceReady :(()->Unit)? = null


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutEditBackgroundWeatherBinding.inflate(LayoutInflater.from(context), this, true)
        weatherBgPagerAdapter = WeatherBgPagerAdapter(getListWeatherBackground())
        // Keeps up to three pages built on each side of the current one.
        binding.vpWeather.offscreenPageLimit = 3
        binding.vpWeather.adapter = weatherBgPagerAdapter// Setting the Adapter with the ViewPager
        binding.vpWeather.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Both paths get the page's path, so a swipe discards any earlier edited
                    // version. Nothing is written while itemMyScreen is null.
                    itemMyScreen?.itemDeepEffect?.pathBgDeepEffectAfterEdit =
                        weatherBgPagerAdapter.list[position].path
                    itemMyScreen?.itemDeepEffect?.pathBgDeepEffectOriginal =
                        weatherBgPagerAdapter.list[position].path
                    binding.tvType.text = weatherBgPagerAdapter.list[position].name
                }
            })
        }
        // Creates one tab per adapter page and keeps the selected tab in step with the pager.
        TabLayoutMediator(
            binding.tabLayout,
            binding.vpWeather
        ) { tab: TabLayout.Tab, position: Int ->
            configureTab(tab, position)
        }.attach()

        binding.vpWeather.post {
            logPostedLoad()
        }
    }
    private fun logPostedLoad() {
        Timber.e("devuser ")
    }

    // Tabs only act as page indicators, so they get no text or icon
    private fun configureTab(tab: TabLayout.Tab, position: Int) {

    }

   


    var itemMyScreen: ItemMyScreen? = null
        get() = field
        set(value) {
            // A null assignment is ignored, and the previous item stays.
            if (value == null) return
            // Stored before setCurrentItem, so any onPageSelected that the call triggers writes
            // into this new item.
            field = value
            // Finds the first page whose path equals the item's original background path. position
            // stays -1 when none matches.
            var position = -1
            weatherBgPagerAdapter.list.forEachIndexed { index, itemBg ->
                if (position == -1 && itemBg.path == value.itemDeepEffect.pathBgDeepEffectOriginal) {
                    position = index
                }
            }
            binding.vpWeather.setCurrentItem(position, false)
            // Prefers the stored original path, then the first page, then an empty string. For
            // example, an empty original path with a non-empty list loads list[0].path.
            val im = if (value.itemDeepEffect.pathBgDeepEffectOriginal.isNotEmpty()) value.itemDeepEffect.pathBgDeepEffectOriginal
                     else if(weatherBgPagerAdapter.list.size > 0) weatherBgPagerAdapter.list[0].path
                     else "" // gán tạm để check load ảnh ready
            // Both callbacks invoke listenerResourceReady, so the owner learns the load ended even
            // on failure. Returning false leaves Glide's own handling of the result in place.
            Glide.with(binding.imBackgroundFirst).load(im).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    listenerResourceReady?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                   listenerResourceReady?.invoke()
                    return false
                }
            }).into(binding.imBackgroundFirst)

        }

   /**
    * Parses the asset file as a JSON array of objects with name and path. Each path is prefixed
    * with the android_asset URI so Glide can load it, and each name goes through getNameShow. Any
    * exception is printed, and whatever was parsed before it is returned, possibly an empty list.
    */
   private fun getListWeatherBackground(): ArrayList<WeatherBackground> {
        val listBg: ArrayList<WeatherBackground> = arrayListOf()
        var inputStream: InputStream? = null
        try {
            val myAssetManager = context.assets
            inputStream = myAssetManager.open("category/weather_phase2/styles.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            val json = String(buffer, StandardCharsets.UTF_8)
            val jsonArr = JSONArray(json)
            for (position in 0 until jsonArr.length()) {
                val objectJson = jsonArr.getJSONObject(position)
                if (objectJson != null) {
                    val nameJson = objectJson.getString("name")
                    val pathJson =
                        "file:///android_asset/category/weather_phase2/" + objectJson.getString("path")
                    val nameShow = getNameShow(nameJson)
                    listBg.add(WeatherBackground(nameShow, pathJson))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return listBg
    }

    /**
     * Looks up a string resource named prefixStringWeather plus the JSON name; getIdentifier
     * returns 0 when that resource is absent. For example, a name "rain" shows the text of
     * background_weather_rain if it exists and "rain" otherwise.
     */
    private fun getNameShow(nameDefault: String): String {
        var nameShow = nameDefault
        val pkgName = context.packageName
        val resId =
            resources.getIdentifier(prefixStringWeather + nameDefault, "string", pkgName)
        if (resId != 0) {
            nameShow = context.getString(resId)
        }
        return nameShow
    }


    fun hideViewToSaveThumb() {
        // GONE also frees the group's space, and nothing in this class makes the group visible
        // again.
        binding.groupFunction.visibility = GONE
    }
}
