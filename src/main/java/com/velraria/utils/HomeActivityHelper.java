/*
 * Connects Firebase Realtime Database nodes to GTFS realtime feeds and turns the results into map
 * state. configureRealtimeGtfs listens on trip, vessel and optional alert nodes. Each snapshot
 * names a feed URL, which is fetched through the SDK REST API on an io thread and handled on the
 * main thread. Trip updates are reduced to one TripUpdate per trip and stored through
 * tripUpdateDao. Two seconds later, stop times queried by trip id and stop sequence are shifted by
 * their delay and stored again, and the feed timestamp is saved after a further two seconds.
 * getBitmapDescriptor separately renders vector marker icons into map bitmaps.
 */
package com.velraria.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.VectorDrawable;
import android.os.Handler;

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
import com.velraria.R;
import com.velraria.extras.FerryApp;
import com.velraria.extras.FerrySDKPropertyConfigManager;
import com.velraria.extras.MarkerBitmapType;
import com.velraria.models.AppConfig;
import com.velraria.models.gtfs.RealtimeGtfsModel;
import com.velraria.models.gtfs.TripUpdate;
import com.velraria.models.gtfs.query.StopTimeWithDelay;
import com.velraria.models.gtfs.realtime.Entity;
import com.velraria.models.gtfs.realtime.RealtimeTripUpdateResponse;
import com.velraria.models.gtfs.realtime.RealtimeVesselResponse;
import com.velraria.models.gtfs.realtime.StopTimeUpdate;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.sdsmdg.harjot.vectormaster.VectorMasterDrawable;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * All members are static and the helper keeps no state of its own. The Firebase listeners, network
 * calls and stop-time queries are registered with the CompositeDisposable passed in; the Handler
 * delays and DAO inserts are not.
 */
public class HomeActivityHelper {

    /**
     * Each listener refetches whenever its Firebase node changes, and is removed when
     * mCompositeDisposable is cleared.
     * alertCallback fires with null either way: once per alert snapshot, or at once if no alert
     * reference is configured.
     */
    public static void configureRealtimeGtfs(FirebaseDatabase firebaseDatabase,
                                             FerryApp app, CompositeDisposable mCompositeDisposable,
                                             RLUtilsCallback<List<Entity>> vesselCallback,
                                             RLUtilsCallback<List<Entity>> alertCallback) {

        // Node paths come from the local ferry config. The trip and vessel references are read
        // unconditionally, while the alert reference is optional and is checked further down.
        DatabaseReference databaseTripRef = firebaseDatabase.getReference(
                app.getFerryConfig().getFerryConfigLocal().getGtfsTripReference());

        DatabaseReference databaseVesselRef = firebaseDatabase.getReference(
                app.getFerryConfig().getFerryConfigLocal().getGtfsVesselReference());


        ValueEventListener tripPostListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Get realtime trip url model from firebase
                final RealtimeGtfsModel realtimeTripUrlModel =
                        new Gson().fromJson(new Gson().toJson(dataSnapshot.getValue()), RealtimeGtfsModel.class);
                // DataSnapshot.getValue() yields generic maps, so the value is round-tripped
                // through JSON to bind it to RealtimeGtfsModel. The trip path passes no callback
                // because its results go to the database rather than to the caller.
                fetchRealtimeTrip(app, realtimeTripUrlModel, mCompositeDisposable, null);
            }

            // Database errors on this node are ignored, as they are for the other two nodes.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        databaseTripRef.addValueEventListener(tripPostListener);
        // Wrapping removal in a Disposable lets a single clear() on the composite detach the
        // Firebase listener together with the network calls.
        mCompositeDisposable.add(Disposables.fromAction(() -> databaseTripRef.removeEventListener(tripPostListener)));

        ValueEventListener vesselPostListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Get realtime vessel url model from firebase
                final RealtimeGtfsModel realtimeVesselUrlModel =
                        new Gson().fromJson(new Gson().toJson(dataSnapshot.getValue()),
                                RealtimeGtfsModel.class);
                // Vessel positions go straight to vesselCallback on every node change, with no
                // storage step.
                fetchRealtimeVessel(app, realtimeVesselUrlModel, mCompositeDisposable, vesselCallback);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        databaseVesselRef.addValueEventListener(vesselPostListener);
        mCompositeDisposable.add(Disposables.fromAction(() -> databaseVesselRef.removeEventListener(vesselPostListener)));

