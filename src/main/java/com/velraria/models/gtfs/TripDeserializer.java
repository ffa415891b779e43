package com.velraria.models.gtfs;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads one trips.txt row, given as a JSON object of column name to text. Optional columns may be
 * missing or empty: a missing text column stays null and an empty or unreadable direction_id
 * becomes 0.
 */
public class TripDeserializer implements JsonDeserializer<Trip> {

    @Override
    public Trip deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject row = json.getAsJsonObject();
        Trip trip = new Trip();
        trip.setTripId(getString(row, "trip_id"));
        trip.setRouteId(getString(row, "route_id"));
        trip.setServiceId(getString(row, "service_id"));
        trip.setHeadsign(getString(row, "trip_headsign"));
        trip.setShapeId(getString(row, "shape_id"));
        String directionId = getString(row, "direction_id");
        try {
            trip.setDirectionId(directionId == null || directionId.trim().isEmpty() ? 0 : Integer.parseInt(directionId.trim()));
        } catch (NumberFormatException e) {
            trip.setDirectionId(0);
        }
        return trip;
    }

    private static String getString(JsonObject row, String column) {
        JsonElement value = row.get(column);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.getAsString();
    }
}
