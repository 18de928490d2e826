package com.brarerio.mediation.fcm;

import com.bumptech.glide.load.resource.transcode.c;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public final class TrueFirebaseMessageService extends FirebaseMessagingService {
    // Lazily created holder that publishes received notification messages.
    public static final class MessageHolder {
        public static MessageHolder instance;
        public final androidx.lifecycle.t<RemoteMessage> messages = new androidx.lifecycle.t<>();
    }

    @Override
    public void onNewToken(String token) {
        c.i(token, "token");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        c.h(data, "remoteMessage.data");
        // Only messages carrying a notification payload are published; data-only messages are
        // ignored.
        if (notification != null) {
            // Created on the first notification message; the static instance is then reused for
            // every later message.
            if (MessageHolder.instance == null) {
                MessageHolder.instance = new MessageHolder();
            }
            MessageHolder messageHolder = MessageHolder.instance;
            if (messageHolder != null) {
                messageHolder.messages.k(remoteMessage);
            }
        }
    }
}
