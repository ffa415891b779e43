/*
 * Lets the user pick a ferry trip's origin and destination from two text fields, each fed by two
 * suggestion lists: ferry stops from the SDK database and Mapbox geocoding addresses. Every edit
 * reruns both lookups through fetchData. Choosing a suggestion fills one end of the trip. Once
 * both ends are set, handleSearch asks RouteEngineUtils for options and fills the walking, direct
 * and one-transfer lists. The trip time starts as now and is changed through a date picker
 * followed by a time picker; each setDate call reruns the search when both ends exist.
 * originLocation, destLocation, date and the adapter-backed lists are the state all these paths
 * share.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.AutoCompleteMapboxAdapter;
import com.velraria.ferrysdk.adapters.AutoCompleteStopsAdapter;
import com.velraria.ferrysdk.adapters.FerryTripNoTransferAdapter;
import com.velraria.ferrysdk.adapters.FerryTripSingleTransferAdapter;
import com.velraria.ferrysdk.adapters.FerryTripWalkingAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkselectLocationBinding;
import com.velraria.ferrysdk.models.CalendarDayModel;
import com.velraria.ferrysdk.models.NavigationResultModel;
import com.velraria.ferrysdk.models.SearchLocationModel;
import com.velraria.ferrysdk.models.SingleTransferFerryLeg;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.models.gtfs.query.FerryLeg;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.ferrysdk.utils.RouteEngineUtils;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.geojson.Point;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * app and mCompositeDisposable are not declared in this class, so they are inherited from
 * FerryBaseActivity or its ancestors.
 */
public class FerrySDKSelectLocationActivity extends FerryBaseActivity {

    /**
     * Kept as a field so anonymous classes and lambdas below can pass the activity as a Context,
     * since inside an anonymous class this means the inner object.
     */
    private Activity activity = this;
    private ActivityFerrySdkselectLocationBinding binding;
    private AutoCompleteMapboxAdapter addressAdapter;
    /**
     * This list and the two below are handed to their adapters in init and are only cleared and
     * refilled, never reassigned, so a notifyDataSetChanged call is enough for the adapters to see
     * new data.
     */
    private List<CarmenFeature> listSearchResults = new ArrayList<>();
    List<StopWithRouteColor> listStopResults = new ArrayList<>();
    private List<DirectionsRoute> walkingOptions = new ArrayList<>();

