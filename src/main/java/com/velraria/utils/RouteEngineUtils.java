/*
 * Plans ferry journeys between two searched locations by combining the app's GTFS database with
 * Mapbox walking directions. getNavigation first resolves the service IDs running on the departure
 * date and loads stops with their route colors. It ranks those stops by distance to each end with
 * getClosestStops, optionally keeping only stops inside the geofence polygon that contains the
 * location, and applies coordinate overrides from the session's stop exceptions. It then zips
 * three walking routes, the direct ferry legs and the one-transfer legs from getTransferFerryLegs
 * into one JourneyPlanningOptions, handed to the callback on the main thread. The remaining public
 * helpers expose the geofence, stop-exception and route checks on their own.
 */
package com.velraria.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;
import com.velraria.extras.FerryApp;
import com.velraria.models.CalendarDayModel;
import com.velraria.models.Feature;
import com.velraria.models.GeoJsonObject;
import com.velraria.models.JourneyPlanningOptions;
import com.velraria.models.SearchLocationModel;
import com.velraria.models.SingleTransferFerryLeg;
import com.velraria.models.StopExceptionModel;
import com.velraria.models.gtfs.Stop;
import com.velraria.models.gtfs.query.FerryLeg;
import com.velraria.models.gtfs.query.StopWithRouteColor;
import com.velraria.networks.vessels.NetworkURLConstants;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.mapbox.api.directions.v5.DirectionsCriteria;
import com.mapbox.api.directions.v5.MapboxDirections;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.RouteLeg;
import com.mapbox.geojson.Point;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no state of its own: every member is static, and the database, configuration and session
 * data all come from the FerryApp passed to each call.
 */
public class RouteEngineUtils {

