/*
 * Shows the current date in six formats as tappable rows and reports the tapped format through
 * iSelectDate. A tap goes to initText, which formats date with DateUtils and passes the type and
 * text to the listener. The listener built in setISelectDate then calls setTypeDate, which
 * restyles the previous row and highlights the new one. While the view is attached to a window, a
 * TimeChangeReceiver refreshes date and locale and rewrites every row label on time, date and
 * time-zone broadcasts. setHeightSpaceBottom sizes a bottom spacer from the navigation bar height
 * plus either nav padding or an ad height.
 */
package com.beldezo.lockscreen.os12.ui.views.edit

import app.ads.bridge.AppUtils2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.LayoutSelectDateBinding
import com.beldezo.lockscreen.os12.receiver.TimeChangeReceiver
import com.beldezo.lockscreen.os12.ui.main.edit_lock.IOnSelectTabDate
import com.beldezo.lockscreen.os12.utils.DateUtils
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.ViewHelper

import java.util.Date
import java.util.Locale

class CustomViewSelectDate : ConstraintLayout {

    /**
     * While this is null, taps on the format rows and on the close button do nothing.
     */
    var iSelectDate: ISelectDate? = null

    interface ISelectDate {
        /**
         * typeDate is 1 to 6, matching the rows, and date is DateUtils.getDate's text for that
         * type, computed at the moment of the tap.
         */
        fun selectFormatDate(typeDate: Int, date: String)
        fun closed()
    }

