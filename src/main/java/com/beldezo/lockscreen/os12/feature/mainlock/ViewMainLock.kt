/*
 * A lock-screen container that inflates one binding holding a notification lock view, a passcode
 * view, a theme picker, a control-center panel and a toast view, and routes callbacks between
 * them. The isNeedShowPassCode flag gates actions: when it is set, an action is handed to
 * viewPass.showLock with a TypeShowLock, and the passcode view's success callbacks later run the
 * deferred action. Attaching to a window registers this view on EventBus, a Wi-Fi receiver, an
 * airplane receiver and a mobile-data observer, then pushes the current states into the child
 * views. Detaching undoes those registrations through detachView. The host learns about hiding and
 * emergency calls through the IListenerMain passed to setListener, and onShow recomputes the
 * passcode flag each time the lock screen appears.
 */
package com.beldezo.lockscreen.os12.feature.mainlock

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.common.models.ChangeBlurBackground
import com.beldezo.lockscreen.os12.common.models.EventOpenApp
import com.beldezo.lockscreen.os12.common.models.ItemAddedNoty
import com.beldezo.lockscreen.os12.common.models.MessageEvent
import com.beldezo.lockscreen.os12.common.models.NotyModel
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.ViewMainLockBinding
import com.beldezo.lockscreen.os12.feature.controlios14.utils.DataMobileUtils
import com.beldezo.lockscreen.os12.feature.controlios14.utils.FlashUtils
import com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogContent
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView
import com.beldezo.lockscreen.os12.feature.pass.ViewPassCode
import com.beldezo.lockscreen.os12.interfaces.CallBackLockScreen
import com.beldezo.lockscreen.os12.interfaces.IListenerLockNoti
import com.beldezo.lockscreen.os12.interfaces.IListenerSelectTheme
import com.beldezo.lockscreen.os12.receiver.AirplaneReceiver
import com.beldezo.lockscreen.os12.receiver.DataMobileReceiver
import com.beldezo.lockscreen.os12.receiver.WifiReceiver
import com.beldezo.lockscreen.os12.service.NotificationListener
import com.beldezo.lockscreen.os12.utils.SettingUtils
import com.beldezo.lockscreen.os12.utils.Util
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Every constructor inflates the binding attached to this layout before calling initView, so
 * binding is always assigned before any child listener is wired.
 */
class ViewMainLock : ConstraintLayout {
    private val binding: ViewMainLockBinding
    /**
     * Created once in initView and shared by the lock view and the control center, so both show
     * the same torch state; its listener is registered on attach and unregistered in detachView.
     */
    private var flashUtils: FlashUtils? = null
    /**
     * The three registration fields stay null while unregistered; the register methods return
     * early when a field is non-null, and detachView sets each back to null only after its
     * unregister call returns.
     */
    private var actionAirplaneModeChange: AirplaneReceiver? = null
    private var wifiBroadcastReceiver: WifiReceiver? = null
    private var contentDataMobile: DataMobileReceiver? = null
    /**
     * Holds the last airplane state, whether it came from the receiver callback or from the read
     * done on attach.
     */
    private var airPlaneModeEnabled = false
    /**
     * Set by onShow from preferences and cleared by the passcode callbacks for the theme picker,
     * the control center and widgets, so those stay unlocked until the next onShow; always changed
     * through setNeedShowPassCode to keep the lock view's copy in sync.
     */
    private var isNeedShowPassCode = false
    private var iListenerMain: IListenerMain? = null

    private fun initView() {
        Timber.e("jdoe 1")

        // The lock view and control-center backgrounds are applied in a later main-looper message,
        // after the constructor returns, while the passcode background changes at once.
        Handler(Looper.getMainLooper()).post {
            binding.viewLockNoti.setPathBackground(ThemeHelper.pathBackground)
            binding.controlCenterView.setBgNew()
        }
        binding.viewPass.changeBackground()
        // The torch callback sends each enabled change to both the lock view and the control
        // center.
        flashUtils = FlashUtils(context!!) { enabled ->
            binding.viewLockNoti.setEnableFlash(enabled)
            binding.controlCenterView.updateFlash(enabled)
        }
        binding.viewLockNoti.setFlashUtils(flashUtils!!)
        binding.controlCenterView.setFlashLightView(flashUtils!!)

        listener()
    }

