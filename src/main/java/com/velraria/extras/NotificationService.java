package com.velraria.extras;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

/**
 * Firebase Cloud Messaging callbacks; incoming messages are only logged, so no notification is
 * built here.
 */
public class NotificationService extends FirebaseMessagingService {
    private static final String TAG = "hbapp";

    /**
     * Called when the FCM registration token is generated or updated.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        sendRegistrationToServer(token);
    }

    /**
     * Called when a message is received.
     */

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Logs the whole incoming message.
        Log.d("hbappDebug", "notifications are " + new Gson().toJson(remoteMessage));
    }



    /**
     * Placeholder for sending the token to a server; currently does nothing.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {

    }
}
