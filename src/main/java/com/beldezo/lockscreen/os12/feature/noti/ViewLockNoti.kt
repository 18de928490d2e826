/*
 * A lock-screen layout that hosts a notification list, a widget panel, a status bar, a clock and
 * camera and flash buttons, and turns touch gestures into calls on an IListenerLockNoti. Every
 * touch passes through onInterceptTouchEvent first, which decides on the first clear move whether
 * the gesture is horizontal or vertical. A horizontal gesture is claimed by this view and handled
 * in onTouchEvent as a widget-panel swipe (rightwards) or a camera swipe (leftwards); a vertical
 * one is left to the children. Separate touch listeners on two handle views close the view by
 * swiping up and open the control center by dragging down. Receivers for SIM, time and phone-state
 * broadcasts are registered on attach and unregistered on detach, and shared flags such as
 * isStartShowWidgetOrCamera, isAnimating and isNeedShowPassCode coordinate these paths.
 */
package com.beldezo.lockscreen.os12.feature.noti

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.ItemAddedNoty
import com.beldezo.lockscreen.os12.common.models.NotyModel
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.ViewLockBinding
import com.beldezo.lockscreen.os12.eventbus.EventChangeSim
import com.beldezo.lockscreen.os12.feature.adapter.NotyGroupAdapter
import com.beldezo.lockscreen.os12.feature.controlios14.utils.DataMobileUtils
import com.beldezo.lockscreen.os12.feature.controlios14.utils.FlashUtils
import com.beldezo.lockscreen.os12.interfaces.CallbackLayoutWidget
import com.beldezo.lockscreen.os12.interfaces.IListenerLockNoti
import com.beldezo.lockscreen.os12.receiver.PhoneStateReceiver
import com.beldezo.lockscreen.os12.receiver.SimChangeBroadcastReceiver
import com.beldezo.lockscreen.os12.receiver.TimeChangeReceiver
import com.beldezo.lockscreen.os12.service.NotificationListener
import com.beldezo.lockscreen.os12.utils.BackgroundHelper
import com.beldezo.lockscreen.os12.utils.SettingUtils
import com.beldezo.lockscreen.os12.utils.VibratorUtils
import com.beldezo.lockscreen.os12.utils.gone
import com.beldezo.lockscreen.os12.utils.isShow
import com.beldezo.lockscreen.os12.utils.show
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ViewLockNoti(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Set through setFlashUtils; while it is null the flash button does nothing.
     */
    private var flashUtils: FlashUtils? = null

    /**
     * Raw coordinates of the last ACTION_DOWN seen by onInterceptTouchEvent, reset to 0 on
     * release; onTouchEvent measures the total horizontal drag from xDownParent.
     */
    private var xDownParent = 0f
    private var yDownParent = 0f

    private var yDownClose = 0f
    private var yMoveClose = 0f

    /**
     * True while animationCloseTop runs; opening a notification is ignored meanwhile, and both the
     * animation end and onShow clear it.
     */
    private var isAnimating = false

    /**
     * Set on ACTION_DOWN of the close handle and cleared 500 ms later, so it marks a quick swipe.
     */
    var close = false
    /**
     * One third of the screen height; an upward drag longer than this closes the view however long
     * it took.
     */
    private var spaceTouchAutoOpenToTop = 0

    /**
     * Vertical offset of the current close drag; it stays 0 or negative because moves below the
     * start point are ignored.
     */
    var progressClose = 0f

    private var isNeedShowPassCode = false
    var iListenerLockNoti: IListenerLockNoti? = null
    private var notyAdapter: NotyGroupAdapter? = null

    private var simChangeBroadcastReceiver: SimChangeBroadcastReceiver? = null
    private lateinit var timeChangeReceiver: TimeChangeReceiver
    private var phoneStateReceiver: PhoneStateReceiver? = null

    /**
     * One twentieth of the screen height; with a passcode required, an upward drag past this shows
     * the passcode. For a 2000 px screen this is 100 px, and the auto-close distance is 666 px.
     */
    private var spaceTouchShowLock = 0
    /**
     * xTouchParent and xTouchParentOld hold the last two raw X samples; their difference at
     * release decides whether the swipe counts as a flick.
     */
    private var xTouchParent = 0f
    private var xDistanceParent = 0f
    private var xTouchParentOld = 0f
    private var yDistanceParent = 0f
    /**
     * Keeps the horizontal-or-vertical decision to once per gesture.
     */
    private var moveParentChecked = false
    /**
     * True once onInterceptTouchEvent has claimed a horizontal swipe. Only then does onTouchEvent
     * act, and while it is set the close handle and the long press are ignored. The next
     * ACTION_DOWN clears it.
     */
    var isStartShowWidgetOrCamera = false
    /**
     * Direction of the claimed swipe: true for rightwards (widget panel), false for leftwards
     * (camera).
     */
    private var isShowWidgetView = true

    private var yDownNoty = 0f
    /**
     * While true, onInterceptTouchEvent stays out so the control handle keeps the gesture.
     */
    private var isTouchingOpenControl = false
    /**
     * Cleared once a drag has triggered the passcode, so the rest of that gesture is ignored.
     */
    private var allowTouchClose = true
    private var isAllowShowControl = true

    private lateinit var binding: ViewLockBinding

    /**
     * Slides the view up by its full height in 300 ms. At the end it reports the unlock and resets
     * translationY to 0 so the view is back in place for its next showing. It also drops the
     * listener so later animate() calls on this view don't fire the unlock again, and clears the
     * current notifications.
     */
    fun animationCloseTop() {
        isAnimating = true
        animate().translationY(-height.toFloat()).setDuration(300).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                iListenerLockNoti?.onUnLockFromView()
                translationY = 0f
                animate().setListener(null)
                NotificationListener.getInstance()?.clearNotyNow()
                isAnimating = false
            }
        })
    }

    /**
     * Springs the view back to translationY 0; the listener is removed on end so it doesn't stay
     * attached to the shared animator.
     */
    fun animationShowTopBot() {
        animate().setDuration(300).translationY(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animate().setListener(null)
            }
        }).start()
    }

    /**
     * Slides the container back to its resting place, then hides the black backdrop.
     */
    private fun animHideCamera() {
        binding.container.animate()
            .translationX(0f).setDuration(300).withEndAction { finishHideCamera() }
    }

    /**
     * Slides the container fully off to the left. finishShowCamera then puts it back at 0 before
     * calling onOpenCamera, so the lock view is not left shifted.
     */
    private fun animShowCamera() {
        binding.container.animate().translationX(-width.toFloat()).setDuration(300)
            .withEndAction { finishShowCamera() }
    }

    private fun finishHideCamera() {
        binding.vBackgroundBlack.gone()
    }

    private fun finishShowCamera() {
        binding.container.translationX = 0f
        binding.vBackgroundBlack.gone()
        iListenerLockNoti?.onOpenCamera()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The flash click only toggles the torch; the button's image changes only through
     * setEnableFlash.
     */
    private fun evenClick() {
        binding.imTouchCloseNoty.setOnTouchListener(touchCloseNoty)
        binding.vTouchControlView.setOnTouchListener(listenerTouchOpenControl)

        binding.actionCamera.setOnClickListener { iListenerLockNoti?.onOpenCamera() }
        binding.actionFlash.setOnClickListener {
            flashUtils?.run {
                if (isEnabled()) flashOff()
                else flashOn()
            }
        }
    }

    /**
     * The thresholds need App.heightScreen only, but everything after the inflate uses binding, so
     * the inflate must come first. notyAdapter is created before onChangeStatusShowNoty, which
     * would otherwise be a no-op on null.
     */
    private fun initView() {
        spaceTouchShowLock = App.heightScreen / 20
        spaceTouchAutoOpenToTop = App.heightScreen / 3

        binding = ViewLockBinding.inflate(LayoutInflater.from(context), this, true)

        setAirPlaneToView(SettingUtils.isAirplaneModeOn(context))
        setDataMobileToView(DataMobileUtils(context).isDataEnable)
        // flashUtils can only be set after construction, so while the constructor runs it is null
        // and the button starts in the off state.
        flashUtils?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setEnableFlash(it.isEnabled())
            } else {
                setEnableFlash(it.isEnabledApi22())
            }
        } ?: setEnableFlash(false)
        evenClick()
        notyAdapter =
            NotyGroupAdapter(context, binding.rcvNoty, listenerItemTime, onGroupNotyClickListener)
        onChangeStatusShowNoty(SharedPreferenceHelper.getBoolean("key_show_notification", true))
        setUpWidgetViewInNoty()

        setUpWidgetLayout()
        binding.widgetLayout.setParentView(this)
    }

    /**
     * Returns early if a receiver is already registered, so repeated attaches don't register
     * twice. On a change it refreshes the SIM icon, and shows mobile data only when a SIM is
     * present and data is on. If registration throws, the error is logged and the field stays set.
     */
    private fun registerSimStateChange() {
        if (simChangeBroadcastReceiver != null) return
        simChangeBroadcastReceiver =
            SimChangeBroadcastReceiver(object : SimChangeBroadcastReceiver.IListenerSimChange {
                override fun onSimChanged(hasSimCard: Boolean, dataMobileEnabled: Boolean) {
                    updateStateSim()
                    setDataMobileToView(
                        SettingUtils.hasSimCard(context) && DataMobileUtils(context).isDataEnable
                    )
                    EventBus.getDefault().post(EventChangeSim(true))
                }
            })
        val filter = IntentFilter("android.intent.action.SIM_STATE_CHANGED")
        try {
            context.registerReceiver(simChangeBroadcastReceiver, filter)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Builds a new receiver on each call. Each tick or time, date or zone change updates both the
     * status bar clock and the large clock.
     */
    private fun registerTimeChangeReceiver() {
        timeChangeReceiver = TimeChangeReceiver { time ->
            binding.statusNoty.setTime(time)
            binding.layoutTime.setTime(time)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        context.registerReceiver(timeChangeReceiver, intentFilter)
    }

    // Dragging down on the control handle opens the control center once per touch.
    @SuppressLint("ClickableViewAccessibility")
    private val listenerTouchOpenControl = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isTouchingOpenControl = true
                isAllowShowControl = true
                yDownNoty = event.rawY
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isTouchingOpenControl = false
            }

            MotionEvent.ACTION_MOVE -> {
                // The finger must move down by more than twice the vertical precision, for example
                // more than 2 px when yPrecision is 1; upward moves never trigger.
                if (isAllowShowControl && event.rawY - yDownNoty > event.yPrecision * 2) {
                    isAllowShowControl = false
                    showControlCenterView()
                }
            }
        }
        // Consuming every event keeps the gesture on the handle instead of letting it reach views
        // below.
        true
    }

    private fun registerRcv() {
        registerSimStateChange()
        registerTimeChangeReceiver()
        // A new receiver is built on each attach, replacing the one unregistered on the last
        // detach.
        phoneStateReceiver = PhoneStateReceiver()
        context.registerReceiver(phoneStateReceiver, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
    }

    private fun resetSwipeLeftRightMain() {
        binding.widgetLayout.setViewToDefault()
        binding.vBackgroundBlack.gone()
        binding.imWallpaperWidget.gone()
    }

    /**
     * The callback lets the widget layout ask whether a passcode is needed, request it, and show
     * or hide the status bar.
     */
    private fun setUpWidgetLayout() {
        binding.widgetLayout.setImWallpaperWidget(binding.imWallpaperWidget)
        binding.widgetLayout.setCallbackLayoutWidget(object : CallbackLayoutWidget {

            override fun isNeedShowPassLock(): Boolean {
                return isNeedShowPassCode
            }

            override fun showPassLock() {
                iListenerLockNoti?.onShowLockClickWidget()
            }

            override fun onSetStateStatusView(isShow: Boolean) {
                if (isShow) {
                    binding.statusNoty.show()
                } else {
                    binding.statusNoty.gone()
                }
            }
        })
    }

    private fun setUpWidgetViewInNoty() {
        binding.groupWidgetViewNoty.run {
            // The widget row is hidden when the current theme has no widgets.
            visibility =
                if (ThemeHelper.itemCurrentTheme.listWidget.size > 0) View.VISIBLE else View.GONE
            setValueListWidget(false, ThemeHelper.itemCurrentTheme.listWidget)
        }
    }

    private fun showControlCenterView() {
        iListenerLockNoti?.onShowControlCenterView()
        // Any open widget search is closed along with opening the control center.
        binding.widgetLayout.closeSearch(true)
    }

    /**
     * Takes the horizontal drag from the down point. Offsets to the right clamp the container to 0
     * and hide the backdrop. The first leftward frame shows the backdrop and closes any
     * swiped-open notification rows. After that the container follows the finger: down at 800 and
     * now at 500 gives -300.
     */
    private fun transViewToShowCamera(xMoveParent: Float) {
        if (xMoveParent > 0f) {
            binding.container.translationX = 0f
            binding.vBackgroundBlack.gone()
            return
        }
        if (!binding.vBackgroundBlack.isShow()) {
            binding.vBackgroundBlack.show()
            notyAdapter?.closeSwipeAllNoty()
        }
        binding.container.translationX = xMoveParent
    }

    /**
     * Each receiver is removed in its own try so that one failure doesn't skip the others. The SIM
     * field is nulled so that registerSimStateChange registers again on the next attach.
     */
    private fun unRegisterReceiver() {
        try {
            if (::timeChangeReceiver.isInitialized) {
                context.unregisterReceiver(timeChangeReceiver)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        try {
            if (simChangeBroadcastReceiver != null) {
                context.unregisterReceiver(simChangeBroadcastReceiver)
                simChangeBroadcastReceiver = null
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        try {
            if (phoneStateReceiver != null) {
                context.unregisterReceiver(phoneStateReceiver)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun updateDataMobileMode(enabled: Boolean) {
        binding.statusNoty.updateDataMobile(enabled)
    }

    private fun updatePlaneMode(planeEnabled: Boolean) {
        binding.statusNoty.updatePlaneMode(planeEnabled)
    }

    private fun updateStateSim() {
        binding.statusNoty.updateStateSim()
    }

    private fun updateWifiMode(wifiEnabled: Boolean) {
        binding.statusNoty.updateWifi(wifiEnabled)
    }

    /**
     * Pairs with onDetachedFromWindow so receivers live only while the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerRcv()
    }

    private val onGroupNotyClickListener = object : NotyGroupAdapter.OnGroupNotyClickListener {
        override fun openNoty(notyModel: NotyModel) {
            // Taps are ignored while the close animation runs.
            if (isAnimating) {
                return
            }
            iListenerLockNoti?.onOpenNoty(notyModel)
        }

        override fun onItemNotyScrolling(isScrolling: Boolean) {
        }

        override fun onDeleteNoty(notiModel: NotyModel) {
            NotificationListener.getInstance()
                ?.deleteNoty(notiModel.pakage, notiModel.keyNoty, notiModel.keyNoty)
        }

        override fun onDeleteAll(notiModels: ArrayList<NotyModel>) {
            // Collects each notification's key in list order; an empty list still sends an empty
            // array to deleteGroup.
            val listId = arrayOfNulls<String>(notiModels.size)
            var i = 0
            val size = notiModels.size
            while (i < size) {
                listId[i] = notiModels[i].keyNoty
                i++
            }
            NotificationListener.getInstance()?.deleteGroup(listId)
        }

        override fun onClearAllNoty() {
            NotificationListener.getInstance()?.deleteAllNoty()
        }
    }

    fun notyAdded(itemAddedNoty: ItemAddedNoty?) {
        notyAdapter?.setAddedItem(itemAddedNoty)
    }

    fun notyRemoved(positionGroup: Int, packageName: String?, positionModel: Int, idNoty: String?, removedGroup: Boolean, notyNow: Boolean) {
        Timber.e("jdoe removedGroup: $removedGroup")
        // removedGroup decides whether the adapter drops the whole group or one item inside it.
        if (removedGroup) {
            notyAdapter?.removeGroupFromNoti(positionGroup, notyNow, packageName)
        } else {
            notyAdapter?.removedItemInGroupFromNoti(
                positionGroup,
                packageName,
                idNoty,
                notyNow
            )
        }
    }

    private val listenerItemTime = object : NotyGroupAdapter.IListenerItemTime {
        override fun onLongClick() {
            // A long press does nothing during a horizontal swipe; otherwise it vibrates and opens
            // theme selection, going through the passcode first when one is required.
            if (isStartShowWidgetOrCamera) return
            VibratorUtils.getInstance(context).vibrator()
            if (isNeedShowPassCode) {
                iListenerLockNoti?.onShowPassCodeSelectTheme()
            } else {
                iListenerLockNoti?.onShowSelectTheme()
            }
        }

        override fun onScrollItemSpaceTop(posY: Int) {
            // Moves the clock, widget row and its touch blocker by the list's top offset so they
            // scroll together with the list.
            binding.run {
                layoutTime.translateY(posY)
                groupWidgetViewNoty.translationY = posY.toFloat()
                vBlockTouchWidget.translationY = posY.toFloat()
            }
        }
    }

    fun onChangeStatusContentNoty() {
        notyAdapter?.reloadDataAdapter()
    }

    fun onChangeStatusShowNoty(status: Boolean) {
        notyAdapter?.setShowNoty(status)
    }

    fun onChangeTheme() {
        binding.layoutTime.updateView()
        notyAdapter?.updateTheme()
        binding.widgetLayout.updateTextColor()
        // The widget row is rebuilt 300 ms later on the main thread rather than at once.
        Handler(Looper.getMainLooper()).postDelayed({
            setUpWidgetViewInNoty()
        }, 300)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterReceiver()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While the widget panel is shown or the control handle is touched, gestures are never
        // intercepted here.
        if (binding.widgetLayout.isShow() || isTouchingOpenControl) return super.onInterceptTouchEvent(ev)
        var setX = false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The old, current and down X all start at the same raw position.
                xTouchParentOld = ev.rawX.apply {
                    xTouchParent = this
                    xDownParent = this
                }
                yDownParent = ev.rawY
                isStartShowWidgetOrCamera = false
                moveParentChecked = false
            }
            MotionEvent.ACTION_MOVE -> {
                xTouchParent = ev.rawX
                xDistanceParent = xTouchParent - xDownParent
                yDistanceParent = ev.rawY - yDownParent

                // Distances are compared by size here, so a move in any direction must pass the
                // threshold.
                if (abs(xDistanceParent) < ev.xPrecision * 2 && abs(yDistanceParent) < ev.yPrecision * 2)
                    return super.onInterceptTouchEvent(ev)
                // The first move past the threshold fixes the direction. If it is mostly
                // horizontal, this view takes over the gesture and later events go to
                // onTouchEvent. If it is mostly vertical, the gesture is marked decided and is
                // never intercepted. With equal distances nothing is decided and the next move
                // checks again. For example, dx 30 and dy 10 claims a rightward swipe that opens
                // the widget panel.
                if (!moveParentChecked) {
                    isShowWidgetView = xDistanceParent > 0
                    if (abs(xDistanceParent) > abs(yDistanceParent)) {
                        moveParentChecked = true
                        isStartShowWidgetOrCamera = true
                        return true
                    }
                    if (abs(xDistanceParent) < abs(yDistanceParent)) {
                        moveParentChecked = true
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                setX = true
            }
        }
        // Clears the down point once the finger lifts.
        if (setX) {
            xDownParent = 0f
            yDownParent = 0f
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Restores full scale, full opacity and visibility, reloads and scrolls the list to the top,
     * and clears isAnimating so notifications can be opened again.
     */
    fun onShow() {
        scaleX = 1f
        scaleY = 1f
        alpha = 1f
        visibility = View.VISIBLE
        reloadNoty()
        scrollTopNoty()
        isAnimating = false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isStartShowWidgetOrCamera) return super.onTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // On release, a last step longer than four times xPrecision counts as a flick, and
                // its direction decides. Otherwise the position decides: a panel or container
                // still more than half on screen wins. With width 1080, a container at -600 is
                // past -540, so the camera opens.
                if (isShowWidgetView) {
                    if (abs(xTouchParentOld - xTouchParent) > ev.xPrecision * 4) {
                        if (xTouchParentOld < xTouchParent) {
                            binding.widgetLayout.animShowViewWidget()
                        } else {
                            binding.widgetLayout.animHideViewWidget()
                        }
                    } else {
                        if (binding.widgetLayout.translationX > -(width / 2f)) {
                            binding.widgetLayout.animShowViewWidget()
                        } else {
                            binding.widgetLayout.animHideViewWidget()
                        }
                    }
                } else {
                    if (abs(xTouchParentOld - xTouchParent) > ev.xPrecision * 4) {
                        if (xTouchParentOld < xTouchParent) {
                            animHideCamera()
                        } else {
                            animShowCamera()
                        }
                    } else {
                        if (binding.container.translationX > -(width / 2f)) {
                            animHideCamera()
                        } else {
                            animShowCamera()
                        }
                    }
                }
                return super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // Keeping the previous sample lets the release logic compare only the final step.
                xTouchParentOld = xTouchParent
                xTouchParent = ev.rawX
                xDistanceParent = xTouchParent - xDownParent
                if (isShowWidgetView) {
                    if (binding.widgetLayout.isShow()) {
                        notyAdapter?.closeSwipeAllNoty()
                    }
                    // The panel starts one width off to the left and follows the finger: a 300 px
                    // drag with width 1080 puts it at -780.
                    binding.widgetLayout.transWidgetView(xDistanceParent - width)
                } else {
                    transViewToShowCamera(xDistanceParent)
                }
                return super.onTouchEvent(ev)
            }
            else -> return super.onTouchEvent(ev)
        }
    }

    fun reloadNoty() {
        notyAdapter?.reloadDataAdapter()
    }

    fun resetViewToStateNormal() {
        resetSwipeLeftRightMain()
    }

    fun scrollTopNoty() {
        binding.rcvNoty.scrollToTop()
    }

    fun setAirPlaneToView(airPlaneEnabled: Boolean) {
        updatePlaneMode(airPlaneEnabled)
        // With airplane mode on, the data icon is off regardless of the data setting.
        setDataMobileToView(!airPlaneEnabled && DataMobileUtils(context).isDataEnable)
    }

    fun setDataMobileToView(enabled: Boolean) {
        updateDataMobileMode(enabled)
    }

    fun setEnableFlash(enable: Boolean) {
        if (!enable) {
            binding.actionFlash.setImageResource(R.drawable.im_flash_off)
            binding.actionFlash.setBackgroundResource(R.drawable.bg_button_control_un_active)
        } else {
            binding.actionFlash.setImageResource(R.drawable.im_flash_on)
            binding.actionFlash.setBackgroundResource(R.drawable.bg_button_contol_active)
        }
    }

    fun setFlashUtils(flashUtils: FlashUtils) {
        this.flashUtils = flashUtils
    }

    fun setListenerCallBack(iListenerLockNoti: IListenerLockNoti) {
        this.iListenerLockNoti = iListenerLockNoti
    }

    fun setNeedShowPassCode(isNeedShowPassCode: Boolean) {
        this.isNeedShowPassCode = isNeedShowPassCode
    }

    /**
     * Loads the wallpaper at screen size. The depth-effect bitmap goes into the top image when the
     * theme uses the depth effect and into the bottom image otherwise, and the other image is
     * cleared. Recycled bitmaps are skipped because drawing one throws. If a bitmap is missing,
     * the slot that was not cleared keeps its previous image.
     */
    fun setPathBackground(pathBackground: String) {
        Glide.with(binding.root.context)
            .load(pathBackground)
            .override(App.widthScreen, App.heightScreen)
            .into(binding.imBackground)
        if (ThemeHelper.itemCurrentTheme.itemDeepEffect.isUseDeepEffect) {
            if (BackgroundHelper.instance?.bitmapModel != null && !BackgroundHelper.instance?.bitmapModel!!.isRecycled) {
                binding.imBgDepthEffectTop.setImageBitmap(BackgroundHelper.instance?.bitmapModel)
            }
            binding.imBgDepthEffectBottom.setImageBitmap(null)
        } else {
            binding.imBgDepthEffectTop.setImageBitmap(null)
            if (BackgroundHelper.instance?.bitmapModel != null && !BackgroundHelper.instance?.bitmapModel!!.isRecycled) {
                binding.imBgDepthEffectBottom.setImageBitmap(BackgroundHelper.instance?.bitmapModel)
            }
        }
        if (BackgroundHelper.instance?.blur != null && !BackgroundHelper.instance?.blur!!.isRecycled) {
            binding.imWallpaperWidget.setImageBitmap(BackgroundHelper.instance?.blur)
        }
    }

    fun setWifiToView(wifiEnabled: Boolean) {
        updateWifiMode(wifiEnabled)
    }

    fun unLockWidget() {
        binding.widgetLayout.unlockWidget()
    }

    fun updateAllNoty() {
        notyAdapter?.reloadDataAdapter()
    }

    // Swiping up on the handle closes the lock view, or shows the passcode when one is required.
    private val touchCloseNoty = object : View.OnTouchListener {
        // Ends the quick-swipe window opened by ACTION_DOWN.
        private val clearClose = Runnable { close = false }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // During a horizontal swipe the handle consumes events without acting.
            if (isStartShowWidgetOrCamera) return true
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    allowTouchClose = true
                    yDownClose = event.rawY
                    close = true
                    progressClose = 0f
                    handler.removeCallbacks(clearClose)
                    // Restarts the 500 ms window on each new touch.
                    handler.postDelayed(clearClose, 500)
                }

                // Closes when the drag went more than 50 px up within 500 ms, or beyond a third of
                // the screen at any time. With a 2000 px screen, 80 px in 300 ms closes, 700 px
                // over 2 s closes, and 300 px after 600 ms springs back. With a passcode required,
                // a close only springs back, because the passcode is shown from the move branch.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!allowTouchClose)
                        return false
                    close =
                        (close && progressClose < -50)
                    if ((progressClose < -spaceTouchAutoOpenToTop)) {
                        close = true
                    }
                    if (close) {
                        if (!isNeedShowPassCode) {
                            animationCloseTop()
                        } else {
                            animationShowTopBot()
                        }
                    } else {
                        animationShowTopBot()
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!allowTouchClose)
                        return false
                    yMoveClose = event.rawY
                    // Moves below the start point are consumed without moving the view.
                    if (yMoveClose > yDownClose) return true
                    progressClose = yMoveClose - yDownClose
                    translationY = progressClose.toInt().toFloat()
                    // With a passcode required, passing the threshold springs the view back, asks
                    // for the passcode and blocks the rest of the gesture.
                    if (isNeedShowPassCode && progressClose < -spaceTouchShowLock) {
                        allowTouchClose = false
                        animationShowTopBot()
                        iListenerLockNoti?.onShowPassCode()
                        return false
                    }
                }
            }
            return true
        }
    }

    /**
     * Placed after the listener properties so that they are already initialized when initView
     * hands them to the views and the adapter.
     */
    init {
        initView()
    }

}
