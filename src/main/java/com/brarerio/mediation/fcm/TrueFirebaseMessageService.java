/*
 * Receives Firebase Cloud Messaging callbacks and republishes incoming messages through a lazily
 * created holder. Only messages with a notification payload are forwarded: the first one creates
 * the holder, and each one is posted to its LiveData, so observers see the latest message.
 * onNewToken only checks its argument for null.
 */
package com.brarerio.mediation.fcm;

import androidx.lifecycle.MutableLiveData;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TrueFirebaseMessageService extends FirebaseMessagingService {
    // Lazily created holder that publishes received notification messages.
    public static final class MessageHolder {
        /**
         * Stays null until the first notification message arrives, so code reading it before then
         * gets null.
         */
        public static MessageHolder instance;
        public final MutableLiveData<RemoteMessage> messages = new MutableLiveData<>();
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // Data-only messages fail this check and are dropped.
        if (notification != null) {
            if (MessageHolder.instance == null) {
                MessageHolder.instance = new MessageHolder();
            }
            MessageHolder messageHolder = MessageHolder.instance;
            if (messageHolder != null) {
                // Messages arrive on a worker thread.
                messageHolder.messages.postValue(remoteMessage);
            }
        }
    }
}
