package com.beldezo.lockscreen.os12;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;

import com.beldezo.lockscreen.os12.biling.BillingManager;
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper;
import com.beldezo.lockscreen.os12.data.repository.CalendarRepository;
import com.beldezo.lockscreen.os12.data.repository.LockScreenRepository;
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper;
import com.beldezo.lockscreen.os12.data.repository.WeatherNewRepositories;
import com.beldezo.lockscreen.os12.data.repository.WidgetRepository;
import com.beldezo.lockscreen.os12.utils.PrefHelper;
import com.google.firebase.FirebaseApp;
import com.renmerel.trueads.multiads.InitMultiAdsListener;
import com.renmerel.trueads.multiads.MultiAdsControl;

import javax.inject.Inject;

import dagger.hilt.android.HiltAndroidApp;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The application: holds the app-wide objects (billing, repositories, screen size) that screens,
 * the lock and the services reach through {@code App.instance}. Written in Java so that callers'
 * property and getter forms both compile.
 */
@HiltAndroidApp(Application.class)
public class App extends Hilt_App {
    public static App instance;
    public static Context appContext;
    /** Kotlin callers name it as {@code App.Companion} (a value) and {@code App.Companion.instance}. */
    public static final Companion Companion = new Companion();
    public static final CoroutineScope applicationScope = CoroutineScopeKt.MainScope();
    public static int widthScreen;
    public static int heightScreen;
    public static int screenWidth;
    public static int screenHeight;
    public static PrefHelper tinyDB;

    @Inject
    public BillingManager billingManager;
    @Inject
    WidgetRepository widgetRepository;
    @Inject
    CalendarRepository calendarRepository;
    @Inject
    LockScreenRepository lockScreenRepository;
    @Inject
    WeatherNewRepositories weatherRepository;

    private boolean hidePassCode;

    public static final class Companion {
        public static App instance;
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isPremium() {
        return instance.billingManager.isPremium();
    }

    /** Fetches the weather for the current or the chosen location (at most once an hour). */
    public static void updateWeather() {
        instance.weatherRepository.getCurrentCity(appContext);
    }

    @Override
    public void onCreate() {
        instance = Companion.instance = this;
        appContext = getApplicationContext();
        // Firebase's project settings come from the project's strings (google_app_id, ...)
        FirebaseApp.initializeApp(this);
        SharedPreferenceHelper.Companion.init(this);
        tinyDB = new PrefHelper(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        widthScreen = screenWidth = metrics.widthPixels;
        heightScreen = screenHeight = metrics.heightPixels;
        super.onCreate();
        ThemeHelper.INSTANCE.init(this, lockScreenRepository);
    }

    public BillingManager getBillingManager() {
        return billingManager;
    }

    public WidgetRepository getWidgetRepository() {
        return widgetRepository;
    }

    public CalendarRepository getCalendarRepository() {
        return calendarRepository;
    }

    /** Set while the lock is shown for an incoming call or after an unlock by the system. */
    public boolean isHidePassCode() {
        return hidePassCode;
    }

    public boolean getHidePassCode() {
        return hidePassCode;
    }

    public void setHidePassCode(boolean hidePassCode) {
        this.hidePassCode = hidePassCode;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Starts the ad networks (after the consent step); the listener says when the open ad may load. */
    public void initAds(Activity activity, InitMultiAdsListener listener) {
        MultiAdsControl.INSTANCE.initAdsWithConsent(activity, false, null, true, listener);
    }

    public void disableAdOpenForeground() {
        MultiAdsControl.INSTANCE.enableShowAdsOpenForeground(this, false);
    }
}
