/*
 * Runs the lock-screen editor: it reads a theme passed as JSON in its arguments and inflates the
 * background editor that matches the theme's type (emoji, image with depth effect, color, weather
 * or astronomy). Clock, date and widget editing happen in bottom sheets that are inflated from
 * view stubs on first use. The font, date-format, color and opacity fields are shared state: sheet
 * callbacks write them and the save methods read them. Setup runs 300 ms after the view is
 * created, in this order: banner, listeners, bundle, then observers. Done stays dimmed until the
 * background reports it is ready. After a save, the view model's event opens the set-wallpaper
 * dialog for a new theme, or returns a fragment result and pops for an existing one.
 */
package com.beldezo.lockscreen.os12.ui.main.edit_lock

import android.Manifest
import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Space
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renmerel.trueads.common.Common
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.model.EmojiStyle
import com.beldezo.lockscreen.os12.data.model.ItemDeepEffect
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.model.ItemWallPaper
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.FragmentEditBinding
import com.beldezo.lockscreen.os12.databinding.LayoutBottomSheetDateBinding
import com.beldezo.lockscreen.os12.databinding.LayoutBottomSheetFontColorBinding
import com.beldezo.lockscreen.os12.databinding.LayoutBottomSheetWidgetBinding
import com.beldezo.lockscreen.os12.databinding.LayoutFilterViewPagerBinding
import com.beldezo.lockscreen.os12.databinding.LayoutStubBackgroundAstronomyBinding
import com.beldezo.lockscreen.os12.databinding.LayoutStubBackgroundColorBinding
import com.beldezo.lockscreen.os12.databinding.LayoutStubBackgroundWeatherBinding
import com.beldezo.lockscreen.os12.databinding.LayoutStubCustomColorBinding
import com.beldezo.lockscreen.os12.databinding.LayoutStubFunctionBackgroundColorBinding
import com.beldezo.lockscreen.os12.databinding.LayoutStubFunctionBackgroundEmojiBinding
import com.beldezo.lockscreen.os12.databinding.LayoutTypeBackgroundEmojiBinding
import com.beldezo.lockscreen.os12.databinding.ViewFilterBinding
import com.beldezo.lockscreen.os12.eventbus.EventPermissionLocation
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.ui.dialog.DeniedPermissionDialogFragment
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequirePermission
import com.beldezo.lockscreen.os12.ui.dialog.setwallpaper.DialogSetWallpaper
import com.beldezo.lockscreen.os12.ui.views.edit.CustomWidgetGroupView
import com.beldezo.lockscreen.os12.ui.views.edit.deep_effect.BackgroundDepthEffectAttach
import com.beldezo.lockscreen.os12.ui.views.edit.type_emoji.ViewFunctionTypeEmoji.OnEmojiChangeListener
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewFilter
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomCalendarWeek11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar21
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendarCircle11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendarWeekCircle11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClock11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClockCircle11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetTemperature11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetTemperatureCircle11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeather11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeather21
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeatherCircle11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeatherTemperature21
import com.beldezo.lockscreen.os12.utils.DateUtils
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import com.beldezo.lockscreen.os12.utils.NavHelper
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.TextUtils
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.ViewHelper
import org.greenrobot.eventbus.EventBus
import premium.isPremium
import java.util.Date
import kotlin.math.roundToInt

class EditFragment : BaseBindingFragment<FragmentEditBinding, EditViewModel>() {
    /**
     * The theme being edited. getDataFromBundle replaces it with the deserialized argument, and
     * setAsWallPaperEvent replaces it again. It is passed to every save call and is serialized
     * into the result in navigateToMyScreen.
     */
    private var theme: ItemMyScreen = ItemMyScreen()
    /**
     * Chooses both the editor built in initViewTheme and the save method run by Done: 1 emoji, 2
     * normal image, 3 color, 4 weather, 5 astronomy. It stays 2 only when the fragment has no
     * arguments.
     */
    private var typeEditScreen: Int = 2

    /**
     * Index handed to TextUtils.getFont to pick the clock and date typeface; the font sheet and
     * the theme overwrite it.
     */
    internal var fontTime: Int = 8
    /**
     * Format code handed to DateUtils.getDate. The date sheet's tab callback changes it and the
     * date text is re-rendered at once.
     */
    internal var typeDate: Int = 1
    /**
     * ARGB color of the clock and date text. updateTextColorTimeDate blends it with alphaColorTime
     * before use, so this value is never the drawn color on its own.
     */
    internal var colorTime: Int = intColor("#FFFFFF")
    /**
     * Opacity fraction between 0 and 1. At 0 the text is fully transparent and at 1 it is exactly
     * colorTime. The custom-color sheet sets it from a percentage, so 75 becomes 0.75.
     */
    internal var alphaColorTime: Float = 1f

    /**
     * Sheet bindings stay null until their view stub is inflated; the stub's inflate listener
     * assigns them. Every use goes through ?. so code that runs earlier does nothing.
     */
    internal var bindingBottomSheetWidget: LayoutBottomSheetWidgetBinding? = null
    private var bindingBottomSheetDate: LayoutBottomSheetDateBinding? = null
    internal var bindingBottomSheetFontColor: LayoutBottomSheetFontColorBinding? = null
    private var bindingSheetCustomColor: LayoutStubCustomColorBinding? = null

    private var bindingFunctionEmoji: LayoutStubFunctionBackgroundEmojiBinding? = null
    private var bindingFunctionColor: LayoutStubFunctionBackgroundColorBinding? = null

    /**
     * Four sheet behaviours. showBottomSheet collapses all of them before expanding one, so at
     * most one is open, and onBackPress checks them in a fixed order.
     */
    internal var behaviourWidget: BottomSheetBehavior<*>? = null
    internal var behaviourCustomColorFont: BottomSheetBehavior<*>? = null

    internal var behaviourDate: BottomSheetBehavior<*>? = null
    internal var behaviourFontColor: BottomSheetBehavior<*>? = null

    /**
     * Working copy of the depth-effect settings. A picked photo replaces it wholesale, and
     * saveThemeNormal writes scale and translation into it just before saving.
     */
    private var itemDeepEffect: ItemDeepEffect = ItemDeepEffect("")
    /**
     * Created only by initDataNormal, so for non-image themes it stays null and the setValidWidget
     * calls on it do nothing.
     */
    internal var backgroundDepthEffectAttach: BackgroundDepthEffectAttach? = null

    private var viewFilter: ViewFilter? = null
    private var bindingBgAstronomy: LayoutStubBackgroundAstronomyBinding? = null
    private var bindingBgWeather: LayoutStubBackgroundWeatherBinding? = null

    /**
     * Kept so onResume can close it once calendar access has been granted from settings, and so
     * onSaveInstanceState can drop it.
     */
    private var dialogDeniedCalendar: DeniedPermissionDialogFragment? = null

    /**
     * Placeholder until getDataFromBundle copies the theme's style. The emoji observers then
     * mutate it, and saveThemeEmoji sets its type before saving.
     */
    private var emojiStyle: EmojiStyle = EmojiStyle("", ColorVibration("", ""), ArrayList(), "")

    /**
     * Copied from theme.isAddNew. It picks the Done label, and after saving it decides between the
     * set-wallpaper dialog and returning to the list.
     */
    private var isAddNewTheme: Boolean = false
    /**
     * Built once by initDataNormal from the theme's type, emoji style and depth effect, and reused
     * if that method runs again.
     */
    private var itemCurrentWallpaper: ItemWallPaper? = null

