/*
 * Finds the configured exception entry for a transit stop. It looks only when the local ferry
 * config enables the dictionary tour config and a property config manager exists.
 */
package com.velraria.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.velraria.extras.FerryApp;
import com.velraria.models.AppTourConfigDict;
import com.velraria.models.StopExceptionModel;
import com.velraria.models.gtfs.Stop;

public class StopUtils {

    public static StopExceptionModel getStopException(FerryApp ferryApp, Stop stop) {
        StopExceptionModel stopException = null;
        Log.d("hbappDebug","here exception");
        // Both conditions must hold. Otherwise the method returns null without reading the
        // dictionary.
        if (ferryApp.getFerryConfig().getFerryConfigLocal().getEnableDictAppTourConfig() && ferryApp.getPropertyConfigManager() != null){
            AppTourConfigDict appTourConfigDict = ferryApp.getPropertyConfigManager().getAppTourDictConfig();
            Log.d("hbappDebug","here dict is " + new Gson().toJson(appTourConfigDict));
            if (appTourConfigDict.getStopExceptionModels() != null && appTourConfigDict.getStopExceptionModels().size() >= 1){
                // Ids are compared ignoring case, and the first match wins. With no match the
                // result is null.
                stopException =
                        appTourConfigDict.getStopExceptionModels().stream().filter(x -> x.getId().compareToIgnoreCase(stop.getStopId()) == 0).findFirst().orElse(null);
            }
        }
        return stopException;
    }
}
