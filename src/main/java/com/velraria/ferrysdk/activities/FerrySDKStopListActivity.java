/*
 * Shows a list of ferry stops and the in-app alerts that are live right now. Stops come from the
 * local database, limited to stops served by today's service ids, or every stop if today has none.
 * Each stop is flagged as a favorite or not and sorted with favorites first, then by distance,
 * then by name. Location fixes fill in distances in miles and re-sort the list. Both lists are the
 * same instances handed to the adapters in init, so every update changes them in place and then
 * calls notifyDataSetChanged.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Collections2;
import com.google.common.collect.ComparisonChain;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryInAppMessageAdapter;
import com.velraria.ferrysdk.adapters.FerryStopListAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkstopListBinding;
import com.velraria.ferrysdk.models.CalendarDayModel;
import com.velraria.ferrysdk.models.InAppMessageModel;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class FerrySDKStopListActivity extends FerryBaseActivity {

    private Activity activity = this;
    private ActivityFerrySdkstopListBinding binding;
    /**
     * Backing list of the stop adapter; it is only appended to, re-sorted and mutated, never
     * reassigned, so the adapter keeps seeing it.
     */
    List<StopWithRouteColor> scheduleModelList = new ArrayList<>();
    /**
     * Stays null until the first location fix; until then distances are unset and sorting falls
     * back to name.
     */
    Location currentLocation;
    FerryStopListAdapter stopListAdapter;
    /**
     * Backing list of the alert adapter; it is cleared and refilled on each fetch.
     */
    private List<InAppMessageModel> inAppMessageList = new ArrayList<>();
    private FerryInAppMessageAdapter inAppMessageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkstop_list);

        // The location callback can fire before init has created the adapter, which
        // refreshDistanceCalculation tolerates.
        app.getSdkLocationManager().initLocationService(location -> setCurrentLocation(location));

        // Called before init even though its callbacks use the adapters, because
        // observeOn(mainThread) delivers results in a later main-thread message, after onCreate
        // has returned.
        fetchStops();
        initToolbar();
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the list is still empty while the query runs. On later starts the
        // favorites may have changed on another screen, so the flags are re-read and the list is
        // re-sorted.
        if (scheduleModelList!=null && scheduleModelList.size()>0) {
            scheduleModelList.forEach(stop -> stop.setFavorite(app.getSdkFavoritesManager().getFavoriteStopIds().contains(stop.getId())));
            sortStops();
            stopListAdapter.notifyDataSetChanged();
        }

        // Alerts are fetched again on every start, so expired or new ones are picked up.
        fetchInAppMessage();
    }

    private void fetchInAppMessage() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference reference = database.getReference(app.getSdkSessionManager().getGtfsInAppAlertPath());
        reference.addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // No node at the alert path means there are no alerts, so any shown
                        // earlier are removed.
                        if(snapshot.getValue()==null) {
                            inAppMessageList.clear();
                            inAppMessageAdapter.notifyDataSetChanged();
                            return;
                        }

                        inAppMessageList.clear();

                        List<InAppMessageModel> allEvents = new ArrayList<>();

                        snapshot.getChildren().forEach(row -> {
                            // Each child's raw Firebase value, a map for an object node, is turned
                            // back into JSON and parsed with Gson into the model class.
                            String jsonFormat = new Gson().toJson(row.getValue());
                            allEvents.add(new Gson().fromJson(jsonFormat, InAppMessageModel.class));
                        });

                        // Keeps only messages whose window contains the current time. Both dates
                        // must be numeric millisecond strings. Example: created 1000 and
                        // expiration 5000 at now 3000 is kept, and at now 6000 it is dropped. Both
                        // bounds are inclusive.
                        inAppMessageList.addAll(Collections2.filter(allEvents, model -> {
                            long now = System.currentTimeMillis();
                            return (Long.parseLong(model.getExpirationDate()) >= now && Long.parseLong(model.getCreatedDate()) <= now);
                        }));

                        inAppMessageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError e) {

                    }
                });
    }

    private void fetchStops() {
        // used when no service ids are found for today: loads all stops
        RLUtilsCallback<int[]> fallback = ids -> {
            // The ids argument is ignored here; every stop with its route colors is queried.
            app.getSdkDatabase().stopDao().getAllStopsWithRouteColors()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull List<StopWithRouteColor> stops) {
                            Log.d("hbappDebug","json stop is " + new Gson().toJson(stops));

                            // Favorite status is a membership test of the stop id against the
                            // favorites manager's id set.
                            stops.forEach(stop -> stop.setFavorite(app.getSdkFavoritesManager().getFavoriteStopIds().contains(stop.getId())));
                            // Appends rather than replaces. fetchStops runs only from onCreate, so
                            // the list is empty at this point.
                            scheduleModelList.addAll(stops);
                            sortStops();
                            stopListAdapter.notifyDataSetChanged();
                            // Covers a location that arrived before the stops did. Otherwise
                            // distances are filled in when the next fix comes.
                            if (currentLocation!=null) refreshDistanceCalculation();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }
                    });
        };

        RLUtilsCallback<int[]> callback = ids -> {
            // Loads only the stops whose routes run under the given service ids.
            app.getSdkDatabase().stopDao().getStopsWithTerminalRouteColors(ids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull List<StopWithRouteColor> stops) {
                            Log.d("hbappDebug","json stop is " + new Gson().toJson(stops));

                            stops.forEach(stop -> stop.setFavorite(app.getSdkFavoritesManager().getFavoriteStopIds().contains(stop.getId())));

                            scheduleModelList.addAll(stops);
                            sortStops();
                            stopListAdapter.notifyDataSetChanged();
                            if (currentLocation!=null) refreshDistanceCalculation();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }
                    });
        };

        // Today's date in yyyyMMdd form, matched against service dates in the calendar query.
        String lastStopFormattedDateStamp = RLDateUtils.getTodayDateString("yyyyMMdd");
        RLDateUtils.isWeekend(lastStopFormattedDateStamp, "yyyyMMdd");
        // Today's weekday flags are passed alongside the date so getServiceIds can match regular
        // weekly service as well as the date.
        CalendarDayModel calendarDayModel = CalendarDayModel.generateCalendarDay(new Date());
        app.getSdkDatabase().generalDao()
                .getServiceIds(lastStopFormattedDateStamp,
                        calendarDayModel.getMonday(),
                        calendarDayModel.getTuesday(),
                        calendarDayModel.getWednesday(),
                        calendarDayModel.getThursday(),
                        calendarDayModel.getFriday(),
                        calendarDayModel.getSaturday(),
                        calendarDayModel.getSunday())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<int[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(int[] integers) {
                        // An empty id array means no service runs today, so all stops are shown
                        // instead.
                        if (integers.length < 1) {
                            fallback.callbackCall(integers);
                            return;
                        }
                        callback.callbackCall(integers);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }


    private void initToolbar() {
        //init toolbar
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_schedules);
    }

    private void init() {
        stopListAdapter = new FerryStopListAdapter(activity, scheduleModelList);
        binding.recyclerView.setAdapter(stopListAdapter);

        inAppMessageAdapter = new FerryInAppMessageAdapter(activity, inAppMessageList);
        binding.rvAlerts.setAdapter(inAppMessageAdapter);
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
        refreshDistanceCalculation();
    }

    /**
     * For each stop, Location.distanceBetween writes the distance in meters to results[0];
     * dividing by 1609 gives roughly miles, so 3218 m becomes 2.0. This requires currentLocation
     * to be non-null.
     */
    final void refreshDistanceCalculation() {
        for (StopWithRouteColor stopModel : scheduleModelList) {
            float[] results = new float[3];
            Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), stopModel.getLat(), stopModel.getLon(), results);
            stopModel.setDistance(results[0] / 1609D);
        }

        // The adapter is null when the fix arrives before init, and then sorting is left to the
        // stop fetch.
        if (stopListAdapter != null) {
            sortStops();
            stopListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the schedule screen with the chosen stop as a parcelable under the "stop" key.
     */
    public void redirectToSchedules(StopWithRouteColor stopModel) {
        Bundle extras = new Bundle();
        extras.putParcelable("stop", stopModel);
        RLUtils.callActivityWithExtras(activity, FerrySDKScheduleActivity.class, false, extras);
    }

    /**
     * Re-sorts after a stop's favorite flag has been changed, so it moves into or out of the top
     * group.
     */
    public void favoriteChanged() {
        sortStops();
        stopListAdapter.notifyDataSetChanged();
    }

    public void sortStops() {
        // Favorites always come first. If o1 has a distance, nearer stops come before farther
        // ones, and ties go by name. Example: favorites A at 2.0 mi and B at 0.5 mi and
        // non-favorite C at 0.1 mi sort as B, A, C. If o1 has no distance, the distance step is
        // skipped.
        Collections.sort(scheduleModelList, (o1, o2) -> (o1.getDistance() == null ? ComparisonChain.start()
                .compareTrueFirst(o1.getFavorite(), o2.getFavorite())
                .compare(o1.getName(), o2.getName())
                .result() : ComparisonChain.start()
                .compareTrueFirst(o1.getFavorite(), o2.getFavorite())
                .compare(o1.getDistance(), o2.getDistance())
                .compare(o1.getName(), o2.getName())
                .result()));
    }
    
}
