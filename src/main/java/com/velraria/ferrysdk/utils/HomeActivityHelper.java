/*
 * Static helpers that keep the ferry screen's realtime data and map markers in step. Pending pass
 * activations are sent in one batch to the GraphQL API, and the local pending list is cleared once
 * a response arrives. Two Firebase references are watched, each pointing at a realtime GTFS feed
 * URL. The trip feed is filtered into TripUpdate rows and stored. After 2000 ms, each kept trip's
 * later stop times are shifted by their delay, and the last-updated time is saved after another
 * 2000 ms. The vessel feed is passed straight to a caller's callback.
 */
package com.velraria.ferrysdk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.velraria.ferrysdk.CustomerPassActivationMutation;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.MarkerBitmapType;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.models.gtfs.RealtimeGtfsModel;
import com.velraria.ferrysdk.models.gtfs.TripUpdate;
import com.velraria.ferrysdk.models.gtfs.query.StopTimeWithDelay;
import com.velraria.ferrysdk.models.gtfs.realtime.Entity;
import com.velraria.ferrysdk.models.gtfs.realtime.RealtimeTripUpdateResponse;
import com.velraria.ferrysdk.models.gtfs.realtime.RealtimeVesselResponse;
import com.velraria.ferrysdk.models.gtfs.realtime.StopTimeUpdate;
import com.velraria.ferrysdk.type.PassActivation;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;
import com.sdsmdg.harjot.vectormaster.VectorMasterDrawable;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds no state; every step gets the app, the disposable container and the callbacks as
 * arguments. The Rx results come back on the main thread, and the Handler delays run on the main
 * looper.
 */
public class HomeActivityHelper {

