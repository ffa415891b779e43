/*
 * Declares Room queries that return stops from the stops table, mostly joined through
 * stop_to_route to routes so each row also carries route colours and a route_filter_name alias.
 * Many take String or int arrays that Room expands into IN lists, and a filter string wrapped in %
 * for a substring LIKE match on the wildcard column. A few consult stop_time_updates to follow one
 * trip by stop_sequence, and the rest cover bulk insert, full delete and full read.
 */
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

@Dao
public abstract class StopDao implements BaseDao<Stop> {
    /**
     * REPLACE lets a stop that clashes with a stored one on a unique constraint overwrite it;
     * returns one row id per stop.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertAll(List<Stop> stops);

    /**
     * A stop served by two routes comes back once per route. An empty id array matches nothing,
     * and a null filter makes the LIKE pattern NULL so no row returns.
     */
    @Query("SELECT stops.*, routes.color, routes.text_color, routes.id AS route_filter_name FROM " +
            "stops INNER JOIN stop_to_route " +
            "ON stops.id = stop_to_route.stop_id INNER JOIN routes ON routes.id = stop_to_route.route_id " +
            "WHERE parent_station IN (:id) " +
            "AND stops.wildcard LIKE ('%'|| :filter || '%') ")
    public abstract Single<List<StopWithRouteColor>> getStopsWithId(String[] id, String filter);

    /**
     * DISTINCT lists each location_type 1 stop once even when several routes of the requested
     * types serve it.
     */
    @Query("SELECT DISTINCT stops.* FROM stops, stop_to_route, routes " +
            "WHERE location_type = 1 AND " +
            "stops.id = stop_to_route.stop_id AND " +
            "routes.id = stop_to_route.route_id " +
            "AND routes.route_type IN (:types)")
    public abstract Single<List<Stop>> getStopsWithTerminal(int[] types);

    @Query("SELECT stops.*, routes.color, routes.text_color, routes.id AS route_filter_name FROM " +
            "stops, stop_to_route, routes " +
            "WHERE " +
            "stops.parent_station IN (:id) AND " +
            "stops.id = stop_to_route.stop_id AND " +
            "routes.id = stop_to_route.route_id " +
            "AND stops.wildcard LIKE ('%'|| :filter || '%') ")
    public abstract Single<List<StopWithRouteColor>> getStopsNoBusRouteColorsWithNameFilter(String[] id, String filter);

    /**
     * Here the route types arrive as a String array compared with route_type, unlike the int array
     * in the overload below.
     */
    @Query("SELECT DISTINCT routes.color, routes.text_color, routes.id AS route_filter_name,  stops.* FROM stops, stop_to_route, routes " +
            "WHERE location_type = 1 AND " +
            "stops.id = stop_to_route.stop_id AND " +
            "routes.id = stop_to_route.route_id " +
            "AND stops.wildcard LIKE ('%'|| :stopFilter || '%') " +
            "AND routes.route_type IN (:types)")
    public abstract Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(String[] types, String stopFilter);

    /**
     * Both arrays must be non-empty for any row to match, since an empty IN list is never true.
     */
    @Query("SELECT DISTINCT routes.color, routes.text_color, routes.id AS route_filter_name,stops.* FROM stops, stop_to_route, routes " +
            "WHERE location_type = 1 AND " +
            "stops.id = stop_to_route.stop_id AND " +
            "routes.id = stop_to_route.route_id " +
            "AND stops.id IN (:ids) " +
            "AND routes.route_type IN(:route_type)")
    public abstract Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(String[] ids, int[] route_type);

    /**
     * Filters by substring instead of route type; e.g. filter "cent" matches a wildcard containing
     * "Central", as LIKE ignores ASCII case.
     */
    @Query("SELECT DISTINCT routes.color, routes.text_color, routes.id AS route_filter_name, stops.* FROM stops, stop_to_route, routes " +
            "WHERE location_type = 1 AND " +
            "stops.id = stop_to_route.stop_id AND " +
            "routes.id = stop_to_route.route_id " +
            "AND stops.id IN (:ids) " +
            "AND stops.wildcard LIKE ('%'|| :filter || '%') ")
    public abstract Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColorsWithNameFilter(String[] ids,
            String filter);

