/*
 * Drives the lock-screen editor end to end under Robolectric. Each test builds MainActivity from
 * an edit intent that carries an ItemMyScreen as Gson JSON, takes EditFragment from the nav host,
 * and changes one setting through the editor's own views. It then taps Done and reads the stored
 * theme back from the lock-screen repository. The main looper only moves when idle advances it by
 * hand. Waits on background work alternate looper time with short real sleeps, and views the
 * editor builds in code are found by walking the view tree for a class.
 */
package com.beldezo.lockscreen.os12.ui.main.edit_lock

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.repository.ColorRepository
import com.beldezo.lockscreen.os12.data.model.EmojiStyle
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.main.tapOnPhone
import com.beldezo.lockscreen.os12.data.model.ItemDeepEffect
import com.beldezo.lockscreen.os12.ui.views.edit.CustomWidgetGroupView
import com.beldezo.lockscreen.os12.ui.views.edit.ViewSelectWidget
import com.beldezo.lockscreen.os12.ui.views.edit.type_weather.ViewEditTypeBgWeather
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClock11
import androidx.viewpager2.widget.ViewPager2
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectFontColor
import com.beldezo.lockscreen.os12.ui.views.edit.type_color.ViewFunctionTypeBgColor
import com.beldezo.lockscreen.os12.ui.views.edit.type_emoji.ViewFunctionTypeEmoji
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.FilterViewPager
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewFilter
import com.github.norvebex.colorwheel.gradientseekbar.GradientSeekBar
import android.graphics.Color
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomBackgroundColorEmoji
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomSelectEmoji
import com.beldezo.lockscreen.os12.ui.dialog.ChooseImageBottomSheet
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.ui.main.home.myscreen.MyScreenFragment
import androidx.fragment.app.Fragment
import com.beldezo.lockscreen.os12.utils.SettingUtils
import com.google.gson.Gson
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.util.concurrent.TimeUnit

