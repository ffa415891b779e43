/*
 * Read-only Room queries that join the GTFS tables to plan ferry trips and build stop schedules.
 * getServiceIds and getExceptionServiceIds return int arrays of service ids for a date. These fit
 * the serviceIds parameters of getFerryLegs and getSchedule, which keep only trips running under
 * those services. getTripSchedules lists the stops of one trip, and the remaining queries look up
 * stops shared by route colours and a trip's route name. Every method returns an Rx Single that
 * runs its query when subscribed.
 */
package com.velraria.ferrysdk.models.gtfs;

import androidx.room.Dao;
import androidx.room.Query;

import com.velraria.ferrysdk.models.gtfs.query.FerryLeg;
import com.velraria.ferrysdk.models.gtfs.query.ScheduleItem;
import com.velraria.ferrysdk.models.gtfs.query.TripScheduleItem;

import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class GeneralDao {

  /**
   * Retrieves a scheduled ferry stack for the route leg
   *
   * @param originStopId    The origin stop id
   * @param destStopId      The destination stop id
   * @param departure       The scheduled departure time from the origin stop
   * @param firstLegArrival An arrival time from the first leg
   * @param serviceIds      Service Id from calendar
   * @return List of Ferry legs
   */
  @Query(" SELECT stop_times.stop_id AS origin_stop_id, st.stop_id AS destination_stop_id, stop_times.trip_id, trips.service_id, trips.headsign, stop_times.stop_sequence AS origin_stop_sequence, st.stop_sequence AS destination_stop_sequence, stops.name, stop_times.departure_time, st.departure_time as arrival_time, routes.id AS route_id, routes.route_short_name, routes.route_long_name, routes.route_color FROM stop_times LEFT JOIN stop_times st ON stop_times.trip_id = st.trip_id LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON routes.id = trips.route_id LEFT JOIN stops ON stops.id = stop_times.stop_id WHERE stop_times.stop_id = :originStopId AND stop_times.stop_sequence < st.stop_sequence AND st.stop_id = :destStopId AND service_id IN (:serviceIds) AND stop_times.departure_time >= :departure AND stop_times.departure_time >= :firstLegArrival ORDER BY stop_times.departure_time ASC")
  public abstract Single<List<FerryLeg>> getFerryLegs(int originStopId, int destStopId, String departure, String firstLegArrival, int[] serviceIds);

  /**
   * Returns one row per trip and stop sequence at stopId. The updated times are the larger of two
   * values: the trip_update for that exact stop, and the trip's latest update from trip_delays,
   * which applies to stops at or after its sequence (a missing time counts as 0). delay is the
   * real-time time minus the scheduled departure in seconds: 08:05:30 against 08:00:00 gives 5.5
   * minutes, so 330. A row stays if it allows pickup and its scheduled arrival is after departure
   * or a real-time time is after dateTs. no_stops > stop_sequence drops stops whose sequence is
   * not below the trip's stop count, so for a trip numbered 1 to 5 stop 5 is dropped.
   */
  @Query("SELECT * FROM (SELECT trip_updates.trip_cancelled, trip_updates.arrival_time_text AS tu_arrival_time_text, stop_times.stop_sequence, trip_updates.stop_sequence AS tu_stop_sequence, real_time_status.delay, trips.service_id, route_id,headsign,stops.name, stop_times.stop_id, stop_times.trip_id, stop_times.arrival_time, routes.route_color,  MAX(COALESCE(trip_updates.arrival_time, 0), COALESCE(trip_delays.arrival_time,0)) AS updated_arrival_time,  MAX(COALESCE(trip_updates.departure_time,0), COALESCE(trip_delays.departure_time,0)) AS updated_departure_time, stop_times.departure_time AS scheduled_departure_time FROM stop_times LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON trips.route_id = routes.id LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN (SELECT trip_id, COUNT(stop_sequence) AS no_stops FROM stop_times GROUP BY trip_id) AS stop_count ON stop_times.trip_id = stop_count.trip_id LEFT JOIN trip_updates ON trip_updates.trip_id = trips.id AND stop_times.stop_sequence = trip_updates.stop_sequence LEFT JOIN (SELECT * FROM (SELECT *, MAX(arrival_time, departure_time) AS max_arrival FROM trip_updates GROUP BY trip_id ORDER BY max_arrival DESC)) AS trip_delays ON trip_delays.trip_id = trips.id AND stop_times.stop_sequence >= trip_delays.stop_sequence LEFT JOIN (SELECT trip_updates.stop_sequence AS delayed_stop_sequence, MAX(trip_updates.departure_time, trip_updates.arrival_time) AS delayed_departure, trip_updates.trip_id, Cast (( JulianDay(MAX(trip_updates.departure_time_text, trip_updates.arrival_time_text)) - JulianDay(stop_times.departure_time) ) * 24 * 60 * 60 AS Integer) AS delay FROM trip_updates LEFT JOIN stop_times ON trip_updates.trip_id = stop_times.trip_id AND trip_updates.stop_sequence = stop_times.stop_sequence) AS real_time_status ON real_time_status.trip_id = trips.id AND real_time_status.delayed_stop_sequence >= trip_updates.stop_sequence WHERE stop_id=:stopId AND stop_times.pickup_type = 0 AND service_id IN (:serviceIds) AND (stop_times.arrival_time > :departure OR trip_updates.departure_time > :dateTs OR trip_updates.arrival_time > :dateTs OR (real_time_status.delayed_departure > :dateTs AND stop_times.stop_sequence >= real_time_status.delayed_stop_sequence)) AND no_stops > stop_times.stop_sequence AND routes.id IN (:routeIds) ORDER BY stop_times.departure_time ASC, delay ASC) GROUP BY trip_id, stop_sequence ORDER BY scheduled_departure_time")
  public abstract Single<List<ScheduleItem>> getSchedule(int stopId, int[] serviceIds, List<String> routeIds, String departure, long dateTs);

  /**
   * Lists every stop of tripId in sequence order, with any real-time times matched by trip and
   * stop sequence. max_arrival is the larger of the updated departure and arrival, with a missing
   * value counted as 0. The outer GROUP BY leaves one row per stop when several updates match.
   */
  @Query("SELECT * FROM (SELECT stop_times.trip_id, trip_updates.trip_cancelled, stop_times.departure_time, stop_times.stop_sequence, stop_id, stops.name, trip_updates.departure_time AS updated_departure_time, trip_updates.arrival_time AS updated_arrival_time, MAX(COALESCE(trip_updates.departure_time,0), COALESCE(trip_updates.arrival_time,0)) AS max_arrival FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN trip_updates ON trip_updates.trip_id = stop_times.trip_id AND stop_times.stop_sequence = trip_updates.stop_sequence WHERE stop_times.trip_id = :tripId  ORDER BY stop_times.stop_sequence ASC, max_arrival ASC) GROUP BY trip_id, stop_sequence")
  public abstract Single<List<TripScheduleItem>> getTripSchedules(int tripId);

  /**
   * Dates are compared as strings, so date must use the same fixed-width form as start_date and
   * end_date for the ordering to hold. A row matches when any single weekday column equals the
   * value passed for it, so the values passed for the other days also take part in the match.
   */
  @Query("SELECT service_id FROM calendar WHERE end_date >= :date AND start_date <= :date AND (monday = :monday OR tuesday = :tuesday OR wednesday = :wednesday OR thursday = :thursday OR friday = :friday OR saturday = :saturday OR sunday = :sunday )")
  public abstract Single<int[]> getServiceIds(String date, int monday, int tuesday, int wednesday, int thursday, int friday, int saturday, int sunday);

  /**
   * In GTFS, exception type 1 marks a service added on that date. Removals (type 2) are not
   * returned here.
   */
  @Query("SELECT service_id FROM calendar_dates WHERE exception_type = 1 AND date = :date")
  public abstract Single<int[]> getExceptionServiceIds(String date);

  /**
   * Gets all intersection stops for origin & destination colors
   * Meaning, only stops in routes with color in origin stop routes AND destination stop routes
   *
   * @param originColors Origin route colors
   * @param destColors   Destination route color
   * @return Returns a list of all intersection stops for route colors
   */
  @Query(" SELECT DISTINCT stop_id FROM stop_times LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON routes.id = trips.route_id LEFT JOIN stops ON stops.id=stop_times.stop_id WHERE routes.route_color IN (:originColors) AND stop_id IN   (SELECT DISTINCT stop_id FROM stop_times   LEFT JOIN trips ON stop_times.trip_id = trips.id   LEFT JOIN routes ON routes.id = trips.route_id   WHERE routes.route_color IN (:destColors))")
  public abstract Single<int[]> getIntersectionStopForRouteColor(String[] originColors, String[] destColors);

  /**
   * LIMIT 1 returns only the first match. If tripId matches no trip, the Single fails instead of
   * emitting a value.
   */
  @Query("SELECT route_long_name FROM trips LEFT JOIN routes ON trips.route_id = routes.id WHERE trips.id = :tripId LIMIT 1")
  public abstract Single<String> getRouteLongNameForTripId(int tripId);

}
