/*
 * Declares read-only queries over transit schedule data, each returning an RxJava Single that a
 * subclass must implement. They resolve service ids for a date, route names, headsigns and stop
 * names, and build schedules for a stop, route or ferry trip. Service ids from the first two
 * methods can feed the serviceIds parameters of the schedule methods.
 */
package com.velraria.models.gtfs;

import com.velraria.models.gtfs.query.FerryLeg;
import com.velraria.models.gtfs.query.ScheduleItem;
import com.velraria.models.gtfs.query.TripScheduleItem;

import io.reactivex.Single;

import java.util.List;

public abstract class GeneralDao {
    /**
     * One int per weekday goes with the date string; their encoding is set by the implementing
     * query.
     */
    public abstract Single<String[]> getServiceIds(String requestDate, int monday, int tuesday, int wednesday, int thursday, int friday, int saturday, int sunday);

    public abstract Single<String[]> getExceptionServiceIds(String requestDate);

    public abstract Single<String[]> getIntersectionStopForRouteColor(String[] color, String[] color2);

    public abstract Single<String> getRouteLongNameForTripId(String tripId);

    public abstract Single<String> getRouteLongNameForAssistTripId(String tripId);

    public abstract Single<List<String>> getStopNamesForRouteId(String shortName, String headsign, int origLimit);

    public abstract Single<String> getHeadsignForRouteId(String routeId);

    /**
     * Takes serviceIds as a List, while getScheduleForRouteId and getFerryLegs take a String
     * array.
     */
    public abstract Single<List<ScheduleItem>> getSchedule(String originStop, String[] destinationStops, List<String> serviceIds, String direction, long currentTime);

    public abstract Single<List<TripScheduleItem>> getTripSchedules(String originStop);

    public abstract Single<List<TripScheduleItem>> getScheduleForRouteId(String routeId, String[] serviceIds, String startTime, String endTime);

    public abstract Single<List<ScheduleItem>> getAssistTripSchedule(String originStop, long currentTime, List<String> serviceIds);

    /**
     * Overload keyed only on the origin stop; it emits TripScheduleItem rather than ScheduleItem.
     */
    public abstract Single<List<TripScheduleItem>> getAssistTripSchedule(String originStop);

    public abstract Single<List<FerryLeg>> getFerryLegs(String originStop, String destinationStop, String weekday, String ferryRoute, String[] serviceIds);
}
