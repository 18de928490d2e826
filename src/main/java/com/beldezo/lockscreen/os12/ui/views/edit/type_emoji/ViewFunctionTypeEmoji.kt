/*
 * Edits an emoji-style widget: it drives a ViewPager2 handed in from outside, whose pages are six
 * layout variants, and three bottom sheets for background color, emoji picking and custom color.
 * Each sheet is inflated from a view stub the first time it opens. setEmojiStyle stores the style,
 * moves the pager to the page for its type and pushes colors and emojis into the pager adapter;
 * page index and type string map both ways in one fixed order. Choices made in the sheets are
 * posted to MainViewModel LiveData, and nothing here observes them, so they take effect only
 * through later calls to setBackgroundColor or setListEmoji. setUpViewEmoji must run before
 * setEmojiStyle, or the page jump is skipped.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.type_emoji

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.model.EmojiStyle
import com.beldezo.lockscreen.os12.data.model.emoji.EmojiCategory
import com.beldezo.lockscreen.os12.databinding.LayoutBottomSheetBackgroundColorBinding
import com.beldezo.lockscreen.os12.databinding.LayoutBottomSheetSelectEmojiBinding
import com.beldezo.lockscreen.os12.databinding.LayoutStubCustomColorBinding
import com.beldezo.lockscreen.os12.databinding.TypeEmojiViewBinding
import com.beldezo.lockscreen.os12.ui.adapter.pager.EmojiPagerAdapter
import com.beldezo.lockscreen.os12.ui.main.MainViewModel
import com.beldezo.lockscreen.os12.ui.views.LayoutBaseTypeEdit
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewCustomColor
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomBackgroundColorEmoji
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomSelectEmoji
import com.beldezo.lockscreen.os12.utils.ViewHelper

class ViewFunctionTypeEmoji(context: Context, attrs: AttributeSet?) :
    LayoutBaseTypeEdit(context, attrs) {
    /**
     * Inflated with attachToParent true, so the child views exist from construction and the click
     * listeners in init can be wired at once.
     */
    private val binding = TypeEmojiViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setUpViewEmoji; while null, setEmojiStyle cannot change the page and
     * typeCurrent returns "grid_large".
     */
    private var viewEmoji: ViewPager2? = null
    /**
     * Created eagerly so setEmojiStyle can hand it data even before a pager is attached.
     */
    private var emojiPagerAdapter: EmojiPagerAdapter? = EmojiPagerAdapter()

    /**
     * Each binding stays null until its stub is first inflated; every later use goes through ?.,
     * so calls made earlier do nothing.
     */
    private var bindingSheetBgColor: LayoutBottomSheetBackgroundColorBinding? = null
    private var bindingSheetSelectEmoji: LayoutBottomSheetSelectEmojiBinding? = null
    private var bindingSheetCustomColor: LayoutStubCustomColorBinding? = null

    private var behaviourBgColor: BottomSheetBehavior<*>? = null
    private var behaviourSelectEmoji: BottomSheetBehavior<*>? = null
    internal var behaviourCustomColor: BottomSheetBehavior<*>? = null

    /**
     * Default style read by sheets that open before the first setEmojiStyle call.
     */
    private var emojiStyle = EmojiStyle("", ColorVibration("",""), arrayListOf(), "")
    var mainViewModel: MainViewModel? = null
    var onEmojiChangeListener: OnEmojiChangeListener? = null
    /**
     * Invoked at the end of setEmojiStyle, after the adapter and colors have received the new
     * style.
     */
    var listenerResourceReady: (() -> Unit)? = null

    init {
        binding.imColor.setOnClickListener { showBottomSheetBackgroundColor() }
        binding.imImage.setOnClickListener { showBottomSheetEmojiFragment() }
    }

    /**
     * The host is notified first, then the sheet opens and its selection is synced to the current
     * style's background.
     */
    private fun onShowBackgroundColor() {
        onEmojiChangeListener?.onShowSheet()
        showBottomSheet(behaviourBgColor)
        bindingSheetBgColor?.apply {
            viewBackgroundColor.setColorVibration(emojiStyle.backgroundColor)
        }
    }

    private fun onShowColorCustom() {
        showBottomSheet(behaviourCustomColor)
        bindingSheetCustomColor?.apply {
            vCustomColor.setColorSelected(emojiStyle.backgroundColor.colorPrimary)
        }
    }

    private fun showBottomSheetEmojiFragment() {
        // A ViewStub leaves its parent once inflated, so a non-null parent means this sheet has
        // never been opened.
        if (binding.dialogSelectEmoji.viewStub?.parent != null) {
            // The listener must be set before inflate(), which fires it during that call; the
            // first-open setup and show both happen inside it.
            binding.dialogSelectEmoji.viewStub?.setOnInflateListener { _, view ->
                bindingSheetSelectEmoji = DataBindingUtil.bind(view)
                bindingSheetSelectEmoji?.apply {
                    // Uses categories that are already loaded; otherwise asks the view model to
                    // load them, and setCategoryEmoji is the way to push them in afterwards.
                    mainViewModel?.emojiCategoriesLiveData?.let { liveData ->
                        liveData.value?.let {
                            viewSelectEmoji.categoryEmoji = it
                        } ?: run { mainViewModel?.getDataEmoji(context) }
                    }

                    behaviourSelectEmoji = initSheet(container)
                    // A tap on the container area outside the sheet content closes the sheet.
                    container.setOnClickListener { hideBottomSheet(behaviourSelectEmoji) }
                    behaviourSelectEmoji?.let { behaviour ->
                        ViewHelper.setUpWrapHeight(behaviour)
                        viewSelectEmoji.iListenerSelectEMoji = object :
                            CustomSelectEmoji.IListenerSelectEmoji {
                            override fun onClickEmoji(listEmoji: ArrayList<String>) {
                                // Click and delete both post the whole updated list; postValue
                                // delivers it on the main thread later, not immediately.
                                mainViewModel?.emojiSelected?.postValue(listEmoji)
                            }

                            override fun onSaveEmojiRecent(listEmoji: ArrayList<String>) {
                                mainViewModel?.saveEmojiRecent(listEmoji)
                            }

                            override fun onClickDeleteEmoji(listEmoji: ArrayList<String>) {
                                mainViewModel?.emojiSelected?.postValue(listEmoji)
                            }

                            override fun onDismiss() {
                                behaviour.state = BottomSheetBehavior.STATE_HIDDEN
                            }
                        }
                        // Repeats the else branch's show steps, because behaviourSelectEmoji only
                        // exists once this listener has run.
                        onEmojiChangeListener?.onShowSheet()
                        showBottomSheet(behaviourSelectEmoji)
                        bindingSheetSelectEmoji?.viewSelectEmoji?.setEmojiCurrent(emojiStyle.emojis)
                    }
                }
            }
            binding.dialogSelectEmoji.viewStub?.inflate()
        } else {
            onEmojiChangeListener?.onShowSheet()
            showBottomSheet(behaviourSelectEmoji)
            bindingSheetSelectEmoji?.viewSelectEmoji?.setEmojiCurrent(emojiStyle.emojis)
        }
    }

    /**
     * Public so the background sheet's onShowCustomColor can open it; it opens without hiding the
     * background sheet.
     */
    fun showColorCustom() {
        if (binding.dialogCustomColor.viewStub?.parent != null) {
            binding.dialogCustomColor.viewStub?.setOnInflateListener { _, view ->
                bindingSheetCustomColor = DataBindingUtil.bind(view)
                bindingSheetCustomColor?.apply {
                    behaviourCustomColor = initSheet(container)
                    container.setOnClickListener { hideBottomSheet(behaviourCustomColor) }
                    behaviourCustomColor?.let { behaviour ->
                        ViewHelper.setUpWrapHeight(behaviour)
                        vCustomColor.onCustomColorListener = object :
                            ViewCustomColor.OnCustomColorListener {
                            override fun onCustomColor(color: String) {
                                // Keeps the open background sheet in step and posts a
                                // ColorVibration that uses the custom color for both of its
                                // values.
                                bindingSheetBgColor?.viewBackgroundColor?.setColorPrimary(color)
                                mainViewModel?.backgroundEmoji?.postValue(ColorVibration(color, color))
                            }

                            override fun onDismiss() {
                                hideBottomSheet(behaviourCustomColor)
                            }
                        }
                        onShowColorCustom()
                    }
                }
            }
            binding.dialogCustomColor.viewStub?.inflate()
        } else {
            onShowColorCustom()
        }
    }

    fun setEmojiStyle(emojiStyle: EmojiStyle) {
        this.emojiStyle = emojiStyle
        // Only the "grid_large" branch sets tvType here; other labels come from the page callback
        // in setUpViewEmoji. Example: "circle" gives 5, which must match index 5 in onPageSelected
        // and typeCurrent.
        var pos: Int? = when (emojiStyle.type) {
            // large
            "grid_large" -> {
                binding.tvType.setText(R.string.grid_large)
                0
            }
            //medium
            "medium" -> {
                1
            }
            // small 1
            "grid_small_1" -> {
                2
            }
            // small 2
            "grid_small_2" -> {
                3
            }
            //small 3
            "grid_small_3" -> {
                4
            }
            // circle
            "circle" -> {
                5
            }
            else -> null
        }
        // Jumps without smooth scrolling; an unknown type gives null and leaves the pager where it
        // is.
        pos?.let { viewEmoji?.setCurrentItem(it, false) }

        emojiPagerAdapter?.setEmojiStyle(emojiStyle)
        setBackgroundColor(emojiStyle.backgroundColor)
        setListEmoji(emojiStyle.emojis)
        listenerResourceReady?.invoke()
    }

    fun setListEmoji(emojiList: ArrayList<String>) {
        // An empty list is ignored, so the adapter keeps the emojis it already has.
        if (emojiList.size > 0)
            emojiPagerAdapter?.setListEmoji(emojiList)
    }

    fun setCategoryEmoji(data: ArrayList<EmojiCategory>){
        bindingSheetSelectEmoji?.viewSelectEmoji?.categoryEmoji = data
    }

    fun setUpViewEmoji(viewEmoji: ViewPager2?) {
        this.viewEmoji = viewEmoji
        viewEmoji?.adapter = emojiPagerAdapter
        if (viewEmoji != null) {
            (viewEmoji.getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            viewEmoji.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Same index order as setEmojiStyle and typeCurrent; any change must be made
                    // in all three.
                    val id = when (position) {
                        0 -> R.string.grid_large
                        1 -> R.string.medium
                        2 -> R.string.grid_small_1
                        3 -> R.string.grid_small_2
                        4 -> R.string.grid_small_3
                        5 -> R.string.circle
                        else -> null
                    }
                    id?.let {
                        binding.tvType.setText(it)
                    }
                }
            })
            // The empty configure callback leaves the tabs with no text, one per page.
            TabLayoutMediator(binding.tabLayout, viewEmoji)
            { _, _ -> }.attach()
        }
    }

    /**
     * Returns the pager itself, or null before setUpViewEmoji.
     */
    val viewBackground: View?
        get() = viewEmoji

    /**
     * Inverse of the mapping in setEmojiStyle. Example: currentItem 3 gives "grid_small_2"; a null
     * pager or unknown index gives "grid_large".
     */
    fun typeCurrent(): String {
        return when (viewEmoji?.currentItem) {
            0 -> "grid_large"
            1 -> "medium"
            2 -> "grid_small_1"
            3 -> "grid_small_2"
            4 -> "grid_small_3"
            5 -> "circle"
            else -> "grid_large"
        }
    }

    fun hideAllSheet() {
        hideBottomSheet(behaviourSelectEmoji)
        hideBottomSheet(behaviourBgColor)
        hideBottomSheet(behaviourCustomColor)
    }

    fun hideViewToSaveThumb() {
        // Nothing here makes groupFunction visible again.
        binding.groupFunction.visibility = View.GONE
    }

    fun setBackgroundColor(backgroundColor: ColorVibration) {
        emojiPagerAdapter?.setBackgroundColor(backgroundColor)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The white
        // test is exact: "#FFFFFF" matches Color.WHITE, "#FEFEFE" does not.
        binding.imColor.setBackgroundColor(Color.parseColor(backgroundColor.colorCurrent))
        // A white background needs dark widget text, any other white text.
        if (Color.parseColor(backgroundColor.colorCurrent) == Color.WHITE) onEmojiChangeListener?.onSelectedBackgroundWhite()
        else onEmojiChangeListener?.onSelectedColorWhite()
    }

    private fun showBottomSheetBackgroundColor() {
        // Same lazy stub pattern as showBottomSheetEmojiFragment: set up inside the inflate
        // listener on first open, reuse afterwards.
        if (binding.dialogBgColor.viewStub?.parent != null) {
            binding.dialogBgColor.viewStub?.setOnInflateListener { _, view ->
                bindingSheetBgColor = DataBindingUtil.bind(view)
                bindingSheetBgColor?.apply {
                    behaviourBgColor = initSheet(container)
                    container.setOnClickListener { hideBottomSheet(behaviourBgColor) }
                    behaviourBgColor?.let { behaviour ->
                        ViewHelper.setUpWrapHeight(behaviour)
                        viewBackgroundColor.setIListenerBackground(object :
                            CustomBackgroundColorEmoji.IListenerBackgroundColor {
                            override fun onChangeColor(color: ColorVibration) {
                                // Posts the choice only; the swatch and adapter change when
                                // setBackgroundColor is called.
                                mainViewModel?.backgroundEmoji?.postValue(color)
                            }

                            override fun onShowCustomColor() {
                                showColorCustom()
                            }

                            override fun onDismiss() {
                                hideBottomSheet(behaviour)
                            }

                        })
                        onShowBackgroundColor()
                    }
                }
            }
            binding.dialogBgColor.viewStub?.inflate()
        } else onShowBackgroundColor()
    }

    /**
     * Every method has an empty default body, so implementers override only the ones they need.
     */
    interface OnEmojiChangeListener {
        fun onShowSheet() {}
        fun onSelectedBackgroundWhite() {}
        fun onSelectedColorWhite() {}
    }
}
