package com.google.android.ads.nativetemplates

import android.view.View

/** The asset views of a native ad layout, for the given network (null: the one shown). */
interface IGetContentAds {
    fun getAdvertiser(network: String? = null): View?
    fun getBtCallToAction(network: String? = null): View?
    fun getIconView(network: String? = null): View?
    fun getOptionView(network: String? = null): View?
    fun getTvAds(network: String? = null): View?
    fun getTvBody(network: String? = null): View?
    fun getTvHeadline(network: String? = null): View?
}
