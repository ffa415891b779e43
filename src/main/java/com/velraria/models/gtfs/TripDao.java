package com.velraria.models.gtfs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velraria.models.gtfs.query.VesselInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Trip access layered on BaseDao. Reads and bulk writes hand back Rx types rather than plain
 * values.
 */
@Dao
abstract public class TripDao implements BaseDao<Trip> {
    /**
     * The trip's first stop at or after stopSequence, with its realtime times when an update
     * exists. The Single fails with EmptyResultSetException when no stop matches.
     */
    @Query("SELECT trips.headsign, trips.route_id, stop_times.stop_id, stop_times.trip_id, stop_times.departure_time, routes.route_long_name, routes.route_color, stops.name AS stop_name, trip_updates.departure_time AS new_departure, trip_updates.arrival_time AS new_arrival, stop_times.stop_sequence FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON routes.id = trips.route_id LEFT JOIN trip_updates ON stop_times.trip_id = trip_updates.trip_id AND stop_times.stop_sequence = trip_updates.stop_sequence WHERE stop_times.trip_id = :tripId AND stop_times.stop_sequence >= :stopSequence LIMIT 1")
    abstract public Single<VesselInfo> getTripInfo(String tripId, int stopSequence);

    @Query("SELECT * FROM trips WHERE id = :tripId LIMIT 1")
    abstract public Single<Trip> getTrip(String tripId);

    @Query("SELECT * FROM trips")
    abstract public Single<List<Trip>> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public Single<List<Long>> insertAll(List<Trip> trip);

    @Query("DELETE FROM trips")
    abstract public Completable deleteAll();

}
