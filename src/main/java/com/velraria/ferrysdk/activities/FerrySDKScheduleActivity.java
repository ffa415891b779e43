/*
 * Shows the departures from one stop, taken from the "stop" intent extra, as a list of per-day
 * groups that grows as the user scrolls. The stop's route filters are read from the local GTFS
 * database first. Each schedule load then resolves the service ids for that day and queries the
 * departures for those services and routes. New days are appended, while a pull-to-refresh or a
 * filter change resets the list, and a local broadcast about updated trips reloads today's group
 * in place. A single fetching flag keeps only one load chain running, and every database
 * subscription goes into disposables, which are disposed in onDestroy.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryGroupedScheduleItemAdapter;
import com.velraria.ferrysdk.adapters.FerryInAppMessageAdapter;
import com.velraria.ferrysdk.adapters.FerryScheduleItemFilterAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkscheduleBinding;
import com.velraria.ferrysdk.models.CalendarDayModel;
import com.velraria.ferrysdk.models.FerrySDKGroupedScheduleItem;
import com.velraria.ferrysdk.models.InAppMessageModel;
import com.velraria.ferrysdk.models.gtfs.query.RouteFilter;
import com.velraria.ferrysdk.models.gtfs.query.ScheduleItem;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FerrySDKScheduleActivity extends FerryBaseActivity {

    FerryGroupedScheduleItemAdapter groupedScheduleItemAdapter;
    ActivityFerrySdkscheduleBinding binding;
    private Activity activity = this;
    private List<RouteFilter> routeFilters = new ArrayList<>();
    private StopWithRouteColor stopWithRouteColor;
    /**
     * Day groups in load order: index 0 is the first day loaded and each later index is one day
     * after the previous one. getDate and updateTripData rely on this order.
     */
    List<FerrySDKGroupedScheduleItem> groupedScheduleItems = new ArrayList<>();
    /**
     * An empty list means there is no explicit selection; the fetch paths then fall back to every
     * filter id.
     */
    private List<String> selectedRouteIds = new ArrayList<>();
    /**
     * Set when a load chain starts and cleared when it ends or any step fails. While it is true,
     * fetchSchedule returns at once, so overlapping requests are dropped, not queued.
     */
    boolean fetching = false;
    private boolean favorite;
    private FerryScheduleItemFilterAdapter routeFilterAdapter;
    private FerryInAppMessageAdapter inAppMessageAdapter;
    private List<InAppMessageModel> inAppMessageList = new ArrayList<>();
    private boolean expandState=true;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkschedule);

        // initToolbar and fetchFilter call methods on stopWithRouteColor without a null check, so
        // the screen depends on this extra being present.
        if (getIntent().hasExtra("stop")) {
            stopWithRouteColor = getIntent().getParcelableExtra("stop");
        }
        initToolbar();
        init();
        // With a selection, the schedule reloads from the latest trip time and replaces all
        // groups. Without one, the filters are reloaded first and all their ids are used. The
        // spinner is turned off at once, before the asynchronous loads finish.
        binding.swipeContainer.setOnRefreshListener(() -> {
                    if(selectedRouteIds.size() > 0){
                        fetchSchedule(selectedRouteIds, getDate(true),true, null);
                    }else{
                        fetchFilter(selectedRouteIds -> fetchSchedule(selectedRouteIds, getDate(true),true, null));
                    }
                    binding.swipeContainer.setRefreshing(false);
                }
        );
    }


    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTripData();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered only between onResume and onPause, so trip updates broadcast
        // while the screen is paused do not reload today's group.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("event_gtfs_trip_udpated"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops the pending database callbacks from reaching views after the
        // activity is destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-reading the favorite each time the screen becomes visible shows changes made on other
        // screens.
        checkFavorite();
    }

    private void checkFavorite() {
        if (stopWithRouteColor == null) return;
        setFavorite(app.getSdkFavoritesManager().isFavorite(stopWithRouteColor.getId()));
    }

    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(stopWithRouteColor.getName());
        binding.layoutToolbar.ivFavorite.setVisibility(View.VISIBLE);
        checkFavorite();
        binding.layoutToolbar.ivFavorite.setOnClickListener((view) -> {
            setFavorite(!isFavorite());
        });
    }

    /**
     * Besides the field and the star icon, this persists the value through the favorites manager.
     * Because checkFavorite also goes through here, reading the stored state writes it straight
     * back.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        binding.layoutToolbar.ivFavorite.setImageResource(favorite ? R.drawable.ic_fsdk_star_yellow : R.drawable.ic_fsdk_star_border_gray);
        app.getSdkFavoritesManager().setFavoriteStopId(stopWithRouteColor.getId(), isFavorite());
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * The adapters wrap the same list objects that are later cleared and refilled in place, so
     * changes reach the screen only through those instances and notifyDataSetChanged.
     */
    private void init() {
        binding.rvFilter.setAdapter(routeFilterAdapter = new FerryScheduleItemFilterAdapter(activity, routeFilters));
        binding.rvAlerts.setAdapter(inAppMessageAdapter = new FerryInAppMessageAdapter(activity, inAppMessageList));
        binding.rvScheduleGroupedItem.setAdapter(groupedScheduleItemAdapter = new FerryGroupedScheduleItemAdapter(activity, groupedScheduleItems));
        // On the first load the groups are empty, so getDate(false) returns the latest trip time.
        fetchFilter((selectedRouteIds -> fetchSchedule(selectedRouteIds, getDate(false),false, null)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvScheduleGroupedItem.setLayoutManager(linearLayoutManager);
        // Reaching the bottom while idle loads the next day; the fetching check keeps one bottom
        // hit from stacking requests.
        binding.rvScheduleGroupedItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next day once the list has been scrolled to the bottom
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && !fetching) {
                    fetchMoreData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * A null or empty argument selects every filter id. The schedule then reloads from the latest
     * trip time and the old days are cleared.
     */
    public void applyFilter(List<String> routeFilterIds) {
        selectedRouteIds = (routeFilterIds == null || routeFilterIds.size() <= 0) ?
                Lists.newArrayList(Collections2.transform(routeFilters, (routeFilter) -> routeFilter.getId())) : routeFilterIds;
        fetchSchedule(selectedRouteIds, getDate(true),true, null);
    }

    /**
     * With ignoreOffset set or no groups loaded, this returns the latest trip time. Otherwise it
     * returns the day after the last group, so groups for days D and D+1 give D+2.
     */
    private Date getDate(boolean ignoreOffset){
        if(ignoreOffset){
            return app.getSdkSessionManager().getLastUpdatedTripTime();
        }
        if(groupedScheduleItems.size() <1){
            return app.getSdkSessionManager().getLastUpdatedTripTime();
        }
        // The day after the last loaded day
        FerrySDKGroupedScheduleItem groupedScheduleItemFrom = groupedScheduleItems.get(groupedScheduleItems.size() -1);
        return RLDateUtils.addDayToDate(groupedScheduleItemFrom.getDate(), 1);
    }


    private void fetchFilter(RLUtilsCallback<List<String>> callback) {
        // Filters are read on the IO thread and handled on the main thread.
        app.getSdkDatabase().stopDao().getRouteFilterForStop(stopWithRouteColor.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<RouteFilter>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onSuccess(List<RouteFilter> filters) {
                // The filter row is shown only when the stop has two or more filters.
                binding.rvFilter.setVisibility(filters.size() > 1?View.VISIBLE:View.GONE);
                // fetchInAppMessage is called only on the first successful load, while
                // routeFilters is still empty.
                if (routeFilters.size() < 1){
                    fetchInAppMessage(filters);
                }
                routeFilters.clear();
                routeFilters.addAll(filters);
                routeFilterAdapter.notifyDataSetChanged();

                // The callback gets the ids of all the stop's filters, not only the selected
                // ones.
                callback.callbackCall(Lists.newArrayList(Collections2.transform(routeFilters, (routeFilter) -> routeFilter.getId())));
            }

            // On error the callback is not called, so no schedule load follows.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Appends the day after the last loaded group, using the selected routes or else all filter
     * ids.
     */
    final void fetchMoreData() {
        List<String> routeIds = selectedRouteIds != null && selectedRouteIds.size() > 0 ? selectedRouteIds: Lists.newArrayList(Collections2.transform(routeFilters, (routeFilter)->routeFilter.getId()));
        fetchSchedule(routeIds, getDate(false), false, null);
    }

    /**
     * Runs only when the first group is today. It moves that group's date to the latest trip time
     * and refetches with replace index 0, which leaves the later days untouched. The date is
     * changed before fetchSchedule, and fetchSchedule returns at once if a load is already
     * running.
     */
    private void updateTripData(){
        if(groupedScheduleItems.size() < 1) return;
        FerrySDKGroupedScheduleItem groupedScheduleItem = groupedScheduleItems.get(0);
        if (!groupedScheduleItem.isToday()) return;
        groupedScheduleItem.setDate(app.getSdkSessionManager().getLastUpdatedTripTime());
        List<String> routeIds = selectedRouteIds != null && selectedRouteIds.size() > 0 ? selectedRouteIds: Lists.newArrayList(Collections2.transform(routeFilters, (routeFilter)->routeFilter.getId()));
        fetchSchedule(routeIds, groupedScheduleItem.getDate(), false, 0);
    }

    /**
     * Runs three database steps in order: the exception service ids for the date, then the weekday
     * service ids if there are none, then the schedule for the resulting ids. reset clears all
     * groups first. A non-null replace is the index of the group to overwrite instead of
     * appending.
     */
    private void fetchSchedule(List<String> routeIds, Date date, boolean reset, Integer replace) {
        if (fetching) return;
        fetching = true;

        RLUtilsCallback<int[]> callback = (serviceIds) -> {
            // For today the query starts at the date's clock time, and other days start at
            // midnight. A request for today at 14:05:00 gives timeFrom "14:05:00" and a timestamp
            // of that moment minus 120 seconds. Another day gives "00:00:00" and the date's own
            // epoch seconds.
            final boolean today = RLDateUtils.isToday(date);
            String timeFrom = today ? RLDateUtils.getDateString(date, "HH:mm:ss", true) : "00:00:00";
            // For today, also include departures from the last two minutes
            long timestamp =  today ? (date.getTime() / 1000L) - (60 * 2) : date.getTime() / 1000L;
            app.getSdkDatabase().generalDao().getSchedule(stopWithRouteColor.getId(), serviceIds, routeIds, timeFrom, timestamp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<ScheduleItem>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);

                }

                @Override
                public void onSuccess(List<ScheduleItem> scheduleItems) {
                    if (reset) {
                        groupedScheduleItems.clear();
                    }
                    // The group takes the date and today flag from the request, not from the
                    // returned items.
                    FerrySDKGroupedScheduleItem groupedScheduleItem = new FerrySDKGroupedScheduleItem(date, scheduleItems, today);
                    if (replace != null) {
                        groupedScheduleItems.set(replace, groupedScheduleItem);
                    } else {
                        groupedScheduleItems.add(groupedScheduleItem);
                    }
                    groupedScheduleItemAdapter.notifyDataSetChanged();
                    // fetching is cleared before the scroll check so that fetchMoreData can start
                    // another load. This repeats, one day at a time, until the list can scroll
                    // down or a load fails.
                    fetching = false;
                    if (!binding.rvScheduleGroupedItem.canScrollVertically(1)) {
                        fetchMoreData();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Every error path clears fetching so later refreshes, scrolls and broadcasts
                    // can load again.
                    fetching = false;
                }
            });
        };
        // Both service-id queries are keyed on the date formatted as yyyyMMdd.
        String dateString = RLDateUtils.getDateString(date,"yyyyMMdd",true);
        RLDateUtils.isWeekend(dateString, "yyyyMMdd");
        // The calendar day built from the date supplies the weekday values passed to
        // getServiceIds.
        CalendarDayModel today = CalendarDayModel.generateCalendarDay(date);
        // The argument is ignored; it is called with null when no exception ids exist.
        RLUtilsCallback<int[]> eitherCallback = (arg)-> {  app.getSdkDatabase().generalDao().getServiceIds(dateString, today.getMonday(), today.getTuesday(), today.getWednesday(), today.getThursday(), today.getFriday(), today.getSaturday(), today.getSunday()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<int[]>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onSuccess(int[] serviceIds) {
                callback.callbackCall(serviceIds);
            }

            @Override
            public void onError(Throwable e) {
                fetching = false;
            }
        }); };
        // Exception service ids for the date take precedence over the regular weekday services
        app.getSdkDatabase().generalDao().getExceptionServiceIds(dateString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<int[]>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onSuccess(int[] serviceIds) {
                // An empty exception array falls back to the weekday query. A non-empty one is
                // used alone, and the weekday query is skipped.
                if (serviceIds.length <= 0) {
                    eitherCallback.callbackCall(null);
                } else {
                    callback.callbackCall(serviceIds);
                }
            }

            @Override
            public void onError(Throwable e) {
                fetching = false;
            }
        });
    }


    private void fetchInAppMessage(List<RouteFilter> routeFilters) {
    }

    /**
     * The stop, the chosen item and the today flag are passed under the keys "stop",
     * "schedule_item" and "is_today".
     */
    public void redirectToTripOverview(ScheduleItem selectedItem, boolean isToday) {
        Bundle args = new Bundle();
        args.putParcelable("stop", stopWithRouteColor);
        args.putParcelable("schedule_item", selectedItem);
        args.putBoolean("is_today", isToday);
        RLUtils.callActivityWithExtras(activity, FerrySDKTripOverviewActivity.class, false, args);

    }
}
