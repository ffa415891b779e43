/*
 * Plans ferry journeys between two searched places by combining local timetable queries with
 * walking directions from the Mapbox API. Both public entry points first look up the service ids
 * active on a date, pass them through a callback into a stop query, rank stops by straight-line
 * distance, and can keep only stops inside the geofence polygon that contains the searched point.
 * getNavigation then builds five observables: three walking requests, direct ferry legs and
 * one-transfer leg pairs. It zips them into a single JourneyPlanningOptions. Stop coordinates can
 * be overridden in place from the session's stop exception list, and geofence polygons are parsed
 * from GeoJSON each time they are needed.
 */
package com.velraria.ferrysdk.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.CalendarDayModel;
import com.velraria.ferrysdk.models.Feature;
import com.velraria.ferrysdk.models.GeoJsonObject;
import com.velraria.ferrysdk.models.JourneyPlanningOptions;
import com.velraria.ferrysdk.models.SearchLocationModel;
import com.velraria.ferrysdk.models.SingleTransferFerryLeg;
import com.velraria.ferrysdk.models.StopExceptionModel;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.models.gtfs.query.FerryLeg;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.mapbox.api.directions.v5.MapboxDirections;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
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

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Holds only static helpers and keeps no fields; every call works on the objects passed in and on
 * the database and session reached through FerryApp.
 */
