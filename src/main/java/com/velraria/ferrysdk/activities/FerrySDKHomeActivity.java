/*
 * Drives the ferry home screen: a drawer menu and app-bar shortcuts whose icons, colours,
 * visibility and destinations come from the app's FerrySDKConfig, laid over a Google map of stops
 * and live vessels. onCreate wires the views, requests the map and starts the realtime feed.
 * onMapReady styles the map and places one dock marker per stop read from the local database. Each
 * realtime delivery goes through configureVessel, which diffs the vehicles against markerList to
 * add, move or remove vessel markers, using a per-vehicle trip lookup in the database. onStart
 * recounts active passes and queries the pass API to choose between the buy and use ticket
 * buttons.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.velraria.ferrysdk.CustomerPassQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkHomeBinding;
import com.velraria.ferrysdk.extras.FerrySDKConfig;
import com.velraria.ferrysdk.extras.FerrySDKPassesManager;
import com.velraria.ferrysdk.extras.LatLngInterpolator;
import com.velraria.ferrysdk.extras.MarkerAnimation;
import com.velraria.ferrysdk.extras.MarkerBitmapType;
import com.velraria.ferrysdk.fragment.Pass;
import com.velraria.ferrysdk.models.SocialMedia;
import com.velraria.ferrysdk.models.WebModel;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.models.gtfs.query.VesselInfo;
import com.velraria.ferrysdk.models.gtfs.realtime.Entity;
import com.velraria.ferrysdk.models.gtfs.realtime.Position;
import com.velraria.ferrysdk.models.gtfs.realtime.Vehicle;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.ferrysdk.utils.GoogleMapUtils;
import com.velraria.ferrysdk.utils.HomeActivityHelper;
import com.velraria.ferrysdk.widgets.CustomInfoWindowGoogleMap;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class FerrySDKHomeActivity extends FerryBaseActivity implements OnMapReadyCallback {

    /**
     * Stays null until onMapReady assigns it; stop markers are placed only from onMapReady, after
     * it is set.
     */
    private GoogleMap googleMap;
    private ActivityFerrySdkHomeBinding binding;
    private SupportMapFragment mapFragment;
    /**
     * Same object as this; used as the launch context in every click handler below.
     */
    private Activity activity = this;
    /**
     * Receives the start position of each vessel marker that addVessels creates; deleteVessels
     * does not take entries out.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    /**
     * Vessel markers keyed by the realtime vehicle id; configureVessel diffs every feed update
     * against these keys. Stop markers are never stored here, so the diff never removes them.
     */
    private HashMap<String, Marker> markerList = new HashMap<>();
    /**
     * Passed to HomeActivityHelper.configureRealtimeGtfs, whose callback delivers the vehicle
     * entities handled by configureVessel.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as content; every view below is reached through this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdk_home);
        FerrySDKConfig config = app.getConfig();
        // Each drawer icon is tinted through an AssetUtils helper; the helper variant differs per
        // drawable and stays paired with it.
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_circle_dollar, binding.tvBuyTickets);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_ticket_diagonal, binding.tvUseTickets);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_circle_clock, binding.tvSchedules);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_profile, binding.tvProfile);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_bell, binding.tvNotifications);
        AssetUtils.tintMenuAsset2Path(app, R.drawable.ic_fsdk_card, binding.tvPaymentMethods);
        AssetUtils.tintMenuAsset3Path(app, R.drawable.ic_fsdk_ticket_storage, binding.tvTicketStorage);
        AssetUtils.tintMenuAsset4Path(app, R.drawable.ic_fsdk_broadcast, binding.tvServiceAlerts);
        AssetUtils.tintMenuAsset4Path(app, R.drawable.ic_fsdk_cart_clock, binding.tvOrderHistory);
        AssetUtils.tintMenuAsset8Path(app, R.drawable.ic_fsdk_blog_blue, binding.tvBlog);
        AssetUtils.tintMenuAsset2Path(app, R.drawable.ic_fsdk_book, binding.tvPassActivation);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_search_appcolor, binding.appBarHome.etSearchDestination);
        binding.appName.setText(config.getAppName());
        // Color.parseColor throws IllegalArgumentException when the configured primary colour is
        // not a valid colour string, such as "#1A73E8".
        binding.appName.setTextColor(Color.parseColor(config.getPrimaryColor()));
        // The menu button toggles the start-side drawer: opens it when closed, closes it when
        // open.
        binding.appBarHome.fabMenu.setOnClickListener(view -> {
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.openDrawer(Gravity.START);
            } else {
                binding.drawerLayout.closeDrawer(Gravity.START);
            }
        });
        binding.appBarHome.fabTime.setOnClickListener(view ->  RLUtils.callActivity(activity, FerryImageViewerActivity.class));
        binding.tvProfile.setOnClickListener(view -> RLUtils.callActivity(activity, FerryProfileActivity.class));
        binding.tvBuyTickets.setOnClickListener(view -> {
            // The ticket-style flag picks the web store or the native ticket store; the app-bar
            // shortcut below makes the same choice so both entry points lead to the same screen.
            Class c = app.getConfig().isVelrariaTicketStyle() ? FerrySDKWebstoreActivity.class : FerrySDKTicketStoreActivity.class;
            RLUtils.callActivity(activity, c);
        });
        binding.appBarHome.llBuyTickets.setOnClickListener(view -> {
            Class c = app.getConfig().isVelrariaTicketStyle() ? FerrySDKWebstoreActivity.class : FerrySDKTicketStoreActivity.class;
            RLUtils.callActivity(activity, c);
        });

        binding.tvOrderHistory.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKOrderHistoryActivity.class));
        binding.tvPassActivation.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKPassActivationHistory.class));

        binding.llTvAlerts.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKServiceAlertsActivity.class));
        // The three app-bar shortcut backgrounds take the configured primary colour.
        binding.appBarHome.ivDollar.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(config.getPrimaryColor())));
        binding.appBarHome.ivTicket.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(config.getPrimaryColor())));
        binding.appBarHome.ivClock.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(config.getPrimaryColor())));
        binding.tvPaymentMethods.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKManagePaymentsActivity.class));
        binding.tvUseTickets.setOnClickListener(view -> {
            // The wallet screen follows the same ticket-style flag as the store, in both the
            // drawer entry and the app-bar shortcut.
            Class c = app.getConfig().isVelrariaTicketStyle() ? FerrySDKHBWalletActivity.class : FerryWalletActivity.class;
            RLUtils.callActivity(activity, c);
        });
        binding.appBarHome.llUseTickets.setOnClickListener(view -> {
            Class c = app.getConfig().isVelrariaTicketStyle() ? FerrySDKHBWalletActivity.class : FerryWalletActivity.class;
            RLUtils.callActivity(activity, c);

        });
        binding.tvSchedules.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKStopListActivity.class));
        binding.appBarHome.llSchedules.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKStopListActivity.class));
        binding.appBarHome.cvSearch.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKSelectLocationActivity.class));
        binding.appBarHome.etSearchDestination.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKSelectLocationActivity.class));
        binding.appBarHome.fabMyLocation.setOnClickListener(view -> focusOnCurrentLocation());
        binding.tvTicketStorage.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKTicketStorageActivity.class));
        // The active-tickets bar gets a rounded red fill here; onStart decides whether it is
        // shown.
        binding.appBarHome.llViewActiveTickets.setBackground(AssetUtils.getRoundedCornersSize50FillImage(this, "#EA4335"));
        binding.appBarHome.llViewActiveTickets.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKTicketActivationActivity.class));
        app.getUserSessionCallback(userSessionModel -> {

        });
        // The cast needs R.id.map to hold a SupportMapFragment; getMapAsync later calls onMapReady
        // with the map.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // Realtime subscriptions join mCompositeDisposable; each entity list the helper delivers
        // is passed to configureVessel.
        HomeActivityHelper.configureRealtimeGtfs(database, app, mCompositeDisposable, trips -> configureVessel(trips));
        // The location fix is not used from this callback; focusOnCurrentLocation later reads the
        // manager's stored location instead.
        app.getSdkLocationManager().initLocationService(location -> {

        });
        // Configuration flags hide optional drawer rows; each row becomes GONE when its hide flag
        // is set.
        binding.tvTicketStorage.setVisibility(app.getConfig().isHideTicketStorage() ? View.GONE : View.VISIBLE);
        binding.tvPassActivation.setVisibility(app.getConfig().isHidePassActivation() ? View.GONE : View.VISIBLE);
        binding.tvOrderHistory.setVisibility(app.getConfig().isHideOrderHistory() ? View.GONE : View.VISIBLE);
        // The divider is dropped when the profile entry is bundled on the top menu.
        binding.viewLine1.setVisibility(app.getConfig().isBundleProfileOnTopMenu() ? View.GONE : View.VISIBLE);
        binding.tvPaymentMethods.setVisibility(app.getConfig().isHidePaymentMethod() ? View.GONE : View.VISIBLE);
        binding.tvServiceAlerts.setVisibility(app.getConfig().isHideServiceAlerts() ? View.GONE : View.VISIBLE);
        binding.llSocial.setVisibility(app.getConfig().hasSocialMedia() ? View.VISIBLE : View.GONE);
        // Builds the label as "v. <app version> (<build version>)".
        String versionText = "v. " + RLUtils.appVersion(this) + " (" + RLUtils.buildVersion(this) + ")";
        binding.txtAppVersion.setText(versionText);
        final String menuSubtitle = app.getConfig().getMenuSubtitle();
        // A null or empty subtitle hides the view and clears its text, so no stale text stays on
        // it.
        binding.tvSubtitle.setVisibility(menuSubtitle == null || menuSubtitle.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvSubtitle.setText(menuSubtitle == null || menuSubtitle.isEmpty() ? "" : menuSubtitle);
        // llSocial visibility is already set above; these calls only fill in the individual
        // entries and their click targets.
        configureSocialMedia();
        configureWebUrls();
    }

    /**
     * Each non-null URL shows its drawer row and opens FerrySDKWebActivity with a WebModel of that
     * URL and a fixed title under the "web_key" extra. A null URL leaves the row untouched, so its
     * visibility stays whatever the layout gives it.
     */
    private void configureWebUrls() {
        String urlFAQ = app.getConfig().getFaqUrl();
        String urlContactUs = app.getConfig().getContactUsUrl();
        String urlToS = app.getConfig().getTermsOfServiceUrl();
        String urlPrivacyPolicy = app.getConfig().getPrivacyPolicyUrl();
        if(urlFAQ != null){
            binding.tvFAQ.setVisibility(View.VISIBLE);
            binding.tvFAQ.setOnClickListener(v -> {
                WebModel webModel = new WebModel(urlFAQ, "FAQ");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }

        if(urlContactUs != null){
            binding.tvContactUs.setVisibility(View.VISIBLE);
            binding.tvContactUs.setOnClickListener(v -> {
                WebModel webModel = new WebModel(urlContactUs, "Contact Us");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }

        if(urlToS != null){
             binding.tvTermsOfService.setVisibility(View.VISIBLE);
             binding.tvTermsOfService.setOnClickListener(v -> {
                WebModel webModel = new WebModel(urlToS, "Terms of Service");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }

        if(urlPrivacyPolicy != null){
            binding.tvPrivacyPolicy.setVisibility(View.VISIBLE);
            binding.tvPrivacyPolicy.setOnClickListener(v -> {
                WebModel webModel = new WebModel(urlPrivacyPolicy, "Privacy Policy");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }
    }

    /**
     * Returns early when the config reports no social media. Otherwise each network present is
     * shown independently and opens its link in FerrySDKWebActivity, the same way as the web URLs.
     */
    private void configureSocialMedia() {
        if (!app.getConfig().hasSocialMedia()) {
            return;
        }
        SocialMedia socialMedia = app.getConfig().getSocialMedia();
        if (socialMedia.hasFacebook()) {
            binding.ivFacebook.setVisibility(View.VISIBLE);
            binding.ivFacebook.setOnClickListener(v -> {
                WebModel webModel = new WebModel(socialMedia.getFacebook(), "Facebook");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }
        if (socialMedia.hasTwitter()) {
            binding.ivTwitter.setVisibility(View.VISIBLE);
            binding.ivTwitter.setOnClickListener(v -> {
                WebModel webModel = new WebModel(socialMedia.getTwitter(), "Twitter");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }
        if (socialMedia.hasInstagram()) {
            binding.ivInstagram.setVisibility(View.VISIBLE);
            binding.ivInstagram.setOnClickListener(v -> {
                WebModel webModel = new WebModel(socialMedia.getInstagram(), "Instagram");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }
    }

    /**
     * Runs on every return to the screen, so the active-tickets bar and the buy/use buttons are
     * refreshed after the user leaves to buy or activate a pass.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Counts person-type passes among the pass manager's active passes; any count above zero
        // shows the active-tickets bar.
        Integer qty = FerrySDKPassesManager.getCount(FerrySDKPassesManager.PassType.PASS_TYPE_PERSON, app.getSdkPassManager().getActivePasses());
        binding.appBarHome.llViewActiveTickets.setVisibility(qty > 0 ? View.VISIBLE : View.GONE);
        // The pass query runs only once a session result arrives; fetchPasses handles a null
        // session.
        app.getUserSessionCallback(userSessionModel -> fetchPasses(userSessionModel));
    }

    /**
     * Sets up the map once the fragment hands it over, then centres the camera and adds the stop
     * markers.
     */
    @Override
    public void onMapReady(GoogleMap gMap) {
        googleMap = gMap;
        // The night style from R.raw.style_map_night applies unless the config asks for light
        // mode.
        if (!app.getConfig().isMapLightMode()) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_map_night));
        }
        // Zoom is clamped between 10.0 and 14.5, so the user can neither zoom out past the region
        // nor zoom in beyond street level.
        googleMap.setMaxZoomPreference(14.5F);
        googleMap.setMinZoomPreference(10.0F);
        // setMyLocationEnabled throws SecurityException when location permission is missing. The
        // finally block still installs the info-window handlers, so marker taps work with or
        // without permission. The built-in location button is off because fabMyLocation takes its
        // place.
        try {
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        } finally {
            // The marker tag selects the destination: a VesselInfo opens the trip overview for
            // today, and a Stop opens location selection. A marker with any other tag, or a null
            // one, does nothing when its info window is tapped.
            googleMap.setOnInfoWindowClickListener(marker -> {
                if (marker.getTag() instanceof VesselInfo) {
                    VesselInfo vesselInfo = (VesselInfo) marker.getTag();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("vessel_info", vesselInfo);
                    bundle.putBoolean("is_today", true);
                    RLUtils.callActivityWithExtras(activity, FerrySDKTripOverviewActivity.class, false, bundle);
                }
                if (marker.getTag() instanceof Stop) {
                    Stop stop = (Stop) marker.getTag();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("stop", stop);
                    RLUtils.callActivityWithExtras(activity, FerrySDKSelectLocationActivity.class, false, bundle);
                }
            });
            CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
            googleMap.setInfoWindowAdapter(customInfoWindow);
        }
        // Camera first, then the asynchronous stop load, which adds markers once the database
        // answers.
        focusOnPier11();
        addStopsToMap();

    }

    /**
     * Animates to the configured zoom target; without one, the camera stays where the map put it.
     */
    private void focusOnPier11() {
        if(app.getConfig().getZoomLatLng() == null){
            return;
        }
        GoogleMapUtils.animateToLocation(googleMap, app.getConfig().getZoomLatLng());
    }

    /**
     * Uses the location manager's last stored fix; before any fix arrives the tap does nothing.
     */
    private void focusOnCurrentLocation() {
        Location location = app.getSdkLocationManager().location;
        if (location == null) {
            return;
        }
        LatLng target = new LatLng(location.getLatitude(), location.getLongitude());
        GoogleMapUtils.animateToLocation(googleMap, target);
    }

    /**
     * Each stop gets a dock icon, with no route id or colour, and the Stop itself as tag so
     * info-window taps can open it.
     */
    private void addStopsToMap() {
        getStops(stops -> {
            if (stops == null || stops.size() < 1) {
                return;
            }
            stops.forEach(stop -> {
                // The try is per stop, so a failure for one stop does not stop the remaining stops
                // from being added.
                try {
                    BitmapDescriptor bitmapDescriptor = HomeActivityHelper.getBitmapDescriptor(app, null, null, MarkerBitmapType.MARKER_BITMAP_TYPE_DOCK);
                    MarkerOptions options = new MarkerOptions();
                    options.icon(bitmapDescriptor);
                    options.position(new LatLng(stop.getStopLat(), stop.getStopLon()));
                    Marker marker = GoogleMapUtils.setMarker(googleMap, options);
                    marker.setTag(stop);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        });
    }

    /**
     * Loads stops that have a terminal on the io scheduler and delivers them on the main thread.
     * An empty list and an error both reach the callback as null, so callers only need a null
     * check to detect "no stops".
     */
    private void getStops(RLUtilsCallback<List<Stop>> callback) {

        Disposable disposable = app.getSdkDatabase().stopDao().getStopsWithTerminal()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Stop>>() {
                    @Override
                    public void onNext(List<Stop> stops) {
                        if (stops != null && stops.size() >= 1) {
                            callback.callbackCall(stops);
                            return;
                        }
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Held in mCompositeDisposable with the other subscriptions of this screen.
        mCompositeDisposable.add(disposable);
    }

    /**
     * Splits a feed update three ways against markerList. For example, markers {A, B} and feed [B,
     * C] give add C, update B and delete A.
     */
    private void configureVessel(List<Entity> entities) {
        addVessels(Lists.newArrayList(Collections2.filter(entities, (entity) -> !markerList.containsKey(entity.getVehicle().getVehicle().getId()))));
        updateVessels(Lists.newArrayList(Collections2.filter(entities, (entity) -> markerList.containsKey(entity.getVehicle().getVehicle().getId()))));
        // keySet is a live view of markerList, and Collections2.filter is a lazy view over it.
        Set<String> deleteKeyList = markerList.keySet();
        Collection<String> vesselIDs = Collections2.transform(entities, (entity) -> entity.getVehicle().getVehicle().getId());
        // Lists.newArrayList copies the ids before deleteVessels removes entries; iterating the
        // live filtered view while removing from markerList would throw
        // ConcurrentModificationException. Vehicles being added are not yet keys, because
        // addVessels puts their markers in from lookup callbacks that the main-thread scheduler
        // runs later.
        deleteVessels(Lists.newArrayList(Collections2.filter(deleteKeyList, (id) -> !vesselIDs.contains(id))));

    }

    /**
     * Each known vessel gets a fresh trip lookup, since its stop sequence can change, then is
     * retagged and animated along a spherical interpolation to its new position.
     */
    private void updateVessels(List<Entity> entities) {
        if (entities == null || entities.size() < 1) {
            return;
        }
        for (Entity e : entities) {
            getVesselInfo(e.getVehicle(), (vessel) -> {
                try {
                    String vesselId = e.getVehicle().getVehicle().getId();
                    LatLng position = new LatLng(e.getVehicle().getPosition().getLatitude(), e.getVehicle().getPosition().getLongitude());
                    Marker marker = markerList.get(vesselId);
                    // A null lookup result leaves the marker with a null tag, so its info window
                    // ignores taps until a later lookup succeeds. If the vessel was deleted before
                    // the lookup returned, the marker is null and the exception is swallowed
                    // below.
                    marker.setTag(vessel);
                    MarkerAnimation.animateMarkerToGB(marker, position, new LatLngInterpolator.Spherical());
                } catch (Exception exception) {

                }
            });
        }
    }

    /**
     * Removes each listed marker from the map and from markerList; ids with no marker are skipped.
     */
    private void deleteVessels(List<String> vesselIdsToDelete) {
        if(vesselIdsToDelete == null || vesselIdsToDelete.size() < 1){
            return;
        }
        for (String id : vesselIdsToDelete) {
            Marker marker = markerList.get(id);
            if(marker == null){
                continue;
            }
            marker.remove();
            markerList.remove(id);
        }
    }

    /**
     * Creates one marker per new vehicle once its trip lookup returns. A null lookup creates no
     * marker, so the vehicle stays out of markerList and is treated as new again on the next
     * update.
     */
    private void addVessels(List<Entity> entityList) {
        if (entityList == null || entityList.size() < 1) {
            return;
        }
        for (Entity entity : entityList) {
            Vehicle vehicle = entity.getVehicle();
            getVesselInfo(vehicle, (vesselInfo) -> {
                if (vesselInfo == null) {
                    return;
                }
                try {
                    BitmapDescriptor bitmapDescriptor = HomeActivityHelper.getBitmapDescriptor(app, vesselInfo.getRouteId(), vesselInfo.getRouteColor(), MarkerBitmapType.MARKER_BITMAP_TYPE_VESSEL);
                    Position position = vehicle.getPosition();
                    MarkerOptions options = new MarkerOptions();
                    options.icon(bitmapDescriptor);
                    options.position(new LatLng(position.getLatitude(), position.getLongitude()));
                    // The trip id becomes the marker snippet, and the VesselInfo becomes the tag
                    // that the info window and tap handler use.
                    options.snippet(entity.getVehicle().getTrip().getTripId());
                    Marker marker = GoogleMapUtils.setMarker(googleMap, options);
                    marker.setTag(vesselInfo);
                    markerList.put(vehicle.getVehicle().getId(), marker);
                    latLngList.add(options.getPosition());
                } catch (Exception e) {

                }

            });
        }
    }

    /**
     * Reports VesselInfo for a vehicle's trip through the callback, or null. It calls back null at
     * once, without touching the database, when the trip or its id is missing or empty. The trip
     * id must parse as an int: "102" becomes 102, while "T12" throws NumberFormatException, which
     * the outer catch turns into null. A query error or an empty result also gives null.
     */
    private void getVesselInfo(Vehicle vehicle, RLUtilsCallback<VesselInfo> callback) {
        new Gson().toJson(vehicle);
        if (vehicle.getTrip() == null || vehicle.getTrip().getTripId() == null || vehicle.getTrip().getTripId().isEmpty()) {
            callback.callbackCall(null);
            return;
        }
        try {
            // The trip row is looked up by trip id together with the vehicle's current stop
            // sequence.
            app.getSdkDatabase().tripDao().getTripInfo(Integer.parseInt(vehicle.getTrip().getTripId()), vehicle.getCurrentStopSequence())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<VesselInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(VesselInfo vesselInfo) {
                            if (vesselInfo != null) {
                                callback.callbackCall(vesselInfo);
                                return;
                            }
                            callback.callbackCall(null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.callbackCall(null);
                            e.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            callback.callbackCall(null);
        }
    }

    /**
     * Chooses between the buy and use shortcuts: an active pass shows Use and hides Buy, otherwise
     * the reverse. INVISIBLE keeps each button's space so the bar does not shift.
     */
    private void fetchPasses(UserSessionModel userSessionModel) {
        RLUtilsCallback dynamicButtonCallback = (RLUtilsCallback<Boolean>) hasActivePass -> {
            binding.appBarHome.llBuyTickets.setVisibility(hasActivePass ? View.INVISIBLE : View.VISIBLE);
            binding.appBarHome.llUseTickets.setVisibility(hasActivePass ? View.VISIBLE : View.INVISIBLE);
        };
        // No session counts as having no pass, so Buy stays available.
        if (userSessionModel == null) {
            dynamicButtonCallback.callbackCall(false);
            return;
        }
        // The query carries the session's token, property id and correlation id.
        CustomerPassQuery mCustomerPassQuery = CustomerPassQuery.builder()
                .token(userSessionModel.getToken())
                .propertyId(userSessionModel.getPropertyId())
                .correlationId(userSessionModel.getCorrelationId())
                .build();
        ApolloQueryCall<CustomerPassQuery.Data> mApolloQueryCall = app.getFerryApi().getApolloClient().query(mCustomerPassQuery);
        mCompositeDisposable.add(Rx2Apollo.from(mApolloQueryCall).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassQuery.Data> dataResponse) {
                        boolean hasActivePass = false;
                        // Missing data, profile or passes list all count as no active pass.
                        if (dataResponse.data() == null || dataResponse.data().customerProfile() == null || dataResponse.data().customerProfile().passes() == null) {
                            dynamicButtonCallback.callbackCall(hasActivePass);
                            return;
                        }

                        // Maps each returned pass to its Pass fragment; a pass counts when it is
                        // active or usable. For example, [inactive and unusable, usable] gives
                        // true.
                        Collection<Pass> passCollection = Collections2.transform(dataResponse.data().customerProfile().passes(), (p) -> p.fragments().pass());
                        hasActivePass = new ArrayList<>(Collections2.filter(passCollection, (q) -> q.isActive() || q.isUsable())).size() > 0;
                        dynamicButtonCallback.callbackCall(hasActivePass);
                    }

                    // On error the buttons keep whatever state they last had.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

}