    /**
     * Runs in two steps: first the service IDs for departureDate, then the stops and routes. The
     * callback gets null when no usable stop is found near either end, the stop query fails or a
     * walk or leg request ends in an error.
     */
    public static void getNavigation(FerryApp app, CompositeDisposable compositeDisposable, SearchLocationModel searchLocationModelOrigin, SearchLocationModel searchLocationModelDestination, Date departureDate, boolean filterOnGeofence, RLUtilsCallback<JourneyPlanningOptions> callback) {
        // Second step, run once the service IDs are known; the stop query and every ferry-leg
        // query below capture these same IDs, so all results refer to one day's services.
        RLUtilsCallback<String[]> stringRLUtilsCallback = new RLUtilsCallback<String[]>() {
            @Override
            public void callbackCall(String[] serviceIds) {
                // Stops without bus service arrive as StopWithRouteColor rows; the query runs on
                // the io scheduler, and the result, like the callback below, is handled on the
                // main thread.
                app.getSdkDatabase()
                        .stopDao()
                        .getStopsWithoutBus(serviceIds)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                            @Override
                            public void onSuccess(List<StopWithRouteColor> stops) {

                                // Both calls re-stamp the distance field of the same stop objects
                                // and re-sort the shared list. closestStops keeps its origin order
                                // only because getClosestStops returns a separate list, even
                                // though each item's distance then holds its distance to the
                                // destination.
                                List<StopWithRouteColor> closestStops = getClosestStops(app, stops, searchLocationModelOrigin, filterOnGeofence);
                                List<StopWithRouteColor> destinationStops = getClosestStops(app, stops, searchLocationModelDestination, filterOnGeofence);

                                // A null list means the location lies outside every geofence
                                // polygon; an empty list means no stop lies inside the polygon
                                // that was found.
                                if (closestStops == null || destinationStops == null || closestStops.size() < 1 || destinationStops.size() < 1) {
                                    callback.callbackCall(null);
                                    return;
                                }

                                // Index 0 is the nearest stop after sorting. getStopCheckException
                                // may move its coordinates in place, so the port LatLngs built
                                // below already use any override.
                                StopWithRouteColor nearestToOrigin = getStopCheckException(app, closestStops.get(0));
                                StopWithRouteColor nearestToDestination = getStopCheckException(app, destinationStops.get(0));
                                LatLng origin = new LatLng(searchLocationModelOrigin.getLat(), searchLocationModelOrigin.getLon());
                                LatLng destination = new LatLng(searchLocationModelDestination.getLat(), searchLocationModelDestination.getLon());
                                LatLng portOrigin = new LatLng(nearestToOrigin.getLat(), nearestToOrigin.getLon());
                                LatLng destinationPort = new LatLng(nearestToDestination.getLat(), nearestToDestination.getLon());
                                // Zero-padded HH:mm:ss in the configured time zone, so plain
                                // string comparison orders times; for example, 09:05:00 sorts
                                // before 10:00:00.
                                String timeAtTimeZone = RLDateUtils.getDateString(departureDate, "HH:mm:ss", true, app.getFerryConfig().getFerryConfigLocal().getTimezone());
                                // Each walking request is a cold Observable, so nothing is sent
                                // until a branch below subscribes; only the direct
                                // origin-to-destination walk is used in both branches.
                                Observable<DirectionsResponse> originToDestination = getMapboxObservableRequest(origin, destination);
                                Observable<DirectionsResponse> originToPortOrigin = getMapboxObservableRequest(origin, portOrigin);
                                // The walking route here starts at the port and ends at the final
                                // destination.
                                Observable<DirectionsResponse> destinationPortToDestination = getMapboxObservableRequest(destinationPort, destination);
                                // The transfer and direct ferry-leg queries are built here but are
                                // subscribed only when the two ends use different stops.
                                Observable<List<SingleTransferFerryLeg>> transferFerryResult = getTransferFerryLegs(app, nearestToOrigin, nearestToDestination, serviceIds, timeAtTimeZone);
                                Observable<List<FerryLeg>> ferryLegThreaded = getFerryLeg(app, serviceIds, nearestToOrigin.getId(), nearestToDestination.getId(), timeAtTimeZone).subscribeOn(Schedulers.io());

                                //For destination and origin being the same stop
                                if (nearestToOrigin.getId() == nearestToDestination.getId()) {
                                    // With a single stop at both ends, no ferry leg exists, so
                                    // only the direct walk is requested; the port walks, ferry
                                    // legs and transfer legs stay unset on the result.
                                    compositeDisposable.add(originToDestination.subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(results -> {
                                                JourneyPlanningOptions journeyPlanningOptions = new JourneyPlanningOptions();
                                                journeyPlanningOptions.setOriginToDestination(results);
                                                journeyPlanningOptions.setOriginStop(nearestToOrigin);
                                                journeyPlanningOptions.setDestinationStop(nearestToDestination);
                                                callback.callbackCall(journeyPlanningOptions);
                                            }, error -> callback.callbackCall(null)));
                                } else {
                                    // zip emits once, after each of the five sources has produced
                                    // its first item; an error from any source reaches the error
                                    // handler, which gives the callback null. The combiner keeps
                                    // the results in argument order.
                                    compositeDisposable.add(Observable.zip(originToDestination, originToPortOrigin, destinationPortToDestination, ferryLegThreaded, transferFerryResult, (originToDestinationResult, originToPortOriginResult, destinationPortResult, ferryLegs, transferLegs) -> {
                                        return new ArrayList<Object>(Arrays.asList(originToDestinationResult, originToPortOriginResult, destinationPortResult, ferryLegs, transferLegs));
                                    }).observeOn(AndroidSchedulers.mainThread()).subscribe((List<Object> results) -> {

                                        JourneyPlanningOptions journeyPlanningOptions = new JourneyPlanningOptions();

                                        // The casts depend on that order: 0 is the direct walk, 1
                                        // the walk to the origin port, 2 the walk from the
                                        // destination port, 3 the direct ferry legs and 4 the
                                        // transfer legs.
                                        List singleFerryTripOptions = (List) results.get(3);
                                        DirectionsResponse directionsResponseOriginToDestination = (DirectionsResponse) results.get(0);
                                        DirectionsResponse directionsResponseOriginToPortOrigin = (DirectionsResponse) results.get(1);
                                        DirectionsResponse directionsResponseDestinationPortToDestination = (DirectionsResponse) results.get(2);
                                        List<SingleTransferFerryLeg> singleFerryLegTransferList = (List<SingleTransferFerryLeg>) results.get(4);

                                        Gson gson = new Gson();
                                        String singleFerryLegTransferListString = gson.toJson(singleFerryLegTransferList);

                                        journeyPlanningOptions.setSingleFerryTripOptions(singleFerryTripOptions);
                                        journeyPlanningOptions.setOriginToPortOrigin(directionsResponseOriginToPortOrigin);
                                        journeyPlanningOptions.setOriginToDestination(directionsResponseOriginToDestination);
                                        journeyPlanningOptions.setDestinationPortToDestination(directionsResponseDestinationPortToDestination);
                                        journeyPlanningOptions.setSingleTransferFerryLegs(singleFerryLegTransferList);
                                        journeyPlanningOptions.setOriginStop(nearestToOrigin);
                                        journeyPlanningOptions.setDestinationStop(nearestToDestination);
                                        callback.callbackCall(journeyPlanningOptions);

                                    }, error -> callback.callbackCall(null)));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                callback.callbackCall(null);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        });
            }
        };

        // First step: the departure date, formatted yyyyMMdd in the configured time zone, keys the
        // service-ID lookup.
        String todayDate = RLDateUtils.getDateString(departureDate, "yyyyMMdd", true, app.getFerryConfig().getFerryConfigLocal().getTimezone());

        RLDateUtils.isWeekend(todayDate, "yyyyMMdd", app.getFerryConfig().getFerryConfigLocal().getTimezone());

        // The calendar day supplies the seven weekday flags that getServiceIds receives together
        // with the date string.
        CalendarDayModel calendarDayModel = CalendarDayModel.generateCalendarDay(RLDateUtils.getDate(todayDate, "yyyyMMdd"));

        app.getSdkDatabase().generalDao().getServiceIds(todayDate
                , calendarDayModel.getMonday()
                , calendarDayModel.getTuesday()
                , calendarDayModel.getWednesday()
                , calendarDayModel.getThursday()
                , calendarDayModel.getFriday()
                , calendarDayModel.getSaturday()
                , calendarDayModel.getSunday())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String[]>() {
                    @Override
                    public void onSuccess(String[] serviceIds) {
                        stringRLUtilsCallback.callbackCall(serviceIds);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Wraps the DAO query for the stops of tripId that lie between the two given indices as an
     * Observable; the query runs on io and results arrive on the main thread.
     */
    public static Observable<List<Stop>> getStopsInBetweenStops(FerryApp app, int lhsIndex, int rhsIndex, String tripId) {
        return app.getSdkDatabase().stopDao().getStopsInBetween(lhsIndex, rhsIndex, tripId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable();
    }

    /**
     * Queries direct ferry legs from originStopId to destinationStopId for the given service IDs,
     * passing departureTime and the constant "00:00:00" as further time arguments. toObservable
     * lets the result take part in Observable.zip.
     */
    private static Observable<List<FerryLeg>> getFerryLeg(FerryApp app, String[] serviceIds, String originStopId, String destinationStopId, String departureTime) {
        return app.getSdkDatabase().generalDao().getFerryLegs(originStopId,
                destinationStopId,
                departureTime,
                "00:00:00",
                serviceIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable();
    }

    /**
     * Builds one-transfer journeys. Candidate transfer stops come from getIntersection, and each
     * candidate produces two leg queries: origin to transfer and transfer to destination. All
     * results are flattened and split into legs leaving the origin and legs reaching the
     * destination, and each first leg is paired with the second legs that can follow it; a first
     * leg with no valid follow-up is dropped.
     */
    private static Observable<List<SingleTransferFerryLeg>> getTransferFerryLegs(FerryApp app,
                                                                                 StopWithRouteColor originStop,
                                                                                 StopWithRouteColor destinationStop,
                                                                                 String[] serviceIds,
                                                                                 String departureTime) {
        return getIntersection(app,
                originStop,
                destinationStop)
                .flatMap((intersectionStopIds) -> {

                    List<Observable<List<FerryLeg>>> ferryLegObservables = new ArrayList<>();
                    // The origin is skipped as a candidate, so no origin-to-origin query is
                    // issued; each kept stop adds two observables to the list.
                    for (String stopId : intersectionStopIds) {
                        if (!Objects.equals(stopId, originStop.getId())) {
                            Observable<List<FerryLeg>> originToIntersect =
                                    getFerryLeg(app,
                                            serviceIds, originStop.getId(),
                                            stopId,
                                            departureTime);
                            Observable<List<FerryLeg>> intersectToDestination =
                                    getFerryLeg(app,
                                            serviceIds,
                                            stopId,
                                            destinationStop.getId(),
                                            departureTime);
                            ferryLegObservables.add(originToIntersect);
                            ferryLegObservables.add(intersectToDestination);
                        }
                    }

                    // The combiner receives one List per query, in the order the queries were
                    // added. Every list is appended into ferryLegs whatever query produced it, so
                    // the filters below classify legs only by their endpoints.
                    return Observable.zip(ferryLegObservables, (ferryLegLists) -> {

                        List<FerryLeg> ferryLegs = new ArrayList<>();

                        Gson gson1 = new Gson();
                        String ferryLegString1 = gson1.toJson(ferryLegs);
                        for (Object object : ferryLegLists) {
                            if (object instanceof List) {
                                ferryLegs.addAll((List) object);
                            }
                        }

                        gson1 = new Gson();
                        ferryLegString1 = gson1.toJson(ferryLegs);

                        //Find all that begin from origin
                        final List<FerryLeg> legsFromOrigin =
                                Lists.newArrayList(Collections2
                                        .filter(ferryLegs,
                                                leg -> {
                                                    // Stop IDs are compared ignoring case on both
                                                    // filters, so IDs that differ only in letter case
                                                    // count as the same stop.
                                                    return leg.getOriginStopId().compareToIgnoreCase(originStop.getId()) == 0;
                                                }));

                        //Find all that end at destination
                        final List<FerryLeg> legsToDestination =
                                Lists.newArrayList(Collections2
                                        .filter(ferryLegs,
                                                leg -> {
                                                    return leg.getDestinationStopId().compareToIgnoreCase(destinationStop.getId()) == 0;
                                                }));

                        final List<SingleTransferFerryLeg> transferFerryLegList = new ArrayList<>();

                        // Pair each first leg with later departures on a different route from the transfer stop
                        legsFromOrigin.forEach(leg -> {
                            List<FerryLeg> legs = Lists.newArrayList(Collections2
                                    .filter(legsToDestination,
                                            trip -> {
                                                // A follow-up trip must start where the first leg
                                                // ends, end at the destination, run under a
                                                // different route short name and depart strictly
                                                // after the first leg arrives. For example, a first
                                                // leg arriving 10:15:00 accepts a 10:20:00 departure
                                                // but not one at 10:15:00.
                                                return (Objects.equals(leg.getDestinationStopId(), trip.getOriginStopId())
                                                        && trip.getDestinationStopId().compareToIgnoreCase(destinationStop.getId()) == 0 &&
                                                        trip.getRouteShortName().compareTo(leg.getRouteShortName()) != 0 &&
                                                        trip.getDepartureTime().compareTo(leg.getArrivalTime()) > 0);
                                            }));

                            // Each kept first leg becomes one SingleTransferFerryLeg carrying that
                            // leg and all of its matching follow-ups.
                            if (legs != null && legs.size() > 0) {
                                transferFerryLegList.add(new SingleTransferFerryLeg(leg, legs));
                            }
                        });

                        return transferFerryLegList;
                    });
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Each stop's route colors are stored as one comma-separated string; both strings are split
     * into arrays, and the DAO returns the candidate transfer stop IDs for the two color sets.
     */
    private static Observable<String[]> getIntersection(FerryApp app, StopWithRouteColor lhs, StopWithRouteColor rhs) {
        return app.getSdkDatabase().generalDao().getIntersectionStopForRouteColor(lhs.getRouteColors().split(","),
                rhs.getRouteColors().split(","))
                .toObservable();
    }

    /**
     * Wraps one asynchronous Mapbox walking-directions request in a cold Observable, so every
     * subscription sends a new request. It asks for full overview geometry and turn-by-turn steps,
     * and Point.fromLngLat takes longitude before latitude.
     */
    private static Observable<DirectionsResponse> getMapboxObservableRequest(LatLng origin, LatLng destination) {
        return Observable.create(emitter ->
                MapboxDirections.builder()
                        .origin(Point.fromLngLat(origin.longitude, origin.latitude))
                        .destination(Point.fromLngLat(destination.longitude,
                                destination.latitude))
                        .overview(DirectionsCriteria.OVERVIEW_FULL)
                        .profile(DirectionsCriteria.PROFILE_WALKING)
                        .steps(true)
                        .accessToken(com.velraria.BuildConfig.MAPBOX_ACCESS_TOKEN)
                        .baseUrl(NetworkURLConstants.MAPBOX_API_BASE_URL)
                        .build()
                        .enqueueCall(new Callback<DirectionsResponse>() {
                            @Override
                            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                                // A response emits its body once and then completes, so zip takes
                                // exactly one item from this source.
                                emitter.onNext(response.body());
                                emitter.onComplete();
                            }

                            @Override
                            public void onFailure(Call<DirectionsResponse> call, Throwable t) {
                                emitter.onComplete();
                            }
                        }));
    }

    /**
     * Ranks stops by straight-line distance to the search location and, when asked, keeps only
     * those inside the geofence polygon that contains that location. It writes each stop's
     * distance field and sorts the passed list in place, so other holders of that list see its
     * order change.
     */
    private static List<StopWithRouteColor> getClosestStops(FerryApp app,
                                                            List<StopWithRouteColor> stops,
                                                            SearchLocationModel searchLocationModel,
                                                            boolean filterOnGeofence) {
        stops.forEach(item -> {
            // distanceBetween writes the distance in metres to index 0; indices 1 and 2 receive
            // the initial and final bearings, which are not used here.
            float[] distance = new float[3];
            Location.distanceBetween(searchLocationModel.getLat(),
                    searchLocationModel.getLon(),
                    item.getLat(),
                    item.getLon(),
                    distance);
            item.distance = (double) distance[0];
        });

        // Sorts by ascending distance. The difference is truncated to int, so stops whose
        // distances differ by less than a metre compare equal; for example, 10.4 m and 10.9 m give
        // (int) -0.5 = 0.
        stops.sort((v2, v1) -> {
            return (int) (v2.getDistance() - v1.getDistance());
        });

        if (!filterOnGeofence) {
            // Returns a copy, so a later sort of the shared list does not reorder this result.
            return new ArrayList<>(stops);
        }

        List<LatLng> containsSearchLocation = getGeofence(app, searchLocationModel);

        // A null return, rather than an empty list, signals that no polygon contains the search
        // location.
        if (containsSearchLocation == null) {
            return null;
        }

        // Filtering keeps the distance order. With geodesic set to false, polygon edges are tested
        // as rhumb lines rather than great circles.
        return Lists.newArrayList(Collections2
                .filter(stops, item -> {
                    LatLng location = new LatLng(item.getLat(), item.getLon());
                    return PolyUtil.containsLocation(location, containsSearchLocation, false);
                }));
    }

    /**
     * Callback form of the stop ranking, using today's date rather than a chosen departure date.
     * Without the geofence filter it passes on the query's own list, and it resolves the geofence
     * before the stop query runs.
     */
    public static void getClosestStops(FerryApp app, SearchLocationModel searchLocationModel, RLUtilsCallback<List<StopWithRouteColor>> callback, boolean filterOnGeofence) {
        RLUtilsCallback<String[]> stringRLUtilsCallback = new RLUtilsCallback<String[]>() {
            @Override
            public void callbackCall(String[] serviceIds) {
                List<LatLng> containsSearchLocation = getGeofence(app, searchLocationModel);

                app.getSdkDatabase()
                        .stopDao()
                        .getStopsWithoutBus(serviceIds)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                            @Override
                            public void onSuccess(List<StopWithRouteColor> stops) {
                                stops.forEach(item -> {
                                    float[] distance = new float[3];
                                    Location.distanceBetween(searchLocationModel.getLat(),
                                            searchLocationModel.getLon(),
                                            item.getLat(),
                                            item.getLon(),
                                            distance);
                                    item.distance = (double) distance[0];
                                });

                                stops.sort((v2, v1) -> {
                                    return (int) (v2.getDistance() - v1.getDistance());
                                });

                                if (!filterOnGeofence) {
                                    callback.callbackCall(stops);
                                    return;
                                }

                                // This check follows the unfiltered return, so a location outside
                                // every polygon yields null only when filtering is requested.
                                if (containsSearchLocation == null) {
                                    callback.callbackCall(null);
                                    return;
                                }

                                List<StopWithRouteColor> containsStops = Lists.newArrayList(Collections2
                                        .filter(stops, item -> {
                                            LatLng location = new LatLng(item.getLat(), item.getLon());
                                            return PolyUtil.containsLocation(location, containsSearchLocation, false);
                                        }));

                                callback.callbackCall(containsStops);

                            }

                            @Override
                            public void onError(Throwable e) {
                                callback.callbackCall(null);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        });
            }
        };

        // Today's date, formatted yyyyMMdd in the configured time zone, selects the service IDs.
        String todayDate = RLDateUtils.getTodayDateString("yyyyMMdd", app.getFerryConfig().getFerryConfigLocal().getTimezone());

        RLDateUtils.isWeekend(todayDate, "yyyyMMdd", app.getFerryConfig().getFerryConfigLocal().getTimezone());

        CalendarDayModel calendarDayModel = CalendarDayModel.generateCalendarDay(RLDateUtils.getDate(todayDate, "yyyyMMdd"));

        app.getSdkDatabase().generalDao().getServiceIds(todayDate
                , calendarDayModel.getMonday()
                , calendarDayModel.getTuesday()
                , calendarDayModel.getWednesday()
                , calendarDayModel.getThursday()
                , calendarDayModel.getFriday()
                , calendarDayModel.getSaturday()
                , calendarDayModel.getSunday())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String[]>() {
                    @Override
                    public void onSuccess(String[] serviceIds) {
                        stringRLUtilsCallback.callbackCall(serviceIds);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Returns the first polygon from getGeofencePolygon that contains the search location, or null
     * when none does, which includes the case where no polygons were loaded.
     */
    private static List<LatLng> getGeofence(FerryApp app, SearchLocationModel searchLocationModel) {
        List<List<LatLng>> polygons = getGeofencePolygon(app);
        LatLng origin = new LatLng(searchLocationModel.getLat(), searchLocationModel.getLon());

        final List<List<LatLng>> containsLocation =
                Lists.newArrayList(Collections2
                        .filter(polygons,
                                (item) -> {
                                    return PolyUtil.containsLocation(origin, item, false);
                                }));

        if (containsLocation.size() > 0) {
            return containsLocation.get(0);
        }

        return null;
    }

    /**
     * Parses the geofence GeoJSON into one LatLng list per feature. Any exception during reading
     * or parsing leaves the result empty, because features are added only after every one of them
     * has been converted.
     */
    public static List<List<LatLng>> getGeofencePolygon(FerryApp app) {
        List<List<LatLng>> geofence = new ArrayList<>();
        try {
            String rawFile = RLUtils.inputStreamToString(null);
            Gson gson = new Gson();
            GeoJsonObject geoJsonObject = gson.fromJson(rawFile, GeoJsonObject.class);
            geofence.addAll(new ArrayList<>(Collections2.transform(geoJsonObject.getFeatures(), new Function<Feature, List<LatLng>>() {
                @NullableDecl
                @Override
                public List<LatLng> apply(@NullableDecl Feature feature) {
                    List<LatLng> latLngs = new ArrayList<>();
                    // GeoJSON coordinates are [longitude, latitude]
                    feature.getGeometry().getCoordinates().forEach(item -> {
                        // Each coordinate pair becomes one polygon vertex, in the feature's own
                        // order.
                        latLngs.add(new LatLng(item.get(1), item.get(0)));
                    });
                    return latLngs;
                }
            }
            )));
        } catch (Exception e) {

        }

        return geofence;
    }

    /**
     * True only when no step of any leg has the mode ferry, compared ignoring case, so "FERRY"
     * also fails the route. Both reductions start from true, so a route with no legs, or a leg
     * with no steps, counts as valid.
     */
    public static boolean validRoute(DirectionsRoute route) {
        return Collections2
                .transform(route.legs(), (RouteLeg leg) -> {
                    return leg.steps().stream().map((step) -> {
                        return step.mode().toLowerCase().compareTo("ferry") != 0;
                    }).reduce(true, (v1, v2) -> {
                        return v1 && v2;
                    });
                }).stream().reduce(true, (v1, v2) -> {
                    return v1 && v2;
                });
    }

    /**
     * Finds the session's stop exception whose stop ID matches ignoring case; if several match,
     * the first in list order wins, and null means none matched.
     */
    public static StopExceptionModel getStopException(FerryApp app, String stopId) {
        List<StopExceptionModel> overWrites = Lists.newArrayList(Collections2
                .filter(app.getSdkSessionManager().getStopExceptionModelList(), op -> {
                    return op.getStopId().compareToIgnoreCase(stopId) == 0;
                }));

        if (overWrites != null && overWrites.size() >= 1) {
            return overWrites.get(0);
        }
        return null;
    }

    /**
     * Applies the first matching stop exception by overwriting the stop's latitude and longitude
     * in place, then returns the same object; with no match the stop comes back unchanged.
     */
    public static StopWithRouteColor getStopCheckException(FerryApp app, StopWithRouteColor stop) {
        List<StopExceptionModel> overWrites = Lists.newArrayList(Collections2
                .filter(app.getSdkSessionManager().getStopExceptionModelList(), op -> {
                    return String.valueOf(op.getStopId()).compareToIgnoreCase(stop.getId()) == 0;
                }));

        if (overWrites != null && overWrites.size() >= 1) {
            StopExceptionModel exceptionModel = overWrites.get(0);
            stop.setLat(exceptionModel.getStopLat());
            stop.setLon(exceptionModel.getStopLon());
        }

        return stop;
    }
}
