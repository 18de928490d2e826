/*
 * A compound view that lets the user build a short emoji string from nine paged categories and
 * shows it with an "n/6" counter. Construction inflates the layout, then initView creates one
 * IconEmojiAdapter per page and hands them to a ViewPager2 adapter, then evenClick links the
 * category tabs to pages. Setting categoryEmoji fills the adapters. Taps on emoji return through
 * onClickEmoji, which edits the shared EmojiSelected, refreshes the text field and reports to
 * iListenerSelectEMoji. initView must run before evenClick, because evenClick moves the pager and
 * so needs its adapter already set.
 */
package com.beldezo.lockscreen.os12.ui.views.emoji

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.emoji.EmojiSelected
import com.beldezo.lockscreen.os12.data.model.emoji.EmojiCategory
import com.beldezo.lockscreen.os12.databinding.FragmentSelectEmojiBinding
import com.beldezo.lockscreen.os12.interfaces.IListenerIconEmoji
import com.beldezo.lockscreen.os12.ui.adapter.pager.IconEmojiPagerAdapter
import com.beldezo.lockscreen.os12.ui.adapter.recycler.IconEmojiAdapter
import com.beldezo.lockscreen.os12.utils.NavHelper
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.ViewHelper
import java.util.ArrayList

class CustomSelectEmoji : ConstraintLayout, IListenerIconEmoji {

    /**
     * Host callback for selection changes, recents and dismissal; while it is null, every
     * notification is skipped.
     */
    var iListenerSelectEMoji: IListenerSelectEmoji? = null
    /**
     * Single source of truth for the picked emoji; the edit field and counter are always
     * re-rendered from it, never read back.
     */
    private val emojiSelected = EmojiSelected()
    lateinit var binding: FragmentSelectEmojiBinding

    /**
     * Only assignments after construction run this setter; the empty default does not reach
     * setData. The list must hold at least nine categories (indexes 0..8), or setData throws
     * IndexOutOfBoundsException.
     */
    var categoryEmoji: ArrayList<EmojiCategory> = arrayListOf()
        set(value) {
            field = value
            setData(value)
        }

    /**
     * One adapter per pager page, created in initView and later filled by setData.
     */
    private lateinit var adapterRecent: IconEmojiAdapter
    private lateinit var adapterEightSmileyPeople: IconEmojiAdapter
    private lateinit var adapterEightAnimalsNature: IconEmojiAdapter
    private lateinit var adapterEightFoodDrink: IconEmojiAdapter
    private lateinit var adapterEightTravelPlaces: IconEmojiAdapter
    private lateinit var adapterEightActivity: IconEmojiAdapter
    private lateinit var adapterEightObjects: IconEmojiAdapter
    private lateinit var adapterEightPlaces: IconEmojiAdapter
    private lateinit var adapterEightFlags: IconEmojiAdapter

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    init {
        // Passing true attaches the inflated layout as children of this ConstraintLayout.
        binding = FragmentSelectEmojiBinding.inflate(LayoutInflater.from(context), this, true)
        // Bottom padding is 16dp plus NavHelper.bottomAdsHigh, which toInt() truncates.
        binding.layoutCategoriesEmoji.root.setPadding(
            0, 0, 0, Util.dpToPx(16) + NavHelper.bottomAdsHigh.toInt()
        )
        // This order is required: evenClick calls setCurrentItem, which relies on the pager
        // adapter that initView sets.
        initView()
        evenClick()
    }

