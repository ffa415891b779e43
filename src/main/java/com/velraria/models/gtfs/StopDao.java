package com.velraria.models.gtfs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velraria.models.gtfs.query.RouteFilter;
import com.velraria.models.gtfs.query.StopTimeWithDelay;
import com.velraria.models.gtfs.query.StopWithRouteColor;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Room queries over stops, reached through stop_times, trips and routes. The colour queries give
 * one row per stop, with its route colours joined by commas in route_colors.
 */
@Dao
public abstract class StopDao implements BaseDao<Stop> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertAll(List<Stop> stops);

    /**
     * The stop with its route colours, counting only trips of the given services.
     */
    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE stops.id = :stopId AND service_id IN (:serviceIds)) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getStopsWithId(String[] serviceIds, String stopId);

    /**
     * Stops on routes of the given types, plus stops 86 and 16 whatever their routes. GROUP BY
     * collapses the one-row-per-route join to one row per stop.
     */
    @Query("SELECT id, code, lat, lon, name  FROM ( SELECT DISTINCT stops.id , stops.code, stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE (route_type IN (:routeTypes) OR stops.id='86' OR stops.id='16')) GROUP BY id")
    public abstract Single<List<Stop>> getStopsWithTerminal(int[] routeTypes);

    /**
     * Ferry stops (route_type 4) whose name contains the filter, counting only trips of the given
     * services. `%` or `_` typed in the filter act as wildcards, and a null filter keeps none.
     */
    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE route_type=4 AND stops.name LIKE '%' || :name || '%' AND service_id IN (:serviceIds)) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getStopsNoBusRouteColorsWithNameFilter(String[] serviceIds, String name);

    /**
     * The stop with its route colours, counting only trips of the given services.
     */
    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE stop_id = :stopId AND service_id IN (:serviceIds)) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(String[] serviceIds, String stopId);

    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors, group_concat(route_id) AS route_ids, group_concat(route_long_name) AS route_names  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color, routes.route_color, routes.id AS route_id, routes.route_long_name   FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE (route_type IN (:routeTypes) OR stops.id=86 OR stops.id=16) AND service_id IN (:serviceIds)) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(String[] serviceIds, int[] routeTypes);

    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE (route_type=4 OR stops.id=86 OR stops.id=16) AND stops.name LIKE '%' || :name || '%' AND service_id IN (:serviceIds)) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColorsWithNameFilter(String[] serviceIds,
            String name);

    /**
     * Every stop on routes of the given types, with the colours, ids and long names of those
     * routes.
     */
    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors, group_concat(route_id) AS route_ids, group_concat(route_long_name) AS route_names  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color, routes.id AS route_id, routes.route_long_name  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE route_type IN (:routeTypes) ) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getAllStopsWithRouteColors(int[] routeTypes);

    /**
     * Ferry stops (route_type 4) whose name contains the filter, on any service day.
     */
    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE route_type=4 AND stops.name LIKE '%' || :name || '%') GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getAllStopsNoBusRouteColorsWithNameFilter(String name);

    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE route_type=4) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getAllStopsWithoutBus();

    // Route type 4 is ferry, so bus stops are left out
    @Query("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE route_type=4 AND service_id IN (:serviceIds)) GROUP BY id")
    public abstract Single<List<StopWithRouteColor>> getStopsWithoutBus(String[] serviceIds);

    /**
     * Stop times of the trip after stopSequenceMin, each with the delay of the trip's update at
     * stopSequenceMin in seconds (0 when there is none).
     */
    @Query("SELECT * FROM stop_times LEFT JOIN (SELECT MAX(trip_updates.departure_time, trip_updates.arrival_time) AS delayed_departure, trip_updates.trip_id AS tid, Cast (( JulianDay(MAX(trip_updates.departure_time_text, trip_updates.arrival_time_text)) - JulianDay(stop_times.departure_time) ) * 24 * 60 * 60 AS Integer) AS delay FROM trip_updates LEFT JOIN stop_times ON trip_updates.trip_id = stop_times.trip_id AND trip_updates.stop_sequence = stop_times.stop_sequence WHERE stop_times.trip_id= :tripId AND trip_updates.stop_sequence = :stopSequenceMin) AS delays ON stop_times.trip_id = delays.tid WHERE stop_times.trip_id=:tripId AND stop_sequence > :stopSequenceMin")
    public abstract Single<List<StopTimeWithDelay>> getStopTimesForTripId(String tripId, int stopSequenceMin);

    /**
     * Both bounds are inclusive, and originStopSequence greater than destinationStopSequence gives
     * an empty list. Note the argument order: the sequences come first and the trip id last.
     */
    @Query("SELECT id, code, lat, lon, name FROM stop_times LEFT JOIN stops ON stops.id = stop_times.stop_id WHERE trip_id = :tripId AND stop_sequence >= :originStopSequence AND stop_sequence <= :destinationStopSequence ORDER BY stop_sequence ASC")
    public abstract Single<List<Stop>> getStopsInBetween(int originStopSequence, int destinationStopSequence, String tripId);

    /**
     * Lists the routes serving the stop, one row per distinct route.
     */
    @Query("SELECT DISTINCT routes.route_color, routes.id,  routes.route_long_name, routes.route_short_name FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON trips.route_id = routes.id WHERE stops.id = :stopId")
    public abstract Single<List<RouteFilter>> getRouteFilterForStop(String stopId);

    @Query("DELETE FROM stops")
    public abstract Completable deleteAll();

    @Query("SELECT * FROM stops")
    public abstract Single<List<Stop>> getAll();
}