    /**
     * Records which widget tile started a permission round trip, so grantPermission can add the
     * right widget once permission and GPS are confirmed. Codes 7 to 12 add widgets; 2 comes from
     * the calendar tile and matches no case there.
     */
    private var typeCurrent: Int = 0
    private var dialogPermission: DialogRequirePermission? = null

    companion object {
        /**
         * Also used as the fragment-result request key that the location-permission dialog answers
         * under.
         */
        val TAG: String = EditFragment::class.java.name
        /**
         * Argument key whose value must be an ItemMyScreen serialized by Gson.
         */
        const val KEY_THEME_EDIT = "key_theme_edit"
    }

    /* =========================
     * Lifecycle
     * ========================= */

    override fun getViewModelClass(): Class<EditViewModel> {
        return EditViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit
    }

    fun setPaddingView() {
    }

    /**
     * Runs when the full-screen ad flow started in customizeHomeScreenEvent finishes. Posting true
     * wakes the nextScreen observer, which navigates with the theme stored in dataMapDetail.
     */
    override fun nextAfterFullScreen() {
        super.nextAfterFullScreen()
        viewModel.nextScreen.postValue(true)
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so the callback is removed with the view and a new one is
        // added when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callBack)

        // On recreation, a DialogSetWallpaper left by the previous instance is closed. It is found
        // by the tag used in showSheetSetWallpaper, and dismissed allowing state loss because the
        // state may already be saved.
        savedInstanceState?.let {
            val f = parentFragmentManager.findFragmentByTag("DialogSetWallpaper")
            (f as? DialogSetWallpaper)?.dismissAllowingStateLoss()
        }

        // Setup is deferred 300 ms on the main looper; onCreatedViewSetup rechecks isAdded because
        // the fragment may have left in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({ onCreatedViewSetup() }, 300L)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The no-limits window flag is cleared here and again in onStop, so the window drops it
        // whichever of the two runs.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onResume() {
        super.onResume()
        SharedPreferenceHelper.storeBoolean("key_show_guide_my_screen", false)

        // Coming back from system settings with READ_CALENDAR granted closes the denied-permission
        // dialog that requestPermissionCalendar opened.
        context?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                dialogDeniedCalendar?.dismiss()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A plain dismiss after onSaveInstanceState would commit a fragment transaction after
        // state was saved and throw, so state loss is allowed here.
        dialogDeniedCalendar?.dismissAllowingStateLoss()
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /* =========================
     * Back pressed
     * ========================= */

    private val callBack = object : OnBackPressedCallback(true) {
        // Enabled from creation, so while the view exists every back press comes here instead of
        // the default pop.
        override fun handleOnBackPressed() {
            onBackPress()
        }
    }

    private fun onBackPress() {
        mainActivity?.isDispatchTouchEvent(600)

        // Only the first expanded sheet is hidden, in the order widget, date, font color, custom
        // color. The page is popped only when none is expanded, so one back press closes one
        // sheet.
        when {
            behaviourWidget?.state == BottomSheetBehavior.STATE_EXPANDED ->
                behaviourWidget?.state = BottomSheetBehavior.STATE_HIDDEN

            behaviourDate?.state == BottomSheetBehavior.STATE_EXPANDED ->
                behaviourDate?.state = BottomSheetBehavior.STATE_HIDDEN

            behaviourFontColor?.state == BottomSheetBehavior.STATE_EXPANDED ->
                behaviourFontColor?.state = BottomSheetBehavior.STATE_HIDDEN

            behaviourCustomColorFont?.state == BottomSheetBehavior.STATE_EXPANDED ->
                behaviourCustomColorFont?.state = BottomSheetBehavior.STATE_HIDDEN

            else -> popBackStackEmpty()
        }
    }

    /* =========================
     * UI helpers
     * ========================= */

    private fun changeSpaceBottom(spaceBottom: Space?) {
        // A background editor without a spacer_bottom view passes null, and then nothing is
        // resized.
        spaceBottom ?: return

        // Premium users get a fixed 30 dp gap. Otherwise the height is set inside post, after the
        // banner has been laid out, as banner height plus 10 dp; for example, a 150 px banner on a
        // density-2 screen gives 150 + 20 = 170 px.
        if (App.isPremium()) {
            spaceBottom.layoutParams.height = Util.dpToPx(30)
            spaceBottom.requestLayout()
        } else {
            binding.bannerContainer.post {
                spaceBottom.layoutParams.height =
                    binding.bannerContainer.height + Util.dpToPx(10)
                spaceBottom.requestLayout()
            }
        }
        // Receives the banner height as measured at this moment, outside the post above.
        NavHelper.setBottomAdsHigh(height = binding.bannerContainer.height)
    }

    /**
     * Puts the screen in the state to be captured for the thumbnail: loading shown, every sheet
     * closed, selection frames cleared, Cancel, Done and the gradient hidden, each background
     * editor's controls hidden, and the time, date and widget frames made transparent.
     */
    private fun setViewToSaveThumb() {
        binding.loading.visibility = View.VISIBLE
        binding.lottie.playAnimation()

        showBottomSheet(null)
        selectTime(-1)

        binding.tvCancel.visibility = View.INVISIBLE
        binding.tvDone.visibility = View.INVISIBLE
        binding.viewBgGradientBlack.visibility = View.INVISIBLE

        bindingBgWeather?.viewBgWeather?.hideViewToSaveThumb()
        bindingFunctionEmoji?.viewFunction?.hideViewToSaveThumb()

        viewFilter?.hideViewToSaveThumb()

        bindingFunctionColor?.viewBgColor?.hideViewToSaveThumb()

        bindingBgAstronomy?.viewBgAstronomy?.hideViewToSaveThumb()

        val transparent = intColor("#00FFFFFF")
        binding.flTime.setBackgroundColor(transparent)
        binding.flDate.setBackgroundColor(transparent)

        // An empty widget row is hidden completely instead of left as an empty transparent frame.
        if(binding.groupWidgetView.sizeWidget == 0) {
            binding.groupWidgetView.visibility = View.INVISIBLE
        }
        else {
            binding.groupWidgetView.setBackgroundColor(transparent)
            binding.groupWidgetView.recursiveLoopChildren()
        }
    }

    /**
     * Hides all four fragment sheets and the internal sheets of the emoji, color and filter
     * editors, then expands the given one. Passing null just closes everything.
     */
    internal fun showBottomSheet(behaviour: BottomSheetBehavior<*>?) {
        hideBottomSheet(behaviourWidget)
        hideBottomSheet(behaviourCustomColorFont)
        hideBottomSheet(behaviourFontColor)
        hideBottomSheet(behaviourDate)

        bindingFunctionEmoji?.viewFunction?.hideAllSheet()
        bindingFunctionColor?.viewBgColor?.hideAllSheet()
        viewFilter?.hideAllSheet()

        behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
     * anything else; every caller here passes a literal or a fallback string.
     */
    internal fun intColor(color: String): Int = Color.parseColor(color)

    private fun setBackgroundTime(
        isSelectTime: Boolean,
        isSelectDate: Boolean,
        isSelectGroupWidget: Boolean
    ) {
        binding.flTime.setBackgroundResource(
            if (isSelectTime) R.drawable.bg_selected_time else R.drawable.bg_un_selected_time
        )
        binding.flDate.setBackgroundResource(
            if (isSelectDate) R.drawable.bg_selected_time else R.drawable.bg_un_selected_time
        )
        binding.groupWidgetView.setBackgroundResource(
            if (isSelectGroupWidget) R.drawable.bg_selected_time else R.drawable.bg_un_selected_time
        )
    }

    /**
     * 0 frames the clock, 1 the date and 2 the widget row; any other value, which callers pass as
     * -1, clears all three frames.
     */
    internal fun selectTime(type: Int) {
        when (type) {
            0 -> setBackgroundTime(true, false, false)
            1 -> setBackgroundTime(false, true, false)
            2 -> setBackgroundTime(false, false, true)
            else -> setBackgroundTime(false, false, false)
        }
    }

    internal fun setFontTime() {
        // With no context the typeface is null, and the views keep the typeface they already have.
        val typeface = context?.let {
            ResourcesCompat.getFont(it, TextUtils.getFont(fontTime))
        }
        if (typeface != null) {
            binding.tvTime.typeface = typeface
            binding.tvDate.typeface = typeface
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateViewTime() {
        // Redraws the clock text from the current time in the resource locale, then applies color
        // and font. It also pushes the current values back into the font/color sheet, so its
        // controls match edits made elsewhere.
        binding.tvTime.text = DateUtils.convertLongToHourMinute(
            System.currentTimeMillis(),
            LocaleUtils.getLocaleCompat(resources)
        )

        updateTextColorTimeDate()
        setFontTime()

        bindingBottomSheetFontColor?.viewSelectFontColor?.apply {
            setFont(fontTime)
            setColor(colorTime)
            setOffset(alphaColorTime)
        }
    }

    internal fun updateTextColorTimeDate() {
        // ArgbEvaluator interpolates from transparent white to colorTime by alphaColorTime. A
        // fraction of 0 gives a fully transparent color and 1 gives colorTime exactly, so the
        // opacity slider fades the text without changing its hue.
        val colorEvaluator = ArgbEvaluator()
        val currentColor = colorEvaluator.evaluate(
            alphaColorTime,
            intColor("#00FFFFFF"),
            colorTime
        ) as Int

        binding.tvTime.setTextColor(currentColor)
        binding.tvDate.setTextColor(currentColor)
    }

    /**
     * The first call inflates the stub and does all wiring inside the inflate listener, including
     * showing the sheet. Later calls find the stub already gone from its parent and just reopen
     * the sheet with the current color.
     */
    internal fun initBottomSheetCustomColor() {
        val viewStub = binding.dialogCustomColor.viewStub
        if (viewStub != null && viewStub.parent != null) {
            // ViewStub calls this listener synchronously inside inflate(), so the binding and
            // behaviour are set by the time inflate() returns.
            viewStub.setOnInflateListener { _, view ->
                val b = DataBindingUtil.bind<LayoutStubCustomColorBinding>(view)
                bindingSheetCustomColor = b
                b?.let { sheetBinding ->
                    behaviourCustomColorFont = initSheet(sheetBinding.container)
                    // A tap on the sheet's container area closes the sheet.
                    sheetBinding.container.setOnClickListener {
                        hideBottomSheet(behaviourCustomColorFont)
                    }

                    behaviourCustomColorFont?.let { sheet ->
                        ViewHelper.setUpWrapHeight(sheet)
                        sheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                // The time frame is unselected both when the sheet hides and when
                                // it is dragged below 20 % of its travel, so the highlight drops
                                // before the sheet has fully closed.
                                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                    selectTime(-1)
                                }
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                if (slideOffset < 0.2f) {
                                    selectTime(-1)
                                }
                            }
                        })
                        sheetBinding.vCustomColor.setOnCustomColorListener(object : IListenerCustomColor {
                            override fun onSetColorSelect(colorSelect: String?) {
                                // Color callbacks can arrive after the fragment is detached;
                                // isAdded stops them from touching the views then.
                                if (isAdded) {
                                    // A null selection falls back to opaque white, and the
                                    // font/color sheet is updated too, so both sheets show the
                                    // same color.
                                    colorTime = intColor(colorSelect ?: "#FFFFFF")
                                    bindingBottomSheetFontColor?.viewSelectFontColor?.setColor(colorTime)
                                    updateTextColorTimeDate()
                                }
                            }

                            override fun onSetOpacity(opacity: Int) {
                                if (isAdded) {
                                    // The picker reports a percentage; dividing by 100f makes the
                                    // 0–1 fraction that updateTextColorTimeDate expects.
                                    alphaColorTime = opacity / 100f
                                    bindingBottomSheetFontColor?.viewSelectFontColor?.setOffset(alphaColorTime)
                                    updateTextColorTimeDate()
                                }
                            }
                        })
                        showBottomSheet(behaviourCustomColorFont)
                        // Seeds the picker with the current clock color as a string, so it opens
                        // on what is already shown.
                        bindingSheetCustomColor?.vCustomColor?.setColorSelected(Util.getStringColor(colorTime))
                        // Leaves room under the sheet content for the banner ad.
                        bindingSheetCustomColor?.vCustomColor?.setHeightSpaceBottom(binding.bannerContainer.height)
                    }
                }
            }
            viewStub.inflate()
        } else {
            binding.dialogCustomColor.viewStub?.visibility = View.VISIBLE
            showBottomSheet(behaviourCustomColorFont)
            bindingSheetCustomColor?.vCustomColor?.setColorSelected(Util.getStringColor(colorTime))
        }
    }

