/*
 * Keeps the user's favorite stop IDs, loading them lazily from SDK storage, where they sit as a
 * JSON integer array under "favorite_stops_id", and caching the list in memory. Reads go through
 * getFavoriteStopIds, while each change edits the cached list and then rewrites the whole array
 * through setFavoriteStopIds.
 */
package com.velraria.ferrysdk.extras;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FerrySDKFavoritesManager {

    private List<Integer> favoriteStopIds;

    private FerryApp app;

    public FerrySDKFavoritesManager(FerryApp ferryApp) {
        this.app = ferryApp;
    }

    /**
     * Storage is read once; later calls return the same mutable list, so every caller sees its
     * changes, but they persist only when setFavoriteStopIds runs. Missing or empty stored text
     * starts an empty list.
     */
    public List<Integer> getFavoriteStopIds() {
        if (this.favoriteStopIds != null) {
            return this.favoriteStopIds;
        }

        String jsonArray = app.getSdkStorageManager().getString("favorite_stops_id");

        if (jsonArray == null || jsonArray.isEmpty()) {
            this.favoriteStopIds = new ArrayList<>();

            return this.favoriteStopIds;
        }

        Gson gson = new Gson();
        Integer[] array = gson.fromJson(jsonArray, Integer[].class);
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list whose add and
        // remove would throw.
        this.favoriteStopIds = new ArrayList<>(Arrays.asList(array));

        return this.favoriteStopIds;
    }

    public void setFavoriteStopIds(List<Integer> favoriteStopIds) {
        this.favoriteStopIds = favoriteStopIds;

        Gson gson = new Gson();
        String jsonArray = gson.toJson(this.favoriteStopIds);
        app.getSdkStorageManager().putString("favorite_stops_id", jsonArray);
    }

    private void insertStopId(Integer stopId) {
        // Skipping stops already present keeps each ID in the list at most once.
        if (getFavoriteStopIds().contains(stopId)) {
            return;
        }

        getFavoriteStopIds().add(stopId);

        setFavoriteStopIds(this.favoriteStopIds);
    }

    private void deleteStopId(Integer stopId) {
        if (!getFavoriteStopIds().contains(stopId)) {
            return;
        }

        // stopId is an Integer, so List.remove(Object) runs and removes the value 12, not the
        // element at index 12.
        getFavoriteStopIds().remove(stopId);

        setFavoriteStopIds(this.favoriteStopIds);
    }

    public void setFavoriteStopId(Integer stopId, Boolean inserted) {
        if (inserted) {
            insertStopId(stopId);
        } else {
            deleteStopId(stopId);
        }
    }

    public boolean isFavorite(Integer stopId) {
        Gson gson = new Gson();
        String s = gson.toJson(getFavoriteStopIds());

        return getFavoriteStopIds().contains(stopId);
    }

}