    /**
     * Does nothing when there are no pending passes. Otherwise it sends all of them in one
     * mutation, using the session's device token, correlation id, property id and token.
     */
    public static void syncPendingActivationPasses(FerryApp app,
                                                   CompositeDisposable compositeDisposable,
                                                   UserSessionModel userSessionModel) {
        List<FerrySDKPassModel> passes = app.getSdkPassManager().getPendingActivationPasses();
        if (passes == null || passes.size() < 1) {
            return;
        }
        // Collections2.transform returns a lazy view, so copying it into an ArrayList runs the
        // mapping once per pass, here on the calling thread. Each PassActivation carries the
        // activation coordinates and timestamp that were stored on its pass.
        ArrayList<PassActivation> passActivationsList = new ArrayList<>(Collections2.transform(
                passes,
                (FerrySDKPassModel pass) -> PassActivation.builder()
                        .passId(pass.getId())
                        .deviceId(userSessionModel.getDeviceToken())
                        .lat(pass.getActivationLat())
                        .long_(pass.getActivationLon())
                        .timestamp(pass.getActivationTimestamp())
                        .build()));
        CustomerPassActivationMutation mutation = CustomerPassActivationMutation.builder()
                .activations(passActivationsList)
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .build();
        // The request runs on the io scheduler and its result is handled on the main thread. The
        // subscription is added to the caller's CompositeDisposable, so disposing that container
        // stops the result from being handled.
        compositeDisposable.add(Rx2Apollo.from(app.getFerryApi().getApolloClient()
                .mutate(mutation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassActivationMutation.Data>>() {
                    // Any Response clears the pending list, whatever data or errors it holds.
                    @Override
                    public void onNext(Response<CustomerPassActivationMutation.Data> response) {
                        // Clear the pending activation passes once the mutation has responded
                        app.getSdkPassManager().setPendingActivationPasses(new ArrayList<>());
                    }

                    // On failure the pending list is left untouched, so the same passes are still
                    // returned by getPendingActivationPasses on a later sync.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Registers two value listeners. Each fires once with the current value and again on every
     * change, and each change triggers a fresh HTTP fetch. The listeners are not tied to the
     * CompositeDisposable.
     */
    public static void configureRealtimeGtfs(FirebaseDatabase firebaseDatabase, FerryApp app,
                                             CompositeDisposable mCompositeDisposable,
                                             RLUtilsCallback<List<Entity>> entityRLCallback) {
        DatabaseReference mDatabase = firebaseDatabase.getReference(app.getConfig().getGtfsTripReference());
        DatabaseReference mDatabaseVessel1 = firebaseDatabase.getReference(app.getConfig().getGtfsVesselReference());
        // The trip listener passes a null callback, because fetchRealtimeTrip reports its results
        // through the database and never calls the callback.
        mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // The snapshot value is a generic map or list tree. Serialising it to JSON and
                // parsing it back with Gson turns it into a typed RealtimeGtfsModel, and missing
                // keys become null or default fields.
                String snapShotJson = new Gson().toJson(dataSnapshot.getValue());
                RealtimeGtfsModel realtimeGtfsModel = new Gson().fromJson(snapShotJson, RealtimeGtfsModel.class);
                fetchRealtimeTrip(app, realtimeGtfsModel, mCompositeDisposable, null);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Vessel positions are not stored; they go to entityRLCallback once per snapshot change.
        mDatabaseVessel1.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String snapShotJson = new Gson().toJson(dataSnapshot.getValue());
                RealtimeGtfsModel realtimeGtfsModel = new Gson().fromJson(snapShotJson, RealtimeGtfsModel.class);
                fetchRealtimeVessel(app, realtimeGtfsModel, mCompositeDisposable, entityRLCallback);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Requires a model with a primary URL, and silently does nothing otherwise. The model's
     * timestamp is the cut-off for dropping trips that have already passed.
     */
    public static void fetchRealtimeTrip(FerryApp ferryApp,
                                         RealtimeGtfsModel realtimeGtfsModel,
                                         CompositeDisposable compositeDisposable,
                                         RLUtilsCallback<List<Entity>> entityRLUtilsCallback) {
        if (realtimeGtfsModel == null || realtimeGtfsModel.getPrimaryUrl() == null) {
            return;
        }
        compositeDisposable.add(ferryApp.getSdkApiManager().getGtfsRestApi().getRealtimeTripUpdates(realtimeGtfsModel.getPrimaryUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RealtimeTripUpdateResponse>() {
                    @Override
                    public void onSuccess(RealtimeTripUpdateResponse realtimeTripUpdateResponse) {
                        // Filled inside forEach and then used by both the insert and the delayed
                        // delay pass.
                        List<TripUpdate> tripUpdates = new ArrayList<>();
                        final long timestamp = realtimeGtfsModel.getTimestamp();
                        realtimeTripUpdateResponse.getEntity().forEach(entity -> {
                            // Each entity is handled on its own. A trip id that is not an integer,
                            // or a missing trip, throws here, and only that entity is skipped and
                            // logged.
                            try {
                                TripUpdate tripUpdate = new TripUpdate();
                                // A missing vehicle gives vessel id 0.
                                tripUpdate.setTripId(Integer.parseInt(entity.getTripUpdate().getTrip().getTripId()));
                                tripUpdate.setVesselId(entity.getTripUpdate().getVehicle() == null ? 0 : entity.getTripUpdate().getVehicle().getId());
                                // An entity with no stop time updates is marked cancelled and is
                                // always kept, with no timestamp check.
                                if (entity.getTripUpdate().getStopTimeUpdate() == null
                                        || entity.getTripUpdate().getStopTimeUpdate().size() < 1) {
                                    tripUpdate.setTripCancelled(true);
                                    tripUpdates.add(tripUpdate);
                                } else {
                                    tripUpdate.setTripCancelled(false);
                                    // Only the last stop time update of the trip is used. Its stop
                                    // sequence is later the starting point for the subsequent-stop
                                    // query.
                                    StopTimeUpdate stopTimeUpdate = entity.getTripUpdate()
                                            .getStopTimeUpdate()
                                            .get(entity.getTripUpdate()
                                                    .getStopTimeUpdate()
                                                    .size() - 1);
                                    tripUpdate.setStopSequence(stopTimeUpdate.getStopSequence());
                                    // Takes the larger of the time's low and high parts. A missing
                                    // arrival gives 0, and the text below then becomes "00:00:00".
                                    long ArrivalTime = stopTimeUpdate.getArrival() == null ? 0 : Math.max(stopTimeUpdate.getArrival().getTime().getLow(), stopTimeUpdate.getArrival().getTime().getHigh());
                                    long DepartureTime = stopTimeUpdate.getDeparture() == null ? 0 : Math.max(stopTimeUpdate.getDeparture().getTime().getLow(), stopTimeUpdate.getDeparture().getTime().getHigh());
                                    tripUpdate.setArrivalTime(ArrivalTime);
                                    tripUpdate.setDepartureTime(DepartureTime);
                                    if (ArrivalTime > 0) {
                                        tripUpdate.setArrivalTimeText(RLDateUtils.convertTimestampToString(ArrivalTime, "HH:mm:ss", true));
                                    } else {
                                        tripUpdate.setArrivalTimeText("00:00:00");
                                    }
                                    if (DepartureTime > 0) {
                                        tripUpdate.setDepartureTimeText(RLDateUtils.convertTimestampToString(DepartureTime, "HH:mm:ss", true));
                                    } else {
                                        tripUpdate.setDepartureTimeText("00:00:00");
                                    }
                                    // A trip is kept only if its later time is after the feed
                                    // timestamp. For example, with a timestamp of 1000, an arrival
                                    // of 900 and a departure of 1100, the later time is 1100, so
                                    // the trip is kept. If both times are 0, the trip is dropped.
                                    long maxTime = Long.max(ArrivalTime, DepartureTime);
                                    if (maxTime > timestamp) {
                                        tripUpdates.add(tripUpdate);
                                    }
                                }
                            } catch (Exception e) {
                                Log.d("hbappDebug", "crash exception" + e.getMessage());
                                e.printStackTrace();
                            }
                        });
                        // The insert is not chained to the delayed step below. The 2000 ms delay
                        // is the only ordering between the two writes, and an insert failure is
                        // only printed.
                        ferryApp.getSdkDatabase().tripUpdateDao().insertAll(tripUpdates)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<List<Long>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(List<Long> longs) {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            e.printStackTrace();
                                        }
                                    });
                        new Gson().toJson(tripUpdates);
                        // new Handler() binds to the current thread's looper, which here is the
                        // main thread because of observeOn. The delayed work therefore runs on the
                        // main thread.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> updateSubsequentTripDelay(ferryApp, timestamp, compositeDisposable, tripUpdates), 2000);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * For each kept trip, this looks up its stop times from the stored stop sequence on, with
     * their delay. Each stop becomes a TripUpdate whose arrival and departure are both the
     * scheduled arrival plus the delay. The results are stored, and then the feed timestamp is
     * recorded.
     */
    static void updateSubsequentTripDelay(FerryApp app, long timestamp, CompositeDisposable compositeDisposable, List<TripUpdate> tripUpdates) {
        getAllStopNeededToUpdate(app, compositeDisposable, tripUpdates, (List<StopTimeWithDelay> resultTrips) -> {
            ArrayList<TripUpdate> updatedTrip = new ArrayList<>(Collections2.transform(resultTrips, (StopTimeWithDelay stopTimeWithDelay) -> {
                try {
                    // Picks the first TripUpdate with the same trip id. If there is none, get(0)
                    // throws, the catch returns null, and the entry is removed below.
                    List<TripUpdate> list = Lists.newArrayList(Collections2.filter(tripUpdates, tripUpdate -> tripUpdate.getTripId() == stopTimeWithDelay.getTripId()));
                    TripUpdate tripUpdate = list.get(0);
                    String currentDate = RLDateUtils.getTodayDateString("MM-dd-yyyy");
                    // The stop's arrival time is read as a time on today's date. For example,
                    // "10:15:00" with a delay of 120 seconds gives 10:17:00 today in Unix seconds,
                    // and the text "10:17:00".
                    Date arrivalTime = RLDateUtils.getDate(currentDate + " " + stopTimeWithDelay.getArrivalTime(), "MM-dd-yyyy HH:mm:ss");
                    long arrivalTimeInUnix = RLDateUtils.convertDateToSeconds(RLDateUtils.addSecondsToDate(arrivalTime, stopTimeWithDelay.getDelay()));
                    tripUpdate.setArrivalTime(arrivalTimeInUnix);
                    tripUpdate.setDepartureTime(arrivalTimeInUnix);
                    if (arrivalTimeInUnix > 0) {
                        String arrivalTimeInFormat = RLDateUtils.convertTimestampToString(arrivalTimeInUnix, "HH:mm:ss", true);
                        tripUpdate.setArrivalTimeText(arrivalTimeInFormat);
                        tripUpdate.setDepartureTimeText(arrivalTimeInFormat);
                    } else {
                        tripUpdate.setArrivalTimeText("00:00:00");
                        tripUpdate.setDepartureTimeText("00:00:00");
                    }
                    tripUpdate.setStopSequence(stopTimeWithDelay.getStopSequence());
                    // The same TripUpdate instance is changed for every stop of its trip. The Gson
                    // round trip makes a separate copy holding this stop's values. Without it,
                    // every entry for the trip would be one object ending with the last stop's
                    // values.
                    String jsonObj = new Gson().toJson(tripUpdate);
                    return new Gson().fromJson(jsonObj, TripUpdate.class);
                } catch (Exception e) {
                    return null;
                }
            }));
            // Removes the entries whose lookup or date parsing failed.
            updatedTrip.removeIf(tripUpdate -> tripUpdate == null);
            app.getSdkDatabase().tripUpdateDao().insertAll(updatedTrip)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<Long>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<Long> longs) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }
                    });
            // Called after the insert is started, not after it finishes. The last-updated time is
            // saved a further 2000 ms later. It is also saved when no stops were found.
            updateTripUpdate(app, timestamp);
        });
    }

    /**
     * Builds one query per trip update and calls the callback once with all results flattened, on
     * the main thread. An empty trip list still calls the callback, with an empty list.
     */
    private static void getAllStopNeededToUpdate(FerryApp ferryApp,
                                                 CompositeDisposable compositeDisposable,
                                                 List<TripUpdate> tripUpdates,
                                                 RLUtilsCallback<List<StopTimeWithDelay>> listRLUtilsCallback) {
        ArrayList<Observable<List<StopTimeWithDelay>>> stopTimeWithDelayList =
                new ArrayList<>(Collections2.transform(tripUpdates, tripUpdate -> {
                    return getStopTimewithDelayObservables(ferryApp, tripUpdate);
                }));
        compositeDisposable.add(whenAll(stopTimeWithDelayList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<StopTimeWithDelay> stopTimeWithDelays) -> {
                    listRLUtilsCallback.callbackCall(stopTimeWithDelays);
                }));
    }

    /**
     * flatMap merges all the queries, toList waits until every one has completed, and the map
     * joins the lists into one. For example, [[a, b], [c]] becomes [a, b, c]. The order follows
     * completion order, not input order, and a failure in any query fails the whole result.
     */
    public static Observable<List<StopTimeWithDelay>> whenAll(List<Observable<List<StopTimeWithDelay>>> observables) {
        return Observable.fromIterable(observables)
                .flatMap(task -> task.observeOn(Schedulers.computation()))
                .toList()
                .toObservable()
                .map(results -> results.stream()
                        .flatMap(Collection::stream)
                        .collect(Collectors.toList()));
    }

    /**
     * Queries the stored stop times of one trip from the given stop sequence, as
     * stopDao.getStopTimesForTripId defines it. The result is turned into an Observable so whenAll
     * can merge it.
     */
    private static Observable<List<StopTimeWithDelay>> getStopTimewithDelayObservables(FerryApp app, TripUpdate tripUpdate) {
        return app.getSdkDatabase().stopDao()
                .getStopTimesForTripId(tripUpdate.getTripId(), tripUpdate.getStopSequence())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable();
    }

    /**
     * Posts to the calling thread's looper, which is the main thread when reached through the
     * callback chain above.
     */
    private static void updateTripUpdate(FerryApp app, long timestamp) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            app.getSdkSessionManager().setLastUpdatedTripTime(app, timestamp);
        }, 2000);
    }

    /**
     * Uses the same null guard as the trip fetch. Each successful response passes its full entity
     * list to the callback, with no filtering. Errors are only printed, and the callback is not
     * called.
     */
    private static void fetchRealtimeVessel(FerryApp ferryApp, RealtimeGtfsModel realtimeGtfsModel,
                                            CompositeDisposable compositeDisposable,
                                            RLUtilsCallback<List<Entity>> entityRLCallback) {
        if (realtimeGtfsModel == null || realtimeGtfsModel.getPrimaryUrl() == null) {
            return;
        }
        compositeDisposable.add(ferryApp.getSdkApiManager().getGtfsRestApi().getRealtimeVesselPositions(realtimeGtfsModel.getPrimaryUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RealtimeVesselResponse>() {
                    @Override
                    public void onSuccess(RealtimeVesselResponse realtimeVesselResponse) {
                        entityRLCallback.callbackCall(realtimeVesselResponse.getEntity());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Builds a map marker bitmap from a vector icon. On API 21 and above, the icon's "innerColor"
     * path is filled with colorHex. If that throws, the icon is drawn uncoloured. Below API 21 the
     * resource is used directly, and null is returned if that fails, so callers must handle null.
     */
    public static BitmapDescriptor getBitmapDescriptor(FerryApp app, String packageName, String colorHex, MarkerBitmapType type) {
        int resID = getIconDrawableResource(packageName, type);
        if (Build.VERSION.SDK_INT >= 21) {
            try{
                // getIconDrawableResource ignores the package name, so "DEFAULT" returns the same
                // id as the call above.
                resID = getIconDrawableResource("DEFAULT",type);
                VectorMasterDrawable vectorDrawable = new VectorMasterDrawable(app, resID);
                vectorDrawable.getPathModelByName("innerColor").setFillColor(RLUtils.getColor(colorHex));
                // The bitmap uses the drawable's intrinsic size in pixels, so the marker size
                // follows the vector's declared dimensions and the screen density.
                int height = vectorDrawable.getIntrinsicHeight();
                int width = vectorDrawable.getIntrinsicWidth();
                vectorDrawable.setBounds(0, 0, width, height);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                vectorDrawable.draw(canvas);
                return BitmapDescriptorFactory.fromBitmap(bitmap);
            }catch (Exception e){
                // Fall back to the platform VectorDrawable without recolouring
                VectorDrawable vectorDrawable = ((VectorDrawable) app.getDrawable(resID));
                int height = vectorDrawable.getIntrinsicHeight();
                int width = vectorDrawable.getIntrinsicWidth();
                vectorDrawable.setBounds(0, 0, width, height);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                vectorDrawable.draw(canvas);
                return BitmapDescriptorFactory.fromBitmap(bitmap);
            }
        } else {
            try {
                return BitmapDescriptorFactory.fromResource(resID);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Returns the anchor icon only for the dock type. Every other type, including null, gets the
     * default vessel icon, and the package name has no effect.
     */
    private static int getIconDrawableResource(String packageName, MarkerBitmapType type) {

        if (type == MarkerBitmapType.MARKER_BITMAP_TYPE_DOCK) {
            return R.drawable.ic_fsdk_anchor;
        }

        return R.drawable.ic_fsdk_vessel_default;
    }
}
