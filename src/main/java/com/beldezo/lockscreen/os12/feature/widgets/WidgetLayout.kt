/*
 * Shows the user's saved widgets as a two-column grid on the lock screen, and lets the user swipe
 * the panel in and out, search, edit, add and remove widgets, or open what a tapped widget points
 * to. The widget list is read from the app's widget repository on a background coroutine. It is
 * kept in listWidget under a lock and handed to WidgetAdapter on the main thread; a search hands
 * the adapter a filtered copy while listWidget keeps the full set. Changes arrive either through
 * the adapter's click callbacks or through EventBus events, which are received only between
 * onAttachedToWindow and onDetachedFromWindow. Note, removal and add dialogs are placed inside the
 * clOverlay container, and swipe handling is off while that overlay is visible, a search is open
 * or the adapter is in edit mode.
 */
package com.beldezo.lockscreen.os12.feature.widgets

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.Contact
import com.beldezo.lockscreen.os12.data.model.Memories
import com.beldezo.lockscreen.os12.data.model.Note
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.LayoutWidgetsBinding
import com.beldezo.lockscreen.os12.eventbus.EventAddWidget
import com.beldezo.lockscreen.os12.eventbus.EventContactChange
import com.beldezo.lockscreen.os12.eventbus.EventFinishMain
import com.beldezo.lockscreen.os12.eventbus.EventRemoveApp
import com.beldezo.lockscreen.os12.eventbus.EventSelectContact
import com.beldezo.lockscreen.os12.eventbus.EventSelectPhoto
import com.beldezo.lockscreen.os12.feature.widgets.adapter.WidgetAdapter
import com.beldezo.lockscreen.os12.feature.widgets.views.NoteViewDialog
import com.beldezo.lockscreen.os12.feature.widgets.views.RemoveWidgetDialog
import com.beldezo.lockscreen.os12.interfaces.CallbackLayoutWidget
import com.beldezo.lockscreen.os12.service.LockScreenService
import com.beldezo.lockscreen.os12.utils.MediaUtils
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.SettingUtils
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.gone
import com.beldezo.lockscreen.os12.utils.isShow
import com.beldezo.lockscreen.os12.utils.show

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

/**
 * Acts as the adapter's item-click listener, as the MediaUtils listener for now-playing changes
 * and as the click listener for the header buttons, so all of these callbacks meet in this one
 * view.
 */
