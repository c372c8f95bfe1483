/*
 * Stand-in for the push-messaging library's service base class, which no package registry serves.
 * It is an Android Service like the real one: the push host starts it with a MESSAGING_EVENT
 * intent, and it hands the message to onMessageReceived. Only the callbacks that the app's
 * NotificationService overrides are here.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs onMessageReceived on this thread; the library uses a background one.
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction()))
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }
}