/** The lock-screen editor, opened the way the lock opens it (MainActivity, action_edit_lock), on a phone's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class EditFragmentTest {
    /**
     * The Robolectric application, used to build the intent, reach the Hilt component, grant
     * permissions and hold test files.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Set by openEditor and read by tearDown and by the My Screens test; it stays null in a test
     * that never opens the editor, which the safe calls in tearDown allow.
     */
    private var controller: ActivityController<MainActivity>? = null

    /**
     * Advances the main looper's clock by ms (one second by default) and runs every task that
     * falls due, so posted and delayed work completes without real waiting.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /** The set-wallpaper sheet that a save opens is shown and closed within the test. */
    @After
    fun tearDown() {
        // Runs pending main-thread work before the activity is finished; pause, stop and destroy
        // are chained in lifecycle order.
        idle()
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * The cast on the last line fails unless MainActivity routes the action_edit_lock intent to
     * EditFragment as its primary destination.
     */
    private fun openEditor(theme: ItemMyScreen): EditFragment {
        // The theme travels as JSON under the key theme_intent, inside the bundle stored at
        // SettingUtils.EXTRA_VALUE_INTENT.
        val intent = Intent("action_edit_lock").setClass(app, MainActivity::class.java)
            .putExtra(SettingUtils.EXTRA_VALUE_INTENT, bundleOf("theme_intent" to Gson().toJson(theme)))
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // navigation host exists before idling.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = controller!!.get()
        idle()
        // The editor sits in the nav host's child manager, not in the activity's own manager.
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostMain)!!
        return host.childFragmentManager.primaryNavigationFragment as EditFragment
    }

    /** Taps Done and returns the theme once it is in My Screens (the database). */
    private fun save(fragment: EditFragment): ItemMyScreen {
        fragment.binding.tvDone.performClick()
        // The test class is not injected, so the repository comes from the application's Hilt
        // component through the view model's entry point.
        val repository = EntryPointAccessors.fromApplication(app, EditViewModel.RepositoryEntryPoint::class.java)
            .lockScreenRepository()
        // Each of at most 50 rounds advances the looper 600 ms and then checks the database. Each
        // round also sleeps 20 ms of real time, so background threads writing images and rows can
        // progress. That gives 30 s of looper time and 1 s of sleep before giving up.
        repeat(50) {
            idle(600)
            // Returns the first stored theme as soon as any exists.
            repository.allImageMyScreen.firstOrNull()?.let { return it }
            Thread.sleep(20)
        }
        // fail throws an AssertionError; the throw below only satisfies the declared return type,
        // since fail is typed as returning Unit.
        fail("the edited theme was not saved")
        throw IllegalStateException()
    }

    /**
     * Depth-first, pre-order search: it returns this view if it is an instance of cls, otherwise
     * the first match among the children in child order, otherwise null.
     */
    private fun <T : View> View.findOf(cls: Class<T>): T? {
        if (cls.isInstance(this)) return cls.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findOf(cls)?.let { return it }
        return null
    }

    /**
     * Reified shorthand for findOf; it returns null rather than throwing when nothing matches,
     * hence the !! at call sites.
     */
    private inline fun <reified T : View> View.find(): T? = findOf(T::class.java)

    /** Taps [view] once it is checked to be laid out whole inside the phone's 393x851 window (an image button with its image). */
    private fun tap(view: View) {
        // An ImageView whose drawable is null still takes taps but shows nothing, so the tap fails
        // here with the view named in the message.
        assertTrue("$view shows no image", view !is ImageView || view.drawable != null)
        tapOnPhone(view)
        // Lets the click handler and any sheet it opens settle before the next step.
        idle()
    }

    /** A tap on the swatch of [color] in the background-colour sheet's row. */
    private fun pickSwatch(sheet: CustomBackgroundColorEmoji, color: String) {
        // The first RecyclerView found inside the sheet is its swatch row.
        val row = sheet.find<RecyclerView>()!!
        // A swatch's adapter position is its index in the custom colour list. For a colour not in
        // the list, indexOf gives -1, the holder lookup returns null and the !! below throws.
        val position = ColorRepository.getListColorCustom().indexOf(color)
        // Only bound positions have view holders, so the swatch is scrolled into view first.
        row.scrollToPosition(position)
        idle()
        // the swatches stand side by side, several at once
        assertTrue(row.childCount > 4)
        tap(row.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.vColor)!!)
    }

    @Test
    fun emojiLockScreenIsSavedWithThePickedEmojisAndBackground() {
        // The emoji editor found below is used with typeTheme 1. The starting style holds one
        // emoji and a colour other than the one picked later, so the saved values show the edits.
        val theme = ItemMyScreen().apply {
            typeTheme = 1
            emojiStyle = EmojiStyle("grid_large", ColorVibration("#FFC661", "#FFC661"), arrayListOf("\uD83D\uDE00"), "")
        }
        val fragment = openEditor(theme)
        val emojiEditor = fragment.requireView().find<ViewFunctionTypeEmoji>()!!

        // imImage in the emoji editor opens the emoji picker.
        tap(emojiEditor.findViewById(R.id.imImage)!!)
        // the picker's pages fill once the emoji categories have loaded
        val pages = emojiEditor.find<CustomSelectEmoji>()!!.binding.vpEmoji.getChildAt(0) as RecyclerView
        // Polls up to 50 rounds. The pager's internal RecyclerView holds the first page, itself a
        // RecyclerView, and the cell taken is the first child of that page's third child.
        // firstNotNullOf throws NoSuchElementException if no cell appears in time.
        val cell = (0 until 50).firstNotNullOf {
            idle(300)
            Thread.sleep(20)
            ((pages.getChildAt(0) as? RecyclerView)?.getChildAt(2) as? ViewGroup)?.getChildAt(0)
        }
        // The cell is a TextView whose text is the emoji, kept to check the saved list.
        val emoji = (cell as android.widget.TextView).text.toString()
        tap(cell)
        // imColor opens the background-colour sheet that pickSwatch works on.
        tap(emojiEditor.findViewById(R.id.imColor)!!)
        pickSwatch(emojiEditor.find<CustomBackgroundColorEmoji>()!!, "#FF3B30")

        val saved = save(fragment)
        assertEquals(1, saved.typeTheme)
        assertTrue(saved.emojiStyle.emojis.contains(emoji))
        assertEquals("#FF3B30", saved.emojiStyle.backgroundColor.colorPrimary)
        // The save renders a thumbnail file for the emoji style as well as storing the row.
        assertTrue(File(saved.emojiStyle.pathThumb).exists())
    }

    @Test
    fun astronomyLockScreenIsSavedWithThePictureShown() {
        // No picture is set, so the saved path below shows which asset the editor supplies for
        // typeTheme 5.
        val fragment = openEditor(ItemMyScreen().apply { typeTheme = 5 })
        // Cancel, Save and the picture's name read white (the first two on a dark pill) on light and dark pictures
        val labels = listOf(fragment.binding.tvCancel, fragment.binding.tvDone, fragment.requireView().findViewById<android.widget.TextView>(R.id.tvType)!!)
        assertEquals(listOf(Color.WHITE, Color.WHITE, Color.WHITE), labels.map { it.currentTextColor })
        val saved = save(fragment)
        assertEquals(5, saved.typeTheme)
        assertEquals("file:///android_asset/category/astronomy/moon.png", saved.itemDeepEffect.pathBgDeepEffectOriginal)
    }

    @Test
    fun colourLockScreenIsSavedWithThePickedColour() {
        val fragment = openEditor(ItemMyScreen().apply { typeTheme = 3 })
        val colourEditor = fragment.requireView().find<ViewFunctionTypeBgColor>()!!
        // cv_color opens the colour sheet inside the colour editor.
        tap(colourEditor.findViewById(R.id.cv_color)!!)
        pickSwatch(colourEditor.find<CustomBackgroundColorEmoji>()!!, "#FF3B30")

        val saved = save(fragment)
        assertEquals(3, saved.typeTheme)
        assertEquals("#FF3B30", saved.colorBackground.colorPrimary)
        // Even a plain colour is rendered to an image file during the save.
        assertTrue(File(saved.itemDeepEffect.pathBgDeepEffectAfterEdit).exists())
        // My Screens shows the edited screen from its thumb.
        assertTrue(File(saved.pathThumb).exists())
    }

    @Test
    fun clockFontColourOpacityAndDateFormatAreSaved() {
        val fragment = openEditor(ItemMyScreen().apply { typeTheme = 3 })
        // flTime opens the clock's font and colour sheet.
        fragment.binding.flTime.performClick()
        idle()
        val sheet = fragment.requireView().find<ViewSelectFontColor>()!!
        // The assertion below expects this font to be stored as fontTime 3.
        sheet.findViewById<View>(R.id.tv_font_pacco_regular)!!.performClick()
        val swatches = sheet.find<RecyclerView>()!!
        // the font colours stand side by side, several at once; #FF3B30 is the third
        assertTrue(swatches.childCount > 4)
        // No scroll is needed: position 2 is among the swatches already bound, as the check above
        // shows.
        tap(swatches.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.vColor)!!)
        // Sets the opacity slider halfway, then calls its listener by hand with 0.5 and the
        // slider's current colour; that value comes back as transparentColorTime.
        sheet.find<GradientSeekBar>()!!.let { it.offset = 0.5f; it.listener!!(0.5f, it.argb) }
        // flDate opens the date-format choices; tv_day_month_year is expected back as typeDate 4.
        fragment.binding.flDate.performClick()
        idle()
        fragment.requireView().findViewById<View>(R.id.tv_day_month_year)!!.performClick()

        val saved = save(fragment)
        assertEquals(3, saved.fontTime)
        assertEquals(Color.parseColor("#FF3B30"), saved.colorTime)
        assertEquals(0.5f, saved.transparentColorTime, 0.001f)
        assertEquals(4, saved.typeDate)
    }

    @Test
    fun photoLockScreenIsSavedWithItsFilterAndDepthEffectSwitch() {
        // A background picture and a separate subject layer for the depth effect, both from the
        // app's assets.
        val photo = ItemDeepEffect("file:///android_asset/category/featured/1/background.png", "file:///android_asset/category/featured/1/model.png")
        val fragment = openEditor(ItemMyScreen().apply { typeTheme = 2; itemDeepEffect = photo })
        val root = fragment.requireView()
        // The filter pager's page index is the filter type, so selecting page TYPE_MONO chooses
        // that filter, which the save stores in typeFilter.
        root.find<FilterViewPager>()!!.vpFilter.setCurrentItem(ViewFilter.TYPE_MONO, false)
        // One click here is expected to leave the depth effect switched off in the saved theme.
        root.findViewById<View>(R.id.v_click_depth_effect)!!.performClick()
        idle()

        val saved = save(fragment)
        assertEquals(2, saved.typeTheme)
        assertEquals(ViewFilter.TYPE_MONO, saved.itemDeepEffect.typeFilter)
        assertEquals(false, saved.itemDeepEffect.isEnabledDeepEffect)
        assertTrue(File(saved.itemDeepEffect.pathBgDeepEffectAfterEdit).exists())
    }

    @Test
    fun weatherLockScreenIsSavedWithTheChosenBackground() {
        val fragment = openEditor(ItemMyScreen().apply { typeTheme = 4 })
        // The editor's pager is found inside the weather editor; selecting page 1 should store
        // that page's background picture.
        fragment.requireView().find<ViewEditTypeBgWeather>()!!.find<ViewPager2>()!!.setCurrentItem(1, false)
        idle()

        val saved = save(fragment)
        assertEquals(4, saved.typeTheme)
        assertEquals("file:///android_asset/category/weather_phase2/rainy.png", saved.itemDeepEffect.pathBgDeepEffectOriginal)
    }

    /**
     * Native graphics mode makes bitmaps hold real pixels, so the test can write them and read
     * them back with decodeFile and getPixel.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun photoOfAnotherShapeThanThePhoneFillsTheSavedPictureAndThumb() {
        // wider than the phone's screen: fitted inside, it left transparent bands above and below
        val file = File(app.filesDir, "wide.png")
        // An opaque 200x360 PNG has a width-to-height ratio of 0.56, against about 0.46 for the
        // 393x851 window. Scaled to fit inside, it fills the width and leaves uncovered rows above
        // and below.
        file.outputStream().use { Bitmap.createBitmap(200, 360, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Background and subject point at the same file, so both layers have the same size and
        // placement.
        val fragment = openEditor(ItemMyScreen().apply { typeTheme = 2; itemDeepEffect = ItemDeepEffect(file.path, file.path) })

        val saved = save(fragment)
        val picture = BitmapFactory.decodeFile(saved.itemDeepEffect.pathBgDeepEffectAfterEdit)
        // Full alpha at the top-left corner and the top middle means the picture covers the frame,
        // cropped at the sides rather than banded.
        assertEquals(255, Color.alpha(picture.getPixel(0, 0)))
        assertEquals(255, Color.alpha(picture.getPixel(picture.width / 2, 0)))
        // The thumbnail is checked the same way at its corner.
        assertEquals(255, Color.alpha(BitmapFactory.decodeFile(saved.pathThumb).getPixel(0, 0)))
        // the depth effect's subject stays lined up with the photo
        assertEquals(fragment.binding.backgroundView.imageMatrix, fragment.binding.modelTopView.imageMatrix)
    }

    /** The gallery as MediaStore answers: one photo, at the path [photo]. */
    class FakeMediaStore : ContentProvider() {
        /**
         * Returning true lets Robolectric finish creating the provider.
         */
        override fun onCreate() = true
        /**
         * Every query gets one row: the _ID column holds 1 and every other requested column holds
         * photo, so whichever column the gallery reads as the file path yields the test file.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
            MatrixCursor(projection).apply { addRow(projection!!.map { if (it == MediaStore.Images.Media._ID) 1L else photo }) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Kept in the companion because the test sets it before Robolectric constructs the
             * provider itself.
             */
            var photo = ""
        }
    }

    @Test
    fun photoPickedFromTheGalleryIsSavedAsTheBackground() {
        val file = File(app.filesDir, "beach.png")
        file.outputStream().use { Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        FakeMediaStore.photo = file.path
        // Registers the provider under MediaStore's authority, media, so content-resolver queries
        // on MediaStore image URIs reach it.
        Robolectric.buildContentProvider(FakeMediaStore::class.java).create("media")
        // Granting the image permission lets the gallery sheet list photos without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = ItemDeepEffect("file:///android_asset/category/featured/1/background.png", "file:///android_asset/category/featured/1/model.png")
        val fragment = openEditor(ItemMyScreen().apply { typeTheme = 2; itemDeepEffect = photo })

        // imImage inside the filter view opens ChooseImageBottomSheet, which is added to the
        // editor's parent manager.
        fragment.requireView().find<ViewFilter>()!!.findViewById<View>(R.id.imImage)!!.performClick()
        idle()
        val sheet = fragment.parentFragmentManager.findFragmentByTag("ChooseImageBottomSheet") as ChooseImageBottomSheet
        // A photo answers a tap once its thumbnail has loaded; the tap closes the sheet.
        for (i in 0 until 50) {
            idle(300)
            // The loop stops once the sheet is no longer added, that is after a tap took effect.
            // Repeating the tap covers rounds in which the holder was not bound or the thumbnail
            // not loaded, and the safe calls skip those rounds.
            if (!sheet.isAdded) break
            sheet.binding.rvImage.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.vClick)?.performClick()
            Thread.sleep(20)
        }

        // a filter chosen for the new photo is saved with it
        fragment.requireView().find<FilterViewPager>()!!.vpFilter.setCurrentItem(ViewFilter.TYPE_MONO, false)

        val saved = save(fragment)
        // The stored original path is the file path that the provider put in the row.
        assertEquals(file.path, saved.itemDeepEffect.pathBgDeepEffectOriginal)
        assertEquals(ViewFilter.TYPE_MONO, saved.itemDeepEffect.typeFilter)
    }

    @Test
    fun widgetAddedToAndRemovedFromTheRowIsSavedWithTheTheme() {
        val fragment = openEditor(ItemMyScreen().apply { typeTheme = 3 })
        val row = fragment.requireView().find<CustomWidgetGroupView>()!!
        // Opens the widget chooser from the row, taps the clock widget's click area, then closes
        // the chooser.
        fun addClock() {
            tap(row.findViewById(R.id.linearWidget)!!)
            tap(fragment.requireView().find<ViewSelectWidget>()!!.binding!!.viewWidgetClock11.binding.viewClick)
            tap(fragment.requireView().find<ViewSelectWidget>()!!.binding!!.imClosed)
        }
        addClock()
        assertEquals(1, row.listWidget.size)
        // imRemove on the clock in the row takes it out of listWidget.
        tap(row.find<CustomWidgetClock11>()!!.binding.imRemove)
        assertEquals(0, row.listWidget.size)
        addClock()

        val saved = save(fragment)
        // Adding after a removal must leave one widget saved, not one for each addition.
        assertEquals(1, saved.listWidget.size)
    }

    @Test
    fun editedLockScreenShowsUpInMyScreensWithTheColourChosen() {
        // Marks the first-run favourites choice as done so start-up does not stop on it.
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        // applyTheme stores the theme and makes it current. The id it receives is compared below,
        // so the edit must update this entry rather than add a new one.
        val saved = ItemMyScreen().apply { typeTheme = 3 }.also { ThemeHelper.applyTheme(it) }
        val fragment = openEditor(saved)
        val colourEditor = fragment.requireView().find<ViewFunctionTypeBgColor>()!!
        colourEditor.findViewById<View>(R.id.cv_color)!!.performClick()
        idle()
        pickSwatch(colourEditor.find<CustomBackgroundColorEmoji>()!!, "#FF3B30")
        // Done is tapped directly because the result is read from the My Screen page, not through
        // save.
        fragment.binding.tvDone.performClick()

        // An edited theme goes straight back to the My Screen page, which lists it as chosen.
        val main = controller!!.get()
        // Every fragment under this one's child manager, depth-first, since My Screen is nested
        // inside other fragments.
        fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        // Polls up to 50 rounds of 600 ms of looper time and 20 ms of sleep; firstNotNullOf throws
        // if My Screen never appears.
        val myScreen = (0 until 50).firstNotNullOf {
            idle(600)
            Thread.sleep(20)
            main.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }.filterIsInstance<MyScreenFragment>().firstOrNull()
        }
        idle()
        // The main pager's page 1 is where My Screen is expected once the edit is saved.
        assertEquals(1, (main.findViewById<View>(R.id.view_pager) as ViewPager2).currentItem)
        // single() fails if the save added a second entry instead of updating the applied one.
        val shown = myScreen.viewModel.listMyScreen.value!!.single()
        assertEquals(saved.id, shown.id)
        assertEquals("#FF3B30", shown.colorBackground.colorPrimary)
        // the lock shows the applied theme as edited
        assertEquals("#FF3B30", ThemeHelper.itemCurrentTheme.colorBackground.colorPrimary)
    }
}
