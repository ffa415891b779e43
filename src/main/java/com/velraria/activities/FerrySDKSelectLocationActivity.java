/*
 * Lets the user pick an origin and a destination from two autocomplete lists, then requests ferry
 * route options for them and shows the results. One list holds stops/ports from the local database
 * and the other holds Mapbox geocoding results. Every edit of either address field goes through
 * fetchData to fetchStops and fetchLocations, which refill lists shared with their adapters.
 * Picking an item (selectLocation), or setting a date once both ends are chosen, leads to
 * handleSearch. That switches the screen from the autocomplete panel to the route options panel
 * and fills the walking, single-ferry and transfer lists from the RouteEngineUtils result.
 */
package com.velraria.activities;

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
import com.velraria.R;
import com.velraria.adapters.AutoCompleteMapboxAdapter;
import com.velraria.adapters.AutoCompleteStopsAdapter;
import com.velraria.adapters.FerryTripNoTransferAdapter;
import com.velraria.adapters.FerryTripSingleTransferAdapter;
import com.velraria.adapters.FerryTripWalkingAdapter;
import com.velraria.databinding.ActivityFerrySdkselectLocationBinding;
import com.velraria.models.CalendarDayModel;
import com.velraria.models.JourneyPlanningOptions;
import com.velraria.models.NavigationResultModel;
import com.velraria.models.SearchLocationModel;
import com.velraria.models.SingleTransferFerryLeg;
import com.velraria.models.gtfs.Stop;
import com.velraria.models.gtfs.query.FerryLeg;
import com.velraria.models.gtfs.query.StopWithRouteColor;
import com.velraria.networks.vessels.NetworkURLConstants;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.utils.RouteEngineUtils;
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
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Select Location activity for user to select any destination to plan new trip with Mapbox Autocompletion Listview
 */
public class FerrySDKSelectLocationActivity extends FerryBaseActivity {
    /**
     * activity context
     */
    private Activity activity = this;
    /**
     * Mapbox access token to initiate request
     */
    private String accessToken;
    /**
     * Mapbox Autocompletion listview adapter
     */
    private AutoCompleteMapboxAdapter addressAdapter;
    /**
     * Stops/Ports Autocompletion listview adapter
     */
    private AutoCompleteStopsAdapter stopsAdapter;
    /**
     * View Binding
     */
    private ActivityFerrySdkselectLocationBinding binding;
    /**
     * Mapbox listview items
     */
    private List<CarmenFeature> listSearchResults = new ArrayList<>();
    /**
     * Stops/Ports listview items
     */
    private List<StopWithRouteColor> listStopResults = new ArrayList<>();
    /**
     * User-selected origin location model
     *
     * @see SearchLocationModel
     */
    private SearchLocationModel originLocation;
    /**
     * User-selected destination location model
     *
     * @see SearchLocationModel
     */
    private SearchLocationModel destLocation;
    /**
     * Mapbox Geocoding to initiate request
     */
    MapboxGeocoding mapboxGeocoding;
    /**
     * Walking options result from SDK route options
     *
     * @see JourneyPlanningOptions
     */
    private FerryTripWalkingAdapter tripWalkingAdapter;
    /**
     * Shared with the FerryTripWalkingAdapter created in init; handleSearch clears and refills
     * this same list and then notifies the adapter, so it has to be changed in place rather than
     * reassigned.
     */
    private List<DirectionsRoute> walkingOptions = new ArrayList<>();
    /**
     * No-Transfer ferry trip result from SDK route options when user selects single ferry
     *
     * @see FerryLeg
     * @see JourneyPlanningOptions
     */
    private FerryTripNoTransferAdapter tripNoTransferAdapter;
    /**
     * Date for calculating route option. When it's not set, it means that user is request route option for current time
     */
    private Date date;
    /**
     * Pending stop/port query; replaced whenever a newer query starts
     */
    private Disposable stopsQueryDisposable;