    @Query("SELECT DISTINCT routes.color, routes.text_color, routes.id AS route_filter_name, stops.* FROM stops,stop_to_route, routes " +
            "WHERE " +
            "stops.id = stop_to_route.stop_id AND " +
            "routes.id = stop_to_route.route_id " +
            "AND routes.route_type IN (:types)")
    public abstract Single<List<StopWithRouteColor>> getAllStopsWithRouteColors(int[] types);

    /**
     * NOT route_type = 3 also drops rows whose route_type is NULL, because the comparison yields
     * NULL.
     */
    @Query("SELECT DISTINCT stops.*, routes.color, routes.text_color, routes.id AS route_filter_name FROM stops, stop_to_route, routes " +
            "WHERE " +
            "stops.id = stop_to_route.stop_id AND " +
            "routes.id = stop_to_route.route_id " +
            "AND stops.wildcard LIKE ('%'|| :filter || '%') " +
            "AND NOT routes.route_type = 3 ")
    public abstract Single<List<StopWithRouteColor>> getAllStopsNoBusRouteColorsWithNameFilter(String filter);

    @Query("SELECT DISTINCT stops.*, routes.color, routes.text_color, routes.id AS route_filter_name FROM stops, stop_to_route, routes " +
            "WHERE " +
            "stops.id = stop_to_route.stop_id AND " +
            "routes.id = stop_to_route.route_id " +
            "AND NOT routes.route_type = 3 ")
    public abstract Single<List<StopWithRouteColor>> getAllStopsWithoutBus();

    // Route type 3 is bus
    @Query("SELECT DISTINCT stops.*, routes.color, routes.text_color, routes.id AS route_filter_name FROM stops, stop_to_route, routes " +
            "WHERE " +
            "stops.parent_station IN (:ids) AND " +
            "stops.id = stop_to_route.stop_id AND " +
            "routes.id = stop_to_route.route_id " +
            "AND NOT routes.route_type = 3 ")
    public abstract Single<List<StopWithRouteColor>> getStopsWithoutBus(String[] ids);

    /**
     * >= keeps the given stop itself, e.g. stopSequence 4 returns sequences 4, 5, 6 and on;
     * stop_time_updates.parent_station is matched to stops.id.
     */
    @Query("SELECT stops.*, stops.color, stops.text_color, stops.route_filter_name, start_stop_sequence, end_stop_sequence " +
            "FROM stops INNER JOIN stop_time_updates ON stops.id = stop_time_updates.parent_station " +
            "WHERE trip_id=:tripId AND stop_sequence >= :stopSequence")
    public abstract Single<List<StopTimeWithDelay>> getStopTimesForTripId(String tripId, int stopSequence);

    /**
     * Both bounds are inclusive: 3 to 5 returns sequences 3, 4 and 5, and fromSequence above
     * toSequence returns nothing.
     */
    @Query("SELECT * FROM stops INNER JOIN stop_time_updates ON stops.id = stop_time_updates.parent_station " +
            "WHERE trip_id = :tripId AND stop_sequence >= :fromSequence AND stop_sequence <= :toSequence")
    public abstract Single<List<Stop>> getStopsInBetween(int fromSequence, int toSequence, String tripId);

    /**
     * The subquery gathers every parent station the trip visits; DISTINCT drops the duplicate rows
     * that appear when one route serves several of those stops.
     */
    @Query("SELECT DISTINCT routes.id AS route_filter_name, name, color, text_color FROM stops, stop_to_route, routes " +
            "WHERE " +
            "stops.parent_station IN (SELECT parent_station FROM stop_time_updates WHERE trip_id = :tripId) AND " +
            "stops.id = stop_to_route.stop_id AND " +
            "routes.id = stop_to_route.route_id ")
    public abstract Single<List<RouteFilter>> getRouteFilterForStop(String tripId);

    @Query("DELETE FROM stops")
    public abstract Completable deleteAll();

    @Query("SELECT * FROM stops")
    public abstract Single<List<Stop>> getAll();
}
