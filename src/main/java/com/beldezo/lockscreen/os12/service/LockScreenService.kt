/*
 * Keeps one full-screen lock view attached to the window manager while the service lives, and
 * shows or hides it by resizing its window instead of adding and removing it. Screen-off and
 * user-present signals arrive as start commands with a SCREEN_CHANGE extra and go to onScreenOff
 * and onUserPresent. Those two methods use showLockAfterUserPresent and isMissScreenOff to decide
 * when startLockScreen runs. The view reports back through ViewMainLock.IListenerMain, and an
 * emergency call starts a 300 ms poll of the foreground package on a background handler thread.
 * Other components reach the running service through the static instance to push notification,
 * call-state and charging updates.
 */
package com.beldezo.lockscreen.os12.service

import android.accessibilityservice.AccessibilityService
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.ItemAddedNoty
import com.beldezo.lockscreen.os12.common.models.MessageEvent
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.repository.NotyManager
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.eventbus.EventShowLock
import com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogContent
import com.beldezo.lockscreen.os12.feature.mainlock.ViewMainLock
import com.beldezo.lockscreen.os12.receiver.AccessibilityObserver
import com.beldezo.lockscreen.os12.receiver.ApplicationReceiver
import com.beldezo.lockscreen.os12.receiver.TimeChangeReceiver
import com.beldezo.lockscreen.os12.ui.splash.SplashActivity
import com.beldezo.lockscreen.os12.utils.BackgroundHelper
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import com.beldezo.lockscreen.os12.utils.MyHandlerThread
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.SettingUtils
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.isShow

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class LockScreenService : Service(), ViewMainLock.IListenerMain {
    /**
     * Handler on handlerThread's looper, created in onCreate; runnablePackage is posted here so
     * that polling the foreground package runs off the main thread.
     */
    private var handlerPackage: Handler? = null
    /**
     * While one of these packages is in front, the emergency poll keeps the lock hidden; once one
     * has been seen, any other package brings the lock back.
     */
    private var packageEmergency =
        arrayOf<String?>(
            "com.android.phone",
            "com.google.android.dialer",
            "com.samsung.android.app.telephonyui",
            "com.android.contacts",
            "com.android.incallui",
            "com.android.dialer",
            "com.samsung.android.emergency"
        )

    /**
     * Checked against packageSetting by isInSetting.
     */
    var packageCurrent: String? = null

    private var activityManager: ActivityManager? = null
    /**
     * Created by getPackageOpen on first use, only after usage access is granted, and then reused.
     */
    private var usageStatsManager: UsageStatsManager? = null
    /**
     * Set by startForeground only after the platform call returns without throwing.
     */
    var isForeGroundService: Boolean = false

    var observerAccessibility: AccessibilityObserver? = null

    /**
     * Background thread whose looper backs handlerPackage; onDestroy quits it.
     */
    private var handlerThread: MyHandlerThread? = null
    /**
     * Assigned in initView from the accessibility service's context when that service runs,
     * otherwise from this service; every addView, updateViewLayout and removeView call needs it
     * assigned first.
     */
    private lateinit var windowManager: WindowManager
    /**
     * Layout of the single lock window, and its height is the show/hide switch: 0 means hidden and
     * App.heightScreen means shown. setUpManager starts it at 1, and addViewLock then collapses it
     * to 0.
     */
    private var paramsManager = LayoutParams()
    private var packageSetting =
        arrayOf<String?>("com.android.settings", "com.google.android.permissioncontroller")
    private var viewMain: ViewMainLock? = null
    private var timeChangeReceiver: TimeChangeReceiver? = null
    private var applicationReceiver: ApplicationReceiver? = null
    /**
     * False from openEmergencyCall until the poll first sees an emergency package or no package;
     * only after that may a non-emergency package reshow the lock.
     */
    private var allowLockEmergency: Boolean = false

    private val binder = LocalBinder()
    /**
     * Window flags that setWidthParams writes for the hidden state; flagManagerShowLock is the one
     * written for the shown state.
     */
    private val flagManagerHideLock = 824
    private val flagManagerShowLock = 800

    /**
     * Whether the lock screen should be shown on the next user-present event.
     */
    private var showLockAfterUserPresent = true
    /**
     * Mirrors the last choice made by setWidthParams: true when the window was given a nonzero
     * height.
     */
    private var isShowLock: Boolean = false
    /**
     * True from a real screen-off until the next user-present; read by isShowNotyNow.
     */
    private var isScreenOff: Boolean = false

    /**
     * Wall-clock milliseconds of the last click that isDoubleClick accepted.
     */
    private var lastClick: Long = 0
    /**
     * Set when a call held back or hid the lock, so that onCallStateIDLE can show it again.
     */
    private var isHideScreenOnCall = false
    /**
     * Cleared by onScreenOff and set again at the end of every onUserPresent. If it is still true
     * when a user-present arrives, no screen-off was seen since the last one, and the lock is
     * shown anyway.
     */
    private var isMissScreenOff = true

    enum class StateCall {
        IDLE, OFFHOOK, RINGING
    }

    /**
     * Changed from outside through setStateCall; onShowMain reads it during ringing or active
     * calls.
     */
    private var stateCall: StateCall = StateCall.IDLE
    var isCharging: Boolean = false
        set(value) {
            field = value
            if (!isSamsungDevice || Util.isScreenOn(this)) return
            if (viewMain?.isShow() == true) {
                showLockAfterUserPresent = true
                onHideMain()
            }
        }
    private val isSamsungDevice: Boolean =
        Build.MANUFACTURER.lowercase() == "samsung"

    override fun onCreate() {
        timber.log.Timber.e("NVQ onservice create")
        // setTheme runs before the lock view is built, so a ViewMainLock created on this service's
        // context uses AppTheme.
        setTheme(R.style.AppTheme)
        super.onCreate()
        instance = this
        // Goes to the foreground first, before the handler thread, receivers or view exist.
        setUpNotificationFirst()
        activityManager =
            getSystemService(ACTIVITY_SERVICE) as ActivityManager
        this.handlerThread = MyHandlerThread("MyHandlerThread")
        this.handlerThread!!.start()
        // The looper is read after start(). If it is null, handlerPackage stays null and
        // openEmergencyCall only logs.
        this.handlerPackage = this.handlerThread!!.looper?.let { Handler(it) }
        registerReceiver()
        initLock()
    }

    private fun initLock() {
        // Nothing is built until these permissions are held. Because onStartCommand calls initLock
        // on every plain start, the lock appears on the first start after they are granted.
        if (PermissionUtil.checkAllPermissionOtherAccessibility(this)) {
            // An attached view means setup is already done, so repeated starts do not rebuild it.
            if (viewMain?.parent != null) {
                return
            }
            loadNotification()
            ThemeHelper.getListThemeFirstTime()
            ThemeHelper.getThemeCurrentApply()
            initView()
        }
    }

    private fun addViewLock() {
        // The content-preview flag is read from preferences again each time the view is attached.
        isShowPreviewNoty = checkShowContentNoty()
        // The view stays transparent while it is attached and collapsed to zero height by
        // onHideMain, and only then becomes opaque.
        viewMain?.setAlpha(0f)
        try {
            if (viewMain?.getParent() == null) {
                // Only a detached view is added, so the same view is never added twice; any
                // failure is logged and the view stays detached.
                windowManager.addView(viewMain, paramsManager)
            }
        } catch (e: Exception) {
            Timber.e("NVQ: $e")
        }
        onHideMain()
        viewMain?.setAlpha(1f)
    }

    private fun checkShowContentNoty(): Boolean {
        return !SharedPreferenceHelper.getBoolean("key_hide_notification_content", false)
    }

    private fun initView() {
        // The lock's texts come in the language chosen in the app.
        LocaleUtils.applyLocale(this)
        // Accessibility overlay windows can only be added through the accessibility service's own
        // window manager, so that context is used whenever the service is running.
        AccessService.instance?.let {
            setUpWindowManagerAccess(it)
        } ?: setUpWindowManagerNormal()
        // Must come after the window-manager choice, because getOverlayType also depends on
        // AccessService.instance.
        setUpManager()
        viewMain?.removeAllViews()
        try {
            // Removes the previous view; removing a view that is not attached throws, and the
            // error is ignored.
            viewMain?.let { windowManager.removeView(it) }
        } catch (e: Exception) {
        }
        // Built on the same context as the window manager chosen above.
        viewMain = AccessService.instance?.let {
            ViewMainLock(it)
        } ?: ViewMainLock(this)
        viewMain?.setListener(this)
        addViewLock()
    }

    /**
     * Cases: if the screen is actually on, the method returns, and the flag stays true unless the
     * lock is visible. With isSamsungDevice and charging, the lock is hidden and deferred. With a
     * non-accessibility overlay, it is shown now. With the accessibility overlay, it is shown now
     * unless the system lock is on, in which case it waits for user-present.
     */
    fun onScreenOff() {
        timber.log.Timber.e("NVQ1 screenOff")
        showLockAfterUserPresent = true
        isMissScreenOff = false
        if (Util.isScreenOn(this)) {
            if (viewMain?.isShow() == true) {
                showLockAfterUserPresent = false
            }
            return
        }
        isScreenOff = true
        // A different overlay type than the window's means the accessibility service started or
        // stopped since the view was built, so the view is rebuilt; otherwise the existing view is
        // only reset.
        if (paramsManager.type != getOverlayType()) {
            reInitView()
        } else {
            val lockView = viewMain
            if (lockView != null) {
                lockView.resetViewToStateNormal()
            } else {
                reInitView()
            }
        }
        if (isScreenSaver()) {
            onHideMain()
            showLockAfterUserPresent = true
            return
        }
        if (paramsManager.type != LayoutParams.TYPE_ACCESSIBILITY_OVERLAY) {
            startLockScreen()
            showLockAfterUserPresent = false
            return
        }
        if (PermissionUtil.checkSystemLockOn(this)) {
            onHideMain()
            showLockAfterUserPresent = true
        } else {
            showLockAfterUserPresent = false
            startLockScreen()
        }
    }

    private fun isScreenSaver(): Boolean {
        return this.isCharging && this.isSamsungDevice
    }

    @Suppress("DEPRECATION")
    private fun getOverlayType(): Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        LayoutParams.TYPE_PHONE
    } else if (AccessService.instance != null) {
        LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
    } else LayoutParams.TYPE_APPLICATION_OVERLAY

    fun onUserPresent() {
        timber.log.Timber.e("NVQ1 userPresent")
        isScreenOff = false
        // A window with nonzero height is the shown lock, so its system bars are hidden again.
        if (paramsManager.height > 0) {
            hideSystemUI()
        }
        // Example: a screen-off that showed the lock cleared both flags, so this user-present does
        // nothing. If the screen-off was missed, isMissScreenOff is still true and a hidden lock
        // is shown.
        if (showLockAfterUserPresent || isMissScreenOff) {
            if (viewMain?.isShow() == false) {
                // startLockScreen is posted to App.applicationScope's main dispatcher instead of
                // running inline.
                App.applicationScope.launch(Dispatchers.Main) {
                    startLockScreen()
                }
            }
        }
        isMissScreenOff = true
    }

    private fun reInitView() {
        // Removes the view only if it is attached, before initView builds a new one.
        if (viewMain?.parent != null) {
            windowManager.removeView(viewMain)
        }
        initView()
    }

    private fun isInSetting(): Boolean {
        return packageSetting.contains(packageCurrent)
    }

    private fun setUpWindowManagerAccess(accessibilityService: AccessibilityService) {
        windowManager =
            accessibilityService.getSystemService(WINDOW_SERVICE) as WindowManager
    }

    private fun setUpWindowManagerNormal() {
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
    }

    private fun setUpManager() {
        paramsManager = LayoutParams()
        paramsManager.type = getOverlayType()
        paramsManager.format = PixelFormat.TRANSPARENT
        paramsManager.gravity = Gravity.TOP
        paramsManager.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Every later show or hide goes through setWidthParams, which replaces this height.
        paramsManager.height = 1
        paramsManager.screenOrientation = 12
    }

    @SuppressLint("InlinedApi")
    fun hideSystemUI() {
        viewMain?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * On API 22 and later, takes the foreground package from usage stats, or returns null without
     * usage access. Below 22, takes the process name of the first running process.
     */
    private fun getPackageOpen(): String? {
        return if (Build.VERSION.SDK_INT >= 22) {
            if (PermissionUtil.isAccessGranted(App.appContext)) {
                if (this.usageStatsManager == null) {
                    this.usageStatsManager =
                        getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
                }
                val usageStatsManager = this.usageStatsManager
                SettingUtils.getForegroundPackage(usageStatsManager)
            } else {
                null
            }
        } else {
            val info = activityManager?.getRunningAppProcesses()?.get(0)
            info?.processName
        }
    }

    @SuppressLint("InlinedApi")
    private fun showSystemUI() {
        viewMain?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    /**
     * Height alone picks the state. A height of 0 hides the view, writes the hide flags and
     * restores the system bars; any other height shows it with the show flags and hides the bars.
     * The new layout is then pushed to WindowManager, and any exception is printed and ignored.
     */
    private fun setWidthParams(paramsManager: LayoutParams, width: Int, height: Int) {
        paramsManager.width = width
        paramsManager.height = height
        try {
            if (height == 0) {
                isShowLock = false
                showSystemUI()
                paramsManager.flags = flagManagerHideLock
                viewMain?.visibility = View.GONE
            } else {
                isShowLock = true
                hideSystemUI()
                viewMain?.visibility = View.VISIBLE
                paramsManager.flags = flagManagerShowLock
            }
            viewMain?.requestLayout()
            windowManager.updateViewLayout(viewMain, paramsManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Returns the running instance to clients that bind within the same process.
     */
    inner class LocalBinder : Binder() {
        val service: LockScreenService
            get() = this@LockScreenService
    }

    /**
     * Sends a start command asking NotificationListener to load every current notification.
     */
    private fun loadNotification() {
        val intent =
            Intent(this, NotificationListener::class.java).putExtra(
                "extra_action",
                "EXTRA_ACTION_LOAD_ALL_NOTY"
            )
        startService(intent)
    }

    override fun onHideMain() {
        AccessService.instance?.removeCloseNotySystemApi31()
        App.instance.hidePassCode = false
        viewMain?.onHide()
        // Collapses the window to zero height while it stays attached, so showing it again is just
        // a resize.
        setWidthParams(paramsManager, ViewGroup.LayoutParams.MATCH_PARENT, 0)
    }

    override fun onShowMain() {
        timber.log.Timber.e("NVQ1 onShowMain")
        // With the call-hiding preference on during a ringing or active call, the lock is not
        // shown, and isHideScreenOnCall marks it for onCallStateIDLE.
        if ((stateCall == StateCall.RINGING || stateCall == StateCall.OFFHOOK) && SharedPreferenceHelper.getBoolean(
                "HIDE_LOCK_SCREEN_ON_CALL",
                false
            )
        ) {
            isHideScreenOnCall = true
            return
        }

        viewMain?.visibility = View.GONE
        // Growing the window to App.heightScreen makes setWidthParams mark the view visible again.
        setWidthParams(paramsManager, ViewGroup.LayoutParams.MATCH_PARENT, App.heightScreen)
        AccessService.instance?.postCloseNotySystemApi31()
        viewMain?.onShow()
        // Tells EventBus subscribers that the lock is now shown.
        EventBus.getDefault().post(EventShowLock())
    }

    private fun startLockScreen() {
        // Returns when the lock is disabled in preferences. Otherwise it stops any emergency poll
        // first, so the poll cannot hide the lock that is about to be shown.
        if (!SharedPreferenceHelper.getBoolean("key_enable_lockscreen", true)) return
        cancelEmergencyCall()
        onShowMain()
    }

    private fun registerReceiver() {
        timeChangeReceiver = TimeChangeReceiver { }
        val timeFilter = IntentFilter()
        timeFilter.addAction(Intent.ACTION_TIME_TICK)
        timeFilter.addAction(Intent.ACTION_TIME_CHANGED)
        timeFilter.addAction(Intent.ACTION_DATE_CHANGED)
        timeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        registerReceiver(timeChangeReceiver, timeFilter)
        EventBus.getDefault().register(this)
        // A package receiver that already exists is unregistered before it is replaced, so it is
        // never registered twice.
        if (applicationReceiver != null)
            unregisterReceiver(applicationReceiver)
        applicationReceiver = ApplicationReceiver()
        val packageFilter = IntentFilter()
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        packageFilter.addDataScheme("package")
        registerReceiver(applicationReceiver, packageFilter)
        registerAccessibilityObserver()
    }

    private fun unregister() {
        timeChangeReceiver?.let { unregisterReceiver(it) }
        applicationReceiver?.let { unregisterReceiver(it) }
        // Balances the EventBus registration made in registerReceiver.
        EventBus.getDefault().unregister(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Screen-change commands return at once, without initLock or the notification check.
        if (intent != null && intent.hasExtra("SCREEN_CHANGE")) {
            val action = intent.getStringExtra("SCREEN_CHANGE")
            if (action == "USER_PRESENT") {
                timber.log.Timber.e("NVQ onUserPresent")
                onUserPresent()
            } else if (action == "SCREEN_OFF") {
                timber.log.Timber.e("NVQ onScreenOff")
                onScreenOff()
            }
            return super.onStartCommand(intent, flags, startId)
        }
        initLock()
        // From Android 13 on, the foreground notification with id 1 is posted again whenever it is
        // no longer active.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isNotificationVisible()) {
                setUpNotificationFirst()
            }
        }
        // A start without an action only runs the setup above.
        val action = intent?.action ?: return super.onStartCommand(intent, flags, startId)
        when (action) {
            "action_change_status_show_noty" -> viewMain?.onChangeStatusShowNoty(
                checkShowNoty()
            )

            "ACTION_CHANGE_STATUS_SHOW_NOTY_SYSTEM" -> {
                // Refreshes isShowNotySystem, marks NotyManager for a first load and requests
                // every notification again.
                isShowNotySystem = checkShowNotySystem()
                NotyManager.isFirstLoad = true
                loadNotification()
            }

            "ACTION_CHANGE_STATUS_SHOW_CONTENT_NOTY" -> {
                isShowPreviewNoty = checkShowContentNoty()
                viewMain?.onChangeStatusContentNoty()
            }

            "ACTION_START_FROM_LOCATION" -> {
                App.updateWeather()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun checkShowNoty(): Boolean {
        return SharedPreferenceHelper.getBoolean("key_show_notification", true)
    }

    private fun checkShowNotySystem(): Boolean {
        return SharedPreferenceHelper.getBoolean("key_show_system_notification", true)
    }

    fun showToast(content: String) {
        viewMain?.showToast(content)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun isNotificationVisible(): Boolean {
        val notificationManager =
            baseContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notifications = notificationManager.activeNotifications
        for (notification in notifications) {
            // Id 1 is the id that startForeground uses.
            if (notification.id == 1) {
                return true
            }
        }
        return false
    }

    fun updateDataMobi(value: Boolean) {
        viewMain?.setDataMobileToView(value)
    }

    override fun onDestroy() {
        super.onDestroy()
        BackgroundHelper.getInstance().release()
        unregister()
        unregisterAccessibilityObserver()
        // Stops the poll before the handler thread is quit.
        cancelEmergencyCall()
        handlerThread?.quit()
        instance = null
    }

    private fun openEmergencyCall() {
        // allowLockEmergency is reset so that the lock cannot return before an emergency package
        // has been seen. The poll starts on the background handler before the emergency dialer is
        // launched.
        allowLockEmergency = false
        val handler = this.handlerPackage
        if (handler != null) {
            handler.post(this.runnablePackage)
        } else {
            Timber.e("NVQ openEmergencyCall()+++++++++")
        }

        Util.startEmergencyCall(this)
    }

    fun setUpNotificationFirst() {
        //add channel with id
        Util.setUpNotificationChannel(this)

        val intentMain = Intent(this, SplashActivity::class.java)
        // FLAG_IMMUTABLE exists from M on, so it is only added there.
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT

        val pendingIntent = PendingIntent.getActivity(this, 0, intentMain, flag)

        //build notification
        val notification: Notification =
            NotificationCompat.Builder(this, "CHANNEL_ID")
                .setContentIntent(pendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.bs_ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setAutoCancel(true)
                .build()
        startForeground(notification)
    }

    /**
     * From UPSIDE_DOWN_CAKE on, startForeground must be given a service type: special use, as a
     * lock screen fits none of the others. Every exception is swallowed, and only
     * ForegroundServiceStartNotAllowedException on S and later is logged; isForeGroundService is
     * set only once startForeground has returned.
     */
    private fun startForeground(notification: Notification) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(
                    1,
                    notification,
                    android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                )
            } else {
                startForeground(1, notification)
            }
            isForeGroundService = true
        } catch (e: Exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) {
                Timber.e("jdoe Exception: $e")
            }
        }
    }

    /**
     * One poll step, repeated every 300 ms on handlerPackage. No package, or an emergency package,
     * hides the lock and allows relocking. Any other package shows the lock once relocking is
     * allowed, and that ends the poll. Example: dialer not yet in front, keep polling; dialer in
     * front, hide; user moves to another app, show and stop.
     */
    private val runnablePackage: Runnable = object : Runnable {
        override fun run() {
            val packageCurrent: String? =
                getPackageOpen()
            if (packageCurrent != null) {
                if (!packageEmergency.contains(packageCurrent)) {
                    if (allowLockEmergency) {
                        // View changes go to the main dispatcher because this step runs on the
                        // background thread.
                        App.applicationScope.launch(Dispatchers.Main) {
                            onShowMain()
                        }
                        return
                    }
                } else {
                    App.applicationScope.launch(Dispatchers.Main) {
                        onHideMain()
                    }
                    allowLockEmergency = true
                }
            } else {
                App.applicationScope.launch(Dispatchers.Main) {
                    onHideMain()
                }
                allowLockEmergency = true
            }

            val handler = handlerPackage
            // Reschedules itself; only the show branch and cancelEmergencyCall end the loop.
            handler?.postDelayed(this, 300)
        }
    }

    private fun cancelEmergencyCall() {
        val handler = this.handlerPackage
        handler?.removeCallbacks(this.runnablePackage)
    }

    override fun onEmergencyCall() {
        timber.log.Timber.e("NVQ onEmergency()+++++++++++++2")
        openEmergencyCall()
    }

    @Subscribe
    fun onMessageEvent(event: MessageEvent) {
        when (event.typeEvent) {
            // Event type 15 rebuilds the view; every other type is ignored.
            15 -> onChangeLanguage()
        }
    }

    private fun onChangeLanguage() {
        // Rebuilds the view so that initView applies the locale again, but only while the lock's
        // permissions are held.
        if (PermissionUtil.checkAllPermissionOtherAccessibility(this)) {
            reInitView()
        }
    }


    private fun registerAccessibilityObserver() {
        // Observer callbacks run on the main looper.
        observerAccessibility = AccessibilityObserver(Handler(Looper.getMainLooper()))
        val mAccessibilityEnabledUri =
            Settings.Secure.getUriFor(Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
        observerAccessibility?.let {
            contentResolver.registerContentObserver(
                mAccessibilityEnabledUri,
                false,
                it
            )
        }
    }

    private fun unregisterAccessibilityObserver() {
        observerAccessibility?.let {
            contentResolver.unregisterContentObserver(
                it
            )
        }
    }

    /**
     * Compares each click with the last accepted click and records it only when it is not a
     * double. Example: clicks at 0, 500 and 1000 ms give false, true, false, since 1000 − 0 ≥ 900.
     */
    fun isDoubleClick(): Boolean {
        val eventTime = System.currentTimeMillis()
        if (abs(eventTime - lastClick) < 900) {
            return true
        }
        lastClick = eventTime
        return false
    }

    /**
     * Detaches and drops the view; a later initLock finds no parent and builds a new one.
     */
    fun clearViewMain() {
        viewMain?.detachView()
        viewMain?.removeAllViews()
        try {
            viewMain?.let { windowManager.removeView(it) }
        } catch (e: Exception) {
        }

        viewMain = null
    }

    fun setViewDialogOpenSystem(packageName: String) {
        viewMain?.setViewDialogOpenSystem(packageName)
    }

    fun hideDialogOpenSystem() {
        viewMain?.hideDialogOpenSystem()
    }

    fun setStateCall(stateCall: StateCall) {
        this.stateCall = stateCall
    }

    fun updateGroupNotyRemoved(
        positionGroup: Int,
        packageName: String,
        positionModel: Int,
        idNoty: String,
        isRemovedGroup: Boolean,
        isNotyNow: Boolean,
    ) {
        viewMain?.updateRemoveItem(
            positionGroup,
            packageName,
            positionModel,
            idNoty,
            isRemovedGroup,
            isNotyNow
        )
    }


    fun updateGroupNotyAdded(itemAddedNoty: ItemAddedNoty) {
        // Unlike the removal update, this one switches to the main thread and reads viewMain only
        // when the coroutine runs, so a view cleared in the meantime is skipped.
        CoroutineScope(Dispatchers.Main).launch {
            val lockScreen = this@LockScreenService.viewMain
            lockScreen?.updateAddedItem(itemAddedNoty)
        }
    }

    fun updateAllNoty() {
        this.viewMain?.updateAllNoty()
    }


    fun showDialogContent(listener: ViewDialogContent.Listener?) {
        this.viewMain?.showDialogContent(listener)
    }


    fun onCallStateIDLE() {
        // Shows the lock only if a call hid or held it back and it is still gone; the flag is
        // cleared either way.
        if (viewMain?.visibility == View.GONE && isHideScreenOnCall) {
            onShowMain()
        }
        isHideScreenOnCall = false
    }

    fun onCallStateRinging() {
        // With the preference on, a ringing call hides a visible lock and marks it for
        // onCallStateIDLE.
        if (!SharedPreferenceHelper.getBoolean("HIDE_LOCK_SCREEN_ON_CALL", false)) return
        if (this.viewMain?.visibility == View.VISIBLE) {
            onHideMain()
            isHideScreenOnCall = true
        }
    }

    val isShowNotyNow: Boolean
        get() = isScreenOff || isShowLock

    companion object {
        @JvmField
        var isShowPreviewNoty = true
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: LockScreenService? = null
        @JvmField
        var isShowNotySystem = true
    }
}
