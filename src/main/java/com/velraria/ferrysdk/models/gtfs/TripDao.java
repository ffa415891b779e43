/*
 * Room access to the trips table: read every trip or one by id, bulk-insert with replacement, and
 * clear the table. It also offers one joined lookup that gathers a trip's stop, route and realtime
 * times for display.
 */
package com.velraria.ferrysdk.models.gtfs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velraria.ferrysdk.models.gtfs.query.VesselInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class TripDao implements BaseDao<Trip> {

    @Query("SELECT * FROM trips")
    public abstract Single<List<Trip>> getAll();

    /**
     * Combines one stop time at or after stopSequence with its stop name, the trip's headsign, the
     * route's name and colour, and any trip_update for that same stop. new_departure and
     * new_arrival are null when no update exists. LIMIT 1 makes a single row.
     */
    @Query("SELECT trips.headsign, trips.route_id, stop_times.stop_id, stop_times.trip_id, stop_times.departure_time, routes.route_long_name, routes.route_color, stops.name AS stop_name, trip_updates.departure_time AS new_departure, trip_updates.arrival_time AS new_arrival, stop_times.stop_sequence FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON routes.id = trips.route_id LEFT JOIN trip_updates ON stop_times.trip_id = trip_updates.trip_id AND stop_times.stop_sequence = trip_updates.stop_sequence WHERE stop_times.trip_id = :tripId AND stop_times.stop_sequence >= :stopSequence LIMIT 1")
    public abstract Single<VesselInfo> getTripInfo(int tripId, int stopSequence);

    /**
     * When no trip has this id, the Single signals an error rather than emitting null.
     */
    @Query("SELECT * FROM trips WHERE id = :tripId LIMIT 1")
    public abstract Single<Trip> getTrip(int tripId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertAll(List<Trip> trip);

    @Query("DELETE FROM trips")
    public abstract Completable deleteAll();
}