    /**
     * Re-renders from emojiSelected, so with three emoji picked the counter reads "3/6". Callers
     * set the cursor themselves afterwards.
     */
    private fun changeValueEmoji() {
        binding.edEmojiSelected.setContent(emojiSelected.toString())
        binding.tvCountEmoji.text = "${emojiSelected.count}/6"
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun evenClick() {

        // Keeps the tab highlight in step with the page, whether the page changes by a swipe or a
        // tab tap.
        binding.vpEmoji.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setSelectedView(position)
            }
        })

        // Opens on the smileys page with no animation. The callback above is registered first so
        // that it is already in place for this jump.
        binding.vpEmoji.setCurrentItem(posEmojiEightSmileyPeople, false)

        // Each tab jumps straight to its page, using the same index constants as the pager adapter
        // order.
        binding.layoutCategoriesEmoji.emojiRecent.container.setOnClickListener {
            binding.vpEmoji.setCurrentItem(posEmojiRecent, false)
        }
        binding.layoutCategoriesEmoji.emojiEightSmileyPeople.container.setOnClickListener {
            binding.vpEmoji.setCurrentItem(posEmojiEightSmileyPeople, false)
        }
        binding.layoutCategoriesEmoji.emojiEightAnimalsNature.container.setOnClickListener {
            binding.vpEmoji.setCurrentItem(posEmojiEightAnimalsNature, false)
        }
        binding.layoutCategoriesEmoji.emojiEightFoodDrink.container.setOnClickListener {
            binding.vpEmoji.setCurrentItem(posEmojiEightFoodDrink, false)
        }
        binding.layoutCategoriesEmoji.emojiEightTravelPlaces.container.setOnClickListener {
            binding.vpEmoji.setCurrentItem(posEmojiEightTravelPlaces, false)
        }
        binding.layoutCategoriesEmoji.emojiEightActivity.container.setOnClickListener {
            binding.vpEmoji.setCurrentItem(posEmojiEightActivity, false)
        }
        binding.layoutCategoriesEmoji.emojiEightObjects.container.setOnClickListener {
            binding.vpEmoji.setCurrentItem(posEmojiEightObjects, false)
        }
        binding.layoutCategoriesEmoji.emojiPlaces.container.setOnClickListener {
            binding.vpEmoji.setCurrentItem(posEmojiPlaces, false)
        }
        binding.layoutCategoriesEmoji.emojiFlags.container.setOnClickListener {
            binding.vpEmoji.setCurrentItem(posEmojiFlags, false)
        }
        // Removes the emoji before the cursor and moves the cursor to where it was
        binding.layoutCategoriesEmoji.emojiDelete.container.setOnClickListener {
            // A cursor at 0 has nothing before it, so the tap does nothing. Otherwise deleteEmoji
            // returns the new cursor index, which is applied after the text is re-rendered, and
            // the host receives the remaining list.
            val location = binding.edEmojiSelected.selectionStart
            if (location > 0) {
                val newLocation = emojiSelected.deleteEmoji(location)
                changeValueEmoji()
                binding.edEmojiSelected.setSelection(newLocation)
                iListenerSelectEMoji?.onClickDeleteEmoji(emojiSelected.listEmoji)
            }
        }

        binding.imClose.setOnClickListener {
            // Called with 600 before dismissing; the top spacer below does the same.
            ViewHelper.preventTwoClick(it, 600)
            iListenerSelectEMoji?.onDismiss()
        }

        // A tap on the empty area above the panel closes it, just like the close button.
        binding.vSpaceTop.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            iListenerSelectEMoji?.onDismiss()
        }
    }

    private fun initView() {
        // Shows the starting selection and places the cursor at its end, so the first tap appends.
        changeValueEmoji()
        binding.edEmojiSelected.setSelection(emojiSelected.length)

        // Every adapter starts empty until categoryEmoji is set. Only the recent adapter is built
        // with the third argument true.
        adapterRecent = IconEmojiAdapter(arrayListOf(), this, true)
        adapterEightSmileyPeople = IconEmojiAdapter(arrayListOf(), this)
        adapterEightAnimalsNature = IconEmojiAdapter(arrayListOf(), this)
        adapterEightFoodDrink = IconEmojiAdapter(arrayListOf(), this)
        adapterEightTravelPlaces = IconEmojiAdapter(arrayListOf(), this)
        adapterEightActivity = IconEmojiAdapter(arrayListOf(), this)
        adapterEightObjects = IconEmojiAdapter(arrayListOf(), this)
        adapterEightPlaces = IconEmojiAdapter(arrayListOf(), this)
        adapterEightFlags = IconEmojiAdapter(arrayListOf(), this)

        // The argument order here fixes the page indexes, and it must match the pos constants used
        // by setData, the tabs and setSelectedView.
        val iconEmojiPagerAdapter = IconEmojiPagerAdapter(
            adapterRecent,
            adapterEightSmileyPeople,
            adapterEightAnimalsNature,
            adapterEightFoodDrink,
            adapterEightTravelPlaces,
            adapterEightActivity,
            adapterEightObjects,
            adapterEightPlaces,
            adapterEightFlags
        )
        binding.vpEmoji.adapter = iconEmojiPagerAdapter


        // The delete tab also gets an icon here, but it has no pager page.
        binding.layoutCategoriesEmoji.emojiRecent.imIcon.setImageResource(R.drawable.ic_emoji_eight_recent)
        binding.layoutCategoriesEmoji.emojiEightSmileyPeople.imIcon.setImageResource(R.drawable.ic_emoji_eight_smiley_people)
        binding.layoutCategoriesEmoji.emojiEightAnimalsNature.imIcon.setImageResource(R.drawable.ic_emoji_eight_animals_nature)
        binding.layoutCategoriesEmoji.emojiEightFoodDrink.imIcon.setImageResource(R.drawable.ic_emoji_eight_food_drink)
        binding.layoutCategoriesEmoji.emojiEightTravelPlaces.imIcon.setImageResource(R.drawable.ic_emoji_eight_travel_places)
        binding.layoutCategoriesEmoji.emojiEightActivity.imIcon.setImageResource(R.drawable.ic_emoji_eight_activity)
        binding.layoutCategoriesEmoji.emojiEightObjects.imIcon.setImageResource(R.drawable.ic_emoji_eight_objects)
        binding.layoutCategoriesEmoji.emojiPlaces.imIcon.setImageResource(R.drawable.ic_emoji_places)
        binding.layoutCategoriesEmoji.emojiFlags.imIcon.setImageResource(R.drawable.ic_emoji_eight_flags)
        binding.layoutCategoriesEmoji.emojiDelete.imIcon.setImageResource(R.drawable.ic_emoji_eight_delete)
    }

    /**
     * Replaces each adapter's data with the list at its category index, e.g.
     * categoryEmoji[3].listEmoji goes to the food page.
     */
    private fun setData(categoryEmoji: ArrayList<EmojiCategory>) {
        adapterRecent.data = categoryEmoji[posEmojiRecent].listEmoji
        adapterEightSmileyPeople.data = categoryEmoji[posEmojiEightSmileyPeople].listEmoji
        adapterEightAnimalsNature.data = categoryEmoji[posEmojiEightAnimalsNature].listEmoji
        adapterEightFoodDrink.data = categoryEmoji[posEmojiEightFoodDrink].listEmoji
        adapterEightTravelPlaces.data = categoryEmoji[posEmojiEightTravelPlaces].listEmoji
        adapterEightActivity.data = categoryEmoji[posEmojiEightActivity].listEmoji
        adapterEightObjects.data = categoryEmoji[posEmojiEightObjects].listEmoji
        adapterEightPlaces.data = categoryEmoji[posEmojiPlaces].listEmoji
        adapterEightFlags.data = categoryEmoji[posEmojiFlags].listEmoji
    }

    /**
     * At most one highlight is visible, the one whose constant equals position. The delete
     * highlight shows only when position is 9.
     */
    private fun setSelectedView(position: Int) {
        binding.layoutCategoriesEmoji.emojiRecent.vSelected.visibility =
            if (position == posEmojiRecent) View.VISIBLE else View.GONE
        binding.layoutCategoriesEmoji.emojiEightSmileyPeople.vSelected.visibility =
            if (position == posEmojiEightSmileyPeople) View.VISIBLE else View.GONE
        binding.layoutCategoriesEmoji.emojiEightAnimalsNature.vSelected.visibility =
            if (position == posEmojiEightAnimalsNature) View.VISIBLE else View.GONE
        binding.layoutCategoriesEmoji.emojiEightFoodDrink.vSelected.visibility =
            if (position == posEmojiEightFoodDrink) View.VISIBLE else View.GONE
        binding.layoutCategoriesEmoji.emojiEightTravelPlaces.vSelected.visibility =
            if (position == posEmojiEightTravelPlaces) View.VISIBLE else View.GONE
        binding.layoutCategoriesEmoji.emojiEightActivity.vSelected.visibility =
            if (position == posEmojiEightActivity) View.VISIBLE else View.GONE
        binding.layoutCategoriesEmoji.emojiEightObjects.vSelected.visibility =
            if (position == posEmojiEightObjects) View.VISIBLE else View.GONE
        binding.layoutCategoriesEmoji.emojiPlaces.vSelected.visibility =
            if (position == posEmojiPlaces) View.VISIBLE else View.GONE
        binding.layoutCategoriesEmoji.emojiFlags.vSelected.visibility =
            if (position == posEmojiFlags) View.VISIBLE else View.GONE
        binding.layoutCategoriesEmoji.emojiDelete.vSelected.visibility =
            if (position == posEmojiDelete) View.VISIBLE else View.GONE
    }

    /**
     * Inserts at the cursor. When addEmoji returns false, nothing changes and no callback fires.
     * Otherwise the cursor moves past the insert by its UTF-16 length: cursor 2 plus a two-char
     * emoji gives 4. Taps from non-recent pages also add the code to recents and save the whole
     * recent list; taps on the recent page leave the recents untouched.
     */
    override fun onClickEmoji(emoji: String, code: String, isTypeRecent: Boolean) {
        val location = binding.edEmojiSelected.selectionStart
        if (emojiSelected.addEmoji(emoji, location)) {
            changeValueEmoji()
            binding.edEmojiSelected.setSelection(location + emoji.length)
            if (!isTypeRecent) {
                adapterRecent.addItem(code)
                iListenerSelectEMoji?.onSaveEmojiRecent(adapterRecent.data)
            }
            iListenerSelectEMoji?.onClickEmoji(emojiSelected.listEmoji)
        }
    }

    /**
     * The list is taken only when it has 1 to 6 items; an empty or longer list keeps the current
     * selection. In every case the field is re-rendered and the cursor is moved to the end.
     */
    fun setEmojiCurrent(listEmoji: ArrayList<String>) {
        if (listEmoji.size in 1..6) {
            emojiSelected.listEmoji = listEmoji
        }
        changeValueEmoji()
        binding.edEmojiSelected.setSelection(emojiSelected.length)
    }

    /**
     * Implemented by the host. Each list callback receives the full current list, not a delta.
     */
    interface IListenerSelectEmoji {
        fun onClickEmoji(listEmoji: ArrayList<String>)
        fun onClickDeleteEmoji(listEmoji: ArrayList<String>)
        fun onSaveEmojiRecent(listEmoji: ArrayList<String>)
        fun onDismiss()
    }

    /**
     * Pager page indexes 0 to 8 in adapter order; 9 belongs to the delete tab only.
     */
    companion object {
        const val posEmojiRecent = 0
        const val posEmojiEightSmileyPeople = 1
        const val posEmojiEightAnimalsNature = 2
        const val posEmojiEightFoodDrink = 3
        const val posEmojiEightTravelPlaces = 4
        const val posEmojiEightActivity = 5
        const val posEmojiEightObjects = 6
        const val posEmojiPlaces = 7
        const val posEmojiFlags = 8
        const val posEmojiDelete = 9
    }
}
