/*
 * Captures a selector and two object references, and on run() calls the one static handler the
 * selector picks, casting each reference to that handler's parameter type. The fields are final
 * and run() keeps no state of its own, so one instance may be run more than once and makes the
 * same call each time. Branches 0 through 22 are listed, and every other selector value falls to
 * the last handler, so an unexpected value still makes a call there, with casts that can throw.
 */
package app.dispatch2;

/**
 * Deferred callback that forwards two captured arguments to the handler selected by {@code event}.
 */
public final class CallbackDispatcher implements Runnable {

    /**
     * Not checked when the object is built, so a value outside 0 to 22 is accepted and only takes
     * effect when run() routes it to the default branch.
     */
    public final int event;
    /**
     * Its required type depends on the selector, e.g. an ImageView for 7 and an Activity for 13
     * and 14.
     */
    public final Object argument1;
    public final Object argument2;

    /**
     * The selector is the last parameter, so new CallbackDispatcher(x, y, 4) stores event 4,
     * argument1 x and argument2 y.
     */
    public CallbackDispatcher(Object argument1, Object argument2, int event) {
        this.event = event;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    @Override
    public final void run() {
        // Each branch casts before calling, so a reference of the wrong type throws
        // ClassCastException here and the handler is never entered; a null reference passes any
        // cast unchanged.
        switch (event) {
            case 0:
                com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd.e((com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd) argument1, (com.ironsource.mediationsdk.logger.IronSourceError) argument2);
                break;
            case 1:
                androidx.browser.trusted.TrustedWebActivityServiceConnectionPool.a((androidx.browser.trusted.TrustedWebActivityServiceConnectionPool) argument1, (android.net.Uri) argument2);
                break;
            case 2:
                androidx.lifecycle.DispatchQueue.a((androidx.lifecycle.DispatchQueue) argument1, (java.lang.Runnable) argument2);
                break;
            case 3:
                com.applovin.impl.mediation.c_2.a((com.applovin.impl.mediation.c_2) argument1, (com.applovin.impl.ie) argument2);
                break;
            case 4:
                com.applovin.impl.sdk.i_2.a((com.applovin.impl.sdk.i_2) argument1, (java.lang.String) argument2);
                break;
            case 5:
                com.applovin.impl.sdk.j.o((com.applovin.impl.sdk.j) argument1, (com.applovin.sdk.AppLovinSdkInitializationConfiguration) argument2);
                break;
            case 6:
                com.applovin.impl.sdk.l_2.a((com.applovin.impl.sdk.l_2) argument1, (com.applovin.sdk.AppLovinBidTokenCollectionListener) argument2);
                break;
            case 7:
                // This branch reverses the captured order: argument2 is cast to Uri and passed
                // first, and argument1 is cast to ImageView and passed second.
                com.applovin.impl.sdk.utils.ImageViewUtils.e((android.net.Uri) argument2, (android.widget.ImageView) argument1);
                break;
            case 8:
                com.applovin.mediation.adapters.AppLovinAdapterAdViewListener.a((com.applovin.mediation.adapters.AppLovinAdapterAdViewListener) argument1, (com.applovin.sdk.AppLovinAd) argument2);
                break;
            case 9:
                com.facebook.FacebookSdk.i((android.content.Context) argument1, (java.lang.String) argument2);
                break;
            case 10:
                com.facebook.appevents.AppEventQueue.b((com.facebook.appevents.AccessTokenAppIdPair) argument1, (com.facebook.appevents.AppEvent) argument2);
                break;
            case 11:
                // Here the String is argument1 and the handler's owner type is argument2, the
                // reverse of most branches, so callers using 11 or 12 must build the object with
                // the String first.
                com.facebook.appevents.codeless.ViewIndexer.a((java.lang.String) argument1, (com.facebook.appevents.codeless.ViewIndexer) argument2);
                break;
            case 12:
                com.facebook.login.widget.LoginButton.d((java.lang.String) argument1, (com.facebook.login.widget.LoginButton) argument2);
                break;
            case 13:
                com.renmerel.trueads.admob.open.AppOpenAdAdmob.showOpenAd((android.app.Activity) argument1, (com.renmerel.trueads.admob.open.AppOpenAdAdmob) argument2);
                break;
            case 14:
                com.renmerel.trueads.applovin.open.AppOpenApplovin.showOpenAd((android.app.Activity) argument1, (com.renmerel.trueads.applovin.open.AppOpenApplovin) argument2);
                break;
            case 15:
                com.beldezo.lockscreen.os12.service.AccessService.notifyActionClick((com.beldezo.lockscreen.os12.service.AccessService) argument1, (com.beldezo.lockscreen.os12.interfaces.IListenActionClick) argument2);
                break;
            case 16:
                com.beldezo.lockscreen.os12.ui.main.edit_background_home_screen.EditBackgroundHomeScreenFragment.resizeSpace((android.widget.Space) argument1, (com.beldezo.lockscreen.os12.ui.main.edit_background_home_screen.EditBackgroundHomeScreenFragment) argument2);
                break;
            case 17:
                com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragment.adjustSpaceBottom((android.widget.Space) argument1, (com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragment) argument2);
                break;
            case 18:
                com.beldezo.lockscreen.os12.ui.views.edit.deep_effect.BackgroundDepthEffectAttach.applyDeepEffect((com.beldezo.lockscreen.os12.ui.views.edit.deep_effect.BackgroundDepthEffectAttach) argument1, (com.beldezo.lockscreen.os12.data.model.ItemDeepEffect) argument2);
                break;
            case 19:
                com.vungle.ads.BannerAd.c((com.vungle.ads.BannerAd) argument1, (com.vungle.ads.VungleError) argument2);
                break;
            case 20:
                com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1.e((com.vungle.ads.internal.BannerAdImpl) argument1, (com.vungle.ads.VungleError) argument2);
                break;
            case 21:
                com.vungle.ads.internal.VungleInitializer.c((com.vungle.ads.InitializationListener) argument1, (com.vungle.ads.VungleError) argument2);
                break;
            case 22:
                com.vungle.ads.internal.ui.VungleWebClient.b((com.vungle.ads.internal.ui.VungleWebClient) argument1, (android.webkit.WebView) argument2);
                break;
            // Reached for 23 and for any other unlisted value, such as 24 or -1; argument2 must
            // then be a String or null.
            default:
                com.vungle.ads.internal.session.UnclosedAdDetector.c((com.vungle.ads.internal.session.UnclosedAdDetector) argument1, (java.lang.String) argument2);
                break;
        }
    }
}