    /**
     * Two sentinel strings get special handling and everything else is treated as a package to
     * launch, e.g. "OPEN_ALARM" opens the clock, while a value like "com.example.app" goes to
     * intentOtherApp.
     */
    private fun intentToPackage(packageName: String) {
        if (packageName == "OPEN_ALARM") {
            SettingUtils.openClock(context!!)
            return
        } else if (packageName == "request_permission_WRITE_SETTINGS") {
            SettingUtils.intentActivityRequestPermission(
                context!!,
                arrayOf("android.permission.WRITE_SETTINGS")
            )
            return
        }
        SettingUtils.intentOtherApp(context!!, packageName)
    }

    private fun listener() {
        // Passcode-view callbacks; the onSuccessPass overloads and onClick handlers perform the
        // action that an earlier showLock call deferred.
        binding.viewPass.setCallBackCenterView(object : CallBackLockScreen {
            override fun onEmergency() {
                Timber.e("JD onEmergency()+++++++++++++1")
                if (iListenerMain != null) {
                    iListenerMain!!.onEmergencyCall()
                }
            }

            // The flag is cleared before the picker opens, so theme actions do not ask for the
            // passcode again until the next onShow.
            override fun onShowSelectTheme() {
                setNeedShowPassCode(false)
                hideViewPass()
                aniViewSelectThemeShow()
                aniviewLockNotiHide()
            }


            // This overload receives the package deferred with OPEN_PACKAGE_NAME; the NotyModel
            // overload below receives the notification deferred with OPEN_NOTY.
            override fun onSuccessPass(packageNameOpen: String?) {
                hideViewPass()
                if (iListenerMain != null) {
                    iListenerMain!!.onHideMain()
                }
                if (packageNameOpen != null) {
                    intentToPackage(packageNameOpen)
                }
            }

            override fun onSuccessPass(notyNeedOpenCurrent: NotyModel?) {
                openNoty(notyNeedOpenCurrent)
            }

            override fun onClickControl() {
                setNeedShowPassCode(false)
                binding.controlCenterView.unLockControl()
                if (iListenerMain != null) {
                    iListenerMain!!.onHideMain()
                }
            }

            override fun onCancel() {
                hideViewPass()
            }

            override fun onClickWidget() {
                setNeedShowPassCode(false)
                binding.viewLockNoti.unLockWidget()
            }

            override fun onOpenCamera() {
                if (iListenerMain != null) {
                    iListenerMain!!.onHideMain()
                }
                Util.openCamera(context)
            }

            // Unlocking from the passcode view closes the lock view upward without telling the
            // host to hide.
            override fun onOpenLock() {
                hideViewPass()
                binding.viewLockNoti.animationCloseTop()

            }
        })
        // Lock-view callbacks; every action that can need unlocking checks isNeedShowPassCode
        // first and, when it is set, returns after showLock so the action is not also done
        // directly.
        binding.viewLockNoti.setListenerCallBack(object : IListenerLockNoti {
            override fun onShowControlCenterView() {
                showControlNoty()
            }

            override fun onOpenNoty(notyModel: NotyModel) {
                // A notification without a pendingIntent is ignored, whether or not the passcode
                // is required.
                if (notyModel.pendingIntent != null) {
                    if (isNeedShowPassCode) {
                        binding.viewPass.showLock(ViewPassCode.TypeShowLock.OPEN_NOTY, notyModel)
                        return
                    }
                    openNoty(notyModel)
                }
            }

            override fun onOpenCamera() {
                if (isNeedShowPassCode) {
                    binding.viewPass.showLock(ViewPassCode.TypeShowLock.OPEN_CAMERA)
                    return
                }
                if (iListenerMain != null) {
                    iListenerMain!!.onHideMain()
                }
                Util.openCamera(context)
            }

            override fun onUnLockFromView() {
                if (iListenerMain != null) {
                    iListenerMain!!.onHideMain()
                }
            }

            override fun onShowPassCodeSelectTheme() {
                binding.viewPass.showLock(ViewPassCode.TypeShowLock.SHOW_SELECT_THEME)
            }

            override fun onShowSelectTheme() {
                aniViewSelectThemeShow()
                aniviewLockNotiHide()
            }

            override fun onShowPassCode() {
                binding.viewPass.showLock(ViewPassCode.TypeShowLock.OPEN_SCREEN)
            }

            override fun onShowLockClickWidget() {
                binding.viewPass.showLock(ViewPassCode.TypeShowLock.CLICK_ITEM_WIDGET)
            }
        })
        // Theme-picker callbacks; the cancel and select paths scroll the notifications to the top
        // and swap the picker back out for the lock view.
        binding.viewSelectTheme.setListenerSelectTheme(object : IListenerSelectTheme {
            override fun onCancelSelectTheme() {
                binding.viewLockNoti.scrollTopNoty()
                aniViewLockNotiShow()
                aniViewSelectThemeHide()
            }

            override fun onSelectTheme(theme: ItemMyScreen) {
                binding.viewLockNoti.scrollTopNoty()
                // The theme is applied only when its id differs, so choosing the current theme
                // only closes the picker.
                if (theme.id != ThemeHelper.itemCurrentTheme.id) {
                    ThemeHelper.applyTheme(theme)
                }
                aniViewLockNotiShow()
                aniViewSelectThemeHide()
            }

            // The edit and create paths leave the lock screen: the host hides, the picker is set
            // GONE, and the edit paths pass the theme as JSON under "theme_intent".
            override fun onEditLock(itemMyScreen: ItemMyScreen) {
                if (iListenerMain != null) {
                    iListenerMain!!.onHideMain()
                }
                binding.viewSelectTheme.setVisibility(GONE)
                val bundle = Bundle()
                bundle.putString("theme_intent", Gson().toJson(itemMyScreen))
                SettingUtils.intentToApp(context, "action_edit_lock", bundle)
            }

            override fun onCreateTheme() {
                if (iListenerMain != null) {
                    iListenerMain!!.onHideMain()
                }
                binding.viewSelectTheme.setVisibility(GONE)
                SettingUtils.intentToApp(context, "action_create_theme", null)
            }

            override fun onEditWallpaper(itemMyScreen: ItemMyScreen) {
                if (iListenerMain != null) {
                    iListenerMain!!.onHideMain()
                }
                binding.viewSelectTheme.setVisibility(GONE)
                val bundle = Bundle()
                bundle.putString("theme_intent", Gson().toJson(itemMyScreen))
                SettingUtils.intentToApp(context, "action_edit_wallpaper", bundle)
            }
        })
        binding.controlCenterView.setOnControlCenterListener(object :
            ControlCenterView.OnControlCenterListener {
            override fun onClose() {
                // The close animation runs only when the panel is visible, so a hidden panel is
                // not animated.
                if (binding.controlCenterView.getVisibility() == VISIBLE) {
                    binding.controlCenterView.setHideViewExpand()
                    binding.controlCenterView.animHideAllView()
                }
            }

            // Opening the panel behind the passcode defers to CLICK_CONTROL; otherwise it unlocks
            // at once and hides the host.
            override fun onShowLock() {
                if (isNeedShowPassCode) {
                    binding.viewPass.showLock(ViewPassCode.TypeShowLock.CLICK_CONTROL)
                    return
                }
                binding.controlCenterView.unLockControl()
                if (iListenerMain != null) {
                    iListenerMain!!.onHideMain()
                }
            }
        })
    }