    /**
     * Initiate list view, Mapbox and SDK
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initToolbar, init and fetchData run, since each of them
        // reaches its views through it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkselect_location);

        // Read before fetchData so that fetchLocations has a token; the null query passed below
        // sends no geocoding request yet.
        accessToken = app.getFerryConfig().getFerryConfigLocal().getMapboxToken();

        initToolbar();
        // init creates the adapters, so it has to run before fetchData, whose callbacks call
        // notifyDataSetChanged on them.
        init();

        // fetch marine ports, location bundles and initialize adapters
        fetchData(null);

        // user opens the page from a port selection page
        if (getIntent().hasExtra("stop")) {
            Stop stop = getIntent().getParcelableExtra("stop");
            // setDestLocation assigns destLocation before filling the field, so the destination
            // text watcher finds the text equal to the chosen name and skips a new search.
            setDestLocation(new SearchLocationModel(app, stop));
        }

        // set current date and request availble trips
        setDate(new Date());
    }

    /**
     * Set current date of the ferry-hopping request
     *
     * @param date
     */
    private void setDate(final Date date) {
        // convert date to readable format
        Date now = new Date();
        // The current time and the chosen date are both formatted to the minute in the configured
        // timezone; comparing these strings treats any moment within the current minute as now.
        String currentTimeStr = RLDateUtils.getDateString(now, "MMM d, yyyy h:mm a", true, app.getFerryConfig().getFerryConfigLocal().getTimezone());
        Date finalDate = date;
        // A date is rejected only when it is earlier than now and also falls in an earlier minute.
        // Example: at 3:15 PM a pick of 3:15 PM passes even if its seconds are behind, while 3:10
        // PM shows the toast and falls back to the current time.
        if (finalDate.compareTo(now) < 0 && currentTimeStr.compareToIgnoreCase(RLDateUtils.getDateString(date, "MMM d, yyyy h:mm a", true, app.getFerryConfig().getFerryConfigLocal().getTimezone())) != 0) {
            Toast.makeText(activity, "Unable to select past date/time", Toast.LENGTH_SHORT).show();
            finalDate = new Date();
        }

        // Label for the date field: "Now" when the date is in the current minute, otherwise the
        // clock time such as "4:30 PM".
        String timeStr = currentTimeStr.compareToIgnoreCase(RLDateUtils.getDateString(finalDate, "MMM d, yyyy h:mm a", true, app.getFerryConfig().getFerryConfigLocal().getTimezone())) == 0 ?
                "Now" :
                RLDateUtils.getDateString(finalDate, "h:mm a", true, app.getFerryConfig().getFerryConfigLocal().getTimezone());

        // A date that is not today replaces the short label with the full month, day, year and
        // time format.
        String dateStr = RLDateUtils.isToday(finalDate) ?
                timeStr :
                RLDateUtils.getDateString(finalDate, "MMM d, yyyy h:mm a", true, app.getFerryConfig().getFerryConfigLocal().getTimezone());

        // The stored value is what handleSearch passes to the route engine through getDate.
        this.date = finalDate;
        binding.tvDate.setText(dateStr);

        // user has set origin and destination location. It's time to request available trips
        if (originLocation != null && destLocation != null) {
            // A date change reruns the search only when both ends are chosen; in onCreate nothing
            // above sets an origin, so that call only updates the label.
            handleSearch();
        }
    }

    /**
     * Returns the date last accepted by setDate; it is non-null after onCreate, which always calls
     * setDate with the current time.
     */
    private Date getDate() {
        return this.date;
    }

