/*
 * Shows a RecyclerView of widget and app entries and picks each row's layout from the entry's
 * type. Widget rows show a thumbnail and a localized name. App rows decode the entry's value into
 * an App and show its icon and name. They show it as added when listAdded already holds an App
 * entry with the same package. Both kinds of row report clicks to onClickListener. After changing
 * list or listAdded, callers use notifyAdapter to redraw every row.
 */
package com.beldezo.lockscreen.os12.feature.widgets.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.App
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.databinding.ItemSearchAppBinding
import com.beldezo.lockscreen.os12.databinding.ItemSearchWidgetBinding
import com.beldezo.lockscreen.os12.utils.MethodUtils
import java.util.ArrayList

class SearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Must be assigned before any row is clicked. Reading an unset lateinit throws.
	 */
	lateinit var onClickListener: OnClickListener
	var list: MutableList<Widget> = ArrayList()
	/**
	 * Only the App entries in this list are checked, by package name, to mark app rows as added.
	 */
	var listAdded: MutableList<Widget> = ArrayList()

	interface OnClickListener {
		fun onWidgetClick(widget: Widget)
	}

	override fun getItemCount(): Int {
		return list.size
	}

	override fun getItemViewType(position: Int): Int {
		// Only the exact string "App" selects the app layout. Every other type, unknown ones
		// included, gets the widget layout.
		return if (list[position].type == "App") VIEW_TYPE_APP else VIEW_TYPE_WIDGET
	}

	@SuppressLint("NotifyDataSetChanged")
	fun notifyAdapter() {
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is WidgetHolder) {
			holder.bindData(list[position])
		} else if (holder is AppHolder) {
			holder.bindData(list[position], listAdded)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return if (viewType == VIEW_TYPE_WIDGET) {
			WidgetHolder(
				DataBindingUtil.inflate(
					LayoutInflater.from(parent.context),
					R.layout.item_search_widget, parent, false
				)
			)
		} else {
			AppHolder(
				DataBindingUtil.inflate(
					LayoutInflater.from(parent.context),
					R.layout.item_search_app, parent, false
				)
			)
		}
	}

	inner class WidgetHolder(var binding: ItemSearchWidgetBinding) :
		RecyclerView.ViewHolder(binding.root) {
		/**
		 * Types not listed here, Note included, fall back to the default thumbnail.
		 */
		private fun getThumb(type: String): Int {
			return when (type) {
				"Clock" -> R.drawable.ic_widget_clock_analog
				"Weather" -> R.drawable.ic_widget_weather
				"Calendar" -> R.drawable.ic_widget_calendar
				"Battery" -> R.drawable.ic_widget_battery
				"Memories" -> R.drawable.ic_widget_memories
				"Contact" -> R.drawable.ic_widget_contact_v2
				"Music" -> R.drawable.ic_widget_product_music_v3
				else -> R.drawable.ic_widget_product_default
			}
		}

		/**
		 * Unmatched types give an empty name.
		 */
		private fun getName(context: Context, type: String): String {
			return when (type) {
				"Clock" -> context.getString(R.string.clock)
				"Weather" -> context.getString(R.string.weather)
				"Calendar" -> context.getString(R.string.calendar)
				"Battery" -> context.getString(R.string.battery)
				"Memories" -> context.getString(R.string.memories)
				"Contact" -> context.getString(R.string.contacts)
				"Music" -> context.getString(R.string.music)
				"Note" -> context.getString(R.string.note)
				else -> ""
			}
		}

		fun bindData(widget: Widget) {
			binding.tvName.text = getName(itemView.context, widget.type)
			// An OutOfMemoryError while setting images is swallowed. The row keeps whatever images
			// were already set, and its name is still bound.
			try {
				// Music rows use their own thumbnail container. The other image is cleared so that
				// a recycled holder does not keep the previous row's picture.
				if (widget.type == "Music") {
					binding.cvThumb.visibility = View.GONE
					binding.cvThumbMusic.visibility = View.VISIBLE
					binding.imThumb.setImageResource(0)
					binding.imThumbMusic.setImageResource(R.drawable.ic_widget_product_music_v3)
				} else {
					binding.cvThumb.visibility = View.VISIBLE
					binding.cvThumbMusic.visibility = View.GONE

					// Set the thumbnail for the widget
					binding.imThumb.setImageResource(getThumb(widget.type))
					binding.imThumbMusic.setImageResource(0)
				}
			} catch (ignored: OutOfMemoryError) {
			}

			// The listener is set again on every bind, so it always captures this row's widget.
			binding.clThumb.setOnClickListener { handleWidgetClick(this@SearchAdapter, widget) }
		}

		private fun handleWidgetClick(
			adapter: SearchAdapter,
			widget: Widget
		) {
			adapter.onClickListener.onWidgetClick(widget)
		}
	}

	inner class AppHolder(var binding: ItemSearchAppBinding) :
		RecyclerView.ViewHolder(binding.root) {
		fun bindData(widget: Widget, listAdded: List<Widget>) {
			// The widget's value string is decoded into an App to get its package name and label.
			val app = App().convertToApp(widget.value)

			val icon = MethodUtils.getIconFromPackagename(
				itemView.context,
				app.packageName
			)
			// If no icon is found for the package, Glide loads a reload drawable instead.
			if (icon != null) {
				binding.imIcon.setImageDrawable(icon)
			} else {
				Glide.with(itemView.context)
					.load(R.drawable.ic_reload)
					.into(binding.imIcon)
			}

			binding.tvPackage.text = app.name

			// For example, if listAdded has an App entry with this package, the button reads
			// added, the plus image is hidden and the added background is used.
			val appAdded = checkAppAdded(listAdded, app.packageName)
			binding.tvAdd.text =
				itemView.context.getString(if (appAdded) R.string.added else R.string.add)
			binding.imAdd.visibility = if (appAdded) View.GONE else View.VISIBLE
			binding.vAdd.setBackgroundResource(
				if (appAdded) R.drawable.background_widget_added else R.drawable.background_widget_add
			)

			binding.vAdd.setOnClickListener {
				handleAddClick(this@AppHolder, this@SearchAdapter, widget)
			}
		}

		/**
		 * Decodes each App entry in turn and returns true on the first package match. An empty
		 * list returns false.
		 */
		private fun checkAppAdded(list: List<Widget>, packageName: String): Boolean {
			for (savedApp in list) {
				if (savedApp.type == "App") {
					val app = App().convertToApp(savedApp.value)
					if (packageName == app.packageName) {
						return true
					}
				}
			}
			return false
		}

		// Only reacts while the app is not yet added
		private fun handleAddClick(
			holder: SearchAdapter.AppHolder,
			adapter: SearchAdapter,
			widget: Widget
		) {
			// The check reads the label set during the last bind, not listAdded. A change to
			// listAdded has no effect until notifyAdapter rebinds the row.
			if (holder.binding.tvAdd.text == holder.itemView.context.getString(R.string.add)) {
				adapter.onClickListener.onWidgetClick(widget)
			}
		}
	}

	companion object {
		/**
		 * These values are returned by getItemViewType and matched in onCreateViewHolder.
		 */
		const val VIEW_TYPE_WIDGET = 1
		const val VIEW_TYPE_APP = 2
	}
}
