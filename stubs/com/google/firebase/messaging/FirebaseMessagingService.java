// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging): the
// real one needs Play services and the app's Firebase components. No server sends anything here,
// so neither callback is ever called.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
