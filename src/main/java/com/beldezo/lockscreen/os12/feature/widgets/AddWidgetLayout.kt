package com.beldezo.lockscreen.os12.feature.widgets

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.databinding.LayoutAddWidgetBinding
import com.beldezo.lockscreen.os12.eventbus.EventAddWidget
import com.beldezo.lockscreen.os12.feature.widgets.adapter.SearchAdapter
import com.beldezo.lockscreen.os12.utils.AppUtil
import com.beldezo.lockscreen.os12.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The "add widget" list of the lock's widget page, shown in WidgetLayout's overlay: the widget
 * kinds and the installed apps, searchable by name. A tap stores the new widget and posts
 * EventAddWidget, on which WidgetLayout reloads its list and closes the overlay.
 */
class AddWidgetLayout : ConstraintLayout, SearchAdapter.OnClickListener {
    private lateinit var binding: LayoutAddWidgetBinding
    private val searchAdapter = SearchAdapter()
    private var listAll: MutableList<Widget> = ArrayList()
    var listener: OnClickListener? = null

    interface OnClickListener {
        fun onClickOutsize()
        fun onKeyBoardOn()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_add_widget, this, true)
        searchAdapter.onClickListener = this
        binding.rvWidget.layoutManager = LinearLayoutManager(context)
        binding.rvWidget.adapter = searchAdapter
        binding.root.setOnClickListener { listener?.onClickOutsize() }
        binding.edtSearch.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) listener?.onKeyBoardOn() }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filter(s?.toString() ?: "")
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        getAllWidget()
    }

    /** Reloads the widget kinds and the launchable apps, then applies the current search. */
    fun getAllWidget() {
        val list: MutableList<Widget> = ArrayList()
        for (type in WIDGET_TYPES) {
            list.add(Widget().also { it.type = type })
        }
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val apps = pm.queryIntentActivities(launcher, 0)
            .filter { it.activityInfo.packageName != context.packageName }
            .distinctBy { it.activityInfo.packageName }
            .sortedBy { it.loadLabel(pm).toString().lowercase() }
        for (info in apps) {
            val app = com.beldezo.lockscreen.os12.data.model.App()
            app.name = info.loadLabel(pm).toString()
            app.packageName = info.activityInfo.packageName
            list.add(Widget().also {
                it.type = "App"
                it.value = com.beldezo.lockscreen.os12.data.model.App().convertToString(app)
            })
        }
        listAll = list
        filter(binding.edtSearch.text.toString())
    }

    /** The widgets already on the page, so that added apps show as added. */
    fun setListALlWidgetAdded(list: MutableList<Widget>) {
        searchAdapter.listAdded = list
        searchAdapter.notifyAdapter()
    }

    fun animateReshow() {
        binding.clContainer.alpha = 0f
        binding.clContainer.translationY = Util.dpToPx(60).toFloat()
        binding.clContainer.animate().alpha(1f).translationY(0f).setDuration(300).start()
    }

    fun resetLayout() {
        binding.edtSearch.text.clear()
        binding.edtSearch.clearFocus()
        Util.hideKeyboardFrom(context, binding.edtSearch)
        binding.rvWidget.scrollToPosition(0)
    }

    fun notifyAfterAdd() {
        searchAdapter.notifyAdapter()
    }

    private fun filter(key: String) {
        val k = key.trim().lowercase()
        searchAdapter.list = listAll.filter {
            val name = if (it.type == "App") com.beldezo.lockscreen.os12.data.model.App().convertToApp(it.value).name ?: "" else it.type
            name.lowercase().contains(k)
        }.toMutableList()
        searchAdapter.notifyAdapter()
    }

    override fun onWidgetClick(widget: Widget) {
        val added = Widget().also {
            it.type = widget.type
            it.value = widget.value
        }
        CoroutineScope(IO).launch {
            App.instance.getWidgetRepository().insertWidget(added)
            if (added.type == "App") {
                val app = com.beldezo.lockscreen.os12.data.model.App().convertToApp(added.value)
                AppUtil.instance?.updateListDrawable(context, app.packageName)
            }
            withContext(Main) {
                EventBus.getDefault().post(EventAddWidget())
            }
        }
    }

    companion object {
        private val WIDGET_TYPES = listOf("Clock", "Weather", "Calendar", "Battery", "Memories", "Contact", "Music", "Note")
    }
}
