/*
 * Shows the stops of one trip for a stop and schedule entry, or for a vessel, taken from the
 * intent, and lets the user mark the related stop as a favorite. The header and the stop adapter
 * take their names and colors from the schedule item, where a configured custom stop color
 * overrides the route color, or else from the vessel info. The trip's stops and the route's long
 * name are read from the local database on an IO thread and delivered on the main thread, with
 * each subscription kept in the inherited mCompositeDisposable. redirectToTrip resolves today's
 * services and opens the schedule screen for a given stop.
 */
package com.velraria.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.adapters.FerryTripDetailStopAdapter;
import com.velraria.databinding.ActivityFerrySdktripOverviewBinding;
import com.velraria.models.CalendarDayModel;
import com.velraria.models.CustomStopColor;
import com.velraria.models.gtfs.query.ScheduleItem;
import com.velraria.models.gtfs.query.StopWithRouteColor;
import com.velraria.models.gtfs.query.TripScheduleItem;
import com.velraria.models.gtfs.query.VesselInfo;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.utils.CsdkUtils;
import com.velraria.utils.Utils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FerrySDKTripOverviewActivity extends FerryBaseActivity {

    private Activity activity = this;
    private StopWithRouteColor stopWithRouteColor;
    private VesselInfo vesselInfo;
    private ScheduleItem scheduleItem;
    /**
     * Mirrors the star shown in the toolbar and is set only through setFavorite, which also saves
     * it.
     */
    private boolean favorite;
    private ActivityFerrySdktripOverviewBinding binding;
    /**
     * Read from the intent and passed to the stop adapter; it stays false when the extra is
     * absent.
     */
    private boolean isToday = false;

    /**
     * Filled by fetchTripOverviewDetail and shown by tripDetailStopAdapter, which is given this
     * same list.
     */
    private List<TripScheduleItem> tripScheduleItems = new ArrayList<>();
    private FerryTripDetailStopAdapter tripDetailStopAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdktrip_overview);
        if (getIntent().hasExtra("stop")) {
            stopWithRouteColor = getIntent().getParcelableExtra("stop");
        }
        if (getIntent().hasExtra("schedule_item")) {
            scheduleItem = getIntent().getParcelableExtra("schedule_item");
        }
        if (getIntent().hasExtra("vessel_info")) {
            vesselInfo = getIntent().getParcelableExtra("vessel_info");
        }

        isToday = getIntent().getBooleanExtra("is_today", false);

        initToolbar();

        init();
    }

    private void initToolbar() {
        //Set title with stop name
        if (stopWithRouteColor != null) {
            String stopName = stopWithRouteColor.getName();
            String prefix = this.app.getFerryConfig().getFerryConfigLocal().getStopNamePrefix();
            if (prefix != null && !prefix.isEmpty()) {
                stopName = prefix + stopWithRouteColor.getName();
            }
            binding.layoutToolbar.tvTitle.setText(stopName);
        }

        // When both extras are present, the vessel's stop name replaces the stop name and its
        // prefix.
        if (vesselInfo != null) {
            binding.layoutToolbar.tvTitle.setText(vesselInfo.getStopName());
        }

        //Set default view
        binding.layoutToolbar.ivFavorite.setVisibility(View.VISIBLE);

        // Each tap flips the flag and saves it at once through setFavorite.
        binding.layoutToolbar.ivFavorite.setOnClickListener(v -> {
            setFavorite(!isFavorite());
        });
    }

    /**
     * When both a schedule item and vessel info are present, the vessel block runs second and
     * replaces the adapter, texts and colors set by the first.
     */
    private void init() {
        if (scheduleItem != null) {
            binding.tvHeadSign.setText(scheduleItem.getHeadsign());
            binding.tvRouteName.setText(scheduleItem.getName());

            // The route color is the default. A custom color configured for this stop replaces
            // both the int color and the hex string, with its '#' removed so the hex can be
            // prefixed below.
            int uiColor = RLUtils.getColor(scheduleItem.getRouteColor());

            CustomStopColor stopColor = Utils.getCustomStopColor(scheduleItem.getStopId(), app);
            String stopUiColor = scheduleItem.getRouteColor();
            if (stopColor != null) {
                uiColor = RLUtils.getColor(stopColor.getColor());
                stopUiColor = stopColor.getColor().replace("#", "");
            }

            // The adapter is kept in tripDetailStopAdapter so the trip query can notify it when
            // rows arrive.
            binding.rvRoute.setAdapter(
                    tripDetailStopAdapter =
                            new FerryTripDetailStopAdapter(
                                    activity,
                                    tripScheduleItems,
                                    scheduleItem.getName(),
                                    uiColor,
                                    isToday));

            // When it answers, this query overwrites the route name text set above.
            fetchRouteLongName(scheduleItem.getTripId());
            // The vessel block below fetches the same trip's stops. Skipping here keeps the rows
            // from being added twice, since onSuccess appends.
            if (vesselInfo == null) {
                fetchTripOverviewDetail(scheduleItem.getTripId());
            }


            binding.llHeadSign.setBackgroundColor(uiColor);
            // The arrow keeps the route color even when a custom stop color is used.
            binding.ivArrow.setColorFilter(RLUtils.getColor(scheduleItem.getRouteColor()));
            // Prefixing 32 to a six-digit hex gives an eight-digit #AARRGGBB string with a partly
            // transparent alpha, so the name's background is a faint tint of its text color.
            binding.tvRouteName.setBackgroundColor(RLUtils.getColor("#32" + stopUiColor));
            binding.tvRouteName.setTextColor(RLUtils.getColor(stopUiColor));
        }

        if (vesselInfo != null) {
            binding.tvHeadSign.setText(vesselInfo.getHeadsign());
            binding.tvRouteName.setText(vesselInfo.getRouteLongName());

            binding.rvRoute.setAdapter(
                    tripDetailStopAdapter =
                            new FerryTripDetailStopAdapter(
                                    activity,
                                    tripScheduleItems,
                                    vesselInfo.getStopName(),
                                    RLUtils.getColor(vesselInfo.getRouteColor()),
                                    isToday));

            fetchTripOverviewDetail(vesselInfo.getTripId());

            binding.llHeadSign.setBackgroundColor(RLUtils.getColor(vesselInfo.getRouteColor()));
            binding.ivArrow.setColorFilter(RLUtils.getColor(vesselInfo.getRouteColor()));
            // The vessel's route color is used as given, so the prefixed string is an eight-digit
            // color only when that value has no leading '#'.
            binding.tvRouteName.setBackgroundColor(RLUtils.getColor("#32" + vesselInfo.getRouteColor()));
            binding.tvRouteName.setTextColor(RLUtils.getColor(vesselInfo.getRouteColor()));
        }


        // The store activity is chosen by CsdkUtils.getTicketStoreActivity when the button is
        // tapped, not fixed here.
        binding.llBuyTickets.setOnClickListener(v -> {
            Class clazz = CsdkUtils.getTicketStoreActivity(app);
            RLUtils.callActivity(activity, clazz);
        });
        // Runs after initToolbar has made the star visible, so the hide-favorites setting decides
        // its final visibility.
        checkFavorite();

    }

    /**
     * Appends the trip's stop rows to tripScheduleItems; an error leaves the list as it was.
     */
    private void fetchTripOverviewDetail(String tripId) {
        app.getSdkDatabase()
                .generalDao()
                .getTripSchedules(tripId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<TripScheduleItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<TripScheduleItem> scheduleItems) {
                        tripScheduleItems.addAll(scheduleItems);
                        tripDetailStopAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Replaces the route name with the trip's long name from the database; an error keeps the name
     * already shown.
     */
    private void fetchRouteLongName(String tripId) {
        app.getSdkDatabase()
                .generalDao()
                .getRouteLongNameForTripId(tripId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(String routeLongName) {
                        binding.tvRouteName.setText(routeLongName);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Opens the schedule screen for the given stop in two steps that must run in order: first
     * today's active service ids, then the stops with terminal route colors for those services and
     * this stop id. Only the first stop found is opened; no match or any query error does nothing.
     */
    public void redirectToTrip(TripScheduleItem tripScheduleItem) {

        RLUtilsCallback callback = new RLUtilsCallback<String[]>() {
            @Override
            public void callbackCall(String[] schedules) {

                app.getSdkDatabase()
                        .stopDao()
                        .getStopsWithTerminalRouteColors(schedules, tripScheduleItem.getStopId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mCompositeDisposable.add(d);
                            }

                            @Override
                            public void onSuccess(List<StopWithRouteColor> stops) {
                                if (stops.size() < 1) {
                                    return;
                                }

                                StopWithRouteColor item = stops.get(0);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("stop", item);
                                RLUtils.callActivityWithExtras(activity, FerrySDKScheduleActivity.class, false, bundle);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
            }
        };

        // Today's date as yyyyMMdd in the configured time zone rather than the device's.
        String dateString = RLDateUtils.getTodayDateString("yyyyMMdd", app.getFerryConfig().getFerryConfigLocal().getTimezone());
        boolean isWeekend = RLDateUtils.isWeekend(dateString, "yyyyMMdd", app.getFerryConfig().getFerryConfigLocal().getTimezone());

        Date serviceDate;
        try {
            // Parsed back into a Date only to build the weekday flags for the service query; a
            // parse failure falls back to the current moment.
            serviceDate = new SimpleDateFormat("yyyyMMdd", Locale.US).parse(dateString);
        } catch (ParseException e) {
            serviceDate = new Date();
        }
        CalendarDayModel calendar = CalendarDayModel.generateCalendarDay(serviceDate);

        // The service query takes the date string together with the seven weekday flags, and its
        // answer starts the stop query through the callback above.
        app.getSdkDatabase().generalDao().getServiceIds(
                dateString,
                calendar.getMonday(),
                calendar.getTuesday(),
                calendar.getWednesday(),
                calendar.getThursday(),
                calendar.getFriday(),
                calendar.getSaturday(),
                calendar.getSunday()).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(String[] serviceIds) {
                callback.callbackCall(serviceIds);
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    /**
     * Hides the star when favorites are disabled. It then loads the saved state for the stop id,
     * or for the vessel's stop id when no stop was passed. With neither, the star keeps the image
     * the layout gives it.
     */
    private void checkFavorite() {

        binding.layoutToolbar.ivFavorite.setVisibility(this.app.getFerryConfig().getFerryConfigLocal().getHideFavorites() ? View.GONE : View.VISIBLE);
        if (stopWithRouteColor == null) {
            if (vesselInfo != null) {
                setFavorite(
                        this.app.getSdkFavoritesManager().isFavorite(vesselInfo.getStopId()));
            }
            return;
        }
        setFavorite(
                this.app.getSdkFavoritesManager().isFavorite(stopWithRouteColor.getId()));
    }

    /**
     * Updates the flag and the icon, then saves the choice under the same id rule as
     * checkFavorite, so checkFavorite's first call writes back the value it just read. With
     * neither a stop nor a vessel, only the flag and the icon change.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        binding.layoutToolbar.ivFavorite.setImageResource(favorite ? R.drawable.ic_fsdk_star_yellow : R.drawable.ic_fsdk_star_border_gray);

        if (stopWithRouteColor == null) {
            if (vesselInfo != null) {
                this.app
                        .getSdkFavoritesManager()
                        .setFavoriteStopId(vesselInfo.getStopId(), favorite);
            }
            return;
        }
        this.app
                .getSdkFavoritesManager()
                .setFavoriteStopId(stopWithRouteColor.getId(), favorite);
    }

    public boolean isFavorite() {
        return favorite;
    }

    @Override
    protected void onDestroy() {
        // FerryBaseActivity's container is not the one BaseActivity clears, so the queries are
        // disposed here.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
