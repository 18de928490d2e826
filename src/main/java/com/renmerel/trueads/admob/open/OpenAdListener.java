package com.renmerel.trueads.admob.open;

/** AppOpenAdAdmob's own course of one open ad; each listener hears at most one end state. */
public interface OpenAdListener {
    void onAdLoaded();

    void onAdFailedToLoad();

    void onAdNotAvailable();

    void onAdDismissed();

    void onAdClicked();
}
