// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics). The served 21.3.0 fails:
// its ConsentType has only AD_STORAGE and ANALYTICS_STORAGE, and the ad wrapper's Common.kt sets
// AD_USER_DATA and AD_PERSONALIZATION too, so the app doesn't compile against it; the versions
// that have them (22.1.0 and later) need a newer Firebase core than the served Remote Config
// (21.5.0) runs on. Events are only logged here (no server receives them).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", "logEvent " + name + " " + params);
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
    }

    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }
}