    /**
     * Fetch available stops/ports; if exists (user-provided) filter stops/ports with specific user typed text as query
     *
     * @param query
     * @see StopWithRouteColor
     * @see AutoCompleteStopsAdapter
     */
    private void fetchStops(String query) {
        // Cancels whichever stage of an earlier lookup is still pending. The field is reassigned
        // in every onSubscribe below, so it always holds the newest subscription, whether that is
        // the service-id query or a stop query.
        if (stopsQueryDisposable != null) {
            stopsQueryDisposable.dispose();
        }
        // Stop query filtered by the typed text; chosen in onSuccess below only when the query is
        // non-empty.
        RLUtilsCallback callbackWithQuery = service_ids -> {
            app.getSdkDatabase().stopDao().getAllStopsNoBusRouteColorsWithNameFilter(query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            stopsQueryDisposable = d;
                        }

                        @Override
                        public void onSuccess(List<StopWithRouteColor> stopWithRouteColors) {
                            // Each stop is flagged by whether its id is among the favorite stop
                            // ids, then the list is ordered so favorites come first, because
                            // Boolean.compare(o2, o1) ranks true before false.
                            stopWithRouteColors.forEach(stop -> {
                                stop.setFavorite(app.getSdkFavoritesManager().getFavoriteStopIds().contains(stop.getId()));
                            });
                            stopWithRouteColors.sort((o1, o2) -> Boolean.compare(o2.getFavorite(), o1.getFavorite())
                            );
                            // entity fetched! update the view

                            listStopResults.clear();
                            // The shared list is replaced in place so the adapter built in init
                            // shows the new rows once notified.
                            listStopResults.addAll(stopWithRouteColors);

                            stopsAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }
                    });
        };
        // Unfiltered stop query, used when the query is null or empty, as on the first load from
        // onCreate or after a field is cleared.
        RLUtilsCallback callback = service_ids -> {
            app.getSdkDatabase().stopDao().getAllStopsWithoutBus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            stopsQueryDisposable = d;
                        }

                        @Override
                        public void onSuccess(List<StopWithRouteColor> stopWithRouteColors) {

                            stopWithRouteColors.forEach(stop -> {
                                stop.setFavorite(app.getSdkFavoritesManager().getFavoriteStopIds().contains(stop.getId()));
                            });
                            stopWithRouteColors.sort((o1, o2) -> Boolean.compare(o2.getFavorite(), o1.getFavorite())
                            );

                            // entity fetched! update the view
                            listStopResults.clear();
                            listStopResults.addAll(stopWithRouteColors);
                            stopsAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Unlike the filtered path, a failure here is also shown to the user.
                            Toast.makeText(activity, "Unable to load stops", Toast.LENGTH_SHORT).show();
                        }
                    });
        };

        // Today's date as yyyyMMdd in the configured timezone is the key for the service-id lookup
        // below.
        String todayStr = RLDateUtils.getTodayDateString("yyyyMMdd", app.getFerryConfig().getFerryConfigLocal().getTimezone());
        RLDateUtils.isWeekend(todayStr, "yyyyMMdd", app.getFerryConfig().getFerryConfigLocal().getTimezone());
        // The model built from today's date supplies the seven per-day values that are passed with
        // the date string to getServiceIds.
        CalendarDayModel arrCalendar = CalendarDayModel.generateCalendarDay(RLDateUtils.getDate(todayStr, "yyyyMMdd"));
        app.getSdkDatabase().generalDao().getServiceIds(
                todayStr,
                arrCalendar.getMonday(),
                arrCalendar.getTuesday(),
                arrCalendar.getWednesday(),
                arrCalendar.getThursday(),
                arrCalendar.getFriday(),
                arrCalendar.getSaturday(),
                arrCalendar.getSunday()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stopsQueryDisposable = d;
                    }

                    @Override
                    public void onSuccess(String[] service_ids) {
                        // The query decides which stop lookup runs next, so stops are queried only
                        // after the service-id query succeeds; if it fails, the stop list keeps
                        // its previous rows.
                        if (query != null && !query.isEmpty()) {
                            callbackWithQuery.callbackCall(service_ids);
                        } else {
                            callback.callbackCall(service_ids);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Unable to load stops", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fetch locations from Mapbox in order to show in autocomplete dropdown
     * if there is no query, means the input of the user is empty even removed, then we should remove the locations as soon as possible
     *
     * @param query
     * @see CarmenFeature
     * @see AutoCompleteMapboxAdapter
     * @see #fetchStops(String)
     */
    private void fetchLocations(String query) {
        // A null or empty query skips the network and clears the results at once, so deleting the
        // text empties the dropdown without waiting for a response.
        if (query != null && !query.isEmpty()) {
            if (mapboxGeocoding != null) {
                // cancel previous requests which haven't been performed
                mapboxGeocoding.cancelCall();
            }

            // The request autocompletes partial words, is limited to country code us and is biased
            // toward the configured default coordinate; Point.fromLngLat takes longitude first,
            // hence the order of the arguments.
            mapboxGeocoding = MapboxGeocoding.builder()
                    .accessToken(accessToken)
                    .baseUrl(NetworkURLConstants.MAPBOX_API_BASE_URL)
                    .autocomplete(true)
                    .country("us")
                    .proximity(Point.fromLngLat(app.getFerryConfig().getDefaultLatLng().longitude, app.getFerryConfig().getDefaultLatLng().latitude))
                    .query(query)
                    .build();

            // enqueueCall runs asynchronously; a call cancelled by cancelCall above reports
            // through onFailure rather than onResponse, so results for older text do not overwrite
            // newer ones.
            mapboxGeocoding.enqueueCall(new Callback<GeocodingResponse>() {
                @Override
                public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
                    // A missing body, as Retrofit gives for an error status, leaves the current
                    // results unchanged.
                    if (response == null || response.body() == null) {
                        return;
                    }
                    List<CarmenFeature> results = response.body().features();
                    Gson gson = new Gson();
                    String json = gson.toJson(results);

                    listSearchResults.clear();
                    // The shared list is replaced in place and the adapter notified, the same
                    // pattern fetchStops uses.
                    listSearchResults.addAll(results);
                    addressAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<GeocodingResponse> call, Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        } else {
            listSearchResults.clear();
            addressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetch locations and stops/ports based on user's input search query
     *
     * @param query
     * @see #fetchLocations(String)
     * @see #fetchStops(String)
     */
    private void fetchData(String query) {
        // Both lookups run on every call, so each keystroke in either address field refreshes the
        // stop list and the Mapbox list together.
        fetchStops(query);
        fetchLocations(query);
    }

    /**
     * Init top toolbar for select location page
     */
    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_where_are_you_going);
        binding.layoutToolbar.ivClose.setVisibility(View.VISIBLE);
        // The close icon behaves like the back button.
        binding.layoutToolbar.ivClose.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Initiate auto complete list views for locations and stops/ports ; date picker
     */
    private void init() {
        // These three adapters get the activity's own lists; later code updates those lists and
        // calls notifyDataSetChanged instead of creating new adapters.
        binding.recyclerAutocomplete.setAdapter(addressAdapter = new AutoCompleteMapboxAdapter(activity, listSearchResults));

        binding.rvPorts.setAdapter(stopsAdapter = new AutoCompleteStopsAdapter(activity, listStopResults));

        binding.rvOptionsWalking.setAdapter(tripWalkingAdapter = new FerryTripWalkingAdapter(activity, walkingOptions));

        binding.edtDstAddress.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // When the text equals the chosen destination's display name, as right after
                // setDestLocation fills the field, no search runs. Any other text, empty included,
                // refreshes both lists and sets the clear icon. The comparison is on the whole
                // string, so editing a single character starts searching again.
                if (!s.toString().isEmpty() && destLocation != null && destLocation.getDisplayname().compareTo(s.toString()) == 0) {
                    // text is the selected destination, nothing to search
                } else {
                    fetchData(s.toString());
                    if (s.toString().length() > 0) {
                        binding.imgDstClose.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgDstClose.setVisibility(View.GONE);
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


            }
        });

        binding.edtSrcAddress.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Same rule as the destination field, checked against the chosen origin; here the
                // clear icon is updated before fetching.
                if (!s.toString().isEmpty() && originLocation != null && originLocation.getDisplayname().compareTo(s.toString()) == 0) {
                    // text is the selected origin, nothing to search
                } else {
                    if (s.toString().length() > 0) {
                        binding.imgSrcClose.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgSrcClose.setVisibility(View.GONE);
                    }
                    fetchData(s.toString());
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


            }
        });

        // Gaining focus opens the autocomplete panel; losing it is ignored because focusListener
        // is passed as true.
        binding.edtDstAddress.setOnFocusChangeListener((view, hasFocus) -> enableAutocomplete(hasFocus, true));
        binding.edtSrcAddress.setOnFocusChangeListener((view, hasFocus) -> enableAutocomplete(hasFocus, true));
        // Clearing the text goes through the origin text watcher, which on empty text clears the
        // Mapbox list, reloads all stops and hides this icon.
        binding.imgSrcClose.setOnClickListener(view -> {
            binding.edtSrcAddress.setText("");
        });
        binding.imgDstClose.setOnClickListener(view -> {
            binding.edtDstAddress.setText("");
        });

        // date picker
        DatePickerDialog.OnDateSetListener donedatefunction = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                Calendar myCalendar = Calendar.getInstance();
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // monthOfYear is zero-based, so one is added; parts are joined without zero
                // padding, e.g. the third month and day 5 become month part 3 and day part 5.
                String myFormat = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                // The picked date is not applied on its own; setDate runs only after a time is
                // also chosen.
                showTimePicker(myFormat);
            }

        };

        binding.tvDate.setOnClickListener(view -> {
            Calendar myCalendar = Calendar.getInstance();
            // The picker always opens on today's date, not on the date already chosen.
            DatePickerDialog picker1 = new DatePickerDialog(FerrySDKSelectLocationActivity.this, donedatefunction, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            // The minimum is one second before now, so today stays selectable while earlier days
            // are disabled; past times on today are caught later by setDate.
            picker1.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            picker1.show();

        });
    }

    /**
     * Time picker to show after user has selected a date to arrive at
     *
     * @param date
     * @see TimePickerDialog
     */
    private void showTimePicker(String date) {
        TimePickerDialog.OnTimeSetListener listener = (view, hourOfDay, minute) -> {
            // Hour and minute are appended unpadded, so 9 and 5 give "9:5", and the whole string
            // is parsed by RLDateUtils.getDate with the yyyy-MM-dd HH:mm pattern.
            Date selectedDate = RLDateUtils.getDate(date + " " + hourOfDay + ":" + minute, "yyyy-MM-dd HH:mm");
            setDate(selectedDate);
        };

        // The time dialog starts at the current hour and minute of the device's default timezone
        // and runs in 24-hour mode.
        Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, listener, mHour, mMinute, true);
        timePickerDialog.show();
    }

    /**
     * Whenever change on location text/date/text is seen,
     *
     * @param enable indicates showing location auto complete dropdown
     * @see #handleSearch()
     */
    private void enableAutocomplete(boolean enable, boolean focusListener) {
        // A lost focus reported by a focus listener is ignored, so tapping elsewhere keeps the
        // autocomplete panel open; handleSearch passes focusListener as false to force the switch
        // to route options.
        if (!enable && focusListener) {
            // don't do anything when user clicks out the screen
            return;
        }
        // Hiding autocomplete also hides both clear icons and shows the trip title and the route
        // options.
        if (!enable) {
            binding.svAutoComplete.setVisibility(View.GONE);
            binding.svRouteOptions.setVisibility(View.VISIBLE);
            binding.lnrTripTitle.setVisibility(View.VISIBLE);
            binding.imgDstClose.setVisibility(View.GONE);
            binding.imgSrcClose.setVisibility(View.GONE);
        } else {
            // Each clear icon is shown only if its own field currently has focus.
            binding.imgDstClose.setVisibility(binding.edtDstAddress.isFocused() ? View.VISIBLE : View.GONE);
            binding.imgSrcClose.setVisibility(binding.edtSrcAddress.isFocused() ? View.VISIBLE : View.GONE);
            binding.svAutoComplete.setVisibility(View.VISIBLE);
            binding.svRouteOptions.setVisibility(View.GONE);
            binding.lnrTripTitle.setVisibility(View.GONE);
        }
    }

    private void setOriginLocation(SearchLocationModel searchLocation) {
        // Must stay before setText: the origin text watcher fired by setText compares against
        // originLocation and skips searching only when the name already matches.
        originLocation = searchLocation;
        binding.edtSrcAddress.setText(searchLocation.getDisplayname());
    }

    private void setDestLocation(SearchLocationModel searchLocation) {
        // Same ordering rule as setOriginLocation, for the destination field and its watcher.
        destLocation = searchLocation;
        binding.edtDstAddress.setText(searchLocation.getDisplayname());
    }

    /**
     * Called when user selects a location worry which text input has been set:
     * - if source input is selected, suppose that user is typed location name for the source (origin)
     * - if destination input is selected, suppose that user is typed location name for the destination
     *
     * @param searchLocation
     * @see SearchLocationModel
     */
    public void selectLocation(SearchLocationModel searchLocation) {
        // The target is chosen in this order: focused origin field, focused destination field,
        // origin if still empty, otherwise destination. Example: with neither field focused and no
        // origin yet, a pick becomes the origin; the next pick becomes the destination and starts
        // the search.
        if (binding.edtSrcAddress.isFocused()) {
            setOriginLocation(searchLocation);
        } else if (binding.edtDstAddress.isFocused()) {
            setDestLocation(searchLocation);
        } else if (originLocation == null) {
            setOriginLocation(searchLocation);
        } else {
            setDestLocation(searchLocation);
        }

        // The search starts only once both ends exist; a later pick replaces one end and searches
        // again.
        if (originLocation != null && destLocation != null) {
            handleSearch();
        }
    }

    /**
     * Basically, this method inits the request to the SDK in order to find available trips from source/origin to destination
     *
     * @see RouteEngineUtils#getNavigation
     */
    private void handleSearch() {
        // Clearing focus fires the focus listeners with focusListener true, which do nothing, so
        // enableAutocomplete is called directly with both flags false to show the route options.
        binding.edtSrcAddress.clearFocus();
        binding.edtDstAddress.clearFocus();
        enableAutocomplete(false, false);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden with the decor view's window token, whichever field had focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        binding.stateful.showLoading();
        // request available route options
        RouteEngineUtils.getNavigation(app, mCompositeDisposable, originLocation, destLocation, getDate(), false, result -> {
            if (result != null && result.hasValidResults()) {
                Gson gson = new Gson();
                String json = gson.toJson(result);
                walkingOptions.clear();
                binding.stateful.showContent();
                // Direct walking routes from origin to destination fill the shared walking list,
                // whichever branch below applies.
                walkingOptions.addAll(result.getValidWalkingRoutes(result.getOriginToDestination()));
                tripWalkingAdapter.notifyDataSetChanged();

                // validate routes for origin-portOrigin and destinationPort-Destination
                List<DirectionsRoute> originToPortOrigin = result.getValidWalkingRoutes(result.getOriginToPortOrigin());
                List<DirectionsRoute> destinationPortToDestination = result.getValidWalkingRoutes(result.getDestinationPortToDestination());

                // isSameLocation tells whether each chosen place coincides with the port the route
                // engine picked; both flags go to the ferry adapters.
                boolean isOriginPortOnLocation = originLocation.isSameLocation(new LatLng(result.getOriginStop().getLat(), result.getOriginStop().getLon()));
                boolean isDestinationPortOnLocation = destLocation.isSameLocation(new LatLng(result.getDestinationStop().getLat(), result.getDestinationStop().getLon()));
                // Main case: getValidWalkingRoutes returns walks on both sides, and the first of
                // each is given to the ferry adapters as the first-mile and last-mile walk.
                if (originToPortOrigin != null && originToPortOrigin.size() >= 1 && destinationPortToDestination != null && destinationPortToDestination.size() >= 1) {
                    FerryTripNoTransferAdapter noTransferAdapter = null;
                    if (result.getSingleFerryTripOptions().size() > 0) {
                        noTransferAdapter = tripNoTransferAdapter =
                                new FerryTripNoTransferAdapter(app, activity, originToPortOrigin.get(0), destinationPortToDestination.get(0), result.getSingleFerryTripOptions(), isOriginPortOnLocation, isDestinationPortOnLocation);
                    }
                    // When there are no options, the adapter is null, which clears rows left from
                    // an earlier search; tripNoTransferAdapter is updated only when options exist.
                    binding.rvOptionsSingleTrip.setAdapter(noTransferAdapter);
                    binding.rvOptionsSingleTransfer.setAdapter(result.getSingleTransferFerryLegs().size() > 0 ?
                            new FerryTripSingleTransferAdapter(app, activity, originToPortOrigin.get(0), destinationPortToDestination.get(0), result.getSingleTransferFerryLegs(), isOriginPortOnLocation, isDestinationPortOnLocation) :
                            null
                    );

                    requestInAppMessage(result.getSingleFerryTripOptions(), result.getSingleTransferFerryLegs());
                } else if ((isOriginPortOnLocation || isDestinationPortOnLocation) && result.getOriginToPortOrigin() != null && result.getDestinationPortToDestination() != null
                        && !result.getOriginToPortOrigin().routes().isEmpty() && !result.getDestinationPortToDestination().routes().isEmpty()) {
                    // Fallback when one of the lists from getValidWalkingRoutes is null or empty,
                    // at least one end sits at its port, and both raw walking responses hold
                    // routes; the first raw route on each side is used instead.
                    FerryTripNoTransferAdapter noTransferAdapter = null;
                    if (result.getSingleFerryTripOptions().size() > 0) {
                        noTransferAdapter = tripNoTransferAdapter =
                                new FerryTripNoTransferAdapter(app, activity, result.getOriginToPortOrigin().routes().get(0), result.getDestinationPortToDestination().routes().get(0), result.getSingleFerryTripOptions(), isOriginPortOnLocation, isDestinationPortOnLocation);
                    }
                    binding.rvOptionsSingleTrip.setAdapter(noTransferAdapter);
                    binding.rvOptionsSingleTransfer.setAdapter(result.getSingleTransferFerryLegs().size() > 0 ?
                            new FerryTripSingleTransferAdapter(
                                    app,
                                    activity,
                                    result.getOriginToPortOrigin().routes().get(0),
                                    result.getDestinationPortToDestination().routes().get(0),
                                    result.getSingleTransferFerryLegs(),
                                    isOriginPortOnLocation,
                                    isDestinationPortOnLocation
                            ) :
                            null
                    );

                    requestInAppMessage(result.getSingleFerryTripOptions(), result.getSingleTransferFerryLegs());
                } else {
                    // Without usable walks both ferry lists are cleared, while the walking list
                    // filled above stays.
                    binding.rvOptionsSingleTrip.setAdapter(null);
                    binding.rvOptionsSingleTransfer.setAdapter(null);
                }
            } else {
                // With no valid result, a custom state offers a button that opens the trip from
                // the origin to the destination coordinates in an external map app through an
                // ACTION_VIEW intent.
                binding.stateful.showCustom(new CustomStateOptions()
                        .message("We couldn't find any trips in that area.\nTap here to Search in Maps instead")
                        .image(R.drawable.ic_fsdk_ferry_boat)
                        .buttonClickListener(v -> {
                            Bundle extras = new Bundle();
                            extras.putParcelable("pickup", new LatLng(originLocation.getLat(), originLocation.getLon()));
                            extras.putParcelable("dropoff", new LatLng(destLocation.getLat(), destLocation.getLon()));
                            // open the trip in an external map
                            String geoUri = "http://maps.google.com/maps?saddr=" +
                                    originLocation.getLat() + "," + originLocation.getLon() +
                                    "&daddr=" +
                                    destLocation.getLat() + "," + destLocation.getLon();

                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                    Uri.parse(geoUri));
                            startActivity(intent);
                        })
                        .buttonText("Search in Maps")
                );
            }
        });
    }


    /**
     * Attaches the chosen destination to the result and opens the journey navigation activity with
     * it under the key navigation_result; the model travels as a Serializable extra.
     */
    public void navigateToWalkingDirections(NavigationResultModel searchResultModel) {
        Bundle extras = new Bundle();
        // append destLocation data to resultModel
        searchResultModel.setSearchLocationDestination(destLocation);
        extras.putSerializable("navigation_result", searchResultModel);
        RLUtils.callActivityWithExtras(activity, FerrySDKJourneyNavigationActivity.class, false, extras);
    }

    /**
     * Gathers the ferry legs of all options into one list: single-ferry legs first, then the first
     * leg of each transfer option, then the second legs of every transfer option, flattened in
     * order. A null list is skipped.
     */
    private void requestInAppMessage(List<FerryLeg> singleTripOptions, List<SingleTransferFerryLeg> doubleTripOptions) {
        List<FerryLeg> allFerries = new ArrayList<>();
        if (singleTripOptions != null) {
            allFerries.addAll(singleTripOptions);
        }

        if (doubleTripOptions != null) {
            // Collections2.transform returns a lazy view; addAll copies its elements at this
            // point.
            allFerries.addAll(Collections2.transform(doubleTripOptions, tripOption -> tripOption.getFirstFerryLeg()));
            // Example: two transfer options whose second-leg lists hold 1 and 2 legs add their 2
            // first legs above and then 3 second legs here.
            allFerries.addAll(
                    Collections2.transform(doubleTripOptions, doubleOption -> doubleOption.getSecondFerryLegList()).stream()
                            .flatMap(List::stream).collect(Collectors.toList())
            );
        }
    }
}