    /** The editor's form: a picked format is highlighted and reported; close hides the sheet. */
    fun setISelectDate(listener: IOnSelectTabDate) {
        iSelectDate = object : ISelectDate {
            override fun selectFormatDate(typeDate: Int, date: String) {
                setTypeDate(typeDate)
                listener.onSelectTabDate(typeDate)
            }

            // Acts only when the parent is a View; BottomSheetBehavior.from throws if that
            // parent's layout params do not carry a BottomSheetBehavior.
            override fun closed() {
                (parent as? View)?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_HIDDEN }
            }
        }
    }

    /**
     * Stays null until the first attach; every attach replaces it with a new instance.
     */
    private var timeChangeReceiver: TimeChangeReceiver? = null
    private var COLOR_FCBC5A = Color.parseColor("#fcbc5a")
    private var COLOR_FBA828 = Color.parseColor("#FBA828")
    private var sf_pro_text_semibold: Typeface? = ResourcesCompat.getFont(
        context,
        R.font.sfprotext_semibold
    )
    private var sf_pro_text_regular: Typeface? = ResourcesCompat.getFont(
        context,
        R.font.sfprotext_regular
    )

    /**
     * A snapshot used both for the row labels and for reported text; only the time-change receiver
     * refreshes it.
     */
    lateinit var locale: Locale
    lateinit var date: Date

    private lateinit var binding: LayoutSelectDateBinding

    // Date format types 1..6 map to the six format rows in the layout
    private var oldTypeDate: Int = 3
    /**
     * No row is highlighted at construction, because selectText is not called until setTypeDate
     * runs.
     */
    private var typeDate: Int = 3

    constructor(context: Context) : super(context) {
        this.binding = LayoutSelectDateBinding.inflate(LayoutInflater.from(context), this, true)
        date = Date(System.currentTimeMillis())
        this.locale = LocaleUtils.getLocaleCompat(context.resources)
        initView()
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.binding = LayoutSelectDateBinding.inflate(LayoutInflater.from(context), this, true)
        date = Date(System.currentTimeMillis())
        this.locale = LocaleUtils.getLocaleCompat(context.resources)
        initView()
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        this.binding = LayoutSelectDateBinding.inflate(LayoutInflater.from(context), this, true)
        date = Date(System.currentTimeMillis())
        this.locale = LocaleUtils.getLocaleCompat(context.resources)
        initView()
        initListener()
    }

    private fun setOldTypeDate(oldTypeDate: Int) {
        this.oldTypeDate = oldTypeDate
        selectText(oldTypeDate, false)
    }

    /**
     * The old value is saved and un-highlighted before it is overwritten. For example, with 3
     * current, setTypeDate(5) sets row 3 to 16f regular and row 5 to 20f semibold. Passing the
     * current type un-highlights and then re-highlights it, so it ends up selected.
     */
    fun setTypeDate(typeDate: Int) {
        setOldTypeDate(this.typeDate)
        this.typeDate = typeDate
        selectText(typeDate, true)
    }

    fun getTypeDate(): Int {
        return typeDate
    }

    private fun setTextSelect(tv: TextView, isSelect: Boolean) {
        if (isSelect) {
            tv.textSize = 20f
            tv.setTypeface(sf_pro_text_semibold)
            tv.setTextColor(COLOR_FBA828)
        } else {
            tv.textSize = 16f
            tv.setTypeface(sf_pro_text_regular)
            tv.setTextColor(COLOR_FCBC5A)
        }
    }

    /**
     * A type outside 1 to 6 matches no branch and leaves every row unchanged, even though
     * setTypeDate still stores it.
     */
    private fun selectText(type: Int, isSelect: Boolean) {
        when (type) {
            1 -> setTextSelect(binding.tvWeekMonthDay, isSelect)
            2 -> setTextSelect(binding.tvMonthDayYear, isSelect)
            3 -> setTextSelect(binding.tvWeekMonthDayYear, isSelect)
            4 -> setTextSelect(binding.tvDayMonthYear, isSelect)
            5 -> setTextSelect(binding.tvDayMonthFullYear, isSelect)
            6 -> setTextSelect(binding.tvWeekDayMonthYear, isSelect)
        }
    }

    /**
     * A row tap only asks initText to report its type; the highlight changes only when the
     * listener calls back into setTypeDate.
     */
    private fun initListener() {
        binding.tvWeekMonthDay.setOnClickListener { view ->
            ViewHelper.preventTwoClick(view, 600)
            initText(1)
        }

        binding.tvMonthDayYear.setOnClickListener(OnClickListener { view ->
            ViewHelper.preventTwoClick(view, 600)
            initText(2)
        })

        binding.tvWeekMonthDayYear.setOnClickListener(OnClickListener { view ->
            ViewHelper.preventTwoClick(view, 600)
            initText(3)
        })
        binding.tvDayMonthYear.setOnClickListener(OnClickListener { view ->
            ViewHelper.preventTwoClick(view, 600)
            initText(4)
        })
        binding.tvDayMonthFullYear.setOnClickListener(OnClickListener { view ->
            ViewHelper.preventTwoClick(view, 600)
            initText(5)
        })
        binding.tvWeekDayMonthYear.setOnClickListener(OnClickListener { view ->
            ViewHelper.preventTwoClick(view, 600)
            initText(6)
        })
        binding.imClosed.setOnClickListener(OnClickListener { view ->
            ViewHelper.preventTwoClick(view, 600)
            if (iSelectDate != null) {
                iSelectDate!!.closed()
            }
        })
    }

    private fun initText(type: Int) {
        if (iSelectDate != null) {
            // Uses date from the last refresh rather than the current instant, so the reported
            // text matches the visible labels.
            val dateText = DateUtils.getDate(type, date, locale)
            iSelectDate!!.selectFormatDate(type, dateText)
        }
    }

    private fun initView() {
        binding.tvWeekMonthDay.text = DateUtils.getWeekMonthDay(date, locale)
        binding.tvMonthDayYear.text = DateUtils.getMonthDayYear(date, locale)
        binding.tvWeekMonthDayYear.text = DateUtils.getWeekdayMonthDayYear(date, locale)
        binding.tvDayMonthYear.text = DateUtils.getDayMonthYear(date, locale)
        binding.tvDayMonthFullYear.text = DateUtils.getDayMonthFullYear(date, locale)
        binding.tvWeekDayMonthYear.text = DateUtils.getWeekDayMonthYear(date, locale)
    }

    private fun registerTimeChangeReceiver() {
        // Only the texts are rewritten, so the current highlight styling is kept across refreshes.
        timeChangeReceiver = TimeChangeReceiver {
            date = Date(System.currentTimeMillis())
            locale = LocaleUtils.getLocaleCompat(context.resources)
            initView()
        }
        val intentFilter = IntentFilter()
        // ACTION_TIME_TICK arrives once a minute and is delivered only to receivers registered in
        // code, as done here.
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        context.registerReceiver(timeChangeReceiver, intentFilter)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerTimeChangeReceiver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach the field still holds the old receiver; the next attach replaces it, so
        // registrations and unregistrations pair up as long as attach and detach alternate.
        if (timeChangeReceiver != null) {
            context.unregisterReceiver(timeChangeReceiver)
        }
    }

    fun setHeightSpaceBottom(heightAds: Int) {
        val params = binding.spaceBottom.layoutParams
        // The height is nav height + 8dp + nav padding for premium users, and nav height + 8dp +
        // heightAds otherwise, so heightAds is ignored for premium. For example, with nav 126,
        // dpToPx(8) returning 24 and heightAds 150, a non-premium height is 300.
        if (AppUtils2.isPremium(App.Companion)) {
            params.height = Util.getHeightNav(context) + Util.dpToPx(8) + Util.getHeightNavPadding(
                context
            )
        } else {
            params.height = Util.getHeightNav(context) + Util.dpToPx(8) + heightAds
        }
        // The layout params were changed in place, which does not start a layout pass by itself,
        // so one is requested here.
        binding.spaceBottom.requestLayout()
    }
}
