/*
 * Turns a notification Bundle into a NotificationMessage by copying every extra into a map,
 * serializing the map to JSON with Gson, then parsing that JSON back into the model.
 */
package com.velraria.utils;

import android.os.Bundle;

import com.google.gson.Gson;
import com.velraria.models.NotificationMessage;

import java.util.HashMap;
import java.util.Map;

public class ExtraUtils {

    public static NotificationMessage parseNotification(Bundle bundle) {
        String payload = payload(bundle);
        return (payload != null && !payload.isEmpty()) ?
                new Gson().fromJson(payload, NotificationMessage.class) : null;
    }

    public static String payload(Bundle bundle) {
        if(bundle == null) return null;
        Map<String, Object> map = new HashMap<String, Object>();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        // An empty bundle gives null, which parseNotification treats as no message.
        if(map.keySet().size() < 1) return null;
        return new Gson().toJson(map);
    }
}