    private fun initBottomSheetDate() {
        val viewStub = binding.dialogDate.viewStub
        if (viewStub != null && viewStub.parent != null) {
            // On first use, the binding is created in the inflate listener. Each date tab change
            // then updates typeDate and rewrites tvDate right away with today's date in the new
            // format.
            viewStub.setOnInflateListener { _, view ->
                val b = DataBindingUtil.bind<LayoutBottomSheetDateBinding>(view)
                bindingBottomSheetDate = b
                b?.let {
                    behaviourDate = initSheet(it.container)
                    it.container.setOnClickListener {
                        hideBottomSheet(behaviourDate)
                    }

                    it.viewSelectDate.setISelectDate(object : IOnSelectTabDate {
                        override fun onSelectTabDate(type: Int) {
                            typeDate = type
                            binding.tvDate.text = DateUtils.getDate(
                                typeDate,
                                Date(System.currentTimeMillis()),
                                LocaleUtils.getLocaleCompat(resources)
                            )
                        }
                    })
                    // The sheet opens on the format already in use.
                    it.viewSelectDate.setTypeDate(typeDate)
                    it.viewSelectDate.setHeightSpaceBottom(binding.bannerContainer.height)

                    behaviourDate?.let { sheet -> ViewHelper.setUpWrapHeight(sheet) }
                    // The date frame is highlighted before the sheet opens, on both the first-use
                    // and the later path.
                    selectTime(1)
                    showBottomSheet(behaviourDate)
                }
            }
            viewStub.inflate()
        } else {
            selectTime(1)
            showBottomSheet(behaviourDate)
        }
    }

