/*
 * Shows departures from one stop grouped by day, with route filter chips, service alerts and a
 * favourite star. The stop comes from the "stop" intent extra, and an optional "stop_filter" extra
 * preselects one route. init loads the stop's route filters from the local database and then
 * fetchSchedule loads a day: it first looks up exception service ids for the date, falls back to
 * weekday service ids when there are none, and then queries the schedule for those services and
 * the chosen routes. The fetching flag keeps one load running at a time. Each success adds,
 * replaces or resets day groups and keeps loading the following day while the list cannot scroll
 * further. Trip update broadcasts refresh today's group in place, and every subscription goes into
 * mCompositeDisposable.
 */
package com.velraria.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.velraria.R;
import com.velraria.adapters.FerryGroupedScheduleItemAdapter;
import com.velraria.adapters.FerryInAppMessageAdapter;
import com.velraria.adapters.FerryScheduleItemFilterAdapter;
import com.velraria.databinding.ActivityFerrySdkscheduleBinding;
import com.velraria.models.CalendarDayModel;
import com.velraria.models.FerrySDKGroupedScheduleItem;
import com.velraria.models.InAppMessageModel;
import com.velraria.models.gtfs.query.RouteFilter;
import com.velraria.models.gtfs.query.ScheduleItem;
import com.velraria.models.gtfs.query.StopWithRouteColor;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.utils.DateUtils;
import com.velraria.utils.ServiceAlertUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class FerrySDKScheduleActivity extends FerryBaseActivity {
    private ActivityFerrySdkscheduleBinding binding;
    private Activity activity = this;

    /**
     * The stop whose schedule is shown; its id keys the filter, schedule, favourite and alert
     * lookups.
     */
    private StopWithRouteColor stopWithRouteColor;
    private FerryScheduleItemFilterAdapter routeFilterAdapter;
    private FerryGroupedScheduleItemAdapter groupedScheduleItemAdapter;
    private FerryInAppMessageAdapter inAppMessageAdapter;

    /**
     * Shared with routeFilterAdapter and refilled in place, so the adapter keeps seeing the same
     * list object.
     */
    private List<RouteFilter> routeFilters = new ArrayList<>();
    private List<InAppMessageModel> inAppMessageList = new ArrayList<>();

    /**
     * One entry per loaded day in load order, shared with the grouped adapter; getDate reads the
     * last entry to choose the next day and updateTripData reads the first.
     */
    private List<FerrySDKGroupedScheduleItem> groupedScheduleItems = new ArrayList<>();

    private boolean expandState = true;
    /**
     * In-memory copy of the favourite state; setFavorite keeps it and the favourites manager in
     * step.
     */
    private boolean favorite;

    /**
     * An empty list means all routes; it is set by applyFilter and by the stop_filter
     * preselection.
     */
    private List<String> selectedRouteIds = new ArrayList<>();
    /**
     * Route id from the "stop_filter" extra, cleared after the first filter load applies it.
     */
    private String routeFilter;
    /**
     * Set when fetchSchedule starts and cleared on its success or on any of its errors.
     */
    private boolean fetching = false;

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs for the "event_gtfs_trip_udpated" local broadcast registered in onResume.
            updateTripData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkschedule);

        if (getIntent().hasExtra("stop"))
            stopWithRouteColor = getIntent().getParcelableExtra("stop");
        if (getIntent().getStringExtra("stop_filter") != null)
            routeFilter = getIntent().getStringExtra("stop_filter");

        initToolbar();
        init();

        // Pull to refresh reloads from the last trip update time and clears the loaded days; with
        // no route selection the filters are reloaded first to get the route ids.
        binding.swipeContainer.setOnRefreshListener(() -> {
            if (selectedRouteIds.size() > 0)
                fetchSchedule(selectedRouteIds, getDate(true), true, null);
            else
                fetchFilter(routeIdList -> fetchSchedule(routeIdList, getDate(true), true, null));

            // The refresh indicator is hidden at once rather than when the load finishes.
            binding.swipeContainer.setRefreshing(false);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered only while resumed, so broadcasts sent while the screen is paused are not
        // received.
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
        // FerryBaseActivity's container is not the one BaseActivity clears, so the queries are
        // disposed here.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start so a favourite changed on another screen shows correctly on return.
        checkFavorite();
    }

    private void checkFavorite() {
        // Hides the star when the config disables favourites; as initToolbar calls this after
        // setting it visible, the config setting wins.
        binding.layoutToolbar.ivFavorite.setVisibility(app.getFerryConfig().getFerryConfigLocal().getHideFavorites() ? View.GONE : View.VISIBLE);
        if (stopWithRouteColor == null)
            return;

        // Going through setFavorite both updates the icon and writes the same value back to the
        // manager.
        setFavorite(app.getSdkFavoritesManager().isFavorite(stopWithRouteColor.getId()));
    }

    private void initToolbar() {
        String _stopName = stopWithRouteColor.getName();
        String _stopNamePrefix = app.getFerryConfig().getFerryConfigLocal().getStopNamePrefix();
        // The prefix is prepended only when it is non-empty.
        if (_stopNamePrefix != null && !_stopNamePrefix.isEmpty())
            _stopName = _stopNamePrefix + stopWithRouteColor.getName();

        binding.layoutToolbar.tvTitle.setText(_stopName);
        binding.layoutToolbar.ivFavorite.setVisibility(View.VISIBLE);

        checkFavorite();

        binding.layoutToolbar.ivFavorite.setOnClickListener(view -> {
            // Each tap flips the stored state and persists it.
            setFavorite(!isFavorite());
        });

    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        binding.layoutToolbar.ivFavorite.setImageResource(favorite ? R.drawable.ic_fsdk_star_yellow : R.drawable.ic_fsdk_star_border_gray);
        // Persisted on every call, including the sync from checkFavorite.
        app.getSdkFavoritesManager().setFavoriteStopId(stopWithRouteColor.getId(), favorite);
    }

    public boolean isFavorite() {
        return this.favorite;
    }

    private void init() {
        binding.rvFilter.setAdapter(routeFilterAdapter = new FerryScheduleItemFilterAdapter(activity, routeFilters));
        binding.rvAlerts.setAdapter(inAppMessageAdapter = new FerryInAppMessageAdapter(activity, inAppMessageList));
        binding.rvScheduleGroupedItem.setAdapter(groupedScheduleItemAdapter = new FerryGroupedScheduleItemAdapter(activity, groupedScheduleItems));

        // Initial load: with no groups yet, getDate(false) returns the last trip update time, so
        // the first group starts there.
        fetchFilter(routeIdList -> fetchSchedule(routeIdList, getDate(false), false, null));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvScheduleGroupedItem.setLayoutManager(linearLayoutManager);
        binding.rvScheduleGroupedItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // More days load only when the list cannot scroll further down, scrolling has
                // stopped and no fetch is running.
                if (!recyclerView.canScrollVertically(1) && newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !fetching) {
                    fetchMoreData();
                }
            }
        });
    }

    public void applyFilter(List<String> _filterList) {
        // A null or empty selection means every route currently in routeFilters.
        if (_filterList == null || _filterList.size() <= 0)
            _filterList = Lists.newArrayList(Collections2.transform(routeFilters, RouteFilter::getId));

        selectedRouteIds = _filterList;
        // Reset is true, so the loaded days are cleared and loading restarts from the last trip
        // update time.
        fetchSchedule(_filterList, getDate(true), true, null);
    }

    //date of the next schedule group: the last trip update time, or the day after the last loaded group
    private Date getDate(boolean forceRefresh) {
        if (forceRefresh)
            return app.getSdkSessionManager().getLastUpdatedTripTime();

        if (groupedScheduleItems.size() < 1)
            return app.getSdkSessionManager().getLastUpdatedTripTime();

        // For example, if the last loaded group is dated the 5th, the next fetch asks for the 6th.
        Date _lastDateItem = groupedScheduleItems.get(groupedScheduleItems.size() - 1).getDate();
        return RLDateUtils.addDayToDate(_lastDateItem, 1);
    }

    private void fetchFilter(RLUtilsCallback<List<String>> callback) {
        app.getSdkDatabase().stopDao().getRouteFilterForStop(stopWithRouteColor.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<RouteFilter>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull List<RouteFilter> _newRouteFilters) {
                        // The chip row appears only when the stop has two or more routes.
                        binding.rvFilter.setVisibility(_newRouteFilters.size() > 1 ? View.VISIBLE : View.GONE);

                        // Alerts load only on the first filter load, while routeFilters is still
                        // empty, so later refreshes do not add them again.
                        if (routeFilters.size() < 1)
                            fetchInAppMessage(_newRouteFilters);

                        if (routeFilter != null) {
                            _newRouteFilters.forEach(_f -> {
                                // The preselected route is matched ignoring case.
                                if (_f.getId().compareToIgnoreCase(routeFilter) == 0)
                                    _f.setSelected(true);
                            });
                        }

                        routeFilters.clear();
                        routeFilters.addAll(_newRouteFilters);
                        routeFilterAdapter.notifyDataSetChanged();

                        // The preselected route is consumed once and kept as the selection.
                        // Without it, fetches use all routes.
                        if (routeFilter != null) {
                            selectedRouteIds = new ArrayList<>(Arrays.asList(routeFilter));
                            callback.callbackCall(selectedRouteIds);
                            routeFilter = null;
                        } else
                            callback.callbackCall(Lists.newArrayList(Collections2.transform(routeFilters, RouteFilter::getId)));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    private void fetchMoreData() {
        // Uses the selection if any, else all route ids, and asks for the day after the last
        // loaded group.
        fetchSchedule((selectedRouteIds != null && selectedRouteIds.size() > 0) ? selectedRouteIds : Lists.newArrayList(Collections2.transform(routeFilters, val -> val.getId())), getDate(false), false, null);
    }

    private void updateTripData() {
        // Only the first group is refreshed, and only when it is today's.
        if (groupedScheduleItems.size() < 1)
            return;

        FerrySDKGroupedScheduleItem _groupedItem = groupedScheduleItems.get(0);

        if (!_groupedItem.isToday())
            return;

        // Moving its date to the last trip update time makes the query start from that moment;
        // index 0 below replaces the group instead of appending one.
        _groupedItem.setDate(app.getSdkSessionManager().getLastUpdatedTripTime());

        fetchSchedule((selectedRouteIds != null && selectedRouteIds.size() > 0) ? selectedRouteIds : Lists.newArrayList(Collections2.transform(routeFilters, val -> val.getId())), _groupedItem.getDate(), false, 0);

    }

    private void fetchSchedule(List<String> selectedRouteIds, Date date, boolean reset, @Nullable Integer groupItemIndex) {
        // A call made while another fetch runs is dropped, not queued.
        if (fetching) return;

        fetching = true;

        RLUtilsCallback<String[]> scheduleCallback = serviceIds -> {
            boolean _isToday = RLDateUtils.isToday(date);
            // For today the query starts at the time of day held by date, in the configured
            // timezone; any other day starts at 00:00:00.
            String _time = _isToday ? RLDateUtils.getDateString(date, "HH:mm:ss", true, app.getFerryConfig().getFerryConfigLocal().getTimezone()) : "00:00:00";
            long _selectedDateTimestamp = date.getTime() / 1000L;

            if (_isToday)
                _selectedDateTimestamp -= 120;

            app.getSdkDatabase().generalDao().getSchedule(stopWithRouteColor.getId(), serviceIds, selectedRouteIds, _time, _selectedDateTimestamp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<ScheduleItem>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(@NonNull List<ScheduleItem> scheduleItems) {
                            if (reset)
                                groupedScheduleItems.clear();

                            FerrySDKGroupedScheduleItem _groupedItem = new FerrySDKGroupedScheduleItem(date, scheduleItems, _isToday);

                            if (groupItemIndex != null)
                                groupedScheduleItems.set(groupItemIndex, _groupedItem);
                            else
                                groupedScheduleItems.add(_groupedItem);

                            groupedScheduleItemAdapter.notifyDataSetChanged();

                            // Cleared before fetchMoreData so the follow-up fetch is not dropped
                            // by the guard.
                            fetching = false;

                            if (!binding.rvScheduleGroupedItem.canScrollVertically(1))
                                fetchMoreData();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            fetching = false;
                        }
                    });
        };

        // The yyyyMMdd string is in the configured timezone and feeds both service id lookups.
        String _selectedDateString = RLDateUtils.getDateString(date, "yyyyMMdd", true, app.getFerryConfig().getFerryConfigLocal().getTimezone());
        RLDateUtils.isWeekend(_selectedDateString, "yyyyMMdd", app.getFerryConfig().getFerryConfigLocal().getTimezone());
        // Its weekday flags select the regular services for the date.
        CalendarDayModel _day = CalendarDayModel.generateCalendarDay(date);

        //get service ids
        RLUtilsCallback<String[]> serviceCallback = o -> app.getSdkDatabase().generalDao()
                .getServiceIds(_selectedDateString, _day.getMonday(), _day.getTuesday(), _day.getWednesday(), _day.getThursday(), _day.getFriday(), _day.getSaturday(), _day.getSunday())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String[]>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull String[] data) {
                        // Hands the weekday service ids to the schedule query.
                        scheduleCallback.callbackCall(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        fetching = false;
                    }
                });


        //get exception service ids
        app.getSdkDatabase().generalDao().getExceptionServiceIds(_selectedDateString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String[]>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(String[] _exceptionServiceIds) {

                        // Any non-empty exception result is used as the whole service set and the
                        // weekday lookup is skipped.
                        if (_exceptionServiceIds.length > 0) {
                            scheduleCallback.callbackCall(_exceptionServiceIds);
                        } else {
                            serviceCallback.callbackCall(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        fetching = false;
                    }
                });
    }


    public void redirectToTripOverview(ScheduleItem item, boolean isToday) {
        Bundle _bundle = new Bundle();
        // These keys are what the trip overview screen reads from its extras.
        _bundle.putParcelable("stop", stopWithRouteColor);
        _bundle.putParcelable("schedule_item", item);
        _bundle.putBoolean("is_today", isToday);

        RLUtils.callActivityWithExtras(activity, FerrySDKTripOverviewActivity.class, false, _bundle);
    }

    public void handleSelectDate() {
        MaterialDatePicker datePicker = MaterialDatePicker.Builder.datePicker().build();
        datePicker.addOnPositiveButtonClickListener(selectedDate -> {
            // Ignores a selection that is not a Long of epoch milliseconds.
            if (!(selectedDate instanceof Long))
                return;

            Date _selectedDate = RLDateUtils.getDateFromTimestampMs((Long) selectedDate);
            // MaterialDatePicker reports the selection as milliseconds at UTC midnight, so
            // formatting in GMT and parsing back keeps just the picked calendar day.
            _selectedDate = DateUtils.getDate(RLDateUtils.getDateString(_selectedDate, "MM/dd/yyyy", true, "GMT"), "MM/dd/yyyy");

            if (RLDateUtils.isToday(_selectedDate))
                _selectedDate = getDate(true);

            // As with pull to refresh, without a selection the filters are loaded first to get the
            // route ids.
            if (selectedRouteIds.size() > 0)
                fetchSchedule(selectedRouteIds, _selectedDate, true, null);
            else {
                Date finalSelectedDate = _selectedDate;
                fetchFilter(routeIdList -> fetchSchedule(routeIdList, finalSelectedDate, true, null));
            }
        });
        datePicker.show(getSupportFragmentManager(), "tag");
    }


    private void fetchInAppMessage(List<RouteFilter> newRouteFilters) {
        Collection<String> routeIdList = Collections2.transform(newRouteFilters, RouteFilter::getId);

        List<InAppMessageModel> messageModelList = ServiceAlertUtils.getActiveServiceAlerts(stopWithRouteColor.id, routeIdList, app);
        // A null result leaves the alert list as it was.
        if (messageModelList == null) return;

        // Alerts are appended, not replaced; fetchFilter only calls this while routeFilters is
        // empty.
        inAppMessageList.addAll(messageModelList);
        inAppMessageAdapter.notifyDataSetChanged();
    }

}
