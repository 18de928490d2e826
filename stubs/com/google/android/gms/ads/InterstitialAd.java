// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): the
// interstitial class of the API before v20, which the old program's AdmobController calls.
// Only the members it calls; no request ever fills, so nothing is ever shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public boolean isLoaded() { return false; }

    public void loadAd(AdRequest adRequest) {
        LoadAdError.postNoFill(error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    /** Shows the loaded ad: none ever loads here. */
    public void show() {
    }
}