    /**
     * Fades and scales the lock view back to full size over 300 ms and posts MessageEvent(1) only
     * when the animation ends; this class's own subscriber ignores type 1.
     */
    private fun aniViewLockNotiShow() {
        binding.viewLockNoti.setVisibility(VISIBLE)
        binding.viewLockNoti.animate()?.alpha(1f)?.scaleX(1f)?.scaleY(1f)?.setDuration(300)
            ?.withEndAction {
                EventBus.getDefault().post(MessageEvent(1))
            }?.start()
    }

    /**
     * Shrinks to 0.696 scale and fades out over 300 ms; the view becomes INVISIBLE only after the
     * animation, so it keeps its layout space.
     */
    private fun aniviewLockNotiHide() {
        binding.viewLockNoti.animate()?.alpha(0.0f)?.scaleX(0.696f)?.scaleY(0.696f)?.setDuration(300)
            ?.withEndAction {
                binding.viewLockNoti.setVisibility(INVISIBLE)
            }?.start()
    }

    private fun aniViewSelectThemeShow() {
        binding.viewSelectTheme.onShow()
    }

    private fun aniViewSelectThemeHide() {
        binding.viewSelectTheme.onHide()
    }

    private fun hideViewPass() {
        binding.viewPass.hideLock()
    }

