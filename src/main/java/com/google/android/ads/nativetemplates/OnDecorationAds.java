package com.google.android.ads.nativetemplates;

/**
 * Lets a screen restyle a native ad layout after it is laid out for a network ("admob" or
 * "applovin"). Java, so Kotlin callers may pass a nullable network and override it non-null.
 */
public interface OnDecorationAds {
    void onDecoration(String type);
}
