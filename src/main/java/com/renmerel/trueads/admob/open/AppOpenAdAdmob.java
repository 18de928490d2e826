/*
 * Loads one AdMob app open ad at a time and decides when to show it from showAdType, which the
 * three entry methods set along with the tracked currentActivity. loadAndShowOpenAdsAdmob shows
 * the ad once it loads and reports outcomes to its listener. loadAdsForShowLater and
 * loadAdsForShowByEvent only load; lifecycle callbacks later drive showAdsDelayed, then
 * showAdIfAvailable, then showAds. The object hears every activity's callbacks and the process
 * lifecycle. showAdTimeoutRunnable on mainHandler tells a waiting listener that no ad is available
 * when a deadline passes.
 */
package com.renmerel.trueads.admob.open;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ironsource.sdk.controller.ControllerActivity;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.renmerel.trueads.R;
import com.renmerel.trueads.common.Common;
import com.renmerel.trueads.multiads.ShowOpenAdsListener;

import timber.log.Timber;

public final class AppOpenAdAdmob implements Application.ActivityLifecycleCallbacks, LifecycleObserver, LifecycleEventObserver {
    /**
     * Holds the lazy creator of the single instance; getInstance below delegates to it.
     */
    public final static Factory factory = new Factory();

    public static AppOpenAdAdmob instance;

    /**
     * Set by a successful load and cleared when the ad is dismissed or fails to show, so the same
     * ad is not shown twice.
     */
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * The activity the ad is shown on. Lifecycle callbacks compare against it by reference, and it
     * is cleared when that activity is destroyed.
     */
    public Activity currentActivity;
    public Application application;

    /**
     * isShowingAd spans show() to dismissal or failure, and isLoadingAd spans one load. isResumed
     * says the tracked activity counts as in front. isShowAdsBack gates showAds. isShowAds carries
     * the caller's wish into delayed shows. isAdsEnabled blocks the listener-less type 2 show and
     * the timed path in showAdsDelayed. isExternalActivityOpen is set while an ad SDK activity is
     * in front.
     */
    public boolean isShowingAd, isLoadingAd, isResumed, isShowAdsBack = true, isShowAds = true, isAdsEnabled = true, isExternalActivityOpen;

    /**
     * lastExternalActivityTime is stamped when an ad SDK activity resumes, and starts a 25-second
     * quiet period; at zero that check passes at once. appStartTime anchors the type 1 load
     * deadline, and adLoadedTime anchors the four-hour expiry.
     */
    public long lastExternalActivityTime, appStartTime = System.currentTimeMillis(), adLoadedTime;

    public String adUnitId = "";
    /**
     * The removeCallbacks calls cancel only posts made through this handler; the delayed shows in
     * showAdsDelayed use handlers of their own.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable showAdTimeoutRunnable;

    /**
     * Holds the Common mode constant stored by the entry methods. The code branches on 1, 2 and 3;
     * 0, set after a type 3 ad closes, matches no branch.
     */
    public int showAdType;

    /**
     * Adapter over the splash caller's listener. It is nulled after load failure, not-available
     * and dismissal, so each of those is reported at most once per listener.
     */
    public OpenAdListener openAdListener;

    /**
     * Must run on the main thread, because a lifecycle observer is added here. Once registered,
     * the object hears every activity of the app and the process lifecycle events.
     */
    public AppOpenAdAdmob(Application application) {
        this.application = application;
        new Handler(Looper.getMainLooper());
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The open ad did not come in time: the waiting listener is told none is available.
        showAdTimeoutRunnable = () -> {
            // The listener is taken and cleared before the call, so a load that finishes
            // afterwards finds no listener and neither reports nor shows.
            OpenAdListener listener = openAdListener;
            openAdListener = null;
            if (listener != null) {
                listener.onAdNotAvailable();
            }
        };
    }

    /**
     * A null activity with no tracked activity gives false.
     */
    public final boolean isCurrentActivity(Activity activity) {
        return currentActivity != null && currentActivity == activity;
    }

    /**
     * An expired ad stays referenced but reports false, which lets loadAd fetch a replacement and
     * makes showAdIfAvailable treat it as missing.
     */
    public final boolean isAdAvailable() {
        // A loaded ad is only used for four hours
        return appOpenAd != null && (System.currentTimeMillis() - adLoadedTime < 14400000L);
    }

