package com.velraria.extras;

import android.util.Log;

import com.google.gson.Gson;
import com.velraria.models.OrderCompleteResponse;

/**
 * Records app events. The app has no analytics service, so events go to the log.
 */
public class AnalyticsManager {

    private static final String TAG = "AnalyticsManager";

    private final FerryApp app;

    public AnalyticsManager(FerryApp app) {
        this.app = app;
    }

    /**
     * Logs a completed web-store purchase with the property it was made for.
     */
    public void logPurchase(OrderCompleteResponse response) {
        Log.i(TAG, "purchase propertyId=" + app.getPropertyId() + " order=" + new Gson().toJson(response));
    }
}