    private fun initBottomSheetFontColor() {
        // The clock frame is highlighted before the stub check, so it is highlighted whether or
        // not the sheet still needs inflating.
        selectTime(0)

        val viewStub = binding.dialogFontColor.viewStub
        if (viewStub != null && viewStub.parent != null) {
            viewStub.setOnInflateListener { _, view ->
                val b = DataBindingUtil.bind<LayoutBottomSheetFontColorBinding>(view)
                bindingBottomSheetFontColor = b
                b?.let {
                    behaviourFontColor = initSheet(it.container)
                    it.container.setOnClickListener {
                        hideBottomSheet(behaviourFontColor)
                    }

                    behaviourFontColor?.let { sheet ->
                        ViewHelper.setUpWrapHeight(sheet)

                        // The sheet reports offset, font and color together. All three are copied
                        // into the fragment fields, and updateViewTime redraws the clock and
                        // reapplies them to the sheet.
                        it.viewSelectFontColor.setISeekBar(object : OnChangeValueFontColor {
                            override fun onSetOffset(
                                offset: Float,
                                currentFont: Int,
                                currentColor: Int
                            ) {
                                this@EditFragment.alphaColorTime = offset
                                this@EditFragment.fontTime = currentFont
                                this@EditFragment.colorTime = currentColor
                                updateViewTime()
                            }

                            // Opens the custom-color sheet; because it goes through
                            // showBottomSheet, this sheet closes as that one opens.
                            override fun onShowCustomColor() = initBottomSheetCustomColor()

                            override fun onSetFontSelect(fontSelect: Int) {
                                this@EditFragment.fontTime = fontSelect
                                setFontTime()

                                // Choosing font 0 or 2 while the sheet is expanded closes it; any
                                // other font leaves it open.
                                when {
                                    fontTime == 0 && sheet.state == BottomSheetBehavior.STATE_EXPANDED ->
                                        sheet.state = BottomSheetBehavior.STATE_HIDDEN

                                    fontTime == 2 && sheet.state == BottomSheetBehavior.STATE_EXPANDED ->
                                        sheet.state = BottomSheetBehavior.STATE_HIDDEN
                                }
                            }
                        })
                        showBottomSheet(behaviourFontColor)
                        updateViewTime()
                    }
                    // Set outside the behaviour block, so the bottom spacing is applied even if
                    // the sheet behaviour was not created.
                    it.viewSelectFontColor.setHeightSpBottom(binding.bannerContainer.height)
                }
            }
            viewStub.inflate()
        } else {
            showBottomSheet(behaviourFontColor)
            updateViewTime()
        }
    }

    /**
     * Returns early if the fragment left during the 300 ms delay. Then: banner, listeners, theme
     * from the bundle (which builds the background editor and widgets), and finally the observers.
     */
    private fun onCreatedViewSetup() {
        if (!isAdded) return

        loadAdsBanner(
            binding.bannerContainer,
            Common.getMapIdAdmobApplovin(
                requireActivity(),
                R.string.adUnitIdBanner,
                R.string.idApplovinBanner
            ),
            Common.enableAdsBannerCollapsible()
        )
        initListener()
        getDataFromBundle()
        observerData()
    }

    private fun getDataFromBundle() {
        arguments?.let {
            // Requires the argument to hold an ItemMyScreen JSON string: Gson returns null for a
            // null string, and cloneValue is then called on that result. With no arguments at all,
            // the defaults stay and no editor is built.
            val item = Gson().fromJson<ItemMyScreen>(
                it.getString(KEY_THEME_EDIT),
                object : TypeToken<ItemMyScreen>() {}.type
            ).cloneValue()
            theme = item
            typeEditScreen = theme.typeTheme
            emojiStyle = theme.emojiStyle

            // Runs before the widget list is set, so for image themes backgroundDepthEffectAttach
            // already exists when setValidWidget is called on the next lines.
            initViewTheme()

            binding.groupWidgetView.setValueListWidget(true, theme.listWidget)
            // Tells the depth effect whether the theme starts with any widgets; later changes come
            // through onChangeListWidget.
            backgroundDepthEffectAttach?.setValidWidget(theme.listWidget.size > 0)
        }
    }

    private fun observerData() {
        // Fires when the view model finishes saving. Either branch stops the loading animation. A
        // new theme then gets the set-wallpaper dialog. An existing theme sets the home pager to
        // position 1 and returns to the list.
        viewModel.addOrUpdateThemeLiveEvent.observe(viewLifecycleOwner) {
            if (isAddNewTheme) {
                showSheetSetWallpaper()
                binding.lottie.cancelAnimation()
                binding.loading.visibility = View.GONE
            } else {
                mainViewModel.currentPositionHomeAfterEdit.value = 1
                binding.lottie.cancelAnimation()
                binding.loading.visibility = View.GONE
                navigateToMyScreen()

                // The wallpaper is reapplied only for a stored theme (id above 0) that is the
                // current theme and whose home screen type is 0.
                if (theme.id > 0 && theme.id == ThemeHelper.itemCurrentTheme.id && theme.homeScreen.type == 0) {
                    ThemeHelper.setWallpaper()
                }
            }
        }

        // Emoji picks and emoji backgrounds chosen elsewhere are applied both to the editor view
        // and to emojiStyle, which is what saveThemeEmoji saves.
        mainViewModel.emojiSelected.observe(viewLifecycleOwner) {
            bindingFunctionEmoji?.viewFunction?.setListEmoji(it)
            emojiStyle.setEmojis(it)
        }

        mainViewModel.backgroundEmoji.observe(viewLifecycleOwner) {
            bindingFunctionEmoji?.viewFunction?.setBackgroundColor(it)
            emojiStyle.setBackgroundColor(it)
        }

        // A non-null event list adds one 2x1 calendar widget, then resets the value to null. A
        // re-observed LiveData then replays null and no second widget is added. The list itself is
        // not read here.
        mainViewModel.listEventCalendar.observe(viewLifecycleOwner) {
            if (it != null) {
                context?.let { c ->
                    binding.groupWidgetView.addViewWidget(CustomWidgetCalendar21(c))
                    mainViewModel.listEventCalendar.postValue(null)
                }
            }
        }
        mainViewModel.emojiCategoriesLiveData.observe(viewLifecycleOwner) { data ->
            bindingFunctionEmoji?.viewFunction?.setCategoryEmoji(data!!)
        }

        // With every lock-screen permission granted, the theme is applied and the editor closes.
        // Otherwise the permission checks start and the theme is posted on
        // checkSetAsWallPaperEvent.
        mainViewModel.setAsWallPaperEvent.observe(viewLifecycleOwner) {
            theme = it
            if (PermissionUtil.checkAllPermissionLockScreen(context)) {
                ThemeHelper.applyTheme(it)
                navigateToMyScreen()
            } else {
                checkPermissionLockScreen()
                mainViewModel.checkSetAsWallPaperEvent.postValue(theme)
            }
        }

        // The theme for the home-screen editor is parked in dataMapDetail, and then the
        // full-screen ad is shown; navigation continues in nextAfterFullScreen.
        mainViewModel.customizeHomeScreenEvent.observe(viewLifecycleOwner) {
            viewModel.dataMapDetail.value = it
            showAdsFull(getString(R.string.idInterAllValidate))
        }

        // Navigates only for true, with a stored theme and while the fragment is added. Both
        // values are reset afterwards, so a replayed true does not navigate twice.
        viewModel.nextScreen.observe(viewLifecycleOwner) {
            if (it) {
                val theme = viewModel.dataMapDetail.value
                if (theme != null && isAdded) {
                    val bundle = Bundle().apply {
                        putString("key_theme_edit_home", Gson().toJson(theme))
                        putBoolean("key_theme_is_create", true)
                    }
                    mainActivity?.navControllerMain?.navigate(
                        R.id.editHomeScreenFragment,
                        bundle,
                        NavHelper.opsToHome
                    )
                }
                viewModel.dataMapDetail.value = null
                viewModel.nextScreen.value = false
            }
        }

        // Answer from the location-permission dialog shown by requestPermission: yes launches the
        // system request for coarse location, and anything else shows the denied dialog.
        parentFragmentManager.setFragmentResultListener(
            TAG,
            this
        ) { requestKey, result ->
            if (requestKey == TAG) {
                val b = result.getBoolean("key_result_permission", false)
                if (b) {
                    requestPermissionLauncherLocation.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                } else {
                    showDialogDeniedLocation()
                }
            }
        }
    }

