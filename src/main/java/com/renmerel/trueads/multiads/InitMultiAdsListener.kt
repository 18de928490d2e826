package com.renmerel.trueads.multiads

/** Answers of MultiAdsControl's init: which network shows the open ad, and when all are ready. */
interface InitMultiAdsListener {
    fun onLoadAdsOpen(networkAdsOpen: String?)
    fun onInitAllAdsCompleted(networkAdsStateAll: Long, canNextScreen: Boolean)
}
