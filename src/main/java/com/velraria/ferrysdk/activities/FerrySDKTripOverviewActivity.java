/*
 * Shows one ferry trip's stop-by-stop schedule, built from optional intent extras carrying a stop,
 * a schedule item and vessel info. onCreate reads those extras, then initToolbar sets the title
 * and favourite star, and init paints the header in the route colour and starts background
 * database queries. Their results are delivered on the main thread: the trip's stops are appended
 * to a list the adapter displays, and the route long name replaces the header text. Every
 * subscription goes into one CompositeDisposable that onDestroy disposes. redirectToTrip looks up
 * today's service ids, then the matching stop, and opens the schedule screen for it.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryTripDetailStopAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdktripOverviewBinding;
import com.velraria.ferrysdk.models.CalendarDayModel;
import com.velraria.ferrysdk.models.gtfs.query.ScheduleItem;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.ferrysdk.models.gtfs.query.TripScheduleItem;
import com.velraria.ferrysdk.models.gtfs.query.VesselInfo;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FerrySDKTripOverviewActivity extends FerryBaseActivity {

    /**
     * Holds this activity and serves as the context for the binding, the adapter and every screen
     * launch below.
     */
    Activity activity = this;
    private ActivityFerrySdktripOverviewBinding binding;
    private ScheduleItem scheduleItem;
    private StopWithRouteColor stopWithRouteColor;
    private VesselInfo vesselInfo;
    /**
     * Mirrors the star shown in the toolbar; the click handler flips it through setFavorite, so it
     * and the icon change together.
     */
    private boolean favorite;
    private FerryTripDetailStopAdapter tripDetailStopAdapter;
    private boolean isToday = false;
    /**
     * The adapter is given this exact list instance and fetchTripOverviewDetail fills it in place,
     * so reassigning the field would leave the adapter showing a stale list.
     */
    private List<TripScheduleItem> tripScheduleItems = new ArrayList<>();
    /**
     * Collects the subscription of every query started here, so one dispose call in onDestroy
     * cancels them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initToolbar and init run, because both dereference it
        // right away.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdktrip_overview);
        // Each extra is optional; a missing one leaves its field null, and the code below branches
        // on those nulls.
        if(getIntent().hasExtra("stop")) {
            stopWithRouteColor = getIntent().getParcelableExtra("stop");
        }

        if(getIntent().hasExtra("schedule_item")) {
            scheduleItem = getIntent().getParcelableExtra("schedule_item");
        }

        if(getIntent().hasExtra("vessel_info")) {
            vesselInfo = getIntent().getParcelableExtra("vessel_info");
        }

        isToday = getIntent().getBooleanExtra("is_today", false);

        // Runs only after all extras are read, since both methods choose their content from the
        // fields set above.
        initToolbar();
        init();
    }

    private void initToolbar() {
        if(stopWithRouteColor != null) {
            binding.layoutToolbar.tvTitle.setText(stopWithRouteColor.getName());
        }
        // When both a stop and vessel info are present, the vessel's stop name wins because it is
        // written second.
        if(vesselInfo != null) {
            binding.layoutToolbar.tvTitle.setText(vesselInfo.getStopName());
        }

        binding.layoutToolbar.ivFavorite.setVisibility(View.VISIBLE);
        // Flipping the cached flag goes through setFavorite, which updates the icon and, for a
        // stop, the stored favourite as well.
        binding.layoutToolbar.ivFavorite.setOnClickListener(view -> {
            setFavorite(!isFavorite());
        });
    }

    private void init() {
        if(scheduleItem != null) {
            binding.tvHeadSign.setText(scheduleItem.getHeadsign());
            binding.tvRouteName.setText(scheduleItem.getName());

            // The adapter is created before the fetch starts so that the query's onSuccess always
            // has an adapter to notify.
            tripDetailStopAdapter = new FerryTripDetailStopAdapter(activity, tripScheduleItems, scheduleItem.getName(), RLUtils.getColor(scheduleItem.getRouteColor()), isToday);
            binding.rvRoute.setAdapter(tripDetailStopAdapter);

            // The long name that arrives later overwrites the short route name set a few lines
            // earlier.
            fetchRouteLongName(scheduleItem.getTripId());

            fetchTripOverviewDetail(scheduleItem.getTripId());

            binding.llHeadSign.setBackgroundColor(RLUtils.getColor(scheduleItem.getRouteColor()));

            binding.ivArrow.setColorFilter(RLUtils.getColor(scheduleItem.getRouteColor()));
            // "#32" prefixes an alpha value for a translucent route colour background
            binding.tvRouteName.setBackgroundColor(RLUtils.getColor("#32"+scheduleItem.getRouteColor()));
            binding.tvRouteName.setTextColor(RLUtils.getColor(scheduleItem.getRouteColor()));
        }
        // Vessel info already carries the route long name and stop name, so only the trip's stops
        // are queried here.
        if(vesselInfo != null) {
            binding.tvHeadSign.setText(vesselInfo.getHeadsign());
            binding.tvRouteName.setText(vesselInfo.getRouteLongName());

            tripDetailStopAdapter = new FerryTripDetailStopAdapter(activity, tripScheduleItems, vesselInfo.getStopName(), RLUtils.getColor(vesselInfo.getRouteColor()), isToday);
            binding.rvRoute.setAdapter(tripDetailStopAdapter);

            fetchTripOverviewDetail(vesselInfo.getTripId());

            binding.llHeadSign.setBackgroundColor(RLUtils.getColor(vesselInfo.getRouteColor()));

            binding.ivArrow.setColorFilter(RLUtils.getColor(vesselInfo.getRouteColor()));
            binding.tvRouteName.setBackgroundColor(RLUtils.getColor("#32"+vesselInfo.getRouteColor()));
            binding.tvRouteName.setTextColor(RLUtils.getColor(vesselInfo.getRouteColor()));
        }

        binding.llBuyTickets.setOnClickListener(view -> {
            Class cClass = null;
            // The configuration flag decides which ticket screen opens; neither launch passes any
            // extras.
            if(app.getConfig().isVelrariaTicketStyle()) {
                cClass = FerrySDKWebstoreActivity.class;
            } else {
                cClass = FerrySDKTicketStoreActivity.class;
            }

            RLUtils.callActivity(activity, cClass);
        });

        // Runs last so the star reflects the stored favourite state once the screen is built.
        checkFavorite();
    }

    /**
     * Appends the query result without clearing the list first. On error nothing happens, so the
     * list, and the screen, stay empty.
     */
    private void fetchTripOverviewDetail(int tripId) {
        app.getSdkDatabase().generalDao().getTripSchedules(tripId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<TripScheduleItem>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull List<TripScheduleItem> ts) {
                        tripScheduleItems.addAll(ts);
                        tripDetailStopAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    /**
     * Fills the route name header for a trip id; a failed query leaves the text set in init.
     */
    private void fetchRouteLongName(int tripId) {
        app.getSdkDatabase().generalDao().getRouteLongNameForTripId(tripId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull String s) {
                        binding.tvRouteName.setText(s);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    /**
     * Chains two queries: first the service ids running today, then, through the callback, the
     * stops for the item's stop id under those services. Only the first stop found is opened.
     */
    public void redirectToTrip(TripScheduleItem scheduleItem) {
        // Defined first but invoked only from the service id query's onSuccess, so the stop lookup
        // always has today's ids.
        RLUtilsCallback<int[]> callback = (ids) -> {

            app.getSdkDatabase().stopDao().getStopsWithTerminalRouteColors(ids,scheduleItem.getStopId())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(@NonNull List<StopWithRouteColor> _stopWithRouteColors) {
                            // No matching stop means no screen is opened and the user gets no
                            // feedback.
                            if(_stopWithRouteColors.size()<1) return;
                            StopWithRouteColor stopWithRouteColor1 = _stopWithRouteColors.get(0);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("stop", stopWithRouteColor1);
                            RLUtils.callActivityWithExtras(activity, FerrySDKScheduleActivity.class, false, bundle);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }
                    });
        };

        // An eight-digit year, month and day string; the same pattern is passed to every date
        // helper here.
        String todayDate = RLDateUtils.getTodayDateString("yyyyMMdd");
        RLDateUtils.isWeekend(todayDate, "yyyyMMdd");
        // Supplies today's weekday values, which are passed to the service id query together with
        // the date string.
        CalendarDayModel cal = CalendarDayModel.generateCalendarDay(new Date());

        app.getSdkDatabase().generalDao().getServiceIds(todayDate, cal.getMonday(), cal.getTuesday(), cal.getWednesday(), cal.getThursday(), cal.getFriday(), cal.getSaturday(), cal.getSunday())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<int[]>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull int[] ids) {
                        callback.callbackCall(ids);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    /**
     * Only a stop has an id to look up; without one the star keeps its default unfilled state.
     */
    private void checkFavorite() {
        if(stopWithRouteColor == null) return;
        // setFavorite writes the same value back to the favourites manager, so this stores nothing
        // new.
        setFavorite(app.getSdkFavoritesManager().isFavorite(stopWithRouteColor.getId()));
    }

    public void setFavorite(boolean value) {
        favorite = value;
        // A yellow star marks a favourite and a grey outline marks a non-favourite.
        binding.layoutToolbar.ivFavorite.setImageResource(value?R.drawable.ic_fsdk_star_yellow:R.drawable.ic_fsdk_star_border_gray);

        // Without a stop the icon and flag still change, but nothing is stored, so the choice is
        // lost when the screen closes.
        if(stopWithRouteColor != null) {
            app.getSdkFavoritesManager().setFavoriteStopId(stopWithRouteColor.getId(),value);
        }
    }

    public boolean isFavorite() {
        return favorite;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super cancels pending queries, so their callbacks never touch the
        // binding of a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }
}
