/*
 * Shows one contact, read from a widget's stored value, as a photo with a label, and reports taps
 * on the photo to a registered listener. The widget constructor stores the widget before init
 * runs, so init reads the passed value; the XML constructors keep a fresh Widget. A tap on the
 * photo goes to this view's onClick, which forwards it to the listener given to
 * setOnClickListener.
 */
package com.beldezo.lockscreen.os12.feature.widgets.widgetviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.Contact
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.databinding.ViewContactBinding

class ContactView : ConstraintLayout, View.OnClickListener {

    interface OnClickListener {
        fun onContactClick()
    }

    private lateinit var binding: ViewContactBinding
    private var widget: Widget = Widget()
    /**
     * Must be set before the photo is tapped, because onClick calls it without any check.
     */
    private lateinit var onClickListener: OnClickListener
    fun setOnClickListener(onClickListener: OnClickListener) { this.onClickListener = onClickListener }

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

    constructor(context: Context, widget: Widget) : super(context) {
        this.widget = widget
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_contact,
            this,
            true
        )


        // An empty value means no contact was chosen, so the label is cleared and the placeholder
        // icon is shown.
        if (widget.value.isEmpty()) {
            binding.tvName.text = ""
            binding.imPhoto.setImageResource(R.drawable.ic_none_contact)
        } else {
            val contact = Contact().convertToContact(widget.value)
            // Glide shows the placeholder icon until the contact's photo has loaded.
            Glide.with(context)
                .load(contact.photo)
                .placeholder(R.drawable.ic_none_contact)
                .into(binding.imPhoto)
            // The label falls back to the phone number when the parsed contact has no name.
            if (contact.name.isNotEmpty()) {
                binding.tvName.text = contact.name
            } else {
                binding.tvName.text = contact.number
            }
        }

        listener()
    }

    private fun listener() {
        binding.imPhoto.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imPhoto -> {
                onClickListener.onContactClick()
            }
        }
    }

}