class WidgetLayout : ConstraintLayout, WidgetAdapter.OnItemClickListener,
    MediaUtils.IMediaListener, View.OnClickListener {
    /**
     * Full widget list, sorted by WidgetIdDescendingComparator after the first load. Coroutines on
     * IO and Default rewrite it, so every read or write of its contents is wrapped in
     * synchronized(listWidget).
     */
    internal lateinit var listWidget: MutableList<Widget>
    internal lateinit var binding: LayoutWidgetsBinding
    internal lateinit var widgetAdapter: WidgetAdapter
    /**
     * Raw screen coordinates of the last ACTION_DOWN seen by onInterceptTouchEvent; every swipe
     * distance is measured from them.
     */
    private var xDownParent = 0f
    private var yDownParent = 0f
    /**
     * Set once a move has been claimed as a horizontal swipe, so the gesture is intercepted at
     * most once per ACTION_DOWN.
     */
    private var moveParentChecked = false
    private var xDistanceParent = 0f
    private var yDistanceParent = 0f
    /**
     * The latest and previous raw x positions; on release, their difference tells whether the
     * finger was still flinging and in which direction.
     */
    private var xTouchParent = 0f
    private var xTouchParentOld = 0f
    private var isKeyboardVisible = false
    private var parentView: View? = null

    private var maxVisibleHeight = 0
    private var controlMusic: MediaUtils? = null
    internal var layoutAdd: AddWidgetLayout? = null
    /**
     * Widget tapped while a passcode was required; unlockWidget replays its action once the lock
     * is passed.
     */
    private var widgetWaitUnLock: Widget? = null
    /**
     * Widget most recently chosen through onWidgetClick, or through callContact when it had no
     * contact. The contact, photo and note handlers write their result into this object and
     * persist it. It holds an empty Widget until the first tap.
     */
    internal var currentWidget: Widget
    /**
     * True from openSearch until closeSearch; it is one of the three conditions checked by
     * isEditOrShowMenu.
     */
    var isSearch = false

    private var callbackLayoutWidget: CallbackLayoutWidget? = null
    private var valueAnimOpen: ValueAnimator? = null
    private var valueAnimClose: ValueAnimator? = null
    /**
     * Background image whose alpha follows the panel's translation, through
     * setAlphaBackgroundWidget.
     */
    private var imWallpaperWidget: ImageView? = null

    fun setCallbackLayoutWidget(callbackLayoutWidget: CallbackLayoutWidget?) { this.callbackLayoutWidget = callbackLayoutWidget }
    fun setImWallpaperWidget(imWallpaperWidget: ImageView?) { this.imWallpaperWidget = imWallpaperWidget }

    /**
     * Fed from rvWidget's touch listener. In normal mode a single tap slides the panel away. In
     * search mode, a tap with an empty search field acts like pressing Cancel. While editing or
     * while the overlay is up, a tap does nothing here.
     */
    private var gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if(!isEditOrShowMenu()){
                animHideViewWidget()
            }else {
                if (isSearch) {
                    if (binding.edtSearch?.getText()?.isEmpty() == true) {
                        binding.tvCancel?.performClick()
                    }
                }
            }
            return true
        }
    })

    /**
     * Each constructor creates the list and currentWidget before calling init, because init starts
     * a coroutine that fills listWidget.
     */
    constructor(context: Context) : super(context) {
        listWidget = ArrayList()
        currentWidget = Widget()
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        listWidget = ArrayList()
        currentWidget = Widget()
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        listWidget = ArrayList()
        currentWidget = Widget()
        init()
    }

    /**
     * binding must be assigned before initView, which reads it throughout. The adapter receives
     * this layout as its parent view before it is attached to the RecyclerView.
     */
    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_widgets,
            this,
            true
        )
        widgetAdapter = WidgetAdapter()
        widgetAdapter?.setParentView(this)
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        Glide.with(context).load(R.drawable.back_ground_search).into(binding.imBackgroundSearch)

        binding.backgroundSearchBlur.setBlurRadius(Util.dpToPx(25))
        // The overlay colour depends on the theme's time colour: white time text gets
        // color_bg_search_widget, and any other colour gets color_bg_search_none_widget.
        // updateTextColor repeats the same choice.
        binding.backgroundSearchBlur.overlayColor = if (ThemeHelper.itemCurrentTheme.colorTime != Color.WHITE) ContextCompat.getColor(context, R.color.color_bg_search_none_widget) else ContextCompat.getColor(context, R.color.color_bg_search_widget)
        binding.tvCancel.setTextColor(ThemeHelper.itemCurrentTheme.colorTime)

        binding.backgroundSearchBlur.setDecorView(binding.rvWidget)

        // Item animations are turned off (setLayoutManager does this again), so each notifyAdapter
        // redraw replaces the items without animating them.
        binding.rvWidget.itemAnimator = null
        setLayoutManager()
        binding.rvWidget.adapter = widgetAdapter
        widgetAdapter?.setOnItemClick(this@WidgetLayout)
        // First load: the repository is read on IO, the shared list is refilled and sorted in
        // place under the lock, and then the adapter is given the list and refreshed on Main.
        CoroutineScope(IO).launch {
            val temp = App.instance.getWidgetRepository().getAllWidget()
            synchronized(listWidget) {
                listWidget.clear()
                listWidget.addAll(temp)
                listWidget.sortWith(WidgetIdDescendingComparator())
            }
            withContext(Main) {
                widgetAdapter.setListWidget(listWidget)
                widgetAdapter.notifyAdapter()
            }
        }

        // When the finger lifts off or the touch is cancelled on the search field, the keyboard
        // backdrop is shown. Returning false lets the EditText still handle the touch for focus
        // and cursor placement.
        binding.edtSearch.setOnTouchListener { v, event ->
            val action = event.action and event.actionMasked
            if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL){
                showBgKeyboard(true)
            }
            false
        }
        // Every text change refilters against the full list, hides the clear icon when the text is
        // empty and shows it otherwise, and keeps the keyboard backdrop visible.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                searchWidget(p0.toString())
                binding.imClearText.setVisibility(if (p0?.isEmpty() == true) GONE else VISIBLE)
                showBgKeyboard(true)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // The IME search key refilters with the current text and consumes the action; any other
        // action returns false so the default handling runs.
        binding.edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, action: Int, keyEvent: KeyEvent?): Boolean {
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    searchWidget(binding.edtSearch.text.toString())
                    return true
                }
                return false
            }
        })
        // Any change of scroll state, including the start of a drag, hides the keyboard.
        binding.rvWidget.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                Util.hideKeyboardFrom(context, binding.edtSearch, false)
            }
        })

        // Cancel dims to half opacity while it is pressed and returns to full opacity on up or
        // cancel. Returning false lets onClick still receive the tap.
        binding.tvCancel.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            val action = motionEvent?.action
            when (action) {
                MotionEvent.ACTION_DOWN -> binding.tvCancel.alpha = 0.5f
                MotionEvent.ACTION_UP -> binding.tvCancel.alpha = 1.0f
                MotionEvent.ACTION_CANCEL -> binding.tvCancel.alpha = 1.0f
            }
            return@OnTouchListener false
        })

        listener()

    }


    /**
     * True while the overlay is visible, a search is open or the adapter is editing. Both
     * tap-to-hide and swipe interception are turned off while it holds.
     */
    private fun isEditOrShowMenu(): Boolean {
        return isShow(binding.clOverlay) || isSearch || widgetAdapter.isEdit()
    }

    /**
     * Reapplies the theme-dependent overlay and Cancel colours that initView set, for use after
     * the current theme changes.
     */
    fun updateTextColor() {
        Timber.e("NVQ eventShowLock")
        binding.backgroundSearchBlur.overlayColor = if (ThemeHelper.itemCurrentTheme.colorTime != Color.WHITE) ContextCompat.getColor(context, R.color.color_bg_search_none_widget) else ContextCompat.getColor(context, R.color.color_bg_search_widget)
        binding.tvCancel.setTextColor(ThemeHelper.itemCurrentTheme.colorTime)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun listener() {
        binding.cvBackgroundSearch.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.imClearText.setOnClickListener(this)
        binding.rvWidget.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * Builds a two-column grid in which "Music" and "Edit" items take both columns and every other
     * type takes one. For example, the list [Music, App, Note, Edit] gives the rows Music |
     * App+Note | Edit. Spans are read from the adapter's current list, so a filtered search result
     * gets the same layout.
     */
    internal fun setLayoutManager() {
        val layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (widgetAdapter.getList().get(position).type == "Music") 2 else if (widgetAdapter.getList().get(position).type == "Edit") 2 else 1
            }
        }
        binding.rvWidget.layoutManager = layoutManager
        binding.rvWidget.itemAnimator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (controlMusic == null) {
            controlMusic = MediaUtils(context, this)
        }
        EventBus.getDefault().register(this)
    }

    /**
     * The media listener is released, but controlMusic is kept, so the next attach reuses the same
     * instance.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controlMusic?.releaseListener()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A null artist or track is turned into an empty string and the thumbnail is passed as it is;
     * only the music widget is redrawn.
     */
    override fun contentChange(artist: String?, track: String?, thumb: Bitmap?, packageName: String?) {
        Timber.e("NVQ1 contentChange")
        widgetAdapter?.setArtist(artist?:"")
        widgetAdapter?.setTrack(track?:"")
        widgetAdapter?.setThumb(thumb)
        widgetAdapter?.notifyWidgetMusic()
    }

    fun updateBitmapBlur() {
    }

    override fun timeMediaChange(state: Int) {
    }

    /**
     * The playback state is forwarded to the adapter and only the music widget is redrawn.
     */
    override fun stateChange(state: Int) {
        widgetAdapter.setState(state)
        widgetAdapter?.notifyWidgetMusic()
    }

    /**
     * Leaves edit mode and search, empties and hides the overlay, resets the add layout and then
     * hides the panel. Exceptions during the reset are only printed, and the panel is still hidden
     * because gone(this) is outside the try block.
     */
    fun setViewToDefault() {
        try {
            if (widgetAdapter.isEdit()) {
                closeEdit()
            }
            if (isSearch) {
                closeSearch(true)
            }
            if (binding.clOverlay.visibility == VISIBLE) {
                binding.clOverlay.removeAllViews()
                binding.clOverlay.setVisibility(GONE)
            }
            layoutAdd?.resetLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        gone(this)
    }

    /**
     * translationX runs from -width (hidden) to 0 (shown), so the alpha runs from 0 to 1. For
     * example, with width 1000 and translationX -250, alpha = -0.25 + 1 = 0.75.
     */
    fun setAlphaBackgroundWidget(transXWidget: Float) {
        imWallpaperWidget?.alpha = (transXWidget / width) + 1
    }

    /**
     * The show and hide animations dereference this view with !! in their update listeners, so it
     * has to be set before either animation runs.
     */
    fun setParentView(view: View) {
        this.parentView = view
    }

    @Subscribe
    fun onEventAddContact(eventAddWidget: EventAddWidget) {
        CoroutineScope(Default).launch {
            synchronized(listWidget) {
                val temp = App.instance.getWidgetRepository().getAllWidget()
                listWidget.clear()
                listWidget.addAll(temp)
                listWidget.sortWith(WidgetIdDescendingSorter())
            }
            withContext(Main) {
                widgetAdapter?.setListWidget(listWidget)
                widgetAdapter?.let {
                    if (it.isEdit()) {
                        closeEdit()
                    } else {
                        it.notifyAdapter()
                        if (isShow(binding.clOverlay)) {
                            binding.clOverlay.removeAllViews()
                            binding.clOverlay.setVisibility(GONE)
                            animateShowAdd(false)
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    fun onEventContactChange(eventContactChange: EventContactChange) {
        val array = eventContactChange.array
        val id = array[0]
        val name = array[1]
        val number = array[2]
        val photo = array[3]
        synchronized(listWidget) {
            // Only the first contact widget with a matching id is updated
            for (i in 0 until listWidget.size) {
                if (listWidget[i].type == "Contact") {
                    val contact: Contact = Contact().convertToContact(listWidget[i].value)
                    if (id == contact.id) {
                        contact.name = name
                        contact.number = number
                        contact.photo = photo
                        // The contact is stored back as its string form in the widget's value;
                        // only this position is redrawn, then the same Widget object is written to
                        // the repository on IO.
                        listWidget[i].value = Contact().convertToString(contact)
                        widgetAdapter.setListWidget(listWidget)
                        widgetAdapter.notifyItemChanged(i)
                        val changedWidget = listWidget[i]
                        CoroutineScope(IO).launch {
                            App.instance.getWidgetRepository().updateWidget(changedWidget)
                        }
                        break
                    }
                }
            }
        }
    }

    @Subscribe
    fun onEventSelectContact(eventSelectContact: EventSelectContact) {
        val contactNew: Contact = eventSelectContact.contact
        if (currentWidget.type == "Contact") {
            if (currentWidget.value.isNotEmpty()) {
                val tmp = Contact().convertToContact(currentWidget.value)
                tmp.photo = contactNew.photo
                tmp.name = contactNew.name
                tmp.number = contactNew.number
                currentWidget.value = Contact().convertToString(tmp)
            } else {
                currentWidget.value = Contact().convertToString(Contact(contactNew.id, contactNew.photo, contactNew.name, contactNew.number))
            }
            CoroutineScope(IO).launch {
                App.instance.getWidgetRepository().updateWidget(currentWidget)
                withContext(Main) {
                    if (isShow(binding.clOverlay)) {
                        binding.clOverlay.removeAllViews()
                        binding.clOverlay.setVisibility(GONE)
                    }
                    widgetAdapter?.notifyAdapter()
                }
            }
        }
    }

    @Subscribe
    fun onEventSelectPhoto(eventSelectPhoto: EventSelectPhoto) {
        val photoNew = eventSelectPhoto.listPhoto
        if (currentWidget.type == "Memories") {
            val tmp = Memories().convertToMemories(currentWidget.value)
            tmp.listPhoto=(photoNew)
            currentWidget.value = Memories().convertToString(tmp)
            CoroutineScope(IO).launch {
                App.instance.getWidgetRepository().updateWidget(currentWidget)
                withContext(Main) {
                    if (isShow(binding.clOverlay)) {
                        binding.clOverlay.removeAllViews()
                        binding.clOverlay.setVisibility(GONE)
                    }
                    widgetAdapter?.notifyAdapter()
                }
            }
        }
    }

    /**
     * Taps are ignored in edit mode. Otherwise the widget becomes currentWidget, search is closed,
     * and the widget is either parked behind the passcode (showLayoutLock) or opened at once.
     * Weather and Calendar act only when their permission check returns false, and Note opens its
     * dialog without the passcode check.
     */
    override fun onWidgetClick(widget: Widget) {
        if (widgetAdapter.isEdit()) {
            return
        }
        currentWidget = widget
        when (widget.type) {
            "Contact" -> {
                if (widgetAdapter.isEdit()) {
                    closeEdit()
                }
                if (isSearch) {
                    closeSearch(true)
                }
                if (checkNeedShowLock()) {
                    showLayoutLock(widget)
                } else {
                    openContact()
                }
            }
            "Weather" -> {
                if (!PermissionUtil.checkLocation(context)) {
                    if (widgetAdapter.isEdit()) {
                        closeEdit()
                    }
                    if (isSearch) {
                        closeSearch(true)
                    }
                    if (checkNeedShowLock()) {
                        showLayoutLock(widget)
                    } else {
                        openWeather()
                    }
                }
            }
            "Memories" -> {
                if (widgetAdapter.isEdit()) {
                    closeEdit()
                }
                if (isSearch) {
                    closeSearch(true)
                }
                if (checkNeedShowLock()) {
                    showLayoutLock(widget)
                } else {
                    openMemories(widget.id)
                }
            }
            "Calendar" -> {
                if (!PermissionUtil.checkPermissionCalendar(context)) {
                    if (widgetAdapter.isEdit()) {
                        closeEdit()
                    }
                    if (isSearch) {
                        closeSearch(true)
                    }
                    if (checkNeedShowLock()) {
                        showLayoutLock(widget)
                    } else {
                        openCalendar()
                    }
                }
            }
            "App" -> {
                if (widgetAdapter.isEdit()) {
                    closeEdit()
                }
                if (isSearch) {
                    closeSearch(true)
                }
                if (checkNeedShowLock()) {
                    showLayoutLock(widget)
                } else {
                    openApp(widget.value)
                }
            }
            "Note" -> {
                if (widgetAdapter.isEdit()) {
                    closeEdit()
                }
                if (isSearch) {
                    closeSearch(true)
                }
                showDialogNote(widget)
            }
        }
    }

    /**
     * The dial action of a contact widget follows the same passcode gate;
     * ActivityNotFoundException from starting the dialer is caught and printed.
     */
    override fun onContactClick(widget: Widget) {
        try {
            if (checkNeedShowLock()) {
                showLayoutLock( widget)
            } else {
                callContact(widget)
            }
        } catch (anf: ActivityNotFoundException) {
            anf.printStackTrace()
        }
    }

    /**
     * Shows a confirmation dialog in the overlay. Cancel only clears the overlay. Remove deletes
     * the widget from the repository on IO, then removes it from the list under the lock and
     * refreshes the adapter on Main.
     */
    override fun onDelete(widget: Widget) {
        binding.clOverlay.removeAllViews()
        val removeWidgetDialog = RemoveWidgetDialog(context, widget.type)
        removeWidgetDialog.setOnClickListener(object : RemoveWidgetDialog.OnClickListener {
            override fun onCancel() {
                binding.clOverlay.visibility = GONE
                binding.clOverlay.removeAllViews()
            }

            override fun onRemove() {
                binding.clOverlay.visibility = GONE
                binding.clOverlay.removeAllViews()
                CoroutineScope(IO).launch {
                    App.instance.getWidgetRepository().deleteWidget(widget)
                    synchronized(listWidget) {
                        listWidget.remove(widget)
                    }
                    withContext(Main) {
                        widgetAdapter?.setListWidget(listWidget)
                        widgetAdapter?.notifyAdapter()
                    }
                }
            }
        })
        binding.clOverlay.setVisibility(View.VISIBLE)
        binding.clOverlay.addView(removeWidgetDialog, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    @Subscribe
    fun onEventRemoveApp(eventRemoveApp: EventRemoveApp) {
        val packageName: String = eventRemoveApp.packageName?:return
        CoroutineScope(Default).launch {
            synchronized(listWidget) {
                for (widget in listWidget) {
                    if (widget.type == "App") {
                        val app = com.beldezo.lockscreen.os12.data.model.App().convertToApp(widget.value)
                        if (app.packageName == packageName) {
                            App.instance.getWidgetRepository().deleteWidget(widget)
                            listWidget.remove(widget)
                            break
                        }
                    }
                }
            }
            // After the removal, the grid is refreshed (or edit mode is closed, which refreshes
            // it), and any open overlay is faded out and cleared.
            withContext(Main) {
                widgetAdapter?.setListWidget(listWidget)
                widgetAdapter?.let {
                    if (it.isEdit()) {
                        closeEdit()
                    } else {
                        it.notifyAdapter()
                    }
                }
                if (isShow(binding.clOverlay)) {
                    binding.clOverlay.removeAllViews()
                    binding.clOverlay.setVisibility(GONE)
                    animateShowAdd(false)
                }
            }
        }
    }

    /**
     * Search is closed before the adapter enters edit mode, so the two modes never overlap from
     * this entry point.
     */
    override fun onEditClick() {
        if (isSearch) {
            closeSearch(true)
        }
        openEdit()
    }

    /**
     * Claims horizontal swipes from the child views when no menu, search or edit mode is active.
     * Moves within twice the touch precision on both axes are ignored. The first move whose |dx|
     * is greater than |dy| is intercepted: dx -40 with dy 10 is claimed, while dx 5 with dy 30 is
     * left to the grid for scrolling. After that, the rest of the gesture goes to onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isEditOrShowMenu()) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                xDownParent = ev.rawX
                yDownParent = ev.rawY
                xTouchParent = xDownParent
                xTouchParentOld = xDownParent
                moveParentChecked = false
            }
            MotionEvent.ACTION_MOVE -> {
                xTouchParent = ev.rawX
                xDistanceParent = xTouchParent - xDownParent
                yDistanceParent = ev.rawY - yDownParent
                if (Math.abs(xDistanceParent) < ev.getXPrecision() * 2 && Math.abs(yDistanceParent) < ev.getYPrecision() * 2) {
                    return super.onInterceptTouchEvent(ev)
                }
                if (moveParentChecked == false && Math.abs(xDistanceParent) > Math.abs(yDistanceParent)) {
                    moveParentChecked = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Play/pause is sent as the headset-hook key, with previous and next as media keys, through
     * MediaUtils.
     */
    override fun onPlay() {
        controlMusic?.controlMusic(KeyEvent.KEYCODE_HEADSETHOOK)
    }

    override fun onPre() {
        controlMusic?.controlMusic(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
    }

    override fun onNext() {
        controlMusic?.controlMusic(KeyEvent.KEYCODE_MEDIA_NEXT)
    }

    /**
     * Moves the panel with the finger. On release or cancel, a last step larger than four times
     * the x precision counts as a fling: a step to the right shows the panel and a step to the
     * left hides it. Otherwise the position decides: with width 1000, translationX -400 (more than
     * half visible) snaps back to shown, and -600 hides. Hiding is skipped when translationX is
     * already 0.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                xTouchParentOld = xTouchParent
                xTouchParent = event.rawX
                xDistanceParent = xTouchParent - xDownParent
                transWidgetView(xDistanceParent)
            }
            MotionEvent.ACTION_UP -> {
                if (Math.abs(xTouchParentOld - xTouchParent) > event.getXPrecision() * 4) {
                    if (xTouchParentOld < xTouchParent) {
                        animShowViewWidget()
                    } else {
                        if (translationX != 0f) {
                            animHideViewWidget()
                        }
                    }
                } else {
                    if (translationX > -(width / 2f)) {
                        animShowViewWidget()
                    } else {
                        if (translationX != 0f) {
                            animHideViewWidget()
                        }
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (Math.abs(xTouchParentOld - xTouchParent) > event.getXPrecision() * 4) {
                    if (xTouchParentOld < xTouchParent) {
                        animShowViewWidget()
                    } else {
                        if (translationX != 0f) {
                            animHideViewWidget()
                        }
                    }
                } else {
                    if (translationX > -(width / 2f)) {
                        animShowViewWidget()
                    } else {
                        if (translationX != 0f) {
                            animHideViewWidget()
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Slides the panel back to 0 over 300 ms while parentView's alpha follows 1 +
     * translationX/width, reaching 1 when the panel rests at 0.
     */
    fun animShowViewWidget() {
        CoroutineScope(Main).launch {
            animate().translationX(0f).setDuration(300)
                .setUpdateListener {
                    parentView!!.setAlpha(1 + (translationX / width))
                }
        }
    }

    /**
     * Slides the panel one full width to the left over 300 ms, which fades parentView towards 0,
     * and sets the panel to GONE when the animation ends.
     */
    fun animHideViewWidget() {
        CoroutineScope(Main).launch {
            animate().translationX(-width.toFloat()).setDuration(300)
                .setUpdateListener {
                    parentView!!.setAlpha(1 + (translationX / width))
                }.withEndAction {
                    gone(this@WidgetLayout)
                }
        }
    }

    /**
     * Makes the panel visible if it is hidden, then clamps the drag so the panel never moves right
     * of its rest position: dx +30 gives 0 and dx -200 gives -200. The wallpaper alpha follows.
     */
    fun transWidgetView(transXWidget: Float) {
        showWidgetView()
        translationX = if (transXWidget > 0) 0f else transXWidget
        setAlphaBackgroundWidget(translationX)
    }

    /**
     * Hides the status view through the callback, shows the add and done controls, and switches
     * the adapter into edit mode.
     */
    private fun openEdit() {
        callbackLayoutWidget?.onSetStateStatusView(false)
        binding.tvAdd.visibility = VISIBLE
        binding.imAdd.visibility = VISIBLE
        binding.tvDone.visibility = VISIBLE
        widgetAdapter?.setEditWidget(true)
        widgetAdapter?.notifyAdapter()
    }

    /**
     * Reverses openEdit. INVISIBLE keeps the controls' space in the layout, so the header does not
     * shift.
     */
    internal fun closeEdit() {
        callbackLayoutWidget?.onSetStateStatusView(true)
        binding.tvAdd.visibility = INVISIBLE
        binding.imAdd.visibility = INVISIBLE
        binding.tvDone.visibility = INVISIBLE
        widgetAdapter?.setEditWidget(false)
        widgetAdapter?.notifyAdapter()
    }

    /**
     * Shows or hides the backdrop behind the keyboard; any exception from the view is swallowed.
     */
    private fun showBgKeyboard(isKeyBoard: Boolean) {
        try {
            if (isKeyBoard) {
                show(binding.bgKeyBoard)
            } else {
                gone(binding.bgKeyBoard)
            }
        } catch (e:Exception) {

        }
    }

    /**
     * Clearing the text fires the TextWatcher, which refilters with an empty key and shows the
     * backdrop. The adapter is then reset and showBgKeyboard(false) runs last, so the backdrop
     * ends up hidden.
     */
    fun closeSearch(showTouch: Boolean) {
        isSearch = false
        if (binding.tvCancel.visibility == VISIBLE) {
            animateCloseSearch(binding.tvCancelInvisible)
        }
        binding.edtSearch.setVisibility(GONE)
        binding.tvCancel.setVisibility(GONE)
        binding.imClearText.setVisibility(GONE)
        binding.imSearchSmall.setVisibility(GONE)
        binding.edtSearch.getText().clear()
        binding.imSearch.setVisibility(VISIBLE)
        binding.tvSearch.setVisibility(VISIBLE)
        widgetAdapter.setShowTextResult(false)
        widgetAdapter.setKeySearch("")
        widgetAdapter.notifyAdapter()

        showBgKeyboard(false)
    }

    /**
     * Hides the given view and the keyboard. On API 23 and above the keyboard is hidden at once;
     * below that, it is hidden after 500 ms on the main looper.
     */
    private fun animateCloseSearch(view: View) {
        view.visibility = GONE
        if (Build.VERSION.SDK_INT >= 23) Util.hideKeyboardFrom(context, binding.edtSearch) else Handler(
            Looper.getMainLooper()).postDelayed({
                Util.hideKeyboardFrom(context, binding.edtSearch)
            }, 500)
    }

    /**
     * Marks the given view INVISIBLE and runs the same keyboard-hiding step as animateCloseSearch.
     */
    private fun animateOpenSearch(view: View) {
        view.visibility = INVISIBLE
        if (Build.VERSION.SDK_INT >= 23) Util.hideKeyboardFrom(context, binding.edtSearch) else Handler(
            Looper.getMainLooper()).postDelayed({
                Util.hideKeyboardFrom(context, binding.edtSearch)
            }, 500)
    }

    /**
     * Starts the main activity with the "open_photos" action and the widget id, posts
     * EventFinishMain, and hides the lock screen's main view 300 ms later.
     */
    private fun openMemories(id: Long) {
        SettingUtils.intentMainActivity(context, "open_photos", id)
        EventBus.getDefault().post(EventFinishMain())
        Handler(Looper.getMainLooper()).postDelayed({
            LockScreenService.instance?.onHideMain()
        }, 300)
    }

    /**
     * Hides the lock screen's main view at once, then starts the permission-request screen for
     * READ_CALENDAR.
     */
    private fun openCalendar() {
        LockScreenService.instance?.onHideMain()
        SettingUtils.intentActivityRequestPermission(context,
            arrayOf(
                Manifest.permission.READ_CALENDAR))
    }

    /**
     * Switches the header into search mode and focuses the field; the touch listener on the field
     * shows the keyboard backdrop.
     */
    private fun openSearch() {
        isSearch = true
        if (binding.tvCancel.visibility != VISIBLE) {
            animateOpenSearch(binding.tvCancelInvisible)
        }
        binding.edtSearch.setVisibility(VISIBLE)
        binding.tvCancel.setVisibility(VISIBLE)
        binding.imSearchSmall.setVisibility(VISIBLE)
        binding.imSearch.setVisibility(GONE)
        binding.tvSearch.setVisibility(GONE)
        binding.edtSearch.requestFocus()
    }

    /**
     * Without a callback, no passcode is required, so widgets open directly.
     */
    private fun checkNeedShowLock(): Boolean {
        return callbackLayoutWidget?.isNeedShowPassLock()?:false
    }

    /**
     * Opens the contacts screen of the main activity with -1L as the id, and hides the lock
     * screen's main view 300 ms later.
     */
    private fun openContact() {
        SettingUtils.intentMainActivity(context, "open_contacts", -1L)
        EventBus.getDefault().post(EventFinishMain())
        Handler(Looper.getMainLooper()).postDelayed({
            LockScreenService.instance?.onHideMain()
        }, 300)
    }

    /**
     * An empty value means no contact has been chosen yet, so the contact picker opens and the
     * widget becomes currentWidget for the later EventSelectContact. Otherwise ACTION_DIAL opens
     * the dialer with the number filled in. FLAG_ACTIVITY_NEW_TASK lets the activity start from a
     * non-Activity context, and any exception from the start is ignored.
     */
    private fun callContact(widget: Widget) {
        if (widget.value.isEmpty()) {
            currentWidget = widget
            openContact()
        } else {
            LockScreenService.instance?.onHideMain()
            val contact: Contact = Contact().convertToContact(widget.value)
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", contact.number, null))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intent)
            } catch (ignored: Exception) {

            }
        }
    }

    /**
     * The stored value is parsed into App and its package is launched through
     * SettingUtils.intentOtherAppClearTask, after the lock screen's main view is hidden.
     */
    private fun openApp(value: String) {
        LockScreenService.instance?.onHideMain()
        val app = com.beldezo.lockscreen.os12.data.model.App().convertToApp(value)
        SettingUtils.intentOtherAppClearTask(context, app.packageName)
    }

    /**
     * Starts the permission-request screen for ACCESS_COARSE_LOCATION, then hides the lock
     * screen's main view 300 ms later.
     */
    private fun openWeather() {
        SettingUtils.intentActivityRequestPermission(context,
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION))
        Handler(Looper.getMainLooper()).postDelayed({
            LockScreenService.instance?.onHideMain()
        }, 300)
    }

    /**
     * When the panel is hidden, it is first placed one screen width off to the left before the
     * wallpaper and the panel are shown, so it never flashes at its rest position. transWidgetView
     * sets the real translation right after.
     */
    private fun showWidgetView() {
        if (isShow(this) == false) {
            translationX = -App.widthScreen.toFloat()
            imWallpaperWidget?.let { show(it) }
            show(this)
        }
    }

    /**
     * Cancel closes search. Tapping the search bar leaves edit mode first. The clear icon empties
     * the field, and the TextWatcher then refilters.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> {
                if (isSearch) {
                    closeSearch(true)
                }
            }
            R.id.cv_background_search -> {
                if (widgetAdapter.isEdit()) {
                    closeEdit()
                }
                openSearch()
            }
            R.id.im_clear_text -> binding.edtSearch.getText().clear()
            // Restores the full list, then reuses one AddWidgetLayout: it is created on the first
            // use and refreshed with getAllWidget on later ones. The layout is given the widgets
            // already added, and a tap on it fades out and clears the overlay.
            R.id.tv_add -> {
                if (widgetAdapter.isEdit()) {
                    closeEdit()
                }
                showAllWidget()
                binding.clOverlay?.removeAllViews()
                if (layoutAdd == null) {
                    layoutAdd = AddWidgetLayout(context)
                } else {
                    layoutAdd?.getAllWidget()
                }
                layoutAdd?.setListALlWidgetAdded(listWidget)
                layoutAdd?.animateReshow()
                animateShowAdd(true)
                layoutAdd?.setOnClickListener(object : OnClickListener {
                    override fun onClick(p0: View?) {
                        animateShowAdd(false)
                        binding.clOverlay.visibility = GONE
                        binding.clOverlay.removeAllViews()
                    }

                })
                binding.clOverlay.setVisibility(View.VISIBLE)
                binding.clOverlay.addView(layoutAdd, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            // Done leaves edit mode and puts back the full list if a filter had narrowed it.
            R.id.tv_done -> {
                if (widgetAdapter.isEdit()) {
                    closeEdit()
                }
                showAllWidget()
            }
        }
    }

    /**
     * Only fades the overlay in or out; its visibility and contents are set by the callers.
     */
    fun animateShowAdd(show: Boolean) {
        if (show) {
            val s: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_slowly)
            binding.clOverlay.startAnimation(s)
        } else {
            val s: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_slowly)
            binding.clOverlay.startAnimation(s)
        }
    }

    /**
     * Does nothing in edit mode. Builds a new list: "Edit" items are always kept, App widgets
     * match on a case-insensitive substring of the app name, and other widgets match on their type
     * string. For example, key "no" keeps a Note widget and an app named "Notes" but drops
     * Weather. An empty key keeps everything except App widgets with a null name.
     */
    private fun searchWidget(key: String) {
        if (!widgetAdapter.isEdit()) {
            var tmp: MutableList<Widget> = ArrayList()
            synchronized(listWidget) {
                for (widget in listWidget) {
                    if (widget.type == "Edit") {
                        tmp.add(widget)
                        continue
                    }
                    if (widget.type == "App") {
                        val app = com.beldezo.lockscreen.os12.data.model.App().convertToApp(widget.value)
                        if (app.name?.lowercase()?.contains(key.lowercase()) == true) {
                            tmp.add(widget)
                        }
                    } else {
                        if (widget.type.lowercase().contains(key.lowercase())) {
                            tmp.add(widget)
                        }
                    }
                }
            }
            // Edit items count toward this size, so the result text is shown when exactly one
            // item, whatever its type, remains for a non-empty query.
            if(tmp.size == 1 && binding.edtSearch.text.isNotEmpty()){
                widgetAdapter.setShowTextResult(true)
            }else{
                widgetAdapter.setShowTextResult(false)
            }
            widgetAdapter.setKeySearch(key)
            widgetAdapter.setListWidget(tmp)
            widgetAdapter.notifyAdapter()
        }
    }

    /**
     * Resets the adapter only when it holds fewer items than the full list, that is, after a
     * filter narrowed it; an equal size is taken to mean the full list is already shown.
     */
    private fun showAllWidget() {
        if (listWidget.size > widgetAdapter.getList().size) {
            widgetAdapter.setListWidget(listWidget)
            widgetAdapter.notifyAdapter()
        }
    }

    /**
     * Replays the parked widget's action after the passcode. Calendar checks its permission again
     * here, and the other types open directly.
     */
    fun unlockWidget() {
        widgetWaitUnLock?.let {
            when (it.type) {
                "Contact" -> callContact(it)
                "Weather" -> openWeather()
                "Memories" -> openMemories(it.id)
                "Calendar" -> {
                    if (!PermissionUtil.checkPermissionCalendar(context)) {
                        openCalendar()
                    }
                }
                "App" -> openApp(it.value)
                "Note" -> showDialogNote(it)
            }
        }
    }

    /**
     * Shows the note editor in the overlay. On Done, the note parsed from the widget gets the new
     * title, content and current time, is stored in currentWidget and persisted on IO before the
     * grid is redrawn.
     */
    private fun showDialogNote(it: Widget) {
        val noteViewDialog = NoteViewDialog(
            context, it, binding.root)
        noteViewDialog.setOnClickListener(object : NoteViewDialog.OnClickListener {
            override fun onCancel() {
                binding.clOverlay.visibility = GONE
                binding.clOverlay.removeAllViews()
            }

            override fun onDone(title: String, content: String) {
                binding.clOverlay.visibility = GONE
                binding.clOverlay.removeAllViews()
                val n: Note = Note().convertToNote(it.value)
                n.title = title
                n.content = content
                n.time = System.currentTimeMillis()
                currentWidget.value = Note().convertToString(n)
                CoroutineScope(IO).launch {
                    App.instance.getWidgetRepository().updateWidget(currentWidget)
                    withContext(Main) {
                        widgetAdapter?.notifyAdapter()
                    }
                }
            }
        })
        binding.clOverlay.setVisibility(VISIBLE)
        binding.clOverlay.addView(noteViewDialog, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * The widget is parked before the passcode is requested, so unlockWidget can find it; without
     * a callback, no passcode screen is shown.
     */
    private fun showLayoutLock(widget: Widget) {
        widgetWaitUnLock = widget
        callbackLayoutWidget?.showPassLock()
    }
}
