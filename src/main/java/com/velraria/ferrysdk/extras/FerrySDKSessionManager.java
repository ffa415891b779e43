/*
 * Holds session state: stop exceptions cached in a list and saved as JSON under "custom_stops",
 * and the last trip update time, kept only in memory. Setting a new trip time sends a local
 * broadcast so listeners can refresh; the in-app alert path is picked from config by environment.
 */
package com.velraria.ferrysdk.extras;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.velraria.ferrysdk.models.StopExceptionModel;
import com.velraria.rlutils.RLDateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FerrySDKSessionManager {

    private List<StopExceptionModel> stopExceptionModelList = new ArrayList<>();
    private Date lastUpdatedTripTime;

    FerryApp app;

    public FerrySDKSessionManager(FerryApp iApp)
    {
        app = iApp;
    }

    /**
     * The list serves as cache only while non-empty; when empty, storage is read and appended on
     * each call, so a saved empty list is reread every time.
     */
    public List<StopExceptionModel> getStopExceptionModelList()
    {
        if (stopExceptionModelList.size() > 0)
            return stopExceptionModelList;

        String stopExceptionsJson = app.getSdkStorageManager().getString("custom_stops");
        if (stopExceptionsJson != null && !stopExceptionsJson.isEmpty())
        {
            StopExceptionModel [] stopExceptions = new Gson().fromJson(stopExceptionsJson, StopExceptionModel[].class);
            List<StopExceptionModel> localStopExceptionsList = new ArrayList<>(Arrays.asList(stopExceptions));
           stopExceptionModelList.addAll(localStopExceptionsList);
        }

        return stopExceptionModelList;
    }

    public void setStopExceptionModelList(List<StopExceptionModel> iStopExceptionModelList) {
        stopExceptionModelList.clear();
        stopExceptionModelList.addAll(iStopExceptionModelList);

        Gson gson = new Gson();
        String stopsJsonStr = gson.toJson(iStopExceptionModelList);
        app.getSdkStorageManager().putString("custom_stops", stopsJsonStr);
    }

    public Date getLastUpdatedTripTime()
    {
        Date ret = new Date();
        if (lastUpdatedTripTime != null) {
            // Times older than 300 seconds give way to now: updated 200 s ago returns the stored
            // time, updated 400 s ago returns the current time, as does never having been set.
            Long secondsDifference = RLDateUtils.getDifferenceBetweentwoDates(lastUpdatedTripTime, new Date(), TimeUnit.SECONDS);
            if (secondsDifference > 300)
            {
                return new Date();
            }
            else
            {
                return lastUpdatedTripTime;
            }
        }

        return ret;
    }

    public void setLastUpdatedTripTime(FerryApp app, long iLastUpdatedTripTime)
    {
        Date newTime = RLDateUtils.getDateFromTimestamp(iLastUpdatedTripTime);
        // An unchanged time returns early, so listeners get a broadcast only when the time moves.
        if (lastUpdatedTripTime != null && lastUpdatedTripTime.compareTo(newTime) == 0)
        {
            return;
        }

        lastUpdatedTripTime = RLDateUtils.getDateFromTimestamp(iLastUpdatedTripTime);
        broadcastTripUpdate(app);
    }

    private void broadcastTripUpdate(FerryApp app) {
        // Receivers must register for this exact action string; the message extra is fixed text.
        Intent intent = new Intent("event_gtfs_trip_udpated");
        // You can also include some extra data.
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
    }

    public String getGtfsInAppAlertPath()
    {
        // Only ENVIRONMENT_UAT uses the stage path; every other environment uses the production
        // one.
        return app.getEnv() == FerryApp.Env.ENVIRONMENT_UAT ? app.getConfig().getGtfsInAppAlertStage() : app.getConfig().getGtfsInAppAlertProd();
    }
}