    /**
     * Replaced with a fresh adapter on each successful search in handleSearch.
     */
    private FerryTripNoTransferAdapter tripNoTransferAdapter;
    private FerryTripWalkingAdapter tripWalkingAdapter;
    /**
     * Both stay null until chosen; handleSearch dereferences both, so every caller checks that
     * neither is null first.
     */
    private SearchLocationModel originLocation, destLocation;
    /**
     * Written only by setDate; null until onCreate calls setDate.
     */
    private Date date;
    private String accessToken;
    AutoCompleteStopsAdapter stopsAdapter;
    /**
     * The last geocoding request is kept so a newer query can cancel it before starting its own.
     */
    MapboxGeocoding mapboxGeocoding;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initToolbar and init, which wire its views.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkselect_location);
        accessToken = app.getConfig().getMapboxToken();
        initToolbar();
        init();
        // A null query loads every non-bus stop and clears the address list without a network
        // call.
        fetchData(null);
        // An optional "stop" extra preselects the destination; the resulting setText call is
        // ignored by the destination text watcher because the text equals the new display name.
        if(getIntent().hasExtra("stop")) {
            Stop stop = getIntent().getParcelableExtra("stop");
            setDestLocation(new SearchLocationModel(app, stop));
        }
        // Runs last so the date label is filled and, if both ends were already set, a search
        // starts.
        setDate(new Date());
    }
    /**
     * Rejects a time earlier than now unless it formats to the same minute. For example, at
     * 3:45:30 PM a pick of 3:45 passes and shows "Now", while 3:44 shows the toast and falls back
     * to now. A time today in another minute shows only "h:mm a"; any other day shows the full
     * date and time.
     */
    private void setDate(Date _date)
    {
        String selectedTime = RLDateUtils.getDateString(new Date(), "MMM d, yyyy h:mm a", true);
        if(_date.compareTo(new Date())<0 && selectedTime.compareToIgnoreCase(RLDateUtils.getDateString(_date, "MMM d, yyyy h:mm a", true))!=0)
        {
            Toast.makeText(activity, "Unable to select past date/time", Toast.LENGTH_SHORT).show();
            _date = new Date();
        }

        String displayTime =selectedTime.compareToIgnoreCase(RLDateUtils.getDateString(_date, "MMM d, yyyy h:mm a", true))==0? "Now" : RLDateUtils.getDateString(_date, "h:mm a", true);
        if(!RLDateUtils.isToday(_date))
            displayTime = RLDateUtils.getDateString(_date, "MMM d, yyyy h:mm a", true);
        this.date = _date;
        binding.tvDate.setText(displayTime);
        if (originLocation != null && destLocation != null)
            handleSearch();
    }
    /**
     * handleSearch reads the trip time through this getter.
     */
    private Date getDate()
    {
        return date;
    }

    /**
     * First asks the database for today's service ids, then loads stops filtered by name, or all
     * non-bus stops when name is null or empty. The two callbacks differ only in their DAO query
     * and in that only the unfiltered one shows a toast on error.
     */
    private void fetchStops(final String name)
    {
        RLUtilsCallback<int[]> callbackWithQuery = new RLUtilsCallback<int[]>() {
            @Override
            public void callbackCall(int[] items) {
                app.getSdkDatabase().stopDao()
                        .getAllStopsNoBusRouteColorsWithNameFilter(name)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<StopWithRouteColor> stops) {
                        //Check to see if any are favorites and sort in order
                        stops.forEach(stop -> stop.setFavorite(app.getSdkFavoritesManager().getFavoriteStopIds().contains(stop.getId())));
                        // Boolean.compare(rhs, lhs) orders true before false, so favorites come
                        // first. Collections.sort is stable, so the query's order is kept within
                        // each group; for example, [A, B*, C, D*] becomes [B*, D*, A, C].
                        Collections.sort(stops, (lhs, rhs) -> {
                            return Boolean.compare(rhs.getFavorite(), lhs.getFavorite());
                        });
                        // The list is refilled in place because stopsAdapter holds this same
                        // instance.
                        listStopResults.clear();
                        listStopResults.addAll(stops);
                        stopsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
            }
        };

        RLUtilsCallback<int[]> callback = new RLUtilsCallback<int[]>() {
            @Override
            public void callbackCall(int[] items) {
                app.getSdkDatabase().stopDao()
                        .getAllStopsWithoutBus()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<StopWithRouteColor> stops) {
                        //Check to see if any are favorites and sort in order
                        stops.forEach(stop -> stop.setFavorite(app.getSdkFavoritesManager().getFavoriteStopIds().contains(stop.getId())));
                        Collections.sort(stops, (lhs, rhs) -> {
                            return Boolean.compare(rhs.getFavorite(), lhs.getFavorite());
                        });
                        listStopResults.clear();
                        listStopResults.addAll(stops);
                        stopsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Unable to load stops", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };

        // Today's date as yyyyMMdd and today's weekday flags from CalendarDayModel are the
        // arguments getServiceIds takes.
        String today = RLDateUtils.getTodayDateString("yyyyMMdd");
        RLDateUtils.isWeekend(today, "yyyyMMdd");
        CalendarDayModel cdm= CalendarDayModel.generateCalendarDay(new Date());
        app.getSdkDatabase()
                .generalDao()
                .getServiceIds(today,
                        cdm.getMonday(),
                        cdm.getTuesday(),
                        cdm.getWednesday(),
                        cdm.getThursday(),
                        cdm.getFriday(),
                        cdm.getSaturday(),
                        cdm.getSunday())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<int[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(int[] items) {
                        // A non-empty name selects the filtered query; null or "" falls through to
                        // the full list.
                        if(name!=null && !name.isEmpty())
                        {
                            callbackWithQuery.callbackCall(items);
                            return;
                        }
                        callback.callbackCall(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Unable to load stops", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * A non-empty query sends an autocomplete geocoding request. A null or empty query just clears
     * the suggestions.
     */
    private void fetchLocations(String query)
    {
        if (query != null && !query.isEmpty()) {
            // Cancels the pending request so that a reply for an older, shorter query does not
            // replace the list for the newer one.
            if (mapboxGeocoding != null)
                mapboxGeocoding.cancelCall();
            // Results are limited to the "us" country code and biased toward a fixed point given
            // longitude first, then latitude.
            mapboxGeocoding = MapboxGeocoding.builder()
                    .accessToken(accessToken)
                    .autocomplete(true)
                    .country("us")
                    .proximity(Point.fromLngLat(-74.004059, 40.695709))
                    .query(query)
                    .build();
            mapboxGeocoding.enqueueCall(new Callback<GeocodingResponse>() {
                @Override
                public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
                    // A missing body leaves the previous suggestions on screen.
                    if (response == null || response.body() == null)
                        return;
                    List<CarmenFeature> results = response.body().features();
                    Gson gson = new Gson();
                    String json = gson.toJson(results);
                    // Cleared and refilled in place because addressAdapter holds this list.
                    listSearchResults.clear();
                    listSearchResults.addAll(results);
                    addressAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<GeocodingResponse> call, Throwable t) {
                    // A failure only logs, so the previous suggestions remain.
                    t.printStackTrace();
                }
            });
        } else {
            // Runs synchronously, so addressAdapter must already exist; init creates it before
            // onCreate calls fetchData.
            listSearchResults.clear();
            addressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both lookups start asynchronously with the same query and update separate lists, so their
     * completion order does not matter.
     */
    private void fetchData(String query)
    {
        fetchStops(query);
        fetchLocations(query);
    }

    /**
     * The close icon acts like the back button.
     */
    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_where_are_you_going);
        binding.layoutToolbar.ivClose.setVisibility(View.VISIBLE);
        binding.layoutToolbar.ivClose.setOnClickListener(view -> onBackPressed());
    }

    /**
     * The adapters are created here over the shared lists. This must happen before any fetch,
     * because the fetch callbacks call notifyDataSetChanged on them.
     */
    private void init() {
        binding.recyclerAutocomplete.setAdapter(addressAdapter = new AutoCompleteMapboxAdapter(activity, listSearchResults));
        binding.rvPorts.setAdapter(stopsAdapter = new AutoCompleteStopsAdapter(activity, listStopResults));
        binding.rvOptionsWalking.setAdapter(tripWalkingAdapter = new FerryTripWalkingAdapter(activity, walkingOptions));

        binding.edtDstAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the text equals the chosen destination's name, it was written by
                // setDestLocation, so no new lookup runs and the close icon is left as it was.
                if (!editable.toString().isEmpty() && destLocation != null && destLocation.getDisplayname().compareTo(editable.toString()) == 0)
                    return;
                fetchData(editable.toString());
                if (editable.toString().length() > 0)
                    binding.imgDstClose.setVisibility(View.VISIBLE);
                else
                    binding.imgDstClose.setVisibility(View.GONE);
            }
        });

        binding.edtSrcAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same guard as for the destination field, against originLocation.
                if (!editable.toString().isEmpty() && originLocation != null && originLocation.getDisplayname().compareTo(editable.toString()) == 0)
                    return;
                if (editable.toString().length() > 0)
                    binding.imgSrcClose.setVisibility(View.VISIBLE);
                else
                    binding.imgSrcClose.setVisibility(View.GONE);
                fetchData(editable.toString());
            }
        });

        // Gaining focus shows the suggestion panel. Losing focus passes checkEditText=true, which
        // makes enableAutocomplete do nothing, so only handleSearch switches back to the route
        // view.
        binding.edtDstAddress.setOnFocusChangeListener((view, isFocused) -> {
            enableAutocomplete(isFocused, true);
        });
        binding.edtSrcAddress.setOnFocusChangeListener((view, isFocused) -> {
            enableAutocomplete(isFocused, true);
        });

        // Clearing the text fires the watcher with "", which reloads all stops, clears the
        // addresses and hides this icon.
        binding.imgSrcClose.setOnClickListener(view -> {
            binding.edtSrcAddress.setText("");
        });
        binding.imgDstClose.setOnClickListener(view -> {
            binding.edtDstAddress.setText("");
        });

        DatePickerDialog.OnDateSetListener onDate=new DatePickerDialog.OnDateSetListener() {


            // DatePicker months are zero-based, hence the +1; year Y, monthOfYear 0 and dayOfMonth
            // 5 give "Y-1-5", which showTimePicker then extends with the chosen time.
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar myCalendar = Calendar.getInstance();
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                showTimePicker(date);
            }
        };

        // The picker opens on today's date.
        binding.tvDate.setOnClickListener(view ->
        {
            Calendar cal = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, onDate,
                    cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            // A minimum one second before now keeps earlier days out of the picker; times earlier
            // today are still possible and are caught by setDate.
            datePickerDialog.getDatePicker().setMinDate((System.currentTimeMillis() - 1000));
            datePickerDialog.show();

        });
    }

    /**
     * Opens a 24-hour time picker set to the current time. The chosen hour and minute are joined
     * without zero padding, so 9 and 5 give "9:5", and that string is parsed by
     * RLDateUtils.getDate with the "yyyy-MM-dd HH:mm" pattern before setDate checks it.
     */
    private void showTimePicker(String date)
    {

        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker= new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
            setDate(RLDateUtils.getDate(date+" "+selectedHour + ":" + selectedMinute, "yyyy-MM-dd HH:mm"));
        }, hour, minute, true);
        mTimePicker.show();
    }

    /**
     * There are three cases. With enable true, the suggestion panel shows, the route panel and
     * trip title hide, and a close icon shows only on the focused field. With enable false and
     * checkEditText false, the reverse happens and both close icons hide. With enable false and
     * checkEditText true, nothing changes; that is the focus-loss path.
     */
    private void enableAutocomplete(boolean enable, boolean checkEditText) {
        if (!enable && checkEditText) {
            return;
        }
        if (!enable) {
            binding.svAutoComplete.setVisibility(View.GONE);
            binding.svRouteOptions.setVisibility(View.VISIBLE);
            binding.lnrTripTitle.setVisibility(View.VISIBLE);
            binding.imgDstClose.setVisibility(View.GONE);
            binding.imgSrcClose.setVisibility(View.GONE);
            return;
        }
        binding.imgDstClose.setVisibility(binding.edtDstAddress.isFocused() ? View.VISIBLE : View.GONE);
        binding.imgSrcClose.setVisibility(binding.edtSrcAddress.isFocused() ? View.VISIBLE : View.GONE);
        binding.svAutoComplete.setVisibility(View.VISIBLE);
        binding.svRouteOptions.setVisibility(View.GONE);
        binding.lnrTripTitle.setVisibility(View.GONE);

    }

    /**
     * The model is stored before setText so the text watcher already sees the new display name and
     * skips a lookup; swapping these two lines would trigger a fetch for the chosen name.
     */
    private void setOriginLocation(SearchLocationModel location) {
        this.originLocation = location;
        binding.edtSrcAddress.setText(location.getDisplayname());
    }

    /**
     * Same ordering rule as setOriginLocation, for the destination watcher.
     */
    private void setDestLocation(SearchLocationModel location) {
        this.destLocation = location;
        binding.edtDstAddress.setText(location.getDisplayname());

    }

    /**
     * A focused field decides which end is filled. With neither field focused, origin is filled
     * first and every later pick overwrites the destination. A search starts as soon as both ends
     * are set.
     */
    public void selectLocation(SearchLocationModel locationModel) {
        if (binding.edtSrcAddress.isFocused())
            setOriginLocation(locationModel);
        else if (binding.edtDstAddress.isFocused())
            setDestLocation(locationModel);
        else if (originLocation == null)
            setOriginLocation(locationModel);
        else
            setDestLocation(locationModel);
        if (originLocation != null && destLocation != null)
            handleSearch();
    }

    /**
     * Runs the route search and fills the result lists.
     */
    private void handleSearch() {
        // Clearing focus fires the focus listeners, which do nothing on focus loss, so the
        // explicit call below switches to the route panel.
        binding.edtSrcAddress.clearFocus();
        binding.edtDstAddress.clearFocus();
        enableAutocomplete(false, false);
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // Shows a loading state until the navigation callback chooses content or the custom empty
        // state.
        binding.stateful.showLoading();
        // getNavigation receives the inherited disposable container together with both ends and
        // the chosen trip time.
        RouteEngineUtils.getNavigation(app, mCompositeDisposable, originLocation, destLocation, getDate(),false, (options) -> {
            // With no valid results, the empty state offers a button that opens an external map
            // view through ACTION_VIEW, using both ends' latitude and longitude as source and
            // destination.
            if (options == null || !options.hasValidResults()) {
                binding.stateful.showCustom(new CustomStateOptions()
                        .message("We couldn't find any trips in that area.\nTap here to Search in Maps instead")
                        .image(R.drawable.ic_fsdk_ferry_boat)
                        .buttonClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?" + "saddr=" + originLocation.getLat() + "," + originLocation.getLon() + "&" + "daddr=" + destLocation.getLat() + "," + destLocation.getLon()))))
                        .buttonText("Search in Maps"));
            } else {
                Gson gson = new Gson();
                String json = gson.toJson(options);
                // The walking list holds only the valid direct walking routes from origin to
                // destination, shown beside the ferry options.
                walkingOptions.clear();
                binding.stateful.showContent();
                walkingOptions.addAll(options.getValidWalkingRoutes(options.getOriginToDestination()));
                tripWalkingAdapter.notifyDataSetChanged();

                // Valid walking routes to the origin port and from the destination port; each may
                // be null, which the condition below allows for.
                List<DirectionsRoute> originWalkingRoutes = options.getValidWalkingRoutes(options.getOriginToPortOrigin());
                List<DirectionsRoute> destinationWalkingRoutes = options.getValidWalkingRoutes(options.getDestinationPortToDestination());

                // Tells whether the origin coincides with the chosen origin stop, per
                // isSameLocation; the adapters receive this flag and its destination counterpart.
                boolean sameStartLocation = originLocation.isSameLocation(new LatLng(options.getOriginStop().getLat(), options.getOriginStop().getLon()));
                boolean sameEndLocation = destLocation.isSameLocation(new LatLng(options.getDestinationStop().getLat(), options.getDestinationStop().getLon()));


                // When valid walking routes exist both to the origin port and from the destination
                // port, the first of each frames every ferry option. Otherwise, if origin or
                // destination sits at its port, the first raw route of each walking result is
                // used. If neither holds, the trip lists are emptied.
                if (originWalkingRoutes != null && originWalkingRoutes.size() >= 1 &&
                        destinationWalkingRoutes != null && destinationWalkingRoutes.size() >= 1) {
                    // A new adapter is built for each search. A null adapter, used when there are
                    // no options, leaves the list empty instead of showing a previous search's
                    // trips.
                    binding.rvOptionsSingleTrip.setAdapter(options.getSingleFerryTripOptions().size()>0 ? tripNoTransferAdapter= new FerryTripNoTransferAdapter(app, activity,
                            originWalkingRoutes.get(0), destinationWalkingRoutes.get(0),
                            options.getSingleFerryTripOptions(), sameStartLocation, sameEndLocation) : null);
                    binding.rvOptionsSingleTransfer.setAdapter(options.getSingleTransferFerryLegs().size()>0 ? new FerryTripSingleTransferAdapter(app, activity,
                            originWalkingRoutes.get(0), destinationWalkingRoutes.get(0),
                            options.getSingleTransferFerryLegs(), sameStartLocation, sameEndLocation) : null);
                    requestInAppMessage(options.getSingleFerryTripOptions(), options.getSingleTransferFerryLegs());
                } else if (sameStartLocation || sameEndLocation) {
                    // This path uses routes().get(0) from the raw walking results rather than from
                    // the validated lists, which were empty or null here.
                    if (options.getOriginToPortOrigin() != null && options.getDestinationPortToDestination() != null) {
                        binding.rvOptionsSingleTrip.setAdapter(options.getSingleFerryTripOptions().size()>0 ? tripNoTransferAdapter= new FerryTripNoTransferAdapter(app, activity,
                                options.getOriginToPortOrigin().routes().get(0), options.getDestinationPortToDestination().routes().get(0),
                                options.getSingleFerryTripOptions(), sameStartLocation, sameEndLocation) : null);

                        binding.rvOptionsSingleTransfer.setAdapter(options.getSingleTransferFerryLegs().size()>0 ? new FerryTripSingleTransferAdapter(app, activity,
                                options.getOriginToPortOrigin().routes().get(0), options.getDestinationPortToDestination().routes().get(0),
                                options.getSingleTransferFerryLegs(), sameStartLocation, sameEndLocation) : null);
                        requestInAppMessage(options.getSingleFerryTripOptions(), options.getSingleTransferFerryLegs());
                    }
                } else {
                    // Neither port walk is usable and neither end sits at its port, so both ferry
                    // lists are emptied.
                    binding.rvOptionsSingleTrip.setAdapter(null);
                    binding.rvOptionsSingleTransfer.setAdapter(null);
                }
            }
        });
    }

    /**
     * Puts the current destination on the model, serializes it under "navigation_result", and
     * opens FerrySDKJourneyNavigationActivity.
     */
    public void navigateToWalkingDirections(NavigationResultModel model) {
        Bundle bundle = new Bundle();
        model.setSearchLocationDestination(destLocation);
        bundle.putSerializable("navigation_result", model);
        RLUtils.callActivityWithExtras(activity, FerrySDKJourneyNavigationActivity.class,false, bundle);
    }

    // Collects every ferry leg of the found trips into one flat list
    private void requestInAppMessage(List<FerryLeg> svStopIdNavigationResults,
                                     List<SingleTransferFerryLeg> singleTransferFerryLegs) {
        // Direct legs go first, then each transfer's first leg, then all second legs. For example,
        // 2 direct trips and 3 transfers with 2 second legs each give 2 + 3 + 6 = 11 entries.
        List<FerryLeg> flatList = new ArrayList<>();
        if(svStopIdNavigationResults!=null)
            flatList.addAll(svStopIdNavigationResults);
        if(singleTransferFerryLegs!=null) {
            // Collections2.transform returns a lazy view, which addAll reads straight away, so the
            // getters run here.
            flatList.addAll(Collections2.transform(singleTransferFerryLegs, s -> s.getFirstFerryLeg()));
            flatList.addAll(Collections2.transform(singleTransferFerryLegs, s -> s.getSecondFerryLegList()).stream()
                    .flatMap(Collection::stream)
                    .collect(Collectors.toList()));
        }
    }


}
