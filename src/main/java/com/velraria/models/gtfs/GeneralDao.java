package com.velraria.models.gtfs;

import androidx.room.Dao;
import androidx.room.Query;

import com.velraria.models.gtfs.query.FerryLeg;
import com.velraria.models.gtfs.query.ScheduleItem;
import com.velraria.models.gtfs.query.TripScheduleItem;

import io.reactivex.Single;

import java.util.List;

/**
 * Read-only queries. Every result is a Single, so each query runs only when subscribed.
 */
@Dao
public abstract class GeneralDao {
    @Query("SELECT service_id FROM calendar WHERE end_date >= :dateString AND start_date <= :dateString AND (monday = :mon OR tuesday = :tue OR wednesday = :wed OR thursday = :thu OR friday = :fri OR saturday = :sat OR sunday = :sun )")
    public abstract Single<String[]> getServiceIds(String dateString, int mon, int tue, int wed, int thu, int fri, int sat, int sun);

    @Query("SELECT service_id FROM calendar_dates WHERE exception_type = 1 AND date = :dateString")
    public abstract Single<String[]> getExceptionServiceIds(String dateString);

    @Query(" SELECT DISTINCT stop_id FROM stop_times LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON routes.id = trips.route_id LEFT JOIN stops ON stops.id=stop_times.stop_id WHERE routes.route_color IN (:originColors) AND stop_id IN   (SELECT DISTINCT stop_id FROM stop_times   LEFT JOIN trips ON stop_times.trip_id = trips.id   LEFT JOIN routes ON routes.id = trips.route_id   WHERE routes.route_color IN (:destColors))")
    public abstract Single<String[]> getIntersectionStopForRouteColor(String[] originColors, String[] destColors);

    @Query("SELECT route_long_name FROM trips LEFT JOIN routes ON trips.route_id = routes.id WHERE trips.id = :tripId LIMIT 1")
    public abstract Single<String> getRouteLongNameForTripId(String tripId);

    @Query("SELECT route_long_name FROM trip_updates LEFT JOIN routes ON trip_updates.tu_route_id = routes.id WHERE trip_updates.trip_id = :tripId LIMIT 1")
    public abstract Single<String> getRouteLongNameForAssistTripId(String tripId);

    @Query(" SELECT DISTINCT stops.name FROM ((trips INNER JOIN stop_times ON trips.id = stop_times.trip_id) INNER JOIN stops ON stop_times.stop_id=stops.id) WHERE route_id = :routeId AND service_id = :serviceId AND direction_id = :directionId ORDER BY trip_id, stop_sequence ASC")
    public abstract Single<List<String>> getStopNamesForRouteId(String routeId, String serviceId, int directionId);

    @Query("SELECT headsign FROM trips WHERE route_id = :routeId LIMIT 1")
    public abstract Single<String> getHeadsignForRouteId(String routeId);

    @Query("SELECT * FROM (SELECT trip_updates.trip_cancelled, trip_updates.arrival_time_text AS tu_arrival_time_text, stop_times.stop_sequence, trip_updates.stop_sequence AS tu_stop_sequence, real_time_status.delay, trips.direction_id, trips.service_id, route_id,headsign,stops.name, stop_times.stop_id, stop_times.trip_id, stop_times.arrival_time, routes.route_color,  MAX(COALESCE(trip_updates.arrival_time, 0), COALESCE(trip_delays.arrival_time,0)) AS updated_arrival_time,  MAX(COALESCE(trip_updates.departure_time,0), COALESCE(trip_delays.departure_time,0)) AS updated_departure_time, stop_times.departure_time AS scheduled_departure_time FROM stop_times LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON trips.route_id = routes.id LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN (SELECT trip_id, COUNT(stop_sequence) AS no_stops FROM stop_times GROUP BY trip_id) AS stop_count ON stop_times.trip_id = stop_count.trip_id LEFT JOIN trip_updates ON trip_updates.trip_id = trips.id AND stop_times.stop_sequence = trip_updates.stop_sequence LEFT JOIN (SELECT * FROM (SELECT *, MAX(arrival_time, departure_time) AS max_arrival FROM trip_updates GROUP BY trip_id ORDER BY max_arrival DESC)) AS trip_delays ON trip_delays.trip_id = trips.id AND stop_times.stop_sequence >= trip_delays.stop_sequence LEFT JOIN (SELECT trip_updates.stop_sequence AS delayed_stop_sequence, MAX(trip_updates.departure_time, trip_updates.arrival_time) AS delayed_departure, trip_updates.trip_id, Cast (( JulianDay(MAX(trip_updates.departure_time_text, trip_updates.arrival_time_text)) - JulianDay(stop_times.departure_time) ) * 24 * 60 * 60 AS Integer) AS delay FROM trip_updates LEFT JOIN stop_times ON trip_updates.trip_id = stop_times.trip_id AND trip_updates.stop_sequence = stop_times.stop_sequence) AS real_time_status ON real_time_status.trip_id = trips.id AND real_time_status.delayed_stop_sequence >= trip_updates.stop_sequence WHERE stop_id=:stopId AND service_id IN (:serviceIds) AND (stop_times.arrival_time > :departure OR trip_updates.departure_time > :dateTs OR trip_updates.arrival_time > :dateTs OR (real_time_status.delayed_departure > :dateTs AND stop_times.stop_sequence >= real_time_status.delayed_stop_sequence)) AND no_stops > stop_times.stop_sequence AND routes.id IN (:routeIds) ORDER BY stop_times.departure_time ASC, delay ASC) GROUP BY trip_id, stop_sequence ORDER BY scheduled_departure_time")
    public abstract Single<List<ScheduleItem>> getSchedule(String stopId, String[] serviceIds, List<String> routeIds, String departure, long dateTs);

