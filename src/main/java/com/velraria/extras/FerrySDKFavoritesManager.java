/*
 * Keeps favorite stop ids as a lazily loaded in-memory list backed by a JSON array string stored
 * under "favorite_stops_id". Each insert or delete changes the cached list and then writes the
 * whole list back to storage.
 */
package com.velraria.extras;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FerrySDKFavoritesManager {
    private List<String> favoriteStopIds;
    private FerryApp app;
    public FerrySDKFavoritesManager(FerryApp app){
        this.app = app;
    }
    public List<String> getFavoriteStopIds() {
        // After the first load the same list instance is returned, so outside changes to it are
        // not persisted until setFavoriteStopIds runs.
        if(favoriteStopIds != null){
            return favoriteStopIds;
        }

        String storedJson = app.getSdkStorageManager().getString("favorite_stops_id");
        if(storedJson != null && !storedJson.isEmpty()){
            List<String> stopIds = new ArrayList<>(Arrays.asList(new Gson().fromJson(storedJson, String[].class)));
            favoriteStopIds = stopIds;
            return favoriteStopIds;
        }
        favoriteStopIds = new ArrayList<>();
        return favoriteStopIds;
    }
    public void setFavoriteStopIds(List<String> favoriteStopIds) {
        this.favoriteStopIds = favoriteStopIds;
        String json = new Gson().toJson(this.favoriteStopIds);
        app.getSdkStorageManager().putString("favorite_stops_id",json);
    }
    private void insertStopId(String stopId){
        // Existing ids are ignored, so the stored list holds each id once.
        if(getFavoriteStopIds().contains(stopId)){
            return;
        }
        getFavoriteStopIds().add(stopId);
        setFavoriteStopIds(favoriteStopIds);
    }

    private void deleteStopId(String stopId){
        if(!getFavoriteStopIds().contains(stopId)){
            return;
        }
        getFavoriteStopIds().remove(stopId);
        setFavoriteStopIds(favoriteStopIds);
    }

    public void setFavoriteStopId(String stopId, Boolean insert){
        // insert is a Boolean, so passing null throws a NullPointerException when it is unboxed.
        if(insert){
            insertStopId(stopId);
        }else{
            deleteStopId(stopId);
        }
    }

    public boolean isFavorite(String stopId){
        new Gson().toJson(getFavoriteStopIds());
        return getFavoriteStopIds().contains(stopId);
    }

}
