/*
 * Room queries over the GTFS stop tables: plain reads, one slice of a trip's stops, the stops
 * after a point in a trip with the realtime delay at that point, and stop lists for a map. Most
 * list queries share one shape. An inner SELECT DISTINCT joins stop_times to stops, trips and
 * routes so that each (stop, route colour) pair appears once. The outer query then groups by stop
 * id and may fold the colours with group_concat. The variants differ only in their WHERE filters.
 */
package com.velraria.ferrysdk.models.gtfs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velraria.ferrysdk.models.gtfs.query.RouteFilter;
import com.velraria.ferrysdk.models.gtfs.query.StopTimeWithDelay;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class StopDao implements BaseDao<Stop> {

    @Query("SELECT * FROM stops")
    public abstract Single<List<Stop>> getAll();

    /**
     * Both bounds are inclusive, so origin 2 and destination 5 return the trip's stops at
     * sequences 2, 3, 4 and 5.
     */
    @Query("SELECT id, code, lat, lon, name FROM stop_times LEFT JOIN stops ON stops.id = stop_times.stop_id WHERE trip_id = :tripId AND stop_sequence >= :originStopSequence AND stop_sequence <= :destinationStopSequence")
    public abstract Single<List<Stop>> getStopsInBetween(int tripId, int originStopSequence, int destinationStopSequence);

    /**
     * The subquery reads only the trip_update at stopSequenceMin. It takes the delay in seconds as
     * the later of that update's text times minus the scheduled departure, using a JulianDay
     * difference times 86400: 10:00:00 scheduled and 10:05:00 updated give 300. That one row is
     * joined on trip_id to every stop time strictly after stopSequenceMin, so all later stops
     * carry the same delay. With no matching update, the delay columns are null.
     */
    @Query("SELECT * FROM stop_times LEFT JOIN " +
            "(SELECT MAX(trip_updates.departure_time, trip_updates.arrival_time) AS delayed_departure, trip_updates.trip_id, Cast (( JulianDay(MAX(trip_updates.departure_time_text, trip_updates.arrival_time_text)) - JulianDay(stop_times.departure_time) ) * 24 * 60 * 60 " +
            "AS Integer) AS delay FROM trip_updates LEFT JOIN stop_times " +
            "ON trip_updates.trip_id = stop_times.trip_id AND trip_updates.stop_sequence = stop_times.stop_sequence " +
            "WHERE stop_times.trip_id= :tripId AND trip_updates.stop_sequence = :stopSequenceMin) AS delays " +
            "ON stop_times.trip_id = delays.trip_id " +
            "WHERE stop_times.trip_id=:tripId AND stop_sequence > :stopSequenceMin")
    public abstract Single<List<StopTimeWithDelay>> getStopTimesForTripId(int tripId, int stopSequenceMin);

    /**
     * Keeps stops of route_type 4 routes plus stop ids 86 and 16. The inner route_color is
     * dropped, and GROUP BY id leaves one row per stop. No service filter applies.
     */
    @Query("SELECT id, code, lat, lon, name  FROM ( SELECT DISTINCT stops.id , stops.code, stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE (route_type=4 OR stops.id=86 OR stops.id=16)) GROUP BY id")
    public abstract Single<List<Stop>> getStopsWithTerminal();

    /**
     * LIKE matches a substring, and SQLite compares ASCII without case; an empty name matches
     * every non-null name. group_concat joins the distinct colours with commas, so routes coloured
     * A and B give "A,B", in no fixed order. Room expands serviceIds into the IN list; an empty
     * array matches nothing.
     */
    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE (route_type=4 OR stops.id=86 OR stops.id=16) AND stops.name LIKE '%' || :name || '%' AND service_id IN (:serviceIds)) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColorsWithNameFilter(int[] serviceIds, String name);

    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE (route_type=4 OR stops.id=86 OR stops.id=16) AND service_id IN (:serviceIds)) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(int[] serviceIds);

    /**
     * Only route_type 4, so stops 86 and 16 appear only when such a route serves them.
     */
    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE route_type=4 AND service_id IN (:serviceIds)) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getStopsWithoutBus(int[] serviceIds);

    /**
     * Same SQL as getAllStopsWithRouteColors: every route_type 4 stop, across all services.
     */
    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE route_type=4) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getAllStopsWithoutBus();
    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE route_type=4 AND stops.name LIKE '%' || :name || '%') GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getAllStopsNoBusRouteColorsWithNameFilter(String name);

    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE route_type=4) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getAllStopsWithRouteColors();

    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE route_type=4 AND stops.name LIKE '%' || :name || '%' AND service_id IN (:serviceIds)) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getStopsNoBusRouteColorsWithNameFilter(int[] serviceIds, String name);

    /**
     * Filters on a single stop_id with no route type check, so the list holds at most one stop,
     * carrying the colours of every route that serves it.
     */
    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE stop_id = :stopId AND service_id IN (:serviceIds)) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(int[] serviceIds, int stopId);

    /**
     * DISTINCT yields one entry per route serving the stop, across all services.
     */
    @Query("SELECT DISTINCT routes.route_color, routes.id,  routes.route_long_name FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON trips.route_id = routes.id WHERE stops.id = :stopId")
    public abstract Single<List<RouteFilter>> getRouteFilterForStop(int stopId);

    /**
     * On a key conflict the stored row is replaced; the Single emits the row ids in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertAll(List<Stop> stops);

    @Query("DELETE FROM stops")
    public abstract Completable deleteAll();
}