    /**
     * Does nothing while a load runs or a fresh ad is held, so repeated lifecycle triggers start
     * at most one request. The parameter, not the field of the same name, is the unit requested.
     */
    public final void loadAd(final String adUnitId) {
        boolean isAdAvailable = isAdAvailable();
        if (isLoadingAd || isAdAvailable) {
            return;
        }
        isLoadingAd = true;
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("AppOpenAdAdmob", "onAdFailedToLoad " + loadAdError.getMessage());
                // Clearing isLoadingAd lets a later trigger try again. The pending deadline is
                // cancelled because the listener hears onAdFailedToLoad instead.
                isLoadingAd = false;
                mainHandler.removeCallbacks(showAdTimeoutRunnable);
                OpenAdListener openAdListener = AppOpenAdAdmob.this.openAdListener;
                if (openAdListener != null) {
                    openAdListener.onAdFailedToLoad();
                }
                AppOpenAdAdmob.this.openAdListener = null;
            }

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                isLoadingAd = false;
                // Stored before anything else, so isAdAvailable holds for the show below.
                AppOpenAdAdmob.this.appOpenAd = ad;
                adLoadedTime = System.currentTimeMillis();
                mainHandler.removeCallbacks(showAdTimeoutRunnable);
                String msg = new StringBuilder("onAdLoaded ").append(openAdListener)
                        .append(" currentActivity ").append(currentActivity)
                        .append(' ').append(isShowAds).toString();
                Timber.d(msg);
                OpenAdListener openAdListener = AppOpenAdAdmob.this.openAdListener;
                // Only a waiting listener, as set by loadAndShowOpenAdsAdmob, causes an immediate
                // show; otherwise the ad waits for a lifecycle trigger. The listener is kept so
                // that it can still hear about a click or dismissal.
                if (openAdListener != null) {
                    openAdListener.onAdLoaded();
                    Activity activity = currentActivity;
                    if (activity != null) {
                        showAdIfAvailable(activity, isShowAds);
                    }
                }
            }
        };
        StringBuilder s = new StringBuilder("requestAds ").append(openAdListener).append(" activity ")
                .append(currentActivity).append(" typeShowAds ")
                .append(showAdType);
        Timber.d(s.toString());
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a portrait ad on the application context rather than an activity.
        AppOpenAd.load(application, adUnitId, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * With a fresh ad, it attaches a new full-screen callback and shows the ad when the gates
     * below allow. With no ad and no load running, it reports onAdNotAvailable, drops the
     * listener, cancels the deadline and starts a load. While a load runs, it does nothing and
     * leaves the rest to onAdLoaded.
     */
    public final void showAdIfAvailable(final Activity activity, boolean isShowAds) {
        String msg = new StringBuilder("showAdOpenIfAvailable ").append(openAdListener)
                .append(" currentActivity ").append(currentActivity)
                .append(' ').append(this.isShowAds)
                .toString();
        Timber.d(msg);
        if (isAdAvailable()) {
            // Stores the caller's flag even when the gates below stop the show.
            this.isShowAds = isShowAds;
            AppOpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                // The callback reads the fields when its events fire, so showAdType at dismissal
                // time decides whether to reload or reset.
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdClicked() {
                        super.onAdClicked();
                        OpenAdListener openAdListener = AppOpenAdAdmob.this.openAdListener;
                        if (openAdListener != null) {
                            openAdListener.onAdClicked();
                        }
                    }

                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Clearing the ad and isShowingAd lets the next load and show go ahead;
                        // the listener is dropped after hearing onAdDismissed.
                        AppOpenAdAdmob.this.appOpenAd = null;
                        isShowingAd = false;
                        OpenAdListener openAdListener = AppOpenAdAdmob.this.openAdListener;
                        if (openAdListener != null) {
                            openAdListener.onAdDismissed();
                        }
                        AppOpenAdAdmob.this.openAdListener = null;
                        // Remember when the open ad was last shown
                        Context context = application;
                        long currentTimeMillis = System.currentTimeMillis();
                        // Mode 0 is MODE_PRIVATE; the value stored is the dismissal time in
                        // milliseconds.
                        SharedPreferences.Editor editor = context.getSharedPreferences("CONTROL_ADS_PREFS", 0).edit();
                        editor.putLong("type_ads_admob_open", currentTimeMillis);
                        editor.apply();
                        // Type 2 loads the next ad straight away, for the next return to the
                        // foreground. Type 3 drops to 0, so its lifecycle branches stop firing.
                        if (showAdType == 2) {
                            loadAd(adUnitId);
                        }
                        if (showAdType == 3) {
                            showAdType = 0;
                        }
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdError adError) {
                        StringBuilder s;
                        isShowingAd = false;
                        // An ad that failed to show is dropped, so the next request loads a new one.
                        AppOpenAdAdmob.this.appOpenAd = null;
                        // For type 1, the waiting listener hears onAdNotAvailable 2 seconds later
                        // through the timeout runnable.
                        if (showAdType == 1) {
                            mainHandler.postDelayed(showAdTimeoutRunnable, 2000L);
                        }

                        s = new StringBuilder("onAdFailedToShowFullScreenContent ");
                        s.append(adError.getMessage());
                        Log.d("AppOpenAdAdmob", s.toString());
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {
                    }
                });
            }

            StringBuilder s = new StringBuilder("showAdOpenIfAvailable111 ").append(openAdListener)
                    .append(" currentActivity ").append(currentActivity)
                    .append(" resume ").append(isResumed)
                    .append(" isShowAds ").append(isShowAds)
                    .append(" typeShowAds ").append(showAdType);
            Timber.d(s.toString());
            String msg1;
            // Without a listener, only type 2 with isAdsEnabled, or type 3, goes on. Example: type
            // 2 with isAdsEnabled false gives (false || true) && true, so it returns. Type 3 makes
            // i != 3 false and continues. Type 1 without a listener returns.
            if (openAdListener == null) {
                int i = showAdType;
                if ((i != 2 || !isAdsEnabled) && i != 3) {
                    return;
                }
            }
            // Needs both the caller's isShowAds and isResumed. An AppCompatActivity must also be
            // at least STARTED, that is STARTED or RESUMED, so the ad is not shown over a stopped
            // screen.
            if (isShowAds && isResumed) {
                if (activity instanceof AppCompatActivity) {
                    Lifecycle.State currentState = ((AppCompatActivity) activity).getLifecycle().getCurrentState();
                    msg1 = "showAdOpenIfAvailable2222 " + openAdListener + " currentActivity " + currentActivity + " resume " + isResumed + " state " + currentState.name();
                    Timber.d(msg1);
                    if (currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                        showAds(activity);
                    }
                } else {
                    showAds(activity);
                }
            }
        } else if (!isLoadingAd) {
            // With no fresh ad and no load running, the listener is told now rather than at the
            // deadline, and a new load starts with the stored unit id.
            OpenAdListener openAdListener = this.openAdListener;
            if (openAdListener != null) {
                openAdListener.onAdNotAvailable();
            }
            this.openAdListener = null;
            mainHandler.removeCallbacks(showAdTimeoutRunnable);
            loadAd(adUnitId);
        }
    }

    /**
     * Expects appOpenAd to be non-null, as showAdIfAvailable ensures. Setting isShowingAd before
     * show() makes a second call during display return early. Removing the deadline keeps the
     * listener from hearing onAdNotAvailable while the ad is up.
     */
    public final void showAds(Activity activity) {
        StringBuilder showAdsS = new StringBuilder("showAds ").append(openAdListener)
                .append(" currentActivity ").append(currentActivity)
                .append(" resume ").append(isResumed)
                .append(" isShowingAds ").append(isShowingAd)
                .append(" isShowAdsBack ").append(isShowAdsBack);
        Timber.d(showAdsS.toString());
        if (isShowingAd || !isShowAdsBack) {
            return;
        }
        isShowingAd = true;
        mainHandler.removeCallbacks(showAdTimeoutRunnable);
        appOpenAd.show(activity);
    }

    /**
     * Shared entry of the lifecycle triggers; it returns while a load runs or when no activity is
     * given.
     */
    public final void showAdsDelayed(Activity activity) {
        StringBuilder sb = new StringBuilder("showAdsDelay ").append(openAdListener)
                .append(" currentActivity ").append(currentActivity)
                .append(" resume ").append(isResumed)
                .append(" isShowingAds ").append(isShowingAd)
                .append(" isShowAdsBack ").append(isShowAdsBack)
                .append(" typeShowAds ").append(showAdType);
        Timber.d(sb.toString());
        if (isLoadingAd || activity == null) {
            return;
        }
        // Type 1 with no ad SDK activity in front retries showAdIfAvailable after 500 ms, skipping
        // the time checks below.
        if (showAdType == 1 && !isExternalActivityOpen) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> showAdIfAvailable(activity, isShowAds), 500L);
            return;
        }
        if (showAdType == 3) {
            Common.INSTANCE.checkTimeShowAdsOpenAdmob(activity, true);
        }
        // Wait at least 25 seconds after an ad activity was on screen
        if (Common.INSTANCE.checkTimeShowAdsOpenAdmob(activity, true) && Math.abs(System.currentTimeMillis() - lastExternalActivityTime) >= 25000L && isAdsEnabled && !isExternalActivityOpen) {
            isShowAds = true;
            // The lambda reads the isShowAds field when it runs 300 ms later, so a change made in
            // between takes effect.
            new Handler(Looper.getMainLooper()).postDelayed(() -> showAdIfAvailable(activity, isShowAds), 300L);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Dropping the reference keeps a destroyed activity from being held or used for a show.
        if (isCurrentActivity(activity)) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (isCurrentActivity(activity)) {
            // Types 1 and 3 follow resume through pause and resume, while type 2 uses start and
            // stop. Pausing also cancels the pending deadline.
            int i = showAdType;
            if (i == 1 || i == 3) {
                mainHandler.removeCallbacks(showAdTimeoutRunnable);
                isResumed = false;
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String msg = "onActivityCreated " + activity;
        Timber.d(msg);

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (isCurrentActivity(activity)) {
            // Type 3 only marks the activity resumed here; its show comes from onStateChanged on
            // the process ON_RESUME.
            if (showAdType == 3) {
                isResumed = true;
            }
            if(showAdType == 1) {
                isResumed = true;
                if (isLoadingAd) {
                    // Give the loading ad the remaining part of the configured timeout
                    long timeFromAppStart = Math.abs(System.currentTimeMillis() - appStartTime);
                    // Remote Config gives 0 for a missing key, so a missing or non-positive value
                    // falls back to 30000 ms. Example: a resume 12000 ms after start posts the
                    // deadline 18000 ms later. At 29900 ms, the 100 ms left is raised to 200. Past
                    // the deadline, the runnable runs after 200 ms.
                    long timeout = FirebaseRemoteConfig.getInstance().getLong("ads_admob_open_show_time_out");
                    if (timeout <= 0) timeout = 30000;

                    if (timeFromAppStart >= timeout) {
                        mainHandler.postDelayed(showAdTimeoutRunnable, 200);
                    } else {
                        long timeLeft = FirebaseRemoteConfig.getInstance().getLong("ads_admob_open_show_time_out");
                        if (timeLeft <= 0) {
                            timeLeft = 30000;
                        }
                        timeLeft = timeLeft - timeFromAppStart;
                        timeLeft = Math.max(timeLeft, 200);
                        mainHandler.postDelayed(showAdTimeoutRunnable, timeLeft);
                    }
                } else {
                    // With no load running, showAdsDelayed decides whether to show a held ad or,
                    // through showAdIfAvailable, start a load.
                    showAdsDelayed(activity);
                }
            }
        } else {
            // For another activity, an ad SDK activity sets the external flag and stamps the time.
            // Because isExcludedActivity also returns true while the flag is set, any other
            // activity resumed then stamps it again.
            if (isExcludedActivity(activity)) {
                isExternalActivityOpen = true;
                lastExternalActivityTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Timber.d("onActivityStarted " + activity);
        if(isCurrentActivity(activity)) {
            // Starting the tracked activity re-enables showAds after setShowAdsBack(false).
            isShowAdsBack = true;
            if(showAdType == 2) {
                isResumed = true;
                showAdsDelayed(activity);
            }
        } else {
            // Another activity starting means the tracked one is no longer in front for type 2.
            if(showAdType == 2) {
                isResumed = false;
            }
            if(isExcludedActivity(activity)) {
                isExternalActivityOpen = true;
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if(isCurrentActivity(activity)) {
            if(showAdType == 2) {
                isResumed = false;
            }
        } else {
            // Stopping an ad SDK activity, or any other activity while the flag is set, clears the
            // external flag.
            if(isExcludedActivity(activity)) {
                isExternalActivityOpen = false;
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Receives the process lifecycle events registered in the constructor. For type 2,
     * onActivityStarted also calls showAdsDelayed. When the first posted call shows or starts a
     * load, the second finds isShowingAd or isLoadingAd set and stops.
     */
    @Override public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        String msg = new StringBuilder("onStateChanged ").append(openAdListener)
                .append(" currentActivity ").append(currentActivity)
                .append(" openAdsAdmobListener ").append(openAdListener)
                .append(" resume ").append(isResumed)
                .append(" event ").append(event).append(' ').toString();
        Timber.d(msg);
        if (event == Lifecycle.Event.ON_RESUME && (showAdType == 1 || showAdType == 3)
                || event == Lifecycle.Event.ON_START && showAdType == 2) {
            if(currentActivity != null) {
                showAdsDelayed(currentActivity);
            }
        }
    }

    /**
     * True for the activities of the ad SDKs imported here, and for any activity while
     * isExternalActivityOpen is set.
     */
    public final boolean isExcludedActivity(Activity activity) {
        return activity instanceof AdActivity
                || activity instanceof ControllerActivity
                || activity instanceof AdUnitActivity
                || activity instanceof AudienceNetworkActivity
                || isExternalActivityOpen;
    }

    public static AppOpenAdAdmob getInstance(Application application) {
        return factory.getInstance(application);
    }

    /**
     * The splash's open ad: shown as soon as it loads while the activity is resumed; the
     * listener hears one end state (loaded but not shown, load failed, dismissed).
     */
    public final void loadAndShowOpenAdsAdmob(Activity activity, boolean isShowAds, ShowOpenAdsListener listener) {
        // State is set before the ad is requested, so onAdLoaded finds the listener, the activity
        // and isResumed true, and can show at once.
        currentActivity = activity;
        showAdType = Common.ADS_OPEN_SPLASH;
        isResumed = true;
        this.isShowAds = isShowAds;
        // Maps the internal events onto the caller's interface, so onAdNotAvailable reaches the
        // caller as onAdsOpenLoadedButNotShow. A null caller listener leaves no listener, and
        // showAdIfAvailable then goes on only for types 2 and 3.
        openAdListener = listener == null ? null : new OpenAdListener() {
            @Override public void onAdLoaded() { listener.onLoadedAdsOpenApp(); }
            @Override public void onAdFailedToLoad() { listener.onLoadFailAdsOpenApp(); }
            @Override public void onAdNotAvailable() { listener.onAdsOpenLoadedButNotShow(); }
            @Override public void onAdDismissed() { listener.onShowAdsOpenAppDismissed(); }
            @Override public void onAdClicked() { listener.onAdsOpenClicked(); }
        };
        adUnitId = openAdUnitId(activity);
        // If a load is already running, loadAd returns, and that load's onAdLoaded uses the
        // listener just set.
        if (isAdAvailable()) {
            showAdIfAvailable(activity, isShowAds);
        } else {
            loadAd(adUnitId);
        }
    }

    /** Loads an open ad that shows when the app comes back to the foreground. */
    public final void loadAdsForShowLater(Activity activity) {
        currentActivity = activity;
        showAdType = Common.ADS_OPEN_APP_FOREGROUND;
        adUnitId = openAdUnitId(activity);
        // Nothing is shown here; the stored showAdType decides which lifecycle callback shows the
        // ad later.
        loadAd(adUnitId);
    }

    /** Loads an open ad that shows once, on the next resume of the activity. */
    public final void loadAdsForShowByEvent(Activity activity) {
        currentActivity = activity;
        showAdType = Common.ADS_OPEN_BY_EVENT;
        adUnitId = openAdUnitId(activity);
        loadAd(adUnitId);
    }

    /** The unit from the Remote Config open-ad ids, else the app's own. */
    private String openAdUnitId(Context context) {
        // Only the first configured id is used.
        java.util.List<String> ids = Common.INSTANCE.getListIdAds("open", "open");
        return ids.isEmpty() ? context.getString(R.string.ad_admob_open_id) : ids.get(0);
    }

    public final boolean isShowingAds() {
        return isShowingAd;
    }

    public final void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * false blocks showAds until the tracked activity next starts, where onActivityStarted sets it
     * back to true.
     */
    public final void setShowAdsBack(boolean showAdsBack) {
        isShowAdsBack = showAdsBack;
    }

    /**
     * Read by the type 2 no-listener gate in showAdIfAvailable and by the timed check in
     * showAdsDelayed.
     */
    public final void setEnableShowOpenForeground(boolean enable) {
        isAdsEnabled = enable;
    }

    /**
     * Overrides isResumed, which the show gate in showAdIfAvailable needs to be true.
     */
    public final void setResume(boolean resume) {
        isResumed = resume;
    }

    public final static class Factory {
        /**
         * Creates the instance on the first call; later calls return that same instance and ignore
         * the application passed.
         */
        public final AppOpenAdAdmob getInstance(Application application) {
            StringBuilder s = new StringBuilder("getInstance ");
            s.append(instance);
            Timber.i(s.toString());
            if (instance == null) {
                instance = new AppOpenAdAdmob(application);
            }
            AppOpenAdAdmob appOpenAdmob = instance;
            return appOpenAdmob;
        }
    }
}