    private fun navigateToMyScreen() {
        // The list screen learns through this result that it should show the my-screen pager and
        // receives the edited theme as JSON. The result is set before popping so it is waiting
        // when that screen resumes.
        val result = bundleOf(
            "key_listener_show_pager_my_screen" to true,
            "key_listener_theme_edit" to Gson().toJson(theme)
        )

        setFragmentResult("key_listener_result_fragment", result)
        popBackStackEmpty()
    }

    /** Opens the widgets sheet (inflated and wired on first use) to add widgets to the row. */
    private fun initBottomSheetWidget() {
        val viewStub = binding.dialogSelectWidget.viewStub
        // On first use the stub is inflated and wired. The show call sits after the if because
        // inflate() runs the listener synchronously, so behaviourWidget is already set on both
        // paths.
        if (viewStub != null && viewStub.parent != null) {
            viewStub.setOnInflateListener { _, view ->
                bindingBottomSheetWidget = DataBindingUtil.bind(view)
                bindingBottomSheetWidget?.let {
                    behaviourWidget = initSheet(it.container)
                    it.container.setOnClickListener { hideBottomSheet(behaviourWidget) }
                    listenerWidget()
                }
            }
            viewStub.inflate()
        }
        selectTime(2)
        showBottomSheet(behaviourWidget)
    }