    @Query("SELECT * FROM (SELECT stop_times.trip_id, trip_updates.trip_cancelled, stop_times.departure_time, stop_times.arrival_time, stop_times.stop_sequence, stop_id, stops.name, trip_updates.departure_time AS updated_departure_time, trip_updates.arrival_time AS updated_arrival_time, MAX(COALESCE(trip_updates.departure_time,0), COALESCE(trip_updates.arrival_time,0)) AS max_arrival FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN trip_updates ON trip_updates.trip_id = stop_times.trip_id AND stop_times.stop_sequence = trip_updates.stop_sequence WHERE stop_times.trip_id = :tripId  ORDER BY stop_times.stop_sequence ASC, max_arrival ASC) GROUP BY trip_id, stop_sequence")
    public abstract Single<List<TripScheduleItem>> getTripSchedules(String tripId);

    /**
     * serviceId is an array of service ids here, while getSchedule and getAssistTripSchedule take
     * their route ids as a List.
     */
    @Query(" SELECT DISTINCT stops.name, stops.id AS stop_id, 0 AS trip_cancelled, 0 AS updated_departure_time, 0 AS updated_arrival_time, stop_times.trip_id, stop_times.stop_sequence, stop_times.departure_time, stop_times.arrival_time FROM ((trips INNER JOIN stop_times ON trips.id = stop_times.trip_id) INNER JOIN stops ON stop_times.stop_id=stops.id) WHERE route_id = :routeId AND service_id in (:serviceId) AND (headsign = :headsign OR headsign != :oppositeHeadsign OR headsign='next trip') ORDER BY stop_times.departure_time, stop_sequence ASC")
    public abstract Single<List<TripScheduleItem>> getScheduleForRouteId(String routeId, String[] serviceId, String headsign, String oppositeHeadsign);

    @Query("SELECT 0 AS delay, 0 AS service_id,  trips.direction_id,  trip_updates.tu_route_id AS route_id, trip_updates.tu_stop_id AS stop_id, trip_updates.trip_id AS trip_id, trip_updates.arrival_time AS updated_arrival_time, trip_updates.departure_time_text, trip_updates.arrival_time_text AS arrival_time, trip_updates.departure_time AS updated_departure_time, trip_updates.stop_sequence, trip_updates.stop_sequence AS tu_stop_sequence, trip_updates.trip_cancelled, MAX(COALESCE(trip_updates.departure_time,0), COALESCE(trip_updates.arrival_time,0)) AS max_arrival, stops.name AS name, stop_headsign.name AS headsign, trip_updates.tu_last_stop_id, routes.route_color AS route_color FROM trip_updates LEFT JOIN stops ON stops.id = trip_updates.tu_stop_id LEFT JOIN stops AS stop_headsign ON stop_headsign.id = trip_updates.tu_last_stop_id LEFT JOIN routes ON trip_updates.tu_route_id = routes.id LEFT JOIN trips ON trip_updates.trip_id = trips.id WHERE assist_trip = 1 AND tu_stop_id = :stopId AND max_arrival >= :dateTs AND tu_last_stop = 0 AND routes.id IN (:routeIds)")
    public abstract Single<List<ScheduleItem>> getAssistTripSchedule(String stopId, long dateTs, List<String> routeIds);

    /**
     * This overload takes only a trip id and returns that trip's TripScheduleItem rows, while the
     * three-argument form returns ScheduleItem rows for a stop.
     */
    @Query(" SELECT trip_updates.departure_time_text AS departure_time, trip_updates.arrival_time_text AS arrival_time, trip_updates.stop_sequence AS stop_sequence, trip_updates.tu_stop_id AS stop_id, trip_updates.trip_cancelled AS trip_cancelled, trip_updates.trip_id AS trip_id, trip_updates.departure_time AS updated_departure_time, trip_updates.arrival_time AS updated_arrival_time, stops.name AS name, MAX(COALESCE(trip_updates.departure_time,0), COALESCE(trip_updates.arrival_time,0)) AS max_arrival FROM trip_updates LEFT JOIN stops ON stops.id = trip_updates.tu_stop_id WHERE trip_updates.trip_id = :tripId AND name IS NOT NULL GROUP BY trip_id, stop_sequence;")
    public abstract Single<List<TripScheduleItem>> getAssistTripSchedule(String tripId);

    @Query(" SELECT stop_times.stop_id AS origin_stop_id, st.stop_id AS destination_stop_id, stop_times.trip_id, trips.service_id, trips.headsign, stop_times.stop_sequence AS origin_stop_sequence, st.stop_sequence AS destination_stop_sequence, stops.name, stop_times.departure_time, st.departure_time as arrival_time, routes.route_short_name, routes.route_long_name, routes.route_color FROM stop_times LEFT JOIN stop_times st ON stop_times.trip_id = st.trip_id LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON routes.id = trips.route_id LEFT JOIN stops ON stops.id = stop_times.stop_id WHERE stop_times.stop_id = :originStopId AND stop_times.stop_sequence < st.stop_sequence AND st.stop_id = :destStopId AND service_id IN (:serviceIds) AND stop_times.departure_time >= :departure AND stop_times.departure_time >= :firstLegArrival ORDER BY stop_times.departure_time ASC")
    public abstract Single<List<FerryLeg>> getFerryLegs(String originStopId, String destStopId, String departure, String firstLegArrival, String[] serviceIds);
}