    /**
     * The passcode view is hidden even for a null model; a notification is opened and then deleted
     * through the listener service, and deletion is skipped when that service has no instance.
     */
    fun openNoty(model: NotyModel?) {
        hideViewPass()
        if (model != null && model.pendingIntent != null) {
            binding.viewLockNoti.animationCloseTop()
            Util.openAppNoty(model)
            val notificationListener = NotificationListener.instance
            notificationListener?.deleteNoty(model.pakage, model.keyNoty, model.keyNoty)
        }
    }


    /**
     * The receiver field is assigned before registration, so a failed registerReceiver still
     * leaves it non-null and later calls do not retry.
     */
    private fun registerAirplane() {
        if (actionAirplaneModeChange != null) {
            return
        }
        actionAirplaneModeChange = AirplaneReceiver(object : AirplaneReceiver.IListenerAirplane {
            override fun onWifiConnectChanged(status: Boolean) {
                setAirPlaneToView(status)
            }
        })
        try {
            context.registerReceiver(
                actionAirplaneModeChange,
                IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Watches the global "mobile_data" setting, descendants included, with callbacks delivered on
     * a main-looper handler.
     */
    private fun registerDataMobile() {
        if (contentDataMobile != null) {
            return
        }
        contentDataMobile = DataMobileReceiver(
            Handler(
                Looper.getMainLooper()
            ), object : DataMobileReceiver.IListenerDataMobile {
                override fun onDataChanged(status: Boolean) {
                    setDataMobileToView(status)
                }
            }, context
        )
        try {
            context.contentResolver.registerContentObserver(
                Settings.Global.getUriFor("mobile_data"),
                true,
                contentDataMobile!!
            )
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Listens for Wi-Fi enabled-state broadcasts; as with the airplane receiver, the field is set
     * before registration, so a failed attempt is not retried.
     */
    private fun registerWifi() {
        if (wifiBroadcastReceiver != null) return
        wifiBroadcastReceiver = WifiReceiver(object : WifiReceiver.IListenerWifi {
            override fun onWifiConnectChanged(status: Boolean) {
                setWifiToView(status)
            }
        })
        try {
            context?.registerReceiver(
                wifiBroadcastReceiver,
                IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the state and sends it to the lock view and the control center.
     */
    private fun setAirPlaneToView(status: Boolean) {
        airPlaneModeEnabled = status
        binding.viewLockNoti.setAirPlaneToView(status)
        binding.controlCenterView.updateViewAirplane(status)
    }

    /**
     * The only writer of isNeedShowPassCode, so the lock view's copy cannot drift from this one.
     */
    private fun setNeedShowPassCode(needShowPassCode: Boolean) {
        isNeedShowPassCode = needShowPassCode
        binding.viewLockNoti.setNeedShowPassCode(needShowPassCode)
    }

    private fun setWifiToView(status: Boolean) {
        binding.viewLockNoti.setWifiToView(status)
        binding.controlCenterView.updateViewWifi(status)
    }

    /**
     * Each unregister has its own try block, so one failure does not stop the rest; also called
     * from onDetachedFromWindow.
     */
    fun detachView() {
        EventBus.getDefault().unregister(this)
        try {
            if (actionAirplaneModeChange != null) {
                context.unregisterReceiver(actionAirplaneModeChange)
                actionAirplaneModeChange = null
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        try {
            if (wifiBroadcastReceiver != null) {
                context?.unregisterReceiver(wifiBroadcastReceiver)
                wifiBroadcastReceiver = null
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        try {
            if (contentDataMobile != null) {
                try {
                    context.contentResolver.unregisterContentObserver(contentDataMobile!!)
                    contentDataMobile = null
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        binding.controlCenterView.unRegister()
        if (flashUtils != null) {
            flashUtils!!.unRegisterListener()
        }
    }

    /**
     * Returns the children to the plain lock state: lock view shown, picker gone, control center
     * hidden.
     */
    fun resetViewToStateNormal() {
        binding.viewLockNoti.setVisibility(VISIBLE)
        binding.viewLockNoti.resetViewToStateNormal()
        binding.viewSelectTheme.setVisibility(GONE)
        binding.controlCenterView.hideMainControl()
    }

    // Multi-touch gestures are swallowed
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A gesture with two or more pointers is consumed here, so no child sees it; a null event
        // counts as one pointer and is passed on.
        if ((ev?.pointerCount ?: 1) > 1) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    fun onChangeStatusContentNoty() {
        binding.viewLockNoti.onChangeStatusContentNoty()
    }

    fun onChangeStatusShowNoty(status: Boolean) {
        binding.viewLockNoti.onChangeStatusShowNoty(status)
    }

    fun setDataMobileToView(enabled: Boolean) {
        binding.viewLockNoti.setDataMobileToView(enabled)
        binding.controlCenterView.updateViewDataMobile(enabled)
    }

    fun setListener(iListenerMain: IListenerMain) {
        this.iListenerMain = iListenerMain
    }

    fun hideDialogOpenSystem() {
        binding.controlCenterView.hideDialogOpenSystem()
    }

    fun setViewDialogOpenSystem(action: String) {
        binding.controlCenterView.setViewDialogOpenSystem(action)
    }

    /**
     * Shows the panel only when it is not already visible, so repeated calls do not restart its
     * show animation.
     */
    fun showControlNoty() {
        if (binding.controlCenterView.getVisibility() != VISIBLE) {
            binding.controlCenterView.setVisibility(VISIBLE)
            binding.controlCenterView.show()
        }
    }

    fun showDialogContent(listener: ViewDialogContent.Listener?) {
        binding.controlCenterView.showDialogContent(listener)
    }

    fun showToast(content: String?) {
        if (content != null) binding.viewToast.setContentToast(content)
    }

    fun updateAddedItem(itemAddedNoty: ItemAddedNoty?) {
        binding.viewLockNoti.notyAdded(itemAddedNoty)
    }

    fun updateAllNoty() {
        binding.viewLockNoti.updateAllNoty()
    }

    fun updateRemoveItem(
        positionGroup: Int,
        packageName: String?,
        positionModel: Int,
        idNoty: String?,
        isRemovedGroup: Boolean,
        isNotyNow: Boolean
    ) {
        binding.viewLockNoti.notyRemoved(
            positionGroup,
            packageName,
            positionModel,
            idNoty,
            isRemovedGroup,
            isNotyNow
        )
    }

    /**
     * The passcode is required only when App.instance.isHidePassCode is false and the
     * "IS_ENABLE_PASS_CODE" preference is true, which defaults to false; e.g. isHidePassCode true
     * gives false whatever the preference holds.
     */
    fun onShow() {
        Timber.e("JD1 onShowMain+++++++++++++ 2")
        setNeedShowPassCode(
            if (!App.instance.isHidePassCode) SharedPreferenceHelper.getBoolean(
                "IS_ENABLE_PASS_CODE",
                false
            ) else false
        )
        binding.viewLockNoti.onShow()
        // The picker is hidden and reset, and the passcode view is closed without animation, so
        // each showing starts on the lock view.
        if (binding.viewSelectTheme.getVisibility() == VISIBLE) {
            binding.viewSelectTheme.setVisibility(GONE)
        }
        binding.viewSelectTheme.onResetView()
        binding.viewPass.hideLockNoAni()
    }

    fun onHide() {
        hideViewPass()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This runs for a change on this view or an ancestor, but it tests only this view's own
        // visibility flag.
        if (getVisibility() == GONE) {
            if (binding.viewSelectTheme.getVisibility() == VISIBLE) {
                binding.viewSelectTheme.setVisibility(GONE)
            }
        }
    }

    /**
     * Registrations come first, then the current Wi-Fi, airplane and mobile-data states are read
     * and pushed, because the listeners report only later changes.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Timber.e("jdoe: ")
        EventBus.getDefault().register(this)
        ThemeHelper.updateTheme()
        registerWifi()
        registerDataMobile()
        registerAirplane()
        setWifiToView(SettingUtils.isEnableWifi(context!!))
        setAirPlaneToView(SettingUtils.isAirplaneModeOn(context!!))
        setDataMobileToView(DataMobileUtils(context).isDataEnable)
        if (flashUtils != null) {
            flashUtils!!.registerListener()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachView()
    }

    constructor(context: Context) : super(context) {
        binding = ViewMainLockBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewMainLockBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * Host contract; this class calls onHideMain and onEmergencyCall but never onShowMain.
     */
    interface IListenerMain {
        fun onHideMain()
        fun onShowMain()
        fun onEmergencyCall()
    }

    /**
     * With EventBus's default thread mode this runs on the posting thread; the lock view and
     * control-center updates are posted to the main looper, while the passcode view is updated at
     * once, as in initView.
     */
    @Subscribe
    fun onMessageEvent(event: ChangeBlurBackground) {
        Handler(Looper.getMainLooper()).post {
            binding.viewLockNoti.setPathBackground(ThemeHelper.pathBackground)
            binding.controlCenterView.setBgNew()
        }
        binding.viewPass.changeBackground()
    }

    @Subscribe
    fun onMessageEvent(event: MessageEvent) {
        // Type 7 refreshes the lock view's theme and the picker's selected index, type 9 reloads
        // the picker's theme list, and any other type is ignored; View.post queues each on the UI
        // thread.
        when (event.typeEvent) {
            7 -> post {
                binding.viewLockNoti.onChangeTheme()
                binding.viewSelectTheme.findIndexSelected()
            }
            9 -> post {
                binding.viewSelectTheme.updateListTheme()
            }
        }
    }

    @Subscribe
    fun onEventOnApp(event: EventOpenApp) {
        // Three reserved names are handled here and return; any other non-empty name is treated as
        // a package below.
        when (event.packageName) {
            "open_camera_lockscreen" -> {
                if (isNeedShowPassCode) {
                    binding.viewPass.showLock(ViewPassCode.TypeShowLock.OPEN_CAMERA)
                    return
                }
                if (iListenerMain != null) {
                    iListenerMain!!.onHideMain()
                }
                Util.openCamera(context)
                return
            }

            "open_event_next_up" -> {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                // The event id is appended to the calendar events content URI, and a failed launch
                // is silently dropped.
                browserIntent.data =
                    Uri.parse("content://com.android.calendar/events/" + event.getIdEventNextUp())
                browserIntent.flags =
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                try {
                    context?.startActivity(browserIntent)
                } catch (exception: Exception) {
                }
                return
            }

            "request_permission_app_recent_lockscreen" -> return
            else -> {}
        }
        // An empty name does nothing; otherwise the launch goes behind the passcode as
        // OPEN_PACKAGE_NAME or runs directly after the host hides.
        if (event.packageName.isNotEmpty()) {
            if (isNeedShowPassCode) {
                binding.viewPass.showLock(
                    ViewPassCode.TypeShowLock.OPEN_PACKAGE_NAME,
                    event.packageName
                )
            } else {
                if (iListenerMain != null) {
                    iListenerMain!!.onHideMain()
                }
                intentToPackage(event.packageName)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewMainLockBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }
}
