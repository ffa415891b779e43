/*
 * Shows a Google map of ferry stops and live vessels, with ticket, schedule and search shortcuts
 * around it. onCreateView inflates the view and initViews wires it. Once the child
 * SupportMapFragment calls onMapReady, the fragment loads property config, adds stop markers from
 * the local database, starts vessel updates and installs the info-window adapter and click
 * handlers. A config flag picks the vessel source: either a JSON-backed VesselsViewModel whose
 * markers live in vesselMarkers, or the realtime GTFS feed whose markers live in markerList keyed
 * by vehicle id. Each marker's tag holds the model behind it and decides which popup and which
 * navigation apply, and every Rx subscription goes into mCompositeDisposable, which onDestroyView
 * clears.
 */
package com.velraria.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.activities.CsdkScheduleTourListActivity;
import com.velraria.activities.FerryImageViewerActivity;
import com.velraria.activities.FerrySDKScheduleActivity;
import com.velraria.activities.FerrySDKSelectLocationActivity;
import com.velraria.activities.FerrySDKServiceAlertsActivity;
import com.velraria.activities.FerrySDKStopListActivity;
import com.velraria.activities.FerrySDKTripOverviewActivity;
import com.velraria.activities.FerrySDKWebActivity;
import com.velraria.databinding.FerryCustomMarkerInfoBinding;
import com.velraria.databinding.FerryDockMarkerInfoBinding;
import com.velraria.databinding.FerryVesselInfoJsonSourceBinding;
import com.velraria.databinding.FragmentMapWrapperBinding;
import com.velraria.extras.FerryApp;
import com.velraria.extras.LatLngInterpolator;
import com.velraria.extras.MarkerAnimation;
import com.velraria.extras.MarkerBitmapType;
import com.velraria.fragment.Pass;
import com.velraria.misc.OnInfoWindowElemTouchListener;
import com.velraria.models.AppConfig;
import com.velraria.models.CalendarDayModel;
import com.velraria.models.StopExceptionModel;
import com.velraria.models.WebModel;
import com.velraria.models.gtfs.Stop;
import com.velraria.models.gtfs.query.StopWithRouteColor;
import com.velraria.models.gtfs.query.VesselInfo;
import com.velraria.models.gtfs.realtime.Entity;
import com.velraria.models.gtfs.realtime.Position;
import com.velraria.models.gtfs.realtime.Vehicle;
import com.velraria.networks.StopRouteDirectionsViewModel;
import com.velraria.networks.vessels.VesselItem;
import com.velraria.networks.vessels.VesselsViewModel;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;
import com.velraria.utils.AssetUtils;
import com.velraria.utils.CsdkUtils;
import com.velraria.utils.GoogleMapUtils;
import com.velraria.utils.HomeActivityHelper;
import com.velraria.utils.StopUtils;
import com.velraria.utils.UtilsKt;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registered as the map's ready callback in initViews, so googleMap stays null until onMapReady
 * runs; the polyline observer and drawPolylines check for that before drawing.
 */
public class MapWrapperFragment extends Fragment implements OnMapReadyCallback {

    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;

    /**
     * Each new realtime vessel marker's position is appended here in addVessels; nothing in this
     * class removes entries.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    /**
     * Realtime vessel markers keyed by vehicle id. A key is inserted only after getVesselInfo
     * returns non-null trip info, and it is removed in deleteVessels when the id leaves the feed,
     * so configureVessel uses key presence to tell new vessels from known ones.
     */
    private HashMap<String, Marker> markerList = new HashMap<>();

