/*
 * Loads AdMob banners and decides, from per-key counters stored through SharePreAdmobManager, when
 * to show an interstitial. adFullScreen compares the first counter with admobAppear until it
 * matches, then shows the first ad and sets the key's first-shown flag. From then on a second
 * counter cycles up to admobAppearRepeat, showing an ad whenever it matches and restarting at 1.
 * showAdMob creates a new interstitial in the shared static field and shows it once loaded.
 */
package com.beldezo.lockscreen.os12.adsmob;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdmobController {


    public static InterstitialAd mInterstitialAd;

    public static void adBanner(AdView adView, String appId, Context context) {
        MobileAds.initialize(context, appId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public static void adFullScreen(String appId, String idAdmob, Context context, String key, int admobAppear, int admobAppearRepeat) {
        int numberAdmob = SharePreAdmobManager.getInstance().getAdmobFirst(context, key);
        boolean checkFirst = SharePreAdmobManager.getInstance().getCheckFirst(context, key);

        if (numberAdmob == admobAppear && !checkFirst) {
            showAdMob(context, appId, idAdmob);
            SharePreAdmobManager.getInstance().putCheckFirst(context, key, true);
        } else if (!checkFirst) {
            SharePreAdmobManager.getInstance().putAdmobFirst(context, key, numberAdmob + 1);
        } else {
            int numberAgain = SharePreAdmobManager.getInstance().getAdmobAgain(context, key);
            // With admobAppearRepeat 3 and a stored count of 1, the next two calls store 2 and 3,
            // and the call after that shows an ad and resets the count to 1.
            if (numberAgain == admobAppearRepeat) {
                showAdMob(context, appId, idAdmob);
                SharePreAdmobManager.getInstance().putAdmobAgain(context, key, 1);
            } else {
                SharePreAdmobManager.getInstance().putAdmobAgain(context, key, numberAgain + 1);
            }
        }
    }

    private static void showAdMob(final Context context, String appId, String admobId) {

        MobileAds.initialize(context, appId);
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(admobId);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.show();
    }
}