    /**
     * Wires every tile in the widget sheet. Clock and basic calendar tiles add their widget at
     * once. The 2x1 calendar tile goes through the calendar permission and then the
     * listEventCalendar observer. Weather and temperature tiles go through the location flow.
     */
    internal fun listenerWidget() {
        bindingBottomSheetWidget?.let {
            it.viewSelectWidget.binding?.let { b ->
                b.imClosed.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 600)
                    behaviourWidget?.state = BottomSheetBehavior.STATE_HIDDEN
                    selectTime(-1)
                }

                b.viewCalendarWeek11.binding.viewClick.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 600)
                    context?.let {c ->
                        binding.groupWidgetView.addViewWidget(CustomCalendarWeek11(c))

                    }
                }

                b.viewWidgetCalendar11.binding.viewClick.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 600)
                    context?.let {c ->
                        binding.groupWidgetView.addViewWidget(CustomWidgetCalendar11(c))
                    }
                }

                b.viewWidgetCalendar21.binding.viewClick.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 600)
                    // Sets typeCurrent to a code that grantPermission does not handle; this widget
                    // is added by the listEventCalendar observer instead.
                    typeCurrent = 2
                    context?.let { c ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(
                                    c, Manifest.permission.READ_CALENDAR
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                requestPermissionCalendar.launch(Manifest.permission.READ_CALENDAR)
                            } else {
                                // Loading events posts listEventCalendar, whose observer adds the
                                // 2x1 calendar widget.
                                mainViewModel.getAllEventCalendar(c)
                            }
                        } else {
                            mainViewModel.getAllEventCalendar(c)
                        }
                    }
                }

                b.viwWidgetCalendarCircle11.binding.viewClick.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 600)
                    context?.let {c ->
                        binding.groupWidgetView.addViewWidget(CustomWidgetCalendarCircle11(c))
                    }
                }

                b.viewWidgeCalendarWeekCircle11.binding.viewClick.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 600)
                    context?.let {c ->
                        binding.groupWidgetView.addViewWidget(CustomWidgetCalendarWeekCircle11(c))
                    }
                }

                b.viewWidgetClock11.binding.viewClick.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 600)
                    context?.let {c ->
                        binding.groupWidgetView.addViewWidget(CustomWidgetClock11(c))
                    }
                }

                b.viewWidgetClockCircle11.binding.viewClick.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 600)
                    context?.let {c ->
                        binding.groupWidgetView.addViewWidget(CustomWidgetClockCircle11(c))
                    }
                }

                b.viewWidgetTemperature11.binding.viewClick.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 600)
                    // Starts the location flow with code 7. The offline toast is only a warning,
                    // shown whatever the permission outcome, and it does not stop the widget from
                    // being added.
                    requestPermission(7)
                    if (!Util.isNetworkAvailable()) {
                        toast(getString(R.string.no_network_available))
                    }
                }

                b.viewWidgetTemperatureCircle11.binding.viewClick.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 600)
                    // Same flow as the tile above with code 8. Codes 9 to 12 below follow the same
                    // pattern, each naming the widget grantPermission adds.
                    requestPermission(8)
                    if (!Util.isNetworkAvailable()) {
                        toast(getString(R.string.no_network_available))
                    }
                }

                b.viewWidgetWeather11.binding.viewClick.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 600)
                    requestPermission(9)
                    if (!Util.isNetworkAvailable()) {
                        toast(getString(R.string.no_network_available))
                    }
                }

                b.viewWidgetWeather21.binding.viewClick.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 600)
                    requestPermission(10)
                    if (!Util.isNetworkAvailable()) {
                        toast(getString(R.string.no_network_available))
                    }
                }

                b.viewWidgetWeatherCircle11.binding.viewClick.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 600)
                    requestPermission(11)
                    if (!Util.isNetworkAvailable()) {
                        toast(getString(R.string.no_network_available))
                    }
                }

                b.viewWidgetWeatherTemperature21.binding.viewClick.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 600)
                    requestPermission(12)

                    if (!Util.isNetworkAvailable()) {
                        toast(getString(R.string.no_network_available))
                    }
                }
            }
        }
    }

    /* =========================
     * Permissions & dialogs
     * ========================= */

    private fun showDialogStartApp() {
        // If the permissions this dialog covers are missing, the dialog decides. Closing it
        // returns to the list; allowing applies the theme and calls startService. With them
        // already granted, the theme is applied and the service started at once.
        if (!PermissionUtil.checkAllPermissionDialog(context)) {
            dialogPermission = DialogRequirePermission().apply {
                iAuto = object : DialogRequirePermission.IAutoStart {
                    override fun onDismiss() {
                        this@EditFragment.navigateToMyScreen()
                    }

                    override fun onAllowPermissionAndDismiss() {
                        ThemeHelper.applyTheme(this@EditFragment.theme)
                        this@EditFragment.startService()
                    }
                }
            }
            dialogPermission?.show(childFragmentManager, "")
        } else {
            ThemeHelper.applyTheme(theme)
            startService()
        }
    }

    private fun navigateToPermission() {
        showBottomSheetRequestPermissions()
    }

    private fun checkPermissionLockScreen() {
        // Accessibility, overlay and notification-listener access are checked in that order; the
        // first one missing sends the user to the permissions sheet.
        if (PermissionUtil.isAccessibilitySettingsOn(requireContext())) {
            if (PermissionUtil.checkPermissionOverlay(requireContext())) {
                if (PermissionUtil.checkPermissionNotificationListener(requireContext())) {
                    showDialogStartApp()
                } else {
                    navigateToPermission()
                }
            } else {
                navigateToPermission()
            }
        } else {
            navigateToPermission()
        }
    }

    private fun showSheetSetWallpaper() {
        // The theme goes to the dialog as JSON. The "DialogSetWallpaper" tag is what onCreatedView
        // uses to find and dismiss a leftover instance.
        val themeJson = Gson().toJson(theme)
        DialogSetWallpaper().apply {
            arguments = Bundle().apply {
                putString("KEY_THEME_SET_WALLPAPER", themeJson)
            }
        }.show(parentFragmentManager, "DialogSetWallpaper")
    }

    /**
     * Registered in a property initializer, that is, while the fragment is constructed; the
     * Activity Result API requires launchers to be registered before the fragment is started.
     */
    private val requestPermissionLauncherLocation =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                checkGPS()
            } else {
                showDialogDeniedLocation()
            }
        }

    /**
     * Granted loads the calendar events, which leads to the widget being added. Denied shows a
     * dialog whose retry launches this same request again; the dialog is kept so onResume can
     * close it.
     */
    private val requestPermissionCalendar: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                mainViewModel.getAllEventCalendar(context)
            } else {
                dialogDeniedCalendar =
                    showDialogDeniedPermission(
                        message = getString(R.string.permission_denied_calendar),
                        iDeniedPermission = object : DeniedPermissionDialogFragment.IDeniedPermission {
                            override fun onRetry() {
                                requestPermissionCalendar.launch(Manifest.permission.READ_CALENDAR)
                            }
                        }
                    )
            }
        }

    private fun checkGPS() {
        // With location services off, the user only gets a toast and no widget is added. With them
        // on, the pending widget is added and a sticky EventPermissionLocation is posted, so
        // subscribers that register later still receive it.
        if (!PermissionUtil.checkGPS(requireContext())) {
            toast(getString(R.string.location_is_not))
        } else {
            grantPermission()
            EventBus.getDefault().postSticky(EventPermissionLocation())
        }
    }

    private fun requestPermission(type: Int) {
        // The code is stored before any check because grantPermission may run later, from a dialog
        // or permission callback, and reads it then.
        typeCurrent = type
        context?.let {c ->
            if (PermissionUtil.checkPermissionLocation(c)) {
                checkGPS()
            } else {
                showDialogPermissionLocation(TAG)
            }
        }
    }

    private fun grantPermission() {
        context?.let {
            // Only codes 7 to 12 add a widget; any other typeCurrent, including 2 from the
            // calendar tile, adds nothing.
            when (typeCurrent) {
                7 -> binding.groupWidgetView.addViewWidget(CustomWidgetTemperature11(it))
                8 -> binding.groupWidgetView.addViewWidget(CustomWidgetTemperatureCircle11(it))
                9 -> binding.groupWidgetView.addViewWidget(CustomWidgetWeather11(it))
                10 -> binding.groupWidgetView.addViewWidget(CustomWidgetWeather21(it))
                11 -> binding.groupWidgetView.addViewWidget(CustomWidgetWeatherCircle11(it))
                12 -> binding.groupWidgetView.addViewWidget(CustomWidgetWeatherTemperature21(it))
            }
        }
    }

    private fun initListener() {
        // The row's add action opens the widget sheet, and every list change tells the depth
        // effect whether any widget exists.
        binding.groupWidgetView.iWidget = object : CustomWidgetGroupView.IWidget {
            override fun showBottomSheetWidget() = initBottomSheetWidget()
            override fun onChangeListWidget(isValid: Boolean) { backgroundDepthEffectAttach?.setValidWidget(isValid) }
        }

        // Tapping the date opens the date sheet and tapping the clock opens the font/color sheet;
        // each highlights its own frame.
        binding.flDate.setOnClickListener {
            mainActivity?.isDispatchTouchEvent(600)
            initBottomSheetDate()
        }

        binding.flTime.setOnClickListener {
            mainActivity?.isDispatchTouchEvent(600)
            initBottomSheetFontColor()
        }

        binding.tvCancel.setOnClickListener { onBackPress() }

        // Done stays disabled until the background resources are ready
        binding.tvDone.apply {
            // Dimmed to 0.3 until onReadyTvDone restores full alpha and clickability.
            alpha = 0.3f
            setOnClickListener {
                mainActivity?.isDispatchTouchEvent(1000)
                setViewToSaveThumb()
                // Controls are hidden first. The save runs 500 ms later, so the views passed to
                // the view model already show the hidden-controls state.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        when (typeEditScreen) {
                            1 -> saveThemeEmoji()
                            2 -> saveThemeNormal()
                            3 -> saveThemeColor()
                            4 -> saveThemeWeather()
                            5 -> saveThemeAstronomy()
                        }

                    },
                    500
                )
            }
            // Set after setOnClickListener, because setting a click listener makes a view
            // clickable again.
            isClickable = false
        }

        listenerBackground()
    }

    private fun listenerBackground() {
    }

    private fun initViewTheme() {
        // Style fields are copied from the theme. The updateTextColorTimeDate call below runs
        // before alphaColorTime is loaded; updateViewTime later reapplies the color with the
        // theme's opacity.
        typeDate = theme.typeDate
        colorTime = theme.colorTime

        updateTextColorTimeDate()

        fontTime = theme.fontTime
        alphaColorTime = theme.transparentColorTime
        // A non-white clock color gives the widgets white text, and a white clock gives them
        // textColorSheetBottom. On this first pass viewFilter is still null, so initDataNormal
        // repeats the filter part after creating it.
        if (colorTime != Color.WHITE) {
            binding.groupWidgetView.setTextColor(ContextCompat.getColor(App.Companion.instance, R.color.white))
            viewFilter?.isBackgroundWhile(true)
        } else {
            binding.groupWidgetView.setTextColor(
                ContextCompat.getColor(
                    App.Companion.instance,
                    R.color.textColorSheetBottom
                )
            )
            viewFilter?.isBackgroundWhile(false)
        }

        binding.tvDate.text = DateUtils.getDate(
            typeDate,
            Date(System.currentTimeMillis()),
            LocaleUtils.getLocaleCompat(resources)
        )
        updateViewTime()


        isAddNewTheme = theme.isAddNew
        // New themes show the save label and existing ones the update label, matching the two
        // branches of the save observer.
        binding.tvDone.text = if (isAddNewTheme) {
            getString(R.string.save)
        } else {
            getString(R.string.update_lock)
        }

        // Any value other than 2 to 5 builds the emoji editor.
        when (typeEditScreen) {
            4 -> initDataTypeWeather()
            2 -> initDataNormal()
            3 -> initDataTypeColor()
            5 -> initDataTypeAstronomy()
            else -> initDataEmoji()
        }
        (mainActivity?.binding)?.lottie?.cancelAnimation()
        (mainActivity?.binding)?.loading?.visibility = View.GONE
    }

    private fun initDataEmoji() {
        // One-slot holder that lets the inflate listener hand out the emoji pager. The background
        // stub must be inflated before the function stub, whose listener passes that pager to
        // setUpViewEmoji.
        val emojiGroupCategories = arrayOfNulls<ViewPager2>(1)
        binding.vstBgEmoji.viewStub?.let { vst ->
            if (vst.parent != null) {
                vst.setOnInflateListener { _, view ->
                    val b3: LayoutTypeBackgroundEmojiBinding? = DataBindingUtil.bind(view)
                    b3?.let {
                        emojiGroupCategories[0] = b3.vpEmoji
                    }
                }
                vst.inflate()
            }
        }

        binding.stubFunctionBgEmoji.viewStub?.let { vst ->
            if (vst.parent != null) {
                vst.setOnInflateListener { _, view ->
                    val fb: LayoutStubFunctionBackgroundEmojiBinding? = DataBindingUtil.bind(view)
                    bindingFunctionEmoji = fb
                    // The emoji editor's ready signal enables Done, and its spacer is sized for
                    // the banner.
                    bindingFunctionEmoji?.let { item ->
                        item.viewFunction.listenerResourceReady = {
                            onReadyTvDone()
                        }
                        this@EditFragment.changeSpaceBottom(item.viewFunction.findViewById<Space>(R.id.spacer_bottom))

                        item.viewFunction.setUpViewEmoji(emojiGroupCategories[0])
                        item.viewFunction.mainViewModel = mainViewModel
                        item.viewFunction.setEmojiStyle(emojiStyle)
                        // A white emoji background switches widget text to textColorSheetBottom
                        // for contrast, and a white color switches it to white.
                        item.viewFunction.onEmojiChangeListener = object : OnEmojiChangeListener {
                            override fun onSelectedBackgroundWhite() {
                                binding.groupWidgetView.setTextColor(
                                    ContextCompat.getColor(
                                        App.Companion.instance,
                                        R.color.textColorSheetBottom
                                    )
                                )
                            }

                            override fun onSelectedColorWhite() {
                                binding.groupWidgetView.setTextColor(
                                    ContextCompat.getColor(
                                        App.Companion.instance,
                                        R.color.white
                                    )
                                )
                            }
                        }
                    }
                }
                vst.inflate()
            }
        }
    }

    /**
     * Posted to tvDone's queue, so readiness callbacks of any background editor enable Done
     * through the view's own message loop.
     */
    private fun onReadyTvDone() {
        binding.tvDone.post {
            binding.tvDone.isClickable = true
            binding.tvDone.alpha = 1f
        }
    }

    private fun initDataTypeColor() {
        // Same holder pattern as the emoji editor: the image from the background stub is captured
        // first and handed to the color editor's setUpViewBackground.
        val viewBackground = arrayOfNulls<ImageView>(1)
        binding.stubBgColor.viewStub?.let { vst ->
            if (vst.parent != null) {
                vst.setOnInflateListener { _, view ->
                    val b: LayoutStubBackgroundColorBinding? = DataBindingUtil.bind(view)
                    viewBackground[0] = b?.viewBgColor
                }
                vst.inflate()
            }
        }

        binding.stubFunctionBgColor.viewStub?.let { vst ->
            if (vst.parent != null) {
                vst.setOnInflateListener { _, view ->
                    val bf: LayoutStubFunctionBackgroundColorBinding? = DataBindingUtil.bind(view)
                    this@EditFragment.bindingFunctionColor = bf
                    bindingFunctionColor?.let { item ->
                        item.viewBgColor.setListenerResourceReady {
                            onReadyTvDone()
                        }
                        this@EditFragment.changeSpaceBottom(item.viewBgColor.findViewById<Space>(R.id.spacer_bottom))
                        item.viewBgColor.setUpViewBackground(viewBackground[0])
                        item.viewBgColor.setItemMyScreen(theme)
                        item.viewBgColor.setOnTypeColorListener(object : OnTypeColorListener {
                            override fun onSelectedColorWhite(
                                isWhite: Boolean?,
                                isBlack: Boolean?
                            ) {
                                // The two flags are checked separately; if both are true, the
                                // black branch runs last and white text wins.
                                if (isWhite == true) {
                                    binding.groupWidgetView.setTextColor(
                                        ContextCompat.getColor(
                                            App.Companion.instance,
                                            R.color.textColorSheetBottom
                                        )
                                    )
                                }

                                if (isBlack == true) {
                                    binding.groupWidgetView.setTextColor(
                                        ContextCompat.getColor(
                                            App.Companion.instance,
                                            R.color.white
                                        )
                                    )
                                }
                            }
                        })
                    }
                }
                vst.inflate()
            }
        }
    }

    private fun initDataTypeWeather() {
        // The weather editor gets the ready callback for Done, the banner spacing and the whole
        // theme; nothing else is wired.
        binding.stubBgWeather.viewStub?.let { vst ->
            if (vst.parent != null) {
                vst.setOnInflateListener { _, view ->
                    val fb: LayoutStubBackgroundWeatherBinding? = DataBindingUtil.bind(view)
                    this@EditFragment.bindingBgWeather = fb
                    bindingBgWeather?.let {
                        it.viewBgWeather.listenerResourceReady = {
                            onReadyTvDone()
                        }
                        this@EditFragment.changeSpaceBottom(it.viewBgWeather.findViewById<Space>(R.id.spacer_bottom))


                        it.viewBgWeather.itemMyScreen = theme
                    }
                }
                vst.inflate()
            }
        }
    }

    private fun initDataTypeAstronomy() {
        // Same wiring as the weather editor, with the setter-style API of the astronomy view.
        binding.stubBgAstronomy.viewStub?.let { vst ->
            if (vst.parent != null) {
                vst.setOnInflateListener { _, view ->
                    val fb: LayoutStubBackgroundAstronomyBinding? = DataBindingUtil.bind(view)
                    this@EditFragment.bindingBgAstronomy = fb
                    bindingBgAstronomy?.let {
                        it.viewBgAstronomy.setListenerResourceReady {
                            onReadyTvDone()
                        }
                        this@EditFragment.changeSpaceBottom(it.viewBgAstronomy.findViewById<Space>(R.id.spacer_bottom))

                        it.viewBgAstronomy.setItemMyScreen(theme)
                    }
                }
                vst.inflate()
            }
        }
    }

    private fun initDataNormal() {
        // Built only on the first call, from the theme's type, emoji style and depth effect.
        if (itemCurrentWallpaper == null) {
            itemCurrentWallpaper = ItemWallPaper(
                theme.type,
                false,
                theme.emojiStyle,
                theme.itemDeepEffect
            )
        }

        itemCurrentWallpaper?.let {
            // The depth-effect item is taken from the wallpaper through cloneValue, and all edits
            // go to that result.
            itemDeepEffect = it.itemDeepEffect.cloneValue()
        }

        backgroundDepthEffectAttach = BackgroundDepthEffectAttach(
            iContext = context,
            backgroundView = binding.backgroundView,
            modelTopView = binding.modelTopView,
            modelBottomView = binding.modelBottomView,
            iListenerDepthEffect = object : BackgroundDepthEffectAttach.IListenerDepthEffect {
                // Tapping the background closes every sheet and clears every selection frame.
                override fun onClickBackground() {
                    showBottomSheet(null)
                    selectTime(-1)
                }

                override fun onChangeDepthEffect(
                    isUsingDepthEffect: Boolean,
                    spaceTopValid: Boolean
                ) {
                    // Records whether the depth effect is in use, reads the enabled state back
                    // from the attach object, and updates the filter's tick icon to match.
                    itemDeepEffect.isUseDeepEffect = isUsingDepthEffect
                    itemDeepEffect.isEnabledDeepEffect = backgroundDepthEffectAttach!!.isEnabledDeepEffect
                    viewFilter?.showIconTickDepthEffect(isUsingDepthEffect)
                }

                override fun onResourceReady() {
                    onReadyTvDone()
                }

                // Whether there is valid space for the effect turns the filter's function on or
                // off.
                override fun onValidSpaceChange(isValid: Boolean) {
                    viewFilter?.setViewFunction(isValid)
                }
            }).apply {
            setEnabledDeepEffect(itemDeepEffect.isEnabledDeepEffect)
        }

        // The depth effect is only shown below the clock area
        binding.flTime.post {
            if (isAdded) {
                val location1 = IntArray(2)
                binding.flTime.getLocationOnScreen(location1)
                // The effect area starts 10 % of the clock's height below the clock's top on
                // screen. For a top at y = 200 and a height of 100, that is 200 + 10 = 210. Inside
                // post, so the size is measured.
                backgroundDepthEffectAttach?.setSpaceShowDeepEffect((location1[1] + binding.flTime.height * 0.1).roundToInt())
            }
        }

        // Loads the background image described by the working depth-effect item.
        backgroundDepthEffectAttach?.loadImage(itemDeepEffect)

        // The stubs are inflated only while still present, and the bindings below are read through
        // the stub proxies, so both stubs must be inflated before the casts run.
        binding.stubFilterPager.viewStub?.let {
            it.inflate()
        }

        binding.stubViewFilter.viewStub?.let {
            it.inflate()
        }

        (binding.stubViewFilter.binding as ViewFilterBinding).viewFilter.let { item ->
            viewFilter = item

            viewFilter?.let { vf ->
                (binding.stubFilterPager.binding as LayoutFilterViewPagerBinding).filterPager.apply {
                    photoView = backgroundDepthEffectAttach?.photoViewTouch()
                    vf.setUpViewPagerFilter(this.vpFilter)
                }

                // Repeats the contrast choice from initViewTheme, which ran before viewFilter
                // existed.
                if (this@EditFragment.colorTime != Color.WHITE) {
                    viewFilter?.isBackgroundWhile(true)
                } else {
                    viewFilter?.isBackgroundWhile(false)
                }

                changeSpaceBottom(vf.findViewById<Space>(R.id.spacer_bottom))

                // Only image selection acts: it opens the image chooser. Filter, color-wash and
                // duotone choices are ignored here.
                vf.setOnSelectedListener(object : ViewFilter.OnSelectedListener {
                    override fun onFilterChanged(position: Int) {
                    }

                    override fun onSelectedColorWash() {
                    }

                    override fun onSelectedColorDuotone(color: String) {
                    }

                    override fun onSelectedImage() {
                        mainActivity?.isDispatchTouchEvent(500)
                        checkShowBottomSheetChooseImage()
                    }
                })

                // Hands the filter view the depth item, the attach object and the three layered
                // views it adjusts.
                item.setUpValue(
                    itemDeepEffect, backgroundDepthEffectAttach,
                    binding.backgroundView, binding.modelBottomView, binding.modelTopView
                )
            }
        }

        // The photo picker answers under "EditFragment". A missing path becomes an empty string,
        // and the depth-effect item is replaced rather than edited; the filter view is handed the new one.
        parentFragmentManager.setFragmentResultListener("EditFragment", this) { _, bundle ->
            val path = bundle.getString("path_photo_pick", "")
            itemDeepEffect = ItemDeepEffect(path)
            backgroundDepthEffectAttach?.loadImage(itemDeepEffect)
            viewFilter?.setUpValue(
                itemDeepEffect, backgroundDepthEffectAttach,
                binding.backgroundView, binding.modelBottomView, binding.modelTopView
            )
        }
    }

    private fun saveThemeNormal() {
        // Runs only when the attach object exists, that is, only for image themes. It copies the
        // current scale and translation, and the usage flag, into itemDeepEffect before saving.
        backgroundDepthEffectAttach?.let {
            val valueScaleOrTransY = it.getValueScaleOrTranslateDeepEffect()

            itemDeepEffect.isUseDeepEffect = it.isUseDeepEffect

            itemDeepEffect.scale = valueScaleOrTransY.scale
            itemDeepEffect.tranY = valueScaleOrTransY.tranY
            itemDeepEffect.tranX = valueScaleOrTransY.tranX

            viewModel.saveThemeNormal(
                context = context,
                backgroundView = it.backgroundView,
                modelTopView = it.modelTopView,
                ctEdit = binding.ctEdit,
                theme = theme,
                fontTime = fontTime,
                typeDate = typeDate,
                colorTime = colorTime,
                itemDeepEffect = itemDeepEffect,
                listWidget = binding.groupWidgetView.listWidget,
                alphaColorTime = alphaColorTime,
                pathBgOriginOfDepthEffect = itemDeepEffect.pathBgDeepEffectOriginal
            )
        }
    }

    private fun saveThemeEmoji() {
        // The emoji type comes from the editor, or an empty string if the editor was not inflated.
        emojiStyle.setType(bindingFunctionEmoji?.viewFunction?.typeCurrent() ?: "")
        viewModel.saveThemeEmoji(
            viewBackground = bindingFunctionEmoji?.viewFunction?.viewBackground,
            emojiStyle = emojiStyle,
            context = context,
            ctEdit = binding.ctEdit,
            theme = theme,
            fontTime = fontTime,
            typeDate = typeDate,
            colorTime = colorTime,
            itemDeepEffect = itemDeepEffect,
            listWidget = binding.groupWidgetView.listWidget,
            alphaColorTime = alphaColorTime
        )
    }

    private fun saveThemeColor() {
        // The color editor's background view is passed for saving; it is null if that stub was
        // never inflated.
        viewModel.saveThemeColor(
            context = context,
            ctEdit = binding.ctEdit,
            viewBackground = bindingFunctionColor?.viewBgColor?.viewBackground,
            theme = theme,
            fontTime = fontTime,
            typeDate = typeDate,
            colorTime = colorTime,
            listWidget = binding.groupWidgetView.listWidget,
            alphaColorTime = alphaColorTime
        )
    }

    private fun saveThemeWeather() {
        // Weather themes pass no background view, only the text style and widget list.
        viewModel.saveThemeWeather(
            context = context,
            ctEdit = binding.ctEdit,
            theme = theme,
            fontTime = fontTime,
            typeDate = typeDate,
            colorTime = colorTime,
            listWidget = binding.groupWidgetView.listWidget,
            alphaColorTime = alphaColorTime
        )
    }

    private fun saveThemeAstronomy() {
        // Saved through saveThemeWeather with the same arguments as weather themes.
        viewModel.saveThemeWeather(
            context = context,
            ctEdit = binding.ctEdit,
            theme = theme,
            fontTime = fontTime,
            typeDate = typeDate,
            colorTime = colorTime,
            listWidget = binding.groupWidgetView.listWidget,
            alphaColorTime = alphaColorTime
        )
    }
}
