// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which needs
// Google Play services on a device; the real class could not share its package with the
// stand-in FirebaseMessaging, so it is stood in too.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The app's messaging service: it gets new tokens and incoming messages. */
public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
