/*
 * Captures a selector and two object references and, when run() is called, invokes the static
 * handler the selector names with both references cast to its parameter types. It has the same
 * constructor shape and fields as CallbackDispatcher but its own table of 29 branches, and the two
 * tables are independent, so a selector value must be paired with the class it was chosen for.
 * Only the final fields are stored, so each run() repeats the identical call.
 */
package app.dispatch2;

/**
 * Deferred callback that forwards two captured arguments to the handler selected by {@code event}.
 */
public final class EventDispatcher implements Runnable {

    /**
     * Chosen by the code that constructs the object; values 0 to 27 map to listed branches and
     * every other value goes to the default branch.
     */
    public final int event;
    public final Object argument1;
    public final Object argument2;

    /**
     * The selector is the last parameter, matching CallbackDispatcher and not BindingDispatcher.
     */
    public EventDispatcher(Object argument1, Object argument2, int event) {
        this.event = event;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    @Override
    public final void run() {
        // Example: event 0 here casts argument2 to AdInfo, while event 0 in CallbackDispatcher
        // casts it to IronSourceError, so building the wrong class with the same value throws
        // ClassCastException at this point unless argument2 is null.
        switch (event) {
            case 0:
                com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd.f((com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd) argument1, (com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo) argument2);
                break;
            case 1:
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) argument1, (com.applovin.sdk.AppLovinAd) argument2);
                break;
            case 2:
                com.applovin.impl.mediation.g_2.r((com.applovin.impl.mediation.g_2) argument1, (java.lang.Runnable) argument2);
                break;
            case 3:
                com.applovin.impl.mediation.g_2.v((com.applovin.impl.mediation.g_2) argument1, (android.app.Activity) argument2);
                break;
            case 4:
                com.applovin.impl.sdk.NativeCrashReporter.a((com.applovin.impl.sdk.NativeCrashReporter) argument1, (com.applovin.impl.sdk.e.b) argument2);
                break;
            case 5:
                com.applovin.impl.sdk.s_2.d((com.applovin.impl.sdk.s_2) argument1, (android.adservices.topics.GetTopicsRequest) argument2);
                break;
            case 6:
                com.facebook.appevents.AppEventQueue.d((com.facebook.appevents.AccessTokenAppIdPair) argument1, (com.facebook.appevents.SessionEventsState) argument2);
                break;
            case 7:
                // Both references are cast to String here, so any two strings or nulls satisfy the
                // casts.
                com.facebook.appevents.UserDataStore.a((java.lang.String) argument1, (java.lang.String) argument2);
                break;
            case 8:
                com.facebook.internal.FetchedAppSettingsManager.a((com.facebook.internal.FetchedAppSettingsManager.FetchedAppSettingsCallback) argument1, (com.facebook.internal.FetchedAppSettings) argument2);
                break;
            case 9:
                com.google.firebase.messaging.FirebaseMessaging.f((com.google.firebase.messaging.FirebaseMessaging) argument1, (com.google.android.gms.tasks.TaskCompletionSource) argument2);
                break;
            case 10:
                com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler.b((com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber) argument1, (com.google.firebase.remoteconfig.interop.rollouts.RolloutsState) argument2);
                break;
            case 11:
                com.renmerel.trueads.admob.interstital.InterstitialAdAdmob.loadInterstitial((android.app.Activity) argument1, (java.lang.String) argument2);
                break;
            case 12:
                com.renmerel.trueads.admob.open.AppOpenAdAdmob.loadOpenAd((android.app.Activity) argument1, (com.renmerel.trueads.admob.open.AppOpenAdAdmob) argument2);
                break;
            case 13:
                com.renmerel.trueads.applovin.open.AppOpenApplovin.loadOpenAd((android.app.Activity) argument1, (com.renmerel.trueads.applovin.open.AppOpenApplovin) argument2);
                break;
            case 14:
                // argument2 must be an array of the element type shown, not a single element; an
                // array of a subtype also passes the cast because Java arrays are covariant.
                com.ironsource.ar.h((com.ironsource.ar) argument1, (com.ironsource.wl[]) argument2);
                break;
            case 15:
                com.ironsource.di.o((com.ironsource.di) argument1, (com.unity3d.mediation.LevelPlayAdInfo) argument2);
                break;
            case 16:
                com.ironsource.di.n((com.ironsource.di) argument1, (com.unity3d.mediation.LevelPlayAdSize) argument2);
                break;
            case 17:
                // Here argument1 is the Runnable and argument2 a CountDownLatch, unlike branch 2,
                // where the Runnable is argument2.
                com.ironsource.environment.thread.IronSourceThreadManager.b((java.lang.Runnable) argument1, (java.util.concurrent.CountDownLatch) argument2);
                break;
            case 18:
                // Branch 18 places the error first and the owner second, the reverse of branches
                // 20 and 23, which take the same error type as argument2.
                com.ironsource.hi.h((com.ironsource.mediationsdk.logger.IronSourceError) argument1, (com.ironsource.hi) argument2);
                break;
            case 19:
                com.ironsource.mi.f((com.ironsource.mi) argument1, (com.unity3d.mediation.LevelPlayAdInfo) argument2);
                break;
            case 20:
                com.ironsource.q6.b((com.ironsource.q6) argument1, (com.ironsource.mediationsdk.logger.IronSourceError) argument2);
                break;
            case 21:
                // argument1 is an init listener rather than an instance of the handler's own
                // class.
                com.ironsource.si.f((com.unity3d.mediation.LevelPlayInitListener) argument1, (com.ironsource.eo) argument2);
                break;
            case 22:
                com.ironsource.wi.a((com.ironsource.wi) argument1, (java.lang.String) argument2);
                break;
            case 23:
                com.ironsource.xf.f((com.ironsource.xf) argument1, (com.ironsource.mediationsdk.logger.IronSourceError) argument2);
                break;
            case 24:
                com.beldezo.lockscreen.os12.service.AccessService.dispatchActionClick((com.beldezo.lockscreen.os12.service.AccessService) argument1, (com.beldezo.lockscreen.os12.interfaces.IListenActionClick) argument2);
                break;
            case 25:
                com.unity3d.services.ads.gmascar.managers.BiddingBaseManager.a((com.unity3d.services.ads.gmascar.managers.BiddingBaseManager) argument1, (com.unity3d.services.ads.gmascar.models.BiddingSignals) argument2);
                break;
            case 26:
                com.unity3d.services.ads.operation.show.ShowOperationState.b((com.unity3d.services.ads.operation.show.ShowOperationState) argument1, (java.lang.String) argument2);
                break;
            case 27:
                com.vungle.ads.BaseAd.a((com.vungle.ads.BaseAd) argument1, (com.vungle.ads.VungleError) argument2);
                break;
            // Handles 28 and every unlisted value, including negatives, with argument1 cast to
            // BaseAdLoader and argument2 to DownloadRequest.
            default:
                com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1.b((com.vungle.ads.internal.load.BaseAdLoader) argument1, (com.vungle.ads.internal.downloader.DownloadRequest) argument2);
                break;
        }
    }
}
