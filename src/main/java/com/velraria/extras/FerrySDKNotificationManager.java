/*
 * Reads and writes a per-property notification bitmask. The mask is stored in the Realtime
 * Database under users/<uid>/<propertyId>_notificationPref, mirrored in SDK storage under
 * "notification_subscriptions", and cached in a field. Each notification option has a bit value,
 * and each option maps to a Cloud Messaging topic. getNotificationSubscription fetches the remote
 * mask once and refreshes storage. updateNotificationSubscription writes the remote mask, then
 * subscribes or unsubscribes only the topics whose bits changed and caches the new mask.
 * getSubscribedNotifications and isSubscribed read the cached mask, loading it from storage when
 * the field is empty.
 */
package com.velraria.extras;

import android.util.Log;

import com.google.common.collect.Collections2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FerrySDKNotificationManager {
    private FerryApp app;
    /**
     * Cached mask; it is null until it is first loaded from storage or fetched, and after that
     * reads no longer touch storage.
     */
    private Integer notificationSubscription;
    private DatabaseReference mDatabase;

    public FerrySDKNotificationManager(FerryApp app) {
        this.app = app;
        mDatabase = FirebaseDatabase.getInstance().getReference("users");
    }

    /**
     * Answers asynchronously through callback with one of these: null when no property ID is set,
     * the remote mask, a stored or subscribe-all default when the remote node is empty, or the
     * cached value when the read is cancelled.
     */
    public void getNotificationSubscription(RLUtilsCallback<Integer> callback) {
        String propertyId = this.app.getPropertyId();

        if (propertyId == null || propertyId.isEmpty()) {
            callback.callbackCall(null);
        } else {
            String notificationPrefKey = propertyId + "_" + "notificationPref";
            FirebaseUser currentFBUser = FirebaseAuth.getInstance().getCurrentUser();
            Objects.nonNull(currentFBUser);
            // Without a signed-in user the read goes to the "temp" node, matching where
            // updateNotificationSubscription writes.
            String fbUid = currentFBUser != null ? FirebaseAuth.getInstance().getCurrentUser().getUid() : "temp";

            mDatabase.child(fbUid).child(notificationPrefKey).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.getValue() == null) {
                        // user never subscribed to notification toggles
                        Integer localSubscriptionStored = app.getSdkStorageManager().getInt("notification_subscriptions");
                        // A stored zero counts as no saved choice, so the user gets subscribe-all.
                        // That value is persisted so later calls return it straight from storage.
                        if (localSubscriptionStored != 0) {
                            callback.callbackCall(localSubscriptionStored);
                        } else {
                            Integer subscribeAllValue = NotificationUtils.subscribedToAllRawValue(app);
                            app.getSdkStorageManager().putInt("notification_subscriptions", subscribeAllValue);

                            callback.callbackCall(subscribeAllValue);
                        }
                    } else {
                        // The remote value is parsed from its string form, and storage and the
                        // field are updated together so both hold the same mask.
                        Integer rawValue = Integer.parseInt(snapshot.getValue().toString());
                        app.getSdkStorageManager().putInt("notification_subscriptions", rawValue);
                        notificationSubscription = rawValue;
                        callback.callbackCall(notificationSubscription);
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    callback.callbackCall(getCachedNotificationSubscription());
                }
            });
        }
    }

    /**
     * Loads the mask from storage only once. After that the field wins, so storage written
     * elsewhere is not seen until this manager updates the field.
     */
    public Integer getCachedNotificationSubscription() {
        if (notificationSubscription == null) {
            Integer localSubscriptionStored = app.getSdkStorageManager().getInt("notification_subscriptions");
            notificationSubscription = localSubscriptionStored;
        }
        return notificationSubscription;
    }

    /**
     * Returns true at the first route ID that case-insensitively matches the route of a subscribed
     * option; an empty routeIds collection gives false.
     */
    public boolean isSubscribed(Collection<String> routeIds, FerryApp app) {
        List<NotificationOption> optionList = getSubscribedNotifications(app);
        Log.d(
                "hbappDebug",
                "here buddy"
        );
        Log.d(
                "hbappDebug",
                "susbcribed : " + new Gson().toJson(optionList)
        );
        for (String id : routeIds) {
            if (Collections2.filter(optionList, it -> it.getRouteId() != null && it.getRouteId().compareToIgnoreCase(id) == 0).size() > 0 ) {
                Log.d(
                        "hbappDebug",
                        "yes route id subscribed: "  + id
                );
                return true;
            } else {
                Log.d(
                        "hbappDebug",
                        "route id not subscribed: " + id
                );
            }
        }
        return false;
    }

    // SETTER
    public void updateNotificationSubscription(Integer newValue, RLUtilsCallback<Object> callback) {
        // The uid is read before the property check. Without a signed-in user the write goes to
        // the "temp" node.
        String propertyId = this.app.getPropertyId();

        FirebaseUser currentFBUser = FirebaseAuth.getInstance().getCurrentUser();
        String fbUid = currentFBUser != null ? currentFBUser.getUid() : "temp";

        if (propertyId == null || propertyId.isEmpty()) {
            callback.callbackCall(null);
        } else {
            String notificationPrefKey = propertyId + "_" + "notificationPref";
            Map<String, Object> pref = new HashMap<>();
            pref.put(notificationPrefKey, newValue);

            // Update in firebase
            mDatabase.child(fbUid).updateChildren(pref, (error, ref) -> {
                // On failure the error is passed and nothing local changes; on success null.
                if (error != null) {
                    callback.callbackCall(error);
                    return;
                }

                // Subscribe or unsubscribe only the topics whose bits changed
                int oldValue = getCachedNotificationSubscription();
                // XOR keeps only the changed bits: old 5 (101) and new 3 (011) give delta 6 (110),
                // so bits 2 and 4 are synced and bit 1 is left alone.
                int delta = newValue ^ oldValue;
                syncDeltaFirebase(delta, newValue);

                // Cache the new value
                this.notificationSubscription = newValue;
                callback.callbackCall(null);
            });
        }
    }

    /**
     * For each option NotificationUtils derives from the changed bits, subscribes when all the
     * option's bits are set in the new mask and unsubscribes otherwise. In the example above, 3 &
     * 2 = 2 subscribes bit 2's topic, and 3 & 4 = 0 unsubscribes bit 4's.
     */
    private void syncDeltaFirebase(int delta, int newRawSubscription) {
        NotificationUtils.getNotificationOptionsFromRaw(delta, this.app).forEach((option -> {
            Boolean subscribe = (newRawSubscription & option.getRawValue()) == (option.getRawValue());
            // The topic joins property ID and option topic with "_", property first or last as the
            // local config says, so property P and topic T give "P_T" or "T_P".
            subscribeTopic(
                    app.getFerryConfig().getFerryConfigLocal().getNotificationUsePropertyAsPrefix() ?
                            app.getPropertyId() + "_" +NotificationUtils.getTopic(option, app.getEnv())
                            : NotificationUtils.getTopic(option, app.getEnv()) + "_" + app.getPropertyId(),
                    subscribe
            );
        }));
    }

    /**
     * Unlike syncDeltaFirebase, walks every option, so the whole mask is re-applied to all topics.
     * The property ID comes from the argument, and the env comes from this manager's app.
     */
    public void syncWithFirebase(Integer rawValue, FerryApp app) {
        NotificationUtils.getAllNotificationOptions(app).forEach((option -> {
            int localValue = option.getRawValue();
            Boolean subscribe = (rawValue & localValue) == (option.getRawValue());
            subscribeTopic(
                    app.getFerryConfig().getFerryConfigLocal().getNotificationUsePropertyAsPrefix() ?
                            app.getPropertyId() + "_" +NotificationUtils.getTopic(option, this.app.getEnv())
                            : NotificationUtils.getTopic(option, this.app.getEnv()) + "_" + app.getPropertyId(),
                    subscribe
            );
        }));
    }

    /**
     * Keeps an option only when all its bits are set in the cached mask: with mask 6, an option of
     * value 2 is kept and one of value 1 is dropped.
     */
    public List<NotificationOption> getSubscribedNotifications(FerryApp app) {
        List<NotificationOption> subscribedNotifications = new ArrayList<>(Collections2.filter(NotificationUtils.getAllNotificationOptions(app), (option) -> {
            return (getCachedNotificationSubscription() & option.getRawValue()) == (option.getRawValue());
        }));
        return subscribedNotifications;
    }

    /**
     * Topic changes complete asynchronously; only subscribe results are logged, and unsubscribe
     * results are ignored.
     */
    private void subscribeTopic(String topic, Boolean isSubscribe) {
        if (isSubscribe) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                    .addOnCompleteListener(task -> {
                        Log.d(
                                "hbappDebug",
                        "subscribe topic is " + topic + ". is subscribe: " + isSubscribe + ". success: " + task.isSuccessful()
                        );
                    });
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                    .addOnCompleteListener(task -> {
                    });
        }
    }
}
