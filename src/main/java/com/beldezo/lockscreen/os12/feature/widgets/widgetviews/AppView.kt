/*
 * Shows the icon of the app stored in a widget. The widget's value is turned into an App. When the
 * AppUtil singleton exists, the icon comes from its drawable list; otherwise it comes from
 * MethodUtils by package name. Glide then loads the icon into imThumb. All of this runs once,
 * during construction, so a later change to the widget is not reflected.
 */
package com.beldezo.lockscreen.os12.feature.widgets.widgetviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.App
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.databinding.ViewAppBinding
import com.beldezo.lockscreen.os12.utils.AppUtil
import com.beldezo.lockscreen.os12.utils.MethodUtils

class AppView : ConstraintLayout {
    private lateinit var binding: ViewAppBinding
    /**
     * The one-argument constructor replaces this before init runs; the XML constructors keep this
     * default.
     */
    private var widget = Widget()
    constructor(context: Context, widget: Widget) : super(context) {
        this.widget = widget
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_app,
            this,
            true
        )
        initView()
    }

    private fun initView() {
        var imgIcon: Drawable?
        var app = App().convertToApp(widget.value)

        // Without the AppUtil instance, the icon is looked up by package name, and nothing is
        // loaded if the app, its package name or the icon is null.
        if (AppUtil.getInstance() == null) {
            if (app != null) {
                if (app!!.packageName != null) {
                    imgIcon = MethodUtils.getIconFromPackagename(context, app!!.packageName)
                    if (imgIcon != null) {
                        Glide.with(context).load(imgIcon).into(binding.imThumb)
                    }
                }
            }
        } else {
            // If the cached list itself is null, no image is loaded at all.
            val listDrawable = AppUtil.getInstance()?.listDrawable
            if (listDrawable != null) {
                imgIcon = null
                // The loop has no break, so when several entries share the package name, the last
                // one wins.
                for (item in listDrawable) {
                    if (item != null) {
                        if (item.packageName != null) {
                            if (app != null) {
                                if (item.packageName == app.packageName) {
                                    imgIcon = item.drawable
                                }
                            }
                        }
                    }
                }
                // Falls back to a package-name lookup when the cached list has no entry for this
                // app.
                if (imgIcon == null) {
                    imgIcon = MethodUtils.getIconFromPackagename(context, app!!.packageName)
                }
                Glide.with(context).load(imgIcon).into(binding.imThumb)
            }
        }
    }

}