    /**
     * Passed to HomeActivityHelper.configureRealtimeGtfs when the map is ready; no other code in
     * this class reads it.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();

    public FerryApp app;
    private FragmentMapWrapperBinding binding;
    /**
     * Holds every Rx subscription started here. onDestroyView calls clear rather than dispose, so
     * the same container can take new subscriptions if the view is created again.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Lines currently drawn for the selected stop's routes, kept so clearPolylines can take them
     * off the map before a new set is drawn.
     */
    private final List<Polyline> polylines = new ArrayList<>();
    /**
     * Activity-scoped, and created only when route lines on stop click are enabled; otherwise it
     * stays null, and drawRouteLines checks the same flag before touching it.
     */
    private StopRouteDirectionsViewModel stopRouteDirectionsViewModel;
    /**
     * Markers for vessels from the JSON source, each tagged with its VesselItem. A
     * CopyOnWriteArrayList lets addVesselMarkers remove entries while iterating, because its
     * iterator walks a snapshot taken when iteration starts.
     */
    private List<Marker> vesselMarkers = new CopyOnWriteArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_wrapper, container, false);
        // app must be set before setupViewModelForPolylines reads the config, and before initViews
        // and onMapReady, which both depend on it.
        app = (FerryApp) getContext().getApplicationContext();
        setupViewModelForPolylines();
        return binding.getRoot();
    }

    private void setupViewModelForPolylines() {
        if (app.getFerryConfig().getFerryConfigLocal().getDrawRouteLinesOnMapUponStopClick()) {
            // Keyed to the activity, so any other component of the same activity that asks for
            // StopRouteDirectionsViewModel receives this same instance and its stop id.
            stopRouteDirectionsViewModel = new ViewModelProvider(getActivity()).get(StopRouteDirectionsViewModel.class);
            observePolyLines();
        }
    }

    private void observePolyLines() {
        // The observer is tied to the view lifecycle, so it stops at onDestroyView; the googleMap
        // check drops emissions that arrive before onMapReady.
        stopRouteDirectionsViewModel.getPolyLines().observe(getViewLifecycleOwner(), polyLines -> {
            if (polyLines != null && googleMap != null) {
                drawPolylines(polyLines);
            }
        });
    }

    private void drawPolylines(List<StopRouteDirectionsViewModel.PolyLine> polyLines) {
        if (googleMap != null) {
            // Clearing the previous lines first means only the most recent set of route lines is
            // on the map.
            clearPolylines();

            polyLines.forEach(line -> {
                int routeColor;

                // A route color that RLUtils.getColor cannot parse falls back to blue; the catch
                // is per line, so one bad color does not stop the other lines from being drawn.
                try {
                    String routeColorStr = line.getRouteColor();

                    routeColor = RLUtils.getColor(routeColorStr);
                } catch (Exception e) {
                    e.printStackTrace();

                    routeColor = Color.BLUE;
                }


                // Each line is drawn at width 10 in its route color, and its handle is saved so
                // the next call can remove it.
                PolylineOptions polylineOptions = new PolylineOptions()
                        .addAll(line.getPolyline())
                        .color(routeColor)
                        .width(10);
                Polyline polyline = googleMap.addPolyline(polylineOptions);
                polylines.add(polyline);
            });
        }
    }

    /**
     * Removes every tracked line from the map, then empties the list so the same handles are not
     * removed again on the next call.
     */
    private void clearPolylines() {
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
    }

    @Override
    public void onDestroyView() {
        // Clearing subscriptions stops pending database queries and feed callbacks before the
        // binding goes away. The marker collections are emptied because their markers belong to
        // the map of the destroyed view.
        mCompositeDisposable.clear();
        vesselMarkers.clear();
        markerList.clear();
        super.onDestroyView();
    }

    private void initViews() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // The map lives in a child SupportMapFragment declared in the layout; getMapAsync calls
        // onMapReady later on the main thread.
        mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);


        // Location updates are started with a callback that ignores each location; the map's own
        // my-location layer is enabled separately in onMapReady.
        app.getSdkLocationManager().initLocationService(location -> {

        });


        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_search_appcolor, binding.etSearchDestination);

        // Ticket screens are resolved through CsdkUtils rather than fixed classes; fetchPasses
        // later decides which of these two buttons is shown.
        binding.llBuyTickets.setOnClickListener(v -> {
            RLUtils.callActivity(getActivity(), CsdkUtils.getTicketStoreActivity(app));
        });

        binding.llUseTickets.setOnClickListener(v -> {
            RLUtils.callActivity(getActivity(), CsdkUtils.getWalletActivity(app));
        });

        // The search card and its hint text share one config flag and are always shown or hidden
        // together.
        if (app.getFerryConfig().getFerryConfigLocal().getShowDestinationSearchOnMap()) {
            binding.cvSearch.setVisibility(View.VISIBLE);
            binding.tvSearchInfo.setVisibility(View.VISIBLE);
        } else {
            binding.cvSearch.setVisibility(View.GONE);
            binding.tvSearchInfo.setVisibility(View.GONE);
        }


        binding.ivDollar.setBackgroundTintList(ColorStateList.valueOf(app.getColor(R.color.primaryColor)));
        binding.ivTicket.setBackgroundTintList(ColorStateList.valueOf(app.getColor(R.color.primaryColor)));
        binding.ivClock.setBackgroundTintList(ColorStateList.valueOf(app.getColor(R.color.primaryColor)));

        binding.llSchedules.setOnClickListener(v -> {

            // With web GTFS enabled the schedules button opens the tour list, otherwise the stop
            // list.
            RLUtils.callActivity(getActivity(), app.getPropertyConfigManager().isEnableWebGtfs() ? CsdkScheduleTourListActivity.class : FerrySDKStopListActivity.class);
        });

        binding.fabTime.setOnClickListener(v -> {

            RLUtils.callActivity(getActivity(), FerryImageViewerActivity.class);
        });


        String staticMapUrl = app.getFerryConfig().getStaticMapUrl();

        // The static map button appears only when a static map URL is configured; an empty or null
        // URL hides it.
        binding.fabTime.setVisibility(TextUtils.isEmpty(staticMapUrl) ? View.GONE : View.VISIBLE);


        binding.cvSearch.setOnClickListener(v -> {
            RLUtils.callActivity(getActivity(), FerrySDKSelectLocationActivity.class);
        });
        binding.etSearchDestination.setOnClickListener(v -> {
            RLUtils.callActivity(getActivity(), FerrySDKSelectLocationActivity.class);
        });


        // The pass lookup waits for the user session; fetchPasses then chooses between the buy and
        // use ticket buttons.
        app.getUserSessionCallback(this::fetchPasses);
    }

    /**
     * Handles at most one pending redirect per call, and the service-alert flag wins over the
     * web-page flag. Each flag is set back to false before navigating, so a redirect happens once
     * even if this method runs again.
     */
    private void checkRedirect() {
        if (app.getSdkStorageManager().getGlobalBool("redirect_service_alert")) {
            app.getSdkStorageManager().putGlobalBool("redirect_service_alert", false);

            RLUtils.callActivity(getActivity(), FerrySDKServiceAlertsActivity.class);
        } else if (app.getSdkStorageManager().getGlobalBool("redirect_web_activity_alert")) {
            app.getSdkStorageManager().putGlobalBool("redirect_web_activity_alert", false);

            // Title and URL are read from global storage under keys stored alongside the web
            // redirect flag.
            WebModel webModel = new WebModel() {{
                setTitle(app.getSdkStorageManager().getGlobalString("redirect_web_activity_alert_title"));
                setUrl(app.getSdkStorageManager().getGlobalString("redirect_web_activity_alert_url"));
            }};

            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", webModel);

            RLUtils.callActivityWithExtras(getActivity(), FerrySDKWebActivity.class, false, bundle);
        }
    }

    /**
     * Syncs vesselMarkers with the latest JSON vessel list by asset id. The first pass removes
     * markers whose asset id is absent from the list; the second moves known markers with
     * animation and adds new ones. Example: markers exist for A and B and the list holds B and C,
     * so A is removed, B animates to its new position and takes the new item as tag, and C gets a
     * new marker.
     */
    private void addVesselMarkers(List<VesselItem> vessels) {
        vesselMarkers.forEach(vesselMarker -> {
            VesselItem vesselItem = (VesselItem) vesselMarker.getTag();
            Collection<VesselItem> filteredVessels = Collections2.filter(vessels, item -> Objects.equals(item.getAssetId(), vesselItem.getAssetId()));
            if (filteredVessels.isEmpty()) {
                vesselMarkers.remove(vesselMarker);
                vesselMarker.remove();
            }
        });

        vessels.forEach(vessel -> {
            // Vessels without marker options are skipped, so they neither gain a marker nor move
            // an existing one.
            if(vessel.getMarkerOptions() != null) {
                Optional<Marker> filteredMarker = Collections2.filter(vesselMarkers, marker -> Objects.equals(((VesselItem) marker.getTag()).getAssetId(), vessel.getAssetId())).stream().findFirst();
                if (filteredMarker.isPresent()) {
                    Marker updatedMarker = filteredMarker.get();
                    // The tag is swapped for the fresh item so the info window shows the current
                    // asset name and color.
                    updatedMarker.setTag(vessel);
                    MarkerAnimation.animateMarkerToGB(updatedMarker, vessel.getMarkerOptions().getPosition(), new LatLngInterpolator.Spherical());
                } else {
                    Marker addedMarker = googleMap.addMarker(vessel.getMarkerOptions());
                    addedMarker.setTag(vessel);
                    vesselMarkers.add(addedMarker);
                }
            }
        });
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Stored first because every later step here, and the info-window code, uses the field.
        this.googleMap = googleMap;
        // The JSON source and the realtime feed exclude each other: when this flag is set, the
        // realtime callback below skips configureVessel.
        if (app.getFerryConfig().getFerryConfigLocal().getVesselDataSourceJson()) {
            // This observes against the view's lifecycle, not the fragment's.
            new ViewModelProvider(requireActivity()).get(VesselsViewModel.class).getVesselList().observe(getViewLifecycleOwner(), this::addVesselMarkers);
        }

        // Stops and realtime vessels wait for property configs, because stop grouping and stop
        // URLs come from the app config; checkRedirect is handed to configureRealtimeGtfs as its
        // second callback.
        app.getPropertyConfigManager().fetchPropertyConfigs(configData -> {
            addStopsToMap();

            HomeActivityHelper.configureRealtimeGtfs(database, app, mCompositeDisposable, vessels -> {
                if (!app.getFerryConfig().getFerryConfigLocal().getVesselDataSourceJson()) {
                    configureVessel(vessels);
                }
            }, xx -> checkRedirect());
        });


        // The night style applies unless light mode is configured.
        if (!app.getFerryConfig().getFerryConfigLocal().getMapLightMode()) {
            this.googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                            getContext(), R.raw.style_map_night));
        }

        // Uses the configured max zoom when it is positive, otherwise 14.5. For example, a
        // configured 16 gives 16.0, while 0 gives 14.5. The minimum zoom is fixed at 7.
        Double maxZoom = app.getFerryConfig().getFerryConfigLocal().getMaxZoomLevel() > 0 ? new Double(app.getFerryConfig().getFerryConfigLocal().getMaxZoomLevel()) : 14.5;
        this.googleMap.setMaxZoomPreference(maxZoom.floatValue());
        this.googleMap.setMinZoomPreference(7f);

        if (app.getFerryConfig().getFerryConfigLocal().getEnableCustomActionMapPopout()) {
            // The custom popout builds one shared info-window view from ferry_dock_marker_info,
            // gives the wrapper layout the map and a 49 dp offset converted to pixels, and binds
            // its buttons through touch listeners.
            binding.wraperLayout.init(googleMap, getPixelsFromDp(getActivity(), 49));
            infoWindow = (ViewGroup) getLayoutInflater().inflate(R.layout.ferry_dock_marker_info, null);
            llDirections = infoWindow.findViewById(R.id.btnDirection);
            llNextDepartures = infoWindow.findViewById(R.id.btnNextDepartures);
            llNextDepartures1 = infoWindow.findViewById(R.id.btnNextDepartures1);
            llNextDepartures2 = infoWindow.findViewById(R.id.btnNextDepartures2);
            if (app.getFerryConfig().getFerryConfigLocal().getHideMapPopupNextDeparture()) {
                llNextDepartures.setVisibility(View.GONE);
                llNextDepartures1.setVisibility(View.GONE);
                llNextDepartures2.setVisibility(View.GONE);
            }
            tvStopTitle = infoWindow.findViewById(R.id.tvStopTitle);
            tvStop = infoWindow.findViewById(R.id.tvStop);

            // The directions button calls redirectMarker without next departures. That can open a
            // stop update page, a terminal page, native navigation or location selection.
            infoButtonListener = new OnInfoWindowElemTouchListener(llDirections) {
                @Override
                protected void onClickConfirmed(View v, Marker marker) {
                    redirectMarker(marker, false);
                }
            };

            // The three departure buttons pass indexes 0, 1 and 2; for a grouped stop, the index
            // selects which member stop id the schedule is looked up for.
            nextDepartureListner = new OnInfoWindowElemTouchListener(llNextDepartures) {
                @Override
                protected void onClickConfirmed(View v, Marker marker) {
                    redirectMarker(marker, true);
                }
            };

            nextDepartureListner1 = new OnInfoWindowElemTouchListener(llNextDepartures1) {
                @Override
                protected void onClickConfirmed(View v, Marker marker) {
                    redirectMarker(marker, true, 1);
                }
            };

            nextDepartureListner2 = new OnInfoWindowElemTouchListener(llNextDepartures2) {
                @Override
                protected void onClickConfirmed(View v, Marker marker) {
                    redirectMarker(marker, true, 2);
                }
            };

            llDirections.setOnTouchListener(infoButtonListener);
            llNextDepartures.setOnTouchListener(nextDepartureListner);
            llNextDepartures1.setOnTouchListener(nextDepartureListner1);
            llNextDepartures2.setOnTouchListener(nextDepartureListner2);
        }

        try {
            // setMyLocationEnabled throws SecurityException when location permission is missing.
            // The catch only logs it, and the finally block still installs the click listener and
            // adapter, so markers keep working without the location layer.
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(!app.getFerryConfig().getFerryConfigLocal().isHideCurrentLocation());
            this.googleMap.setMyLocationEnabled(true);
        } catch (SecurityException se) {
            se.printStackTrace();
        } finally {


            // On an info-window click, a VesselInfo tag opens the trip overview for today. A Stop
            // tag opens directions unless the custom popout is on, in which case the popout's own
            // buttons handle stops.
            this.googleMap.setOnInfoWindowClickListener(marker -> {

                Log.d("hbappDebug", "here is that event?");

                if (marker.getTag() instanceof VesselInfo) {
                    VesselInfo vessel = (VesselInfo) marker.getTag();
                    Bundle bundle = new Bundle();

                    bundle.putParcelable("vessel_info", vessel);
                    bundle.putBoolean("is_today", true);

                    RLUtils.callActivityWithExtras(getActivity(), FerrySDKTripOverviewActivity.class, false, bundle);
                }

                if (marker.getTag() instanceof Stop) {
                    if (app.getFerryConfig().getFerryConfigLocal().getEnableCustomActionMapPopout()) {
                        return;
                    }


                    // Native navigation goes through redirectMarker, which may prefer a stop
                    // update or terminal page. Otherwise directions open either as a Google Maps
                    // web URL with the stop's coordinates as destination, or in the location
                    // selector with the stop attached.
                    if (app.getFerryConfig().getFerryConfigLocal().getUseNativeNavigation()) {
                        redirectMarker(marker, false);
                    } else {
                        Stop stop = (Stop) marker.getTag();
                        if (app.getFerryConfig().getFerryConfigLocal().getRedirectToGoogleMapForDirectionsOfStop()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + stop.getStopLat() + "," + stop.getStopLon()));
                            startActivity(intent);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("stop", stop);
                            RLUtils.callActivityWithExtras(getActivity(), FerrySDKSelectLocationActivity.class, false, bundle);
                        }
                    }
                }
            });

            // The map asks getInfoWindow first and uses getInfoContents only when that returns
            // null. Here getInfoWindow returns null only for a Stop while the custom popout is
            // enabled, so getInfoContents, which uses the views assigned in the popout block
            // above, is reached only in that case.
            this.googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoContents(Marker marker) {

                    if (!(marker.getTag() instanceof Stop)) {
                        return null;
                    }

                    Stop stop = (Stop) marker.getTag();

                    if (stop != null) {
                        tvStop.setText(stop.getStopName());
                        tvStopTitle.setText("STOP:");

                        // When a stop exception exists for this stop, its name replaces the
                        // displayed stop name.
                        StopExceptionModel stopException = StopUtils.getStopException(app, stop);
                        if (stopException != null) {
                            tvStop.setText(stopException.getName());
                        }


                        // Buttons 1 and 2 are reset on every opening because the view is shared
                        // between markers; a grouped stop turns them back on for its second and
                        // third members. Example: a group with two entries labels the first
                        // departure button with the first name and button 1 with the second, while
                        // button 2 stays hidden; entries past the third are ignored.
                        llNextDepartures1.setVisibility(View.GONE);
                        llNextDepartures2.setVisibility(View.GONE);
                        if (stop instanceof AppConfig.StopsGrouping) {
                            int i = 0;
                            for (AppConfig.StopsGrouping.GroupOfStopId buttonLabel : ((AppConfig.StopsGrouping) stop).getGroupOfStopIds()) {
                                if (i == 0) {
                                    llNextDepartures.setText(buttonLabel.getName());
                                } else if (i == 1) {
                                    llNextDepartures1.setText(buttonLabel.getName());
                                    llNextDepartures1.setVisibility(View.VISIBLE);
                                    nextDepartureListner1.setMarker(marker);
                                } else if (i == 2) {
                                    llNextDepartures2.setText(buttonLabel.getName());
                                    llNextDepartures2.setVisibility(View.VISIBLE);
                                    nextDepartureListner2.setMarker(marker);
                                }
                                i++;
                            }
                        } else {
                            // A single stop gets the standard next-departure label, which
                            // overwrites any group name left from a previous marker.
                            llNextDepartures.setText(R.string.fsdk_next_departure);
                        }
                    }

                    // The directions and first departure listeners are pointed at this marker on
                    // each opening, and the wrapper layout receives the marker together with the
                    // shared view.
                    infoButtonListener.setMarker(marker);
                    nextDepartureListner.setMarker(marker);
                    binding.wraperLayout.setMarkerWithInfoWindow(marker, infoWindow);
                    return infoWindow;
                }

                @Override
                public View getInfoWindow(Marker marker) {

                    // JSON-source vessels get a card showing the asset name on a background of the
                    // asset color.
                    if (marker.getTag() instanceof com.velraria.networks.vessels.VesselItem) {
                        VesselItem vesselItem = (VesselItem) marker.getTag();
                        FerryVesselInfoJsonSourceBinding vesselInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.ferry_vessel_info_json_source, null, false);
                        vesselInfoBinding.tvVesselName.setText(vesselItem.getAssetName());
                        vesselInfoBinding.contentLayout.setCardBackgroundColor(RLUtils.getColor(vesselItem.getAssetColor()));
                        return vesselInfoBinding.getRoot();
                    }

                    if (marker.getTag() instanceof Stop && app.getFerryConfig().getFerryConfigLocal().getEnableCustomActionMapPopout()) {
                        return null;
                    }

                    // This view is returned for markers whose tag is none of the handled types,
                    // including untagged markers.
                    ViewDataBinding infoBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.ferry_custom_marker_info, null, false);

                    if (marker.getTag() instanceof VesselInfo) {
                        FerryCustomMarkerInfoBinding markerInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.ferry_custom_marker_info, null, false);

                        VesselInfo markerInfo = (VesselInfo) marker.getTag();
                        if (markerInfo != null) {
                            markerInfoBinding.tvRouteName.setText(markerInfo.getRouteLongName());
                            // The headsign is upper-cased behind a TO: prefix, and the route color
                            // tints both the header and the vessel name.
                            markerInfoBinding.tvHeadSign.setText("TO: " + markerInfo.getHeadsign().toUpperCase());
                            markerInfoBinding.llTop.setBackgroundColor(RLUtils.getColor(markerInfo.getRouteColor()));
                            markerInfoBinding.tvNextStop.setText(markerInfo.getStopName());
                            // AssetUtils turns the departure text into a styled time string.
                            markerInfoBinding.tvTime.setText(AssetUtils.getSpannableStringTimeFromDepartureText(getActivity(), markerInfo.getDepartureTime()));
                            markerInfoBinding.tvVesselName.setText(markerInfo.getVesselName());
                            markerInfoBinding.tvVesselName.setTextColor(RLUtils.getColor(markerInfo.getRouteColor()));

                        }

                        return markerInfoBinding.getRoot();
                    }

                    if (marker.getTag() instanceof Stop) {
                        FerryDockMarkerInfoBinding markerInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.ferry_dock_marker_info, null, false);


                        Stop stop = (Stop) marker.getTag();
                        if (stop != null) {
                            markerInfoBinding.tvStop.setText(stop.getStopName());
                            markerInfoBinding.tvStopTitle.setText("STOP:");

                            StopExceptionModel stopException = StopUtils.getStopException(app, stop);
                            if (stopException != null) {
                                markerInfoBinding.tvStop.setText(stopException.getName());
                            }
                        }


                        // Without the custom popout, the stop window shows the directions row and
                        // hides the directions button; config can also hide the next departures
                        // row and button.
                        if (app.getFerryConfig().getFerryConfigLocal().getHideMapPopupNextDeparture()) {
                            markerInfoBinding.llNextDepartures.setVisibility(View.GONE);
                            markerInfoBinding.btnNextDepartures.setVisibility(View.GONE);
                        }
                        markerInfoBinding.llDirections.setVisibility(View.VISIBLE);
                        markerInfoBinding.btnDirection.setVisibility(View.GONE);
                        markerInfoBinding.llNextDepartures.setOnClickListener(v -> {
                            Log.d("hbappDebug", "next depatrue clicked");
                        });


                        // Opening a stop's window also sets that stop on the route view model,
                        // whose polylines the observer set up in onCreateView then draws.
                        drawRouteLines(stop);

                        return markerInfoBinding.getRoot();
                    }


                    return infoBinding.getRoot();
                }
            });
        }
        // The camera move runs after all map setup; zoomToFitStops may animate the camera again
        // later, once stops load, if that option is on.
        focusOnPier11();
    }


    /**
     * Views and listeners of the shared custom info window. They are assigned in onMapReady only
     * when the custom popout is enabled, and stay null otherwise.
     */
    private ViewGroup infoWindow;
    private TextView tvStopTitle;
    private TextView tvStop;
    private OnInfoWindowElemTouchListener infoButtonListener;
    private OnInfoWindowElemTouchListener nextDepartureListner;
    private OnInfoWindowElemTouchListener nextDepartureListner1;
    private OnInfoWindowElemTouchListener nextDepartureListner2;
    private AppCompatButton llDirections;
    private AppCompatButton llNextDepartures;
    private AppCompatButton llNextDepartures1;
    private AppCompatButton llNextDepartures2;

    /**
     * Does nothing unless route lines on stop click are enabled, the same flag that decides
     * whether the view model was created.
     */
    private void drawRouteLines(Stop stop) {
        if (app.getFerryConfig().getFerryConfigLocal().getDrawRouteLinesOnMapUponStopClick()) {
            stopRouteDirectionsViewModel.setStopId(stop.stopId);
        }
    }

    /**
     * Converts dp to pixels using the display density, and adds 0.5 so the int cast rounds to the
     * nearest value. For example, 49 dp at density 2.75 gives 134.75, plus 0.5 is 135.25, and the
     * cast yields 135.
     */
    public static int getPixelsFromDp(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Returns without moving the camera if either the default lat-lng or the app builder config is
     * null. Otherwise it animates to the first city's location, so getCities must not be empty.
     * Zoom is the configured default, or 9 when that is unset.
     */
    private void focusOnPier11() {
        if (app.getFerryConfig().getDefaultLatLng() == null) {
            return;
        }

        if (app.getFerryConfig().getFerryConfigAppBuilder() == null) {
            return;
        }


        float zoomLevel = app.getFerryConfig().getFerryConfigLocal().getDefaultZoomLevel() != null ? app.getFerryConfig().getFerryConfigLocal().getDefaultZoomLevel().floatValue() : 9;

        GoogleMapUtils.animateToLocation(googleMap, app.getFerryConfig().getFerryConfigAppBuilder().getCities().get(0).getLatLng(), zoomLevel);
    }

    /**
     * Loads the stops that have terminals, groups them when configured, and places one dock marker
     * per stop tagged with that stop.
     */
    private void addStopsToMap() {
        getStops(stops -> {
            if (stops == null || stops.size() < 1) {
                return;
            }

            // When the app config defines stop grouping, the list is replaced by the filtered and
            // grouped one, whose entries may be AppConfig.StopsGrouping; the info window and
            // redirectMarker check for that subtype.
            if (app.getPropertyConfigManager().getAppConfig() != null && app.getPropertyConfigManager().getAppConfig().getStopsGrouping() != null) {
                Log.d("hbappDebug", "tag is " + new Gson().toJson(app.getPropertyConfigManager().getAppConfig()));
                stops = UtilsKt.filterAndGroupStops(stops, app.getPropertyConfigManager().getAppConfig());
            }

            stops.forEach(stop -> {
                try {
                    // The marker color is the resource color with its alpha masked off, formatted
                    // as six hex digits. For example, 0x801A2B3C becomes 0x1A2B3C and then the
                    // string #1A2B3C.
                    int fsdk_stop_callout_background_color = ContextCompat.getColor(getContext(), R.color.fsdk_stop_callout_background_color) & 0x00FFFFFF;
                    String colorString = String.format("#%06X", fsdk_stop_callout_background_color);

                    BitmapDescriptor stopMarkerIcon = HomeActivityHelper.getBitmapDescriptor(app, null, null, colorString, MarkerBitmapType.MARKER_BITMAP_TYPE_DOCK);

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.icon(stopMarkerIcon);
                    markerOptions.position(new LatLng(stop.getStopLat(), stop.getStopLon()));
                    // Each stop has its own try, so a failure on one marker still leaves the
                    // others on the map.
                    Marker stopMarker = GoogleMapUtils.setMarker(googleMap, markerOptions);

                    stopMarker.setTag(stop);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            if (app.getFerryConfig().getFerryConfigLocal().getZoomToFitAllStops()) {
                // Adjust zoom level to fit all stops
                zoomToFitStops(stops);
            }
        });

    }

    /**
     * Builds bounds over every stop and animates the camera to them with 150 px padding. The catch
     * covers bounds that cannot be built from the points and camera updates the map rejects,
     * leaving the camera where it was.
     */
    private void zoomToFitStops(List<Stop> stops) {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Stop stop : stops) {
                builder.include(new LatLng(stop.getStopLat(), stop.getStopLon()));
            }
            LatLngBounds bounds = builder.build();
            int padding = 150; // Padding
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            googleMap.animateCamera(cameraUpdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries stops for the configured route types on an io thread and delivers them on the main
     * thread. An empty list and an error both reach the callback as null, so callers only need a
     * null check.
     */
    private void getStops(RLUtilsCallback<List<Stop>> callback) {
        Disposable disposable = app.getSdkDatabase().stopDao()
                .getStopsWithTerminal(app.getFerryConfig().getFerryConfigLocal().getRouteTypes())
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Stop>>() {
                    @Override
                    public void onNext(@NonNull List<Stop> stops) {
                        if (stops == null || stops.size() < 1) {
                            callback.callbackCall(null);
                        } else {
                            callback.callbackCall(stops);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * Splits the realtime feed three ways: entities whose vehicle id is not yet a key in markerList are
     * added, those that are keys are moved, and keys missing from the feed are removed from the
     * map.
     */
    private void configureVessel(List<Entity> entityList) {
        // Example: markerList holds v1 and v2 and the feed has v2 and v3, so v3 is added, v2 is
        // updated and v1 is deleted. Every entity must carry a vehicle descriptor with an id,
        // since all three splits read it.
        List<Entity> entityListFiltered = Lists.newArrayList(Collections2.filter(entityList, entity -> !markerList.containsKey(entity.getVehicle().getVehicle().getId())));
        if (app.getPropertyConfigManager() != null) {
            addVessels(entityListFiltered);
        } else {
            app.getPropertyConfigManager().fetchPropertyConfigs(appConfig -> {
                addVessels(entityListFiltered);
            });
        }

        List<Entity> entityListFilteredForUpDate = Lists.newArrayList(Collections2.filter(entityList, entity -> markerList.containsKey(entity.getVehicle().getVehicle().getId())));
        updateVessels(entityListFilteredForUpDate);

        // keySet is a live view of markerList, but the filtered ids are copied into a new list
        // before deleteVessels removes keys, so removing them does not change the collection being
        // iterated.
        Set<String> keySetForMarkerList = markerList.keySet();

        Collection<String> vesselNameList = Collections2.transform(entityList, entity -> entity.getVehicle().getVehicle().getId());

        List<String> filteredKeySetForMarkerList = Lists.newArrayList(Collections2.filter(keySetForMarkerList, vesselName -> !vesselNameList.contains(vesselName)));


        deleteVessels(filteredKeySetForMarkerList);
    }

    /**
     * Re-reads trip info for each known vessel, replaces the marker's tag with it and animates the
     * marker to the feed position. Exceptions inside the callback are swallowed, so a vessel whose
     * marker has vanished by then is simply skipped.
     */
    private void updateVessels(List<Entity> entityListFilteredForUpDate) {
        if (entityListFilteredForUpDate == null || entityListFilteredForUpDate.size() < 1) {
            return;
        }

        for (Entity entity : entityListFilteredForUpDate) {
            getVesselInfo(entity.getVehicle(), vesselInfo -> {
                try {
                    String id = entity.getVehicle().getVehicle().getId();
                    double latitude = entity.getVehicle().getPosition().getLatitude();
                    double longitude = entity.getVehicle().getPosition().getLongitude();

                    LatLng vesselPosition = new LatLng(latitude, longitude);


                    Marker vesselMarker = markerList.get(id);
                    vesselMarker.setTag(vesselInfo);
                    MarkerAnimation.animateMarkerToGB(vesselMarker, vesselPosition, new LatLngInterpolator.Spherical());
                } catch (Exception e) {

                }
            });
        }
    }

    /**
     * Each listed id has its marker removed from the map and its key removed from markerList; ids
     * no longer present in markerList are skipped.
     */
    private void deleteVessels(List<String> filteredKeySetForMarkerList) {
        if (filteredKeySetForMarkerList == null || filteredKeySetForMarkerList.size() < 1) {
            return;
        }

        for (String vesselName : filteredKeySetForMarkerList) {
            Marker vesselMarker = markerList.get(vesselName);
            if (vesselMarker != null) {
                vesselMarker.remove();
                markerList.remove(vesselName);
            }
        }
    }

    /**
     * Creates a marker for each new vehicle once its trip info arrives. A vehicle whose info is
     * null gets no marker and no markerList key, so the next feed treats it as new again and
     * retries the lookup.
     */
    private void addVessels(List<Entity> entityListFiltered) {
        if (entityListFiltered == null || entityListFiltered.size() < 1) {
            return;
        }

        for (Entity entity : entityListFiltered) {
            Vehicle vehicle = entity.getVehicle();

            getVesselInfo(vehicle, vesselInfo -> {
                if (vesselInfo == null) {
                    return;
                }

                try {
                    // The icon is built from vehicle id, route id and route color. The trip id
                    // goes into the snippet, and the VesselInfo goes into the tag that the info
                    // window and click handlers read.
                    BitmapDescriptor vesselIcon = HomeActivityHelper.getBitmapDescriptor(app, vehicle.getVehicle().getId(), vesselInfo.getRouteId(), vesselInfo.getRouteColor(), MarkerBitmapType.MARKER_BITMAP_TYPE_VESSEL);

                    Position vesselPosition = vehicle.getPosition();

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.icon(vesselIcon);
                    markerOptions.position(new LatLng(vesselPosition.getLatitude(), vesselPosition.getLongitude()));
                    markerOptions.snippet(entity.getVehicle().getTrip().getTripId());
                    Marker vesselMarker = GoogleMapUtils.setMarker(googleMap, markerOptions);

                    vesselMarker.setTag(vesselInfo);

                    markerList.put(vehicle.getVehicle().getId(), vesselMarker);
                    latLngList.add(markerOptions.getPosition());
                } catch (Exception e) {

                }
            });
        }
    }

    /**
     * Resolves a vehicle to trip details through the trip DAO, using its trip id and current stop
     * sequence, and names it with the vehicle label. The callback receives the info or null: null
     * at once when the trip id is missing or empty, otherwise the result on the main thread after
     * the query, or null if the query fails or throws while being set up.
     */
    private void getVesselInfo(Vehicle vehicle, RLUtilsCallback<VesselInfo> callback) {
        new Gson().toJson(vehicle);

        if (vehicle.getTrip() == null || vehicle.getTrip().getTripId() == null || vehicle.getTrip().getTripId().isEmpty()) {
            callback.callbackCall(null);
            return;
        }


        try {
            app.getSdkDatabase()
                    .tripDao()
                    .getTripInfo(vehicle.getTrip().getTripId(), vehicle.getCurrentStopSequence())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<VesselInfo>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                            // Added to the composite so the query is cancelled when the view is
                            // destroyed.
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull VesselInfo vesselInfo) {
                            if (vesselInfo != null) {
                                vesselInfo.setVesselName(vehicle.getVehicle().getLabel());

                                callback.callbackCall(vesselInfo);
                            } else {
                                callback.callbackCall(null);
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            callback.callbackCall(null);
                            e.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            callback.callbackCall(null);
        }
    }

    /**
     * Uses index 0, the first departure button or the first member stop of a group.
     */
    private void redirectMarker(Marker marker, boolean isNextDeparture) {
        redirectMarker(marker, isNextDeparture, 0);
    }

    /**
     * Checks run in this order when not asking for next departures: a stop with an update opens
     * its update page, then a grouped stop opens its terminal info page, then any other stop opens
     * native navigation or location selection. Next departures instead look up today's service ids
     * and then open the schedule for the chosen stop.
     */
    private void redirectMarker(Marker marker, boolean isNextDeparture, int buttonIndex) {
        if (!(marker.getTag() instanceof Stop)) {
            return;
        }

        Stop stop = (Stop) marker.getTag();

        if (UtilsKt.doesStopHaveAnyUpdate(app.getPropertyConfigManager().getAppConfig(), stop) && !isNextDeparture) {
            String url = UtilsKt.getStopNewUrl(app.getPropertyConfigManager().getAppConfig(), stop);
            WebModel webModel = new WebModel(url, stop.getStopName());

            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", webModel);

            RLUtils.callActivityWithExtras(getActivity(), FerrySDKWebActivity.class, false, bundle);

            return;
        }

        if (stop instanceof AppConfig.StopsGrouping && !isNextDeparture) {
            WebModel webModel = new WebModel(((AppConfig.StopsGrouping) stop).getTerminalInfoURL(), stop.getStopName());

            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", webModel);

            RLUtils.callActivityWithExtras(getActivity(), FerrySDKWebActivity.class, false, bundle);

            return;
        }

        if (!isNextDeparture) {
            if (app.getFerryConfig().getFerryConfigLocal().getUseNativeNavigation()) {
                // Google Maps navigation in walking mode. The intent is limited to the Maps app
                // package and starts only when an activity resolves it; otherwise nothing opens.
                Uri navigationIntentUri = Uri.parse("google.navigation:q=" + stop.getStopLat() + "," + stop.getStopLon() + "&mode=w");//creating intent with latlng
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(mapIntent);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("stop", stop);
                RLUtils.callActivityWithExtras(getActivity(), FerrySDKSelectLocationActivity.class, false, bundle);
            }

            return;
        }


        // Grouped stops keep their member stop ids comma-separated; pick the one for the tapped button
        String initialStopId = stop instanceof AppConfig.StopsGrouping ? stop.getStopId().split(",")[buttonIndex] : stop.getStopId();


        // Runs second, once today's service ids are known: it finds the chosen stop with route
        // colors under those services, opens the schedule for the first match, or shows a toast
        // when none match. Example: a grouped stop id of A,B,C with button index 1 looks up B.
        RLUtilsCallback<String[]> _callback = serviceIds -> {
            app.getSdkDatabase().stopDao().getStopsWithTerminalRouteColors(serviceIds, initialStopId)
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
                                Toast.makeText(getContext(), "Nothing found!", Toast.LENGTH_LONG).show();
                                return;
                            }

                            StopWithRouteColor stop = stops.get(0);

                            Bundle bundle = new Bundle();
                            bundle.putParcelable("stop", stop);

                            RLUtils.callActivityWithExtras(getActivity(), FerrySDKScheduleActivity.class, false, bundle);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        };


        // Today's date is taken in the configured timezone rather than the device's, formatted as
        // yyyyMMdd.
        String todayDate = RLDateUtils.getTodayDateString("yyyyMMdd", app.getFerryConfig().getFerryConfigLocal().getTimezone());

        RLDateUtils.isWeekend(todayDate, "yyyyMMdd", app.getFerryConfig().getFerryConfigLocal().getTimezone());

        // The weekday flags from CalendarDayModel and the date string together select the service
        // ids that run today.
        CalendarDayModel calendarDayModel = CalendarDayModel.generateCalendarDay(RLDateUtils.getDate(todayDate, "yyyyMMdd"));


        app.getSdkDatabase().generalDao().
                getServiceIds(todayDate, calendarDayModel.getMonday(), calendarDayModel.getTuesday(), calendarDayModel.getWednesday(), calendarDayModel.getThursday(), calendarDayModel.getFriday(), calendarDayModel.getSaturday(), calendarDayModel.getSunday())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(String[] serviceIds) {
                        _callback.callbackCall(serviceIds);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


    /**
     * Shows the use-tickets button when the signed-in user has at least one active or usable pass,
     * otherwise the buy-tickets button. INVISIBLE rather than GONE keeps the hidden button's space
     * in the layout.
     */
    private void fetchPasses(UserSessionModel userSessionModel) {
        RLUtilsCallback<Boolean> _callback = hasPassDefault -> {
            if (hasPassDefault) {
                binding.llBuyTickets.setVisibility(View.INVISIBLE);
                binding.llUseTickets.setVisibility(View.VISIBLE);
            } else {
                binding.llBuyTickets.setVisibility(View.VISIBLE);
                binding.llUseTickets.setVisibility(View.INVISIBLE);
            }
        };


        // Without a session token no query is made, and the buy button shows.
        if (userSessionModel != null && userSessionModel.getToken() != null) {
            app.getGraphqlRepository().customerPassQueryAsyncForJava().whenCompleteAsync((customerPassList, error) -> {
                // The result is delivered on the main executor and applied only while the fragment
                // is at least RESUMED; a result that arrives in any other state is dropped, and
                // the buttons keep whatever state they had.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    if (customerPassList != null) {
                        Collection<Pass> passList = Collections2.transform(customerPassList, customerPass -> customerPass.getPass());
                        // Example: one pass that is usable but not active and one that is neither
                        // give a list of one, so the use button shows.
                        List<Pass> activePassList = new ArrayList<>(Collections2.filter(passList, pass -> pass.isActive() || pass.isUsable()));

                        _callback.callbackCall(activePassList.size() > 0);
                    } else {
                        // Handle error
                        _callback.callbackCall(false);
                    }
                }
            }, ContextCompat.getMainExecutor(app));

        } else {
            _callback.callbackCall(false);
        }
    }


}