public class RouteEngineUtils {
    /**
     * Runs in two stages. It first loads the service ids active on the departure date, then loads
     * the stops for those ids and plans the journey from the nearest stop on each side. The result
     * is delivered through onResult, which receives null when no stops are found, the stop query
     * fails or a walk or leg request ends in an error.
     */
    public static void getNavigation(FerryApp app, CompositeDisposable disposable, final SearchLocationModel orig, SearchLocationModel dest, Date departDates, boolean onlyFerryStops, RLUtilsCallback<JourneyPlanningOptions> onResult) {

        //Get the closest stops to the origin and destination

        RLUtilsCallback<int[]> serviceIds = (_serviceIds) -> app.getSdkDatabase().stopDao().getStopsWithoutBus(_serviceIds).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<StopWithRouteColor> stops) {
                        final List<StopWithRouteColor> closestOriginStops = RouteEngineUtils.getClosestStops(app, stops, orig, onlyFerryStops);
                        final List<StopWithRouteColor> closestDestinationStops = RouteEngineUtils.getClosestStops(app, stops, dest, onlyFerryStops);

                        // A null list comes from the geofence path when a point lies inside no
                        // polygon; an empty list means the query returned no stops or none passed
                        // the geofence filter.
                        if (closestOriginStops == null || closestDestinationStops == null || closestOriginStops.size() < 1 || closestDestinationStops.size() < 1) {
                            onResult.callbackCall(null);
                            return;
                        }

                        final StopWithRouteColor origPort = RouteEngineUtils.getStopCheckException(app, closestOriginStops.get(0));
                        final StopWithRouteColor destPort = RouteEngineUtils.getStopCheckException(app, closestDestinationStops.get(0));

                        final LatLng _orig = new LatLng(orig.getLat(), orig.getLon());
                        final LatLng _dest = new LatLng(dest.getLat(), dest.getLon());
                        final LatLng _destPort = new LatLng(destPort.getLat(), destPort.getLon());
                        final LatLng _origPort = new LatLng(origPort.getLat(), origPort.getLon());

                        // Only the time of day is kept, for example 14:05:00. The day itself
                        // reaches the leg queries through the service ids chosen for it.
                        String departureDate = RLDateUtils.getDateString(departDates, "HH:mm:ss", true);

                        // These observables are built with Observable.create, so no Mapbox request
                        // is sent until the walk-only branch or the zip below subscribes.
                        Observable<DirectionsResponse> originDestWalk = RouteEngineUtils.getMapboxObservableRequest(_orig, _dest);
                        Observable<DirectionsResponse> origOrigPortWalk = RouteEngineUtils.getMapboxObservableRequest(_orig, _origPort);
                        Observable<DirectionsResponse> destPortDestWalk = RouteEngineUtils.getMapboxObservableRequest(_destPort, _dest);

                        // Builds the one-transfer search over stops shared by the routes of both
                        // ports; it returns an observable and runs nothing until subscribed.
                        final Observable<List<SingleTransferFerryLeg>> singleFerryLegTransResult = RouteEngineUtils.getTransferFerryLegs(app, origPort, destPort, _serviceIds, departureDate);
                        final Observable<List<FerryLeg>> singleFerryLegResult = RouteEngineUtils.getFerryLeg(app, _serviceIds, origPort.getId(), destPort.getId(), departureDate).
                                subscribeOn(Schedulers.io());

                        // When this is true the branch below never subscribes to the two ferry leg
                        // observables, so no leg queries run.
                        boolean stopsAreRecursive = origPort.getId() == destPort.getId();

                        // Origin and destination share the same nearest stop: only the direct walk is offered
                        if (stopsAreRecursive) {
                            Disposable disposable2 = originDestWalk.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(walkOrigDest -> {
                                        JourneyPlanningOptions jp = new JourneyPlanningOptions();
                                        jp.setOriginToDestination(walkOrigDest);
                                        jp.setOriginStop(origPort);
                                        jp.setDestinationStop(destPort);
                                        onResult.callbackCall(jp);
                                    }, error -> onResult.callbackCall(null));
                            // Registering with the caller's CompositeDisposable lets the caller
                            // drop a pending result by clearing or disposing it.
                            disposable.add(disposable2);

                        } else {
                            // zip waits for one item from each of the five sources and pairs them
                            // by position. The list order fixes the indices read below: 0 for the
                            // direct walk, 1 for origin to origin port, 2 for destination port to
                            // destination, 3 for direct legs and 4 for transfer legs. An error
                            // from any source goes to the error handler, which passes null.
                            Disposable disposable1 = Observable.zip(originDestWalk, origOrigPortWalk, destPortDestWalk, singleFerryLegResult, singleFerryLegTransResult, (res1, res2, res3, res4, res5) -> new ArrayList<>(Arrays.asList(new Object[]{res1, res2, res3, res4, res5}))).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                                JourneyPlanningOptions jp = new JourneyPlanningOptions();

                                // These casts are unchecked and only hold while the index matches
                                // the argument order given to zip above.
                                List<FerryLeg> ferryLegsResult = (List<FerryLeg>) result.get(3);

                                DirectionsResponse walkOrigDest = (DirectionsResponse) result.get(0);
                                DirectionsResponse walkOrigOrigPort = (DirectionsResponse) result.get(1);
                                DirectionsResponse walkDestPortDest = (DirectionsResponse) result.get(2);

                                List<SingleTransferFerryLeg> singleTransferFerryLegs = (List<SingleTransferFerryLeg>) result.get(4);

                                Gson gson = new Gson();
                                gson.toJson(singleTransferFerryLegs);

                                // All three kinds of option are filled at once, along with both
                                // ports, so JourneyPlanningOptions carries the walk-only, direct
                                // and transfer choices together.
                                jp.setSingleFerryTripOptions(ferryLegsResult);
                                jp.setOriginToPortOrigin(walkOrigOrigPort);
                                jp.setOriginToDestination(walkOrigDest);
                                jp.setDestinationPortToDestination(walkDestPortDest);
                                jp.setSingleTransferFerryLegs(singleTransferFerryLegs);
                                jp.setOriginStop(origPort);
                                jp.setDestinationStop(destPort);

                                onResult.callbackCall(jp);
                            }, error -> onResult.callbackCall(null));
                            disposable.add(disposable1);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when the stop query itself fails; the caller gets null, as when
                        // no stops are found.
                        onResult.callbackCall(null);
                    }
                });

        // The compact year-month-day string and the weekday values from CalendarDayModel together
        // select which services run on the departure day.
        String departDateString = RLDateUtils.getDateString(departDates, "yyyyMMdd", true);
        RLDateUtils.isWeekend(departDateString, "yyyyMMdd");
        CalendarDayModel calendarDayModel = CalendarDayModel.generateCalendarDay(departDates);
        // This query starts the whole chain. Its success handler hands the ids to the serviceIds
        // lambda. Its onError is empty, so if this lookup fails onResult is not called at all.
        app.getSdkDatabase().generalDao().getServiceIds(departDateString, calendarDayModel.getMonday(), calendarDayModel.getTuesday(), calendarDayModel.getWednesday(), calendarDayModel.getThursday(),
                calendarDayModel.getFriday(), calendarDayModel.getSaturday(), calendarDayModel.getSunday())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<int[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(int[] ids) {
                        serviceIds.callbackCall(ids);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Converts the DAO Single to an Observable so it can be combined with other streams. The query
     * runs on the io scheduler, and results arrive on the main thread.
     */
    public static Observable<List<Stop>> getStopsInBetweenStops(FerryApp app, int origStopId, int destStopNum, int routeId) {
        return app.getSdkDatabase().stopDao().getStopsInBetween(origStopId, destStopNum, routeId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).toObservable();
    }

    /**
     * Wraps the direct leg query from one stop to another as an Observable so it can take part in
     * zip. The query runs on io, and results arrive on the main thread.
     */
    private static Observable<List<FerryLeg>> getFerryLeg(FerryApp app, int[] serviceIds, int origStopId, int destStopId, String departureDate) {
        return app.getSdkDatabase().generalDao().getFerryLegs(origStopId, destStopId, departureDate, "00:00:00", serviceIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable();
    }

    private static Observable<List<SingleTransferFerryLeg>> getTransferFerryLegs(FerryApp app, StopWithRouteColor origPort, StopWithRouteColor destPort, int[] serviceIds, String departureDate) {
        final Observable<int[]> intersectStops = RouteEngineUtils.getIntersection(app, origPort, destPort);
        return intersectStops.flatMap(res ->
        {
            final List<Observable<List<FerryLeg>>> leg1OList = new ArrayList<>();
            // Two observables are added per candidate in order, first leg then second leg. For
            // example, three intersection ids where one equals the origin port give four queries.
            for (int stopId1 : res) {
                if (stopId1 != origPort.getId()) {
                    final Observable<List<FerryLeg>> getFerryLeg1 = RouteEngineUtils.getFerryLeg(app, serviceIds, origPort.getId(), stopId1, departureDate);
                    final Observable<List<FerryLeg>> getFerryLeg2 = RouteEngineUtils.getFerryLeg(app, serviceIds, stopId1, destPort.getId(), departureDate);

                    leg1OList.add(getFerryLeg1);
                    leg1OList.add(getFerryLeg2);

                }
            }
            return Observable.zip(leg1OList, args -> {
                final List<FerryLeg> resPoly = new ArrayList<>();
                Gson gsonA = new Gson();
                gsonA.toJson(resPoly);
                // zip hands results back as an Object array in list order. All legs are flattened
                // into one list, which loses which query each came from, so the filters below
                // separate them again by stop id.
                for (final Object resP1 : args) {
                    if (resP1 instanceof List) {
                        resPoly.addAll((List<FerryLeg>) resP1);
                    }
                }
                Gson gson = new Gson();
                gson.toJson(resPoly);
                // First legs are those that start at the origin port; the filter for leg3 keeps
                // those that end at the destination port.
                List<FerryLeg> leg1 = Lists.newArrayList(Collections2.filter(resPoly, new Predicate<FerryLeg>() {
                    @Override
                    public boolean apply(@NullableDecl final FerryLeg _ferryLeg) {
                        return _ferryLeg.getOriginStopId() == origPort.getId();
                    }
                }));
                final List<FerryLeg> leg3 = Lists.newArrayList(Collections2.filter(resPoly, new Predicate<FerryLeg>() {
                    @Override
                    public boolean apply(@NullableDecl final FerryLeg _ferryLeg) {
                        return _ferryLeg.getDestinationStopId() == destPort.getId();
                    }
                }));

                final List<SingleTransferFerryLeg> results = new ArrayList<>();
                leg1.forEach(leg1Leg -> {
                    List<FerryLeg> legs2 = Lists.newArrayList(Collections2.filter(leg3, new Predicate<FerryLeg>() {
                        @Override
                        public boolean apply(@NullableDecl final FerryLeg ferryLeg) {
                            // A second leg must start where the first ends, end at the destination
                            // port, use a different route short name and depart strictly after the
                            // first arrives. For example, a first leg arriving 10:30:00 pairs with
                            // a second departing 10:45:00 but not with one departing 10:30:00.
                            return leg1Leg.getDestinationStopId() == ferryLeg.getOriginStopId() && ferryLeg.getDestinationStopId() == destPort.getId() && ferryLeg.getRouteShortName().compareTo(leg1Leg.getRouteShortName()) != 0 && ferryLeg.getDepartureTime().compareTo(leg1Leg.getArrivalTime()) > 0;
                        }
                    }));
                    // A first leg with no onward match is dropped. Each SingleTransferFerryLeg
                    // holds one first leg and all of its matching second legs.
                    if (legs2 != null && legs2.size() > 0)
                        results.add(new SingleTransferFerryLeg(leg1Leg, legs2));
                });

                return results;
            });
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Route colors are stored as one comma-separated string per stop. Each string is split into an
     * array, so "A,B" becomes two entries, and the DAO returns stop ids for the two arrays.
     */
    private static Observable<int[]> getIntersection(FerryApp app, StopWithRouteColor origStop, StopWithRouteColor destStop) {
        return app.getSdkDatabase().generalDao().getIntersectionStopForRouteColor(origStop.getRouteColors().split(","), destStop.getRouteColors().split(",")).toObservable();
    }

    /**
     * Turns the callback-based Mapbox enqueueCall into an Observable. It asks for a walking route
     * with full overview geometry and turn-by-turn steps.
     */
    private static Observable<DirectionsResponse> getMapboxObservableRequest(LatLng origin, LatLng destination) {

        return Observable.create(sub -> {
            MapboxDirections.builder().origin(Point.fromLngLat(origin.longitude, origin.latitude)).destination(Point.fromLngLat(destination.longitude, destination.latitude))
                    .overview("full")
                    .profile("walking")
                    .steps(true)
                    .accessToken("YOUR_MAPBOX_ACCESS_TOKEN")
                    .build().enqueueCall(new Callback<DirectionsResponse>() {
                @Override
                public void onResponse(Call<DirectionsResponse> call, retrofit2.Response<DirectionsResponse> response) {
                    // The response body is emitted once and the stream completes, so a successful
                    // request yields one item for zip.
                    sub.onNext(response.body());
                    sub.onComplete();
                }

                @Override
                public void onFailure(Call<DirectionsResponse> call, Throwable throwable) {
                    // A failed request completes the stream without emitting an item.
                    sub.onComplete();
                }
            });
        });

    }

    /**
     * Ranks stops by straight-line distance from the searched point, sorting the caller's list in
     * place. It returns a copy when no filtering is asked for. Otherwise it keeps only stops
     * inside the geofence polygon that contains the point, and returns null when the point lies in
     * no polygon.
     */
    private static List<StopWithRouteColor> getClosestStops(FerryApp app, List<StopWithRouteColor> stops, SearchLocationModel userLatLng, boolean onlyFerryStops) {
        stops.forEach(s -> {
            // distanceBetween fills results[0] with the distance in meters and the next two slots
            // with bearings, so the array needs three slots.
            float[] results = new float[3];
            Location.distanceBetween(userLatLng.getLat(), userLatLng.getLon(), s.getLat(), s.getLon(), results);
            s.distance = results[0];
        });

        stops.sort((o1, o2) -> Double.compare(o1.getDistance(), o2.getDistance()));
        if (!onlyFerryStops) {
            return new ArrayList<>(stops);
        }

        final List<LatLng> geofencePolygon = RouteEngineUtils.getGeofence(app, userLatLng);
        if (geofencePolygon == null)
            return null;

        // Filtering keeps the distance order from the sort above, so the first element is still
        // the nearest stop inside the polygon.
        final List<StopWithRouteColor> ferryStops = Lists.newArrayList(Collections2.filter(stops, new Predicate<StopWithRouteColor>() {
            @Override
            public boolean apply(@NullableDecl final StopWithRouteColor stopWithRouteColor) {
                // Passing false makes PolyUtil treat polygon edges as rhumb lines rather than
                // great circles.
                return PolyUtil.containsLocation(new LatLng(stopWithRouteColor.getLat(), stopWithRouteColor.getLon()), geofencePolygon, false);
            }
        }));

        return ferryStops;
    }


    /**
     * Public variant that ranks stops around one location for today's services and delivers the
     * list through a callback. Unlike the private overload, it passes on the same sorted list
     * rather than a copy when no filtering is asked for.
     */
    public static void getClosestStops(FerryApp app, final SearchLocationModel searchLoc, RLUtilsCallback<List<StopWithRouteColor>> callback, boolean onlyFerryStops) {
        RLUtilsCallback<int[]> serviceIdsCallback = (serviceIds) ->
        {

            // The polygon is looked up before the stop query and captured by the observer below. A
            // null result only matters when onlyFerryStops is set.
            final List<LatLng> geofencePolygon = RouteEngineUtils.getGeofence(app, searchLoc);

            app.getSdkDatabase().stopDao().getStopsWithoutBus(serviceIds).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<StopWithRouteColor> stops) {
                            stops.forEach(s -> {
                                float[] results = new float[3];
                                Location.distanceBetween(searchLoc.getLat(), searchLoc.getLon(), s.getLat(), s.getLon(), results);
                                s.distance = results[0];
                            });

                            stops.sort((o1, o2) -> Double.compare(o1.getDistance(), o2.getDistance()));
                            if (!onlyFerryStops) {
                                callback.callbackCall(stops);
                                return;
                            }

                            if (geofencePolygon == null) {
                                callback.callbackCall(null);
                                return;
                            }

                            final List<StopWithRouteColor> ferryStops = Lists.newArrayList(Collections2.filter(stops, new Predicate<StopWithRouteColor>() {
                                @Override
                                public boolean apply(@NullableDecl final StopWithRouteColor stopWithRouteColor) {
                                    return PolyUtil.containsLocation(new LatLng(stopWithRouteColor.getLat(), stopWithRouteColor.getLon()), geofencePolygon, false);
                                }
                            }));


                            callback.callbackCall(ferryStops);
                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.callbackCall(null);
                        }
                    });
        };

        // Today's date string and the weekday values from a fresh Date select the service ids, so
        // results reflect services running today.
        final String departDateString = RLDateUtils.getTodayDateString("yyyyMMdd");
        RLDateUtils.isWeekend(departDateString, "yyyyMMdd");
        final CalendarDayModel calendarDayModel = CalendarDayModel.generateCalendarDay(new Date());

        app.getSdkDatabase().generalDao().getServiceIds(departDateString, calendarDayModel.getMonday(), calendarDayModel.getTuesday(), calendarDayModel.getWednesday(), calendarDayModel.getThursday(),
                calendarDayModel.getFriday(), calendarDayModel.getSaturday(), calendarDayModel.getSunday())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<int[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(int[] ids) {
                        serviceIdsCallback.callbackCall(ids);
                    }

                    // As in getNavigation, a failed service id lookup produces no callback.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Returns the first polygon in file order that contains the point, or null if none does. The
     * GeoJSON is read and parsed again on every call.
     */
    private static List<LatLng> getGeofence(FerryApp app, final SearchLocationModel searchLoc) {
        final List<List<LatLng>> geofencePolygons = RouteEngineUtils.getGeofencePolygon(app);
        final LatLng userLoc = new LatLng(searchLoc.getLat(), searchLoc.getLon());
        final List<List<LatLng>> geofencePolygon = Lists.newArrayList(Collections2.filter(geofencePolygons, new Predicate<List<LatLng>>() {
            @Override
            public boolean apply(@NullableDecl final List<LatLng> geofenceVal) {
                return PolyUtil.containsLocation(userLoc, geofenceVal, false);
            }
        }));
        if (geofencePolygon.size() > 0)
            return geofencePolygon.get(0);
        else
            return null;
    }

    /**
     * Builds one LatLng list per GeoJSON feature. Collections2.transform is a lazy view that runs
     * only when copied into the ArrayList, so an exception while reading or mapping leaves
     * polygonList empty rather than partly filled, and getGeofence then returns null.
     */
    public static List<List<LatLng>> getGeofencePolygon(FerryApp app) {
        List<List<LatLng>> polygonList = new ArrayList<>();
        try {
            String rawGeo = RLUtils.inputStreamToString(null);
            Gson gson = new Gson();
            GeoJsonObject geoObj = gson.fromJson(rawGeo, GeoJsonObject.class);

            polygonList.addAll(new ArrayList<>(Collections2.transform(geoObj.getFeatures(), new Function<Feature, List<LatLng>>() {
                @Override
                @NullableDecl
                public List<LatLng> apply(@NullableDecl Feature feature) {
                    List<LatLng> localGeoLatLng = new ArrayList<>();
                    // GeoJSON coordinates are [longitude, latitude]
                    feature.getGeometry().getCoordinates().forEach(val -> {
                        // The pair is swapped into LatLng order. For example, [10.5, 20.25]
                        // becomes latitude 20.25 and longitude 10.5.
                        localGeoLatLng.add(new LatLng(val.get(1), val.get(0)));
                    });
                    return localGeoLatLng;
                }
            })));

        } catch (Exception ex) {

        }

        return polygonList;
    }

    /**
     * Returns true only when no step in any leg has mode ferry, compared without case. A route of
     * walk, ferry, walk gives false. A route with no legs or steps gives true, because each reduce
     * starts from true.
     */
    public static boolean validRoute(DirectionsRoute route) {
        return Collections2.transform(route.legs(), leg ->
        {
            return Collections2.transform(leg.steps(), stp ->
            {
                return stp.mode().toLowerCase().compareTo("ferry") != 0;
            }).stream().reduce(true, (total, val) -> total && val);

        }).stream().reduce(true, (total, val) -> total && val);
    }

    /**
     * Looks up the stop exception for a stop id in the session's list and returns the first match,
     * or null when there is none.
     */
    public static StopExceptionModel getStopException(FerryApp app, int stopId) {
        List<StopExceptionModel> stopExceptionModel = Lists.newArrayList(Collections2.filter(app.getSdkSessionManager().getStopExceptionModelList(), new Predicate<StopExceptionModel>() {
            @Override
            public boolean apply(@NullableDecl final StopExceptionModel _stopExceptionModel) {
                return _stopExceptionModel.getStopId() == stopId;
            }
        }));

        if (stopExceptionModel == null || stopExceptionModel.size() < 1)
            return null;

        return stopExceptionModel.get(0);

    }

    /**
     * Uses the same lookup as getStopException, but copies the exception's coordinates onto the
     * given stop in place and returns that same object. The stop is returned unchanged when no
     * exception matches. Because the object is mutated, any list holding it sees the new position.
     */
    public static StopWithRouteColor getStopCheckException(FerryApp app, StopWithRouteColor _stop) {
        List<StopExceptionModel> stopExceptionModel = Lists.newArrayList(Collections2.filter(app.getSdkSessionManager().getStopExceptionModelList(), new Predicate<StopExceptionModel>() {
            @Override
            public boolean apply(@NullableDecl final StopExceptionModel _stopExceptionModel) {
                return _stopExceptionModel.getStopId() == _stop.getId();
            }
        }));

        if (stopExceptionModel == null || stopExceptionModel.size() < 1)
            return _stop;

        _stop.setLat(stopExceptionModel.get(0).getStopLat());
        _stop.setLon(stopExceptionModel.get(0).getStopLon());

        return _stop;

    }

}