        // Null and empty alert references are both treated as no alerts, so alertCallback is
        // invoked on either branch.
        if(app.getFerryConfig().getFerryConfigLocal().getGtfsAlertReference() != null &&
                !app.getFerryConfig().getFerryConfigLocal().getGtfsAlertReference().isEmpty()) {

            DatabaseReference databaseAlertRef = firebaseDatabase.getReference(
                    app.getFerryConfig().getFerryConfigLocal().getGtfsAlertReference());

            ValueEventListener alertPostListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Get realtime alert url model from firebase
                    final RealtimeGtfsModel realtimeVesselUrlModel =
                            new Gson().fromJson(new Gson().toJson(dataSnapshot.getValue()),
                                    RealtimeGtfsModel.class);
                    // Only the alert part of each entity is kept, and it replaces the session's
                    // stored feed alerts before alertCallback is called. The callback itself
                    // receives null.
                    fetchRealtimeAlerts(app, realtimeVesselUrlModel, mCompositeDisposable,
                            entities -> {
                                app.getSdkSessionManager().setGtfsFeedAlerts(
                                        new ArrayList<>(Collections2.transform(entities, Entity::getAlert)));
                                alertCallback.callbackCall(null);
                            });
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            };
            databaseAlertRef.addValueEventListener(alertPostListener);
            mCompositeDisposable.add(Disposables.fromAction(() -> databaseAlertRef.removeEventListener(alertPostListener)));
        } else {
            // No alert data we can skip alert
            alertCallback.callbackCall(null);
        }
    }

    /**
     * Does nothing when the model or its primary URL is null. Results are delivered only by
     * writing to tripUpdateDao and then through the delayed follow-up update.
     */
    public static void fetchRealtimeTrip(FerryApp app,
                                         RealtimeGtfsModel realtimeGtfsModel,
                                         CompositeDisposable mCompositeDisposable,
                                         RLUtilsCallback<List<Entity>> entityRLCallback) {

        if(realtimeGtfsModel != null && realtimeGtfsModel.getPrimaryUrl() != null) {
            mCompositeDisposable.add(app.getSdkApiManager()
                    .getGtfsRestApi()
                    .getRealtimeTripUpdates(realtimeGtfsModel.getPrimaryUrl())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<RealtimeTripUpdateResponse>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull RealtimeTripUpdateResponse tripUpdateResponse) {
                            List<TripUpdate> updateList = new ArrayList<>();
                            // The timestamp comes from the Firebase model, not from the fetched
                            // response. It is used both to drop stale updates and as the value
                            // finally saved as the last updated time.
                            final long feedTimestamp = realtimeGtfsModel.getTimestamp();
                            tripUpdateResponse.getEntity().forEach(tripEntity -> {
                                // Each entity is converted inside its own try, so one malformed
                                // entity is logged and skipped without losing the rest.
                                try {
                                    TripUpdate tripUpdate = new TripUpdate();
                                    tripUpdate.setTripId(tripEntity.getTripUpdate().getTrip().getProcessedTripId());
                                    // A missing vehicle gives an empty vessel id rather than null.
                                    tripUpdate.setVesselId(tripEntity.getTripUpdate().getVehicle() == null?
                                            "" : tripEntity.getTripUpdate().getVehicle().getId());

                                    if(tripEntity.getTripUpdate().getStopTimeUpdate() == null ||
                                            tripEntity.getTripUpdate().getStopTimeUpdate().size() < 1) {
                                        // A trip update without stop times means the whole trip is cancelled
                                        tripUpdate.setTripCancelled(true);
                                        // Cancelled trips are stored regardless of the feed
                                        // timestamp, unlike the timed updates below.
                                        updateList.add(tripUpdate);
                                    } else {
                                        tripUpdate.setTripCancelled(false);

                                        // Only the last stop time update is used. With three
                                        // updates, index 2 supplies the stop sequence and times
                                        // for the whole trip.
                                        StopTimeUpdate stopTimeUpdate = tripEntity.getTripUpdate()
                                                .getStopTimeUpdate()
                                                .get(tripEntity.getTripUpdate().getStopTimeUpdate().size()-1);
                                        tripUpdate.setStopSequence(stopTimeUpdate.getStopSequence());

                                        // Each time has a low and a high field, and the larger is
                                        // taken, so low 500 and high 0 gives 500. A missing
                                        // arrival or departure becomes 0.
                                        long arrivalTime = stopTimeUpdate.getArrival() == null ?
                                                0 : Math.max(stopTimeUpdate.getArrival().getTime().getLow(),
                                                stopTimeUpdate.getArrival().getTime().getHigh());
                                        long departureTime = stopTimeUpdate.getDeparture() == null ?
                                                0 : Math.max(stopTimeUpdate.getDeparture().getTime().getLow(),
                                                stopTimeUpdate.getDeparture().getTime().getHigh());

                                        tripUpdate.setArrivalTime(arrivalTime);
                                        tripUpdate.setDepartureTime(departureTime);

                                        // Zero means no time and is shown as 00:00:00; any other
                                        // value is formatted in the configured timezone.
                                        if(arrivalTime > 0) {
                                            tripUpdate.setArrivalTimeText(
                                                    RLDateUtils.convertTimestampToString(arrivalTime, "HH:mm:ss",
                                                            true, app.getFerryConfig().getFerryConfigLocal().getTimezone()));
                                        } else {
                                            tripUpdate.setArrivalTimeText("00:00:00");
                                        }

                                        if(departureTime > 0) {
                                            tripUpdate.setDepartureTimeText(
                                                    RLDateUtils.convertTimestampToString(departureTime, "HH:mm:ss",
                                                            true, app.getFerryConfig().getFerryConfigLocal().getTimezone()));
                                        } else {
                                            tripUpdate.setDepartureTimeText("00:00:00");
                                        }

                                        // A timed update is kept only if its later time is after
                                        // the feed timestamp. Arrival 0, departure 1200 and feed
                                        // 1000 keeps it; arrival 900, departure 0 drops it.
                                        if(Long.max(arrivalTime, departureTime) > feedTimestamp) {
                                            updateList.add(tripUpdate);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });

                            // This insert's subscription is not added to the composite, so
                            // clearing the composite does not cancel the write. Failures are only
                            // logged.
                            app.getSdkDatabase().tripUpdateDao()
                                    .insertAll(updateList)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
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


                            String test = new Gson().toJson(updateList);
                            // The follow-up runs two seconds later through a Handler on the main
                            // thread and does not wait for the insert above to finish. It receives
                            // the same updateList, cancelled trips included.
                            new Handler().postDelayed(() -> {
                                updateSubsequentTripDelay(app, feedTimestamp,
                                        mCompositeDisposable, updateList);
                            }, 2000);
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            // Network or parse failures are only logged, and previously stored
                            // trip updates stay as they were.
                            e.printStackTrace();
                        }
                    }));
        }
    }

    /**
     * Re-times the stop times returned for each trip update by applying their delay to today's
     * scheduled time. It stores one TripUpdate per stop time and, once that insert succeeds,
     * schedules saving feedTimestamp.
     */
    private static void updateSubsequentTripDelay(FerryApp app,
                                                 long feedTimestamp, CompositeDisposable mCompositeDisposable,
                                                 List<TripUpdate> tripUpdateList) {
        getAllStopNeededToUpdate(app, mCompositeDisposable, tripUpdateList, stopTimes -> {
            ArrayList<TripUpdate> tripUpdateArrayList = new ArrayList<>(Collections2.transform(stopTimes, stopTime -> {
                try {
                    // Takes the first update whose trip id equals the stop time's, ignoring case.
                    // If none matches, get(0) throws, the catch returns null, and the entry is
                    // removed below.
                    TripUpdate tripUpdate = Lists.newArrayList(Collections2.filter(tripUpdateList,
                            update -> update.getTripId()
                                    .compareToIgnoreCase(stopTime.getTripId()) == 0)).get(0);
                    // The scheduled time is a bare HH:mm:ss, so today's date in the configured
                    // timezone is prefixed before parsing. For example, arrival 10:15:00 with
                    // delay 120 becomes 10:17:00 today, expressed in seconds.
                    String todayDateString = RLDateUtils.getTodayDateString("MM-dd-yyyy", app.getFerryConfig().getFerryConfigLocal().getTimezone());
                    String stopTimeString = todayDateString + " " + stopTime.getArrivalTime();

                    long stopTimeSeconds = RLDateUtils.convertDateToSeconds(RLDateUtils.addSecondsToDate(
                            RLDateUtils.getDate(stopTimeString, "MM-dd-yyyy HH:mm:ss"), stopTime.getDelay()));
                    tripUpdate.setArrivalTime(stopTimeSeconds);
                    // Arrival and departure are both set to the delayed arrival, since only the
                    // stop time's arrival is read here.
                    tripUpdate.setDepartureTime(stopTimeSeconds);

                    if(stopTimeSeconds > 0) {
                        String arrivalTimeText = RLDateUtils.convertTimestampToString(stopTimeSeconds, "HH:mm:ss",
                                true, app.getFerryConfig().getFerryConfigLocal().getTimezone());
                        tripUpdate.setArrivalTimeText(arrivalTimeText);
                        tripUpdate.setDepartureTimeText(arrivalTimeText);
                    } else {
                        tripUpdate.setArrivalTimeText("00:00:00");
                        tripUpdate.setDepartureTimeText("00:00:00");
                    }
                    tripUpdate.setStopSequence(stopTime.getStopSequence());
                    // The matched TripUpdate is shared by every stop time of its trip and is
                    // mutated in place, so the JSON round-trip takes a separate copy. Without the
                    // copy, every entry would end up with the last stop's values.
                    String json = new Gson().toJson(tripUpdate);
                    return new Gson().fromJson(json, TripUpdate.class);
                } catch (Exception e) {
                    return null;
                }
            }));
            // Stop times that failed conversion are dropped so insertAll receives only real
            // updates.
            tripUpdateArrayList.removeIf(update -> update == null);

            app.getSdkDatabase().tripUpdateDao()
                    .insertAll(tripUpdateArrayList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<Long>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        // Only a successful write advances the last updated time; on error the old
                        // timestamp stays.
                        @Override
                        public void onSuccess(List<Long> longs) {
                            // Gtfs data updated so change timestamp
                            updateTripUpdate(app, feedTimestamp);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }
                    });
        });
    }

    /**
     * Builds one stop-time query per trip update, merges their results through whenAll, and hands
     * the flat list to callback on the main thread. With no trip updates, the callback receives an
     * empty list.
     */
    private static void getAllStopNeededToUpdate(FerryApp app,
                                                 CompositeDisposable mCompositeDisposable,
                                                 List<TripUpdate> tripUpdates,
                                                 RLUtilsCallback<List<StopTimeWithDelay>> callback) {

        ArrayList<Observable<List<StopTimeWithDelay>>> list = new ArrayList<>(Collections2.transform(tripUpdates,
                tripUpdate -> getStopTimewithDelayObservables(app, tripUpdate)));
        mCompositeDisposable.add(
                whenAll(list)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(compareDatas -> {
                            callback.callbackCall(compareDatas);
                        }));
    }

    /**
     * Subscribes to all the observables at once and collects their emissions into one list after
     * every source completes, then flattens it, so [[a, b], [c]] becomes [a, b, c]. Because
     * flatMap merges, the order follows arrival, not input order. An empty input yields one empty
     * list.
     */
    public static Observable<List<StopTimeWithDelay>> whenAll(List<Observable<List<StopTimeWithDelay>>> deliveryMenuObservables) {

        return Observable.fromIterable(deliveryMenuObservables)
                .flatMap(future -> future.observeOn(Schedulers.computation()))
                .toList()
                .toObservable()
                .map(compareDatas -> compareDatas
                        .stream()
                        .flatMap(Collection::stream)
                        .collect(Collectors.toList())
                );
    }

    /**
     * Turns the DAO's single-result query for this trip id and stop sequence into an Observable so
     * whenAll can merge it with the others.
     */
    private static Observable<List<StopTimeWithDelay>> getStopTimewithDelayObservables(FerryApp app,
                                                                                       TripUpdate tripUpdate) {
        return app.getSdkDatabase().stopDao()
                .getStopTimesForTripId(tripUpdate.getTripId(), tripUpdate.getStopSequence())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable();
    }

    /**
     * Saves feedTimestamp as the last updated trip time two seconds after being called, through a
     * Handler on the calling thread. This is the final step of the trip chain.
     */
    private static void updateTripUpdate(FerryApp app, long feedTimestamp) {
        new Handler().postDelayed(() -> {
            app.getSdkSessionManager().setLastUpdatedTripTime(app, feedTimestamp);
        }, 2000);
    }

    /**
     * Fetches vessel positions from the model's primary URL and passes the raw entity list to the
     * callback. Nothing happens when the model or URL is null, and errors are only logged.
     */
    private static void fetchRealtimeVessel(FerryApp app,
                                            RealtimeGtfsModel realtimeGtfsModel,
                                            CompositeDisposable mCompositeDisposable,
                                            RLUtilsCallback<List<Entity>> entityRLCallback) {

        if(realtimeGtfsModel != null && realtimeGtfsModel.getPrimaryUrl() != null) {
            mCompositeDisposable.add(app.getSdkApiManager()
                    .getGtfsRestApi()
                    .getRealtimeVesselPositions(realtimeGtfsModel.getPrimaryUrl())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<RealtimeVesselResponse>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull RealtimeVesselResponse vehicleModel) {
                            entityRLCallback.callbackCall(vehicleModel.getEntity());
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            e.printStackTrace();
                        }
                    }));
        }
    }

    /**
     * Fetches the feed at the alert model's primary URL through getRealtimeVesselPositions and
     * passes its entities on. configureRealtimeGtfs then keeps only each entity's alert.
     */
    private static void fetchRealtimeAlerts(FerryApp app,
                                            RealtimeGtfsModel realtimeGtfsModel,
                                            CompositeDisposable mCompositeDisposable,
                                            RLUtilsCallback<List<Entity>> entityRLCallback) {

        if(realtimeGtfsModel != null && realtimeGtfsModel.getPrimaryUrl() != null) {
            mCompositeDisposable.add(app.getSdkApiManager()
                    .getGtfsRestApi()
                    .getRealtimeVesselPositions(realtimeGtfsModel.getPrimaryUrl())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<RealtimeVesselResponse>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull RealtimeVesselResponse vehicleModel) {
                            entityRLCallback.callbackCall(vehicleModel.getEntity());
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            e.printStackTrace();
                        }
                    }));
        }
    }

    /**
     * Renders a map marker icon as a bitmap tinted with routeColor. Vessel markers switch to the
     * holiday icon when the app config marks that vessel as on holiday for the current date.
     */
    public static BitmapDescriptor getBitmapDescriptor(FerryApp mContext, String vesselId, String routeId, String routeColor,
                                                       MarkerBitmapType mMarkerBitmapType) {

        int resourceId = getIconDrawableResource(routeId, mMarkerBitmapType);

        // If marker type is boat check and just change drawable icon for holiday
        FerrySDKPropertyConfigManager propertyConfigManager = mContext.getPropertyConfigManager();
        // Without a property config manager or an app config, the holiday check is skipped and the
        // normal icon is used.
        if(propertyConfigManager != null) {
            AppConfig appConfig = propertyConfigManager.getAppConfig();
            if(mMarkerBitmapType == MarkerBitmapType.MARKER_BITMAP_TYPE_VESSEL && appConfig != null &&
                    appConfig.isVesselHoliday(vesselId, new Date())) {
                resourceId = getIconDrawableResource(routeId, MarkerBitmapType.MARKER_BITMAP_TYPE_VESSEL_HOLIDAY);
                mMarkerBitmapType = MarkerBitmapType.MARKER_BITMAP_TYPE_VESSEL_HOLIDAY;
            }
        }

        // getIconDrawableResource picks only by marker type, so passing "DEFAULT" gives the same
        // icon chosen above, holiday icon included.
        try {
            // Get resource id with DEFAULT as route id.
            resourceId = getIconDrawableResource("DEFAULT", mMarkerBitmapType);
            VectorMasterDrawable drawable = new VectorMasterDrawable(mContext, resourceId);
            // The path named innerColor takes the route color. If this or any later drawing step
            // throws, the catch below draws the plain icon instead.
            drawable.getPathModelByName("innerColor").setFillColor(RLUtils.getColor(routeColor));

            // This will Actually draw the vector Image.
            int height = drawable.getIntrinsicHeight();
            int width = drawable.getIntrinsicWidth();

            // Bounds must be set before draw, because the drawable otherwise has no area to render
            // into. The bitmap matches the drawable's intrinsic size.
            drawable.setBounds(0, 0, width, height);

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            drawable.draw(new Canvas(bitmap));

            return BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception e) {
            // Fall back to drawing the plain vector drawable without route color
            VectorDrawable vectorDrawable = (VectorDrawable)mContext.getDrawable(resourceId);
            int height = vectorDrawable.getIntrinsicHeight();
            int width = vectorDrawable.getIntrinsicWidth();
            vectorDrawable.setBounds(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            vectorDrawable.draw(new Canvas(bitmap));
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
    }

    /**
     * Dock markers get the anchor, holiday vessels get the holiday icon, and every other type gets
     * the default vessel icon. routeId does not affect the choice.
     */
    private static int getIconDrawableResource(String routeId, MarkerBitmapType mMarkerBitmapType) {
        if(mMarkerBitmapType == MarkerBitmapType.MARKER_BITMAP_TYPE_DOCK) {
            return R.drawable.ic_fsdk_anchor;
        } else if(mMarkerBitmapType == MarkerBitmapType.MARKER_BITMAP_TYPE_VESSEL_HOLIDAY) {
            return R.drawable.ic_fsdk_vessel_holiday;
        } else {
            return R.drawable.ic_fsdk_vessel_default;
        }
    }
}
