// Stand-in for firebase-analytics-ktx's Firebase.analytics: it returns the FirebaseAnalytics stand-in,
// kept because the served 21.3.0 fails (see FirebaseAnalytics.java).
package com.google.firebase.analytics.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
