/*
 * Shows the ferry stops as a list ordered with favorites first, then by distance once a location
 * is known, then by name, along with service alerts and optional schedule notes. onCreate starts
 * the location service and queries today's service ids, which pick the stop query. It then
 * attaches adapters to two lists that later callbacks fill in place and refresh. Location updates
 * give each stop a distance in miles and re-sort the list. Each onStart re-reads favorite flags
 * and reloads alerts, from local config first and otherwise from a Realtime Database path, unless
 * alerts are disabled in config.
 */
package com.velraria.activities;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ComparisonChain;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.adapters.FerryInAppMessageAdapter;
import com.velraria.adapters.FerryStopListAdapter;
import com.velraria.databinding.ActivityFerrySdkstopListBinding;
import com.velraria.models.CalendarDayModel;
import com.velraria.models.InAppMessageModel;
import com.velraria.models.gtfs.query.RouteFilter;
import com.velraria.models.gtfs.query.StopWithRouteColor;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.utils.ServiceAlertUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FerrySDKStopListActivity extends FerryBaseActivity {
  private Activity activity = this;
  private ActivityFerrySdkstopListBinding binding;
  private FerryStopListAdapter stopListAdapter;
  private FerryInAppMessageAdapter inAppMessageAdapter;

  /**
   * Null until the first location callback. While it is null, stops carry no distance and
   * sortStops orders them by favorite and then by name.
   */
  private Location currentLocation;
  /**
   * The stop adapter is handed this same list instance, so the list is only changed in place
   * (addAll, sort) and then notified, never reassigned.
   */
  private List<StopWithRouteColor> scheduleModelList = new ArrayList<>();
  /**
   * Shared with inAppMessageAdapter in the same way, so it is cleared and refilled rather than
   * replaced.
   */
  private List<InAppMessageModel> inAppMessageList = new ArrayList<>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkstop_list);

    // The callback stores the location and recomputes distances. If it fires before stops have
    // loaded, the loop runs over an empty list, and fetchStops computes distances later from the
    // stored location.
    app.getSdkLocationManager().initLocationService(
        location -> setCurrentLocation(location)
    );

    // Runs before init creates stopListAdapter. This works because RxJava delivers the results
    // through AndroidSchedulers.mainThread(), which posts them to the main looper after onCreate
    // has returned.
    fetchStops();
    initToolbar();
    init();
  }

  @Override protected void onStart() {
    super.onStart();

    // Favorite flags are re-derived from the favorites manager on every start, so the loaded stops
    // and their sort order match the current favorite ids.
    if (scheduleModelList != null && scheduleModelList.size() > 0) {

      scheduleModelList.forEach(
          stopWithRouteColor -> stopWithRouteColor.setFavorite(
              app.getSdkFavoritesManager().getFavoriteStopIds().contains(stopWithRouteColor.getId())
          )
      );
      sortStops();
      stopListAdapter.notifyDataSetChanged();
    }

    fetchInAppMessage();
  }

  /**
   * When the disable flag is set, the method returns without touching inAppMessageList, so the
   * list keeps its earlier contents. Config-derived general alerts take priority, and the database
   * is read only when they yield nothing.
   */
  private void fetchInAppMessage() {
    if (app.getFerryConfig().getFerryConfigLocal().getDisableServiceAlertOnSchedule()) {
      return;
    }

    List<InAppMessageModel> inAppMessageModelList = ServiceAlertUtils.getGeneralServiceAlerts(app);

    if (inAppMessageModelList != null && inAppMessageModelList.size() > 0) {
      inAppMessageList.clear();
      inAppMessageList.addAll(inAppMessageModelList);
      inAppMessageAdapter.notifyDataSetChanged();
      return;
    }

    // A single-value read rather than a live listener, so alert changes appear only on the next
    // onStart.
    FirebaseDatabase.getInstance()
        .getReference(app.getSdkSessionManager().getGtfsInAppAlertPath())
        .addListenerForSingleValueEvent(new ValueEventListener() {
          @Override public void onDataChange(@NonNull DataSnapshot snapshot) {
            // A null value means nothing is stored at the path, so any earlier alerts are cleared
            // from the view.
            if(snapshot.getValue() == null){
              inAppMessageList.clear();
              inAppMessageAdapter.notifyDataSetChanged();
              return;
            }

            inAppMessageList.clear();

            List<InAppMessageModel> filterList = new ArrayList<>();
            // Each child's raw value (a map) is turned into JSON with Gson and read back as an
            // InAppMessageModel.
            snapshot.getChildren()
                .forEach(
                    dataSnapshot -> filterList.add(
                        new Gson().fromJson(
                            new Gson().toJson(dataSnapshot.getValue()),
                            InAppMessageModel.class
                        )
                    )
                );

            // Collections2.filter returns a filtered view; addAll copies only the matching alerts
            // into the list the adapter displays.
            inAppMessageList.addAll(
                Collections2.filter(filterList, new Predicate<InAppMessageModel>()
                {
                  // An alert is kept only while created <= now <= expiration, both epoch
                  // milliseconds stored as strings. With created 1000, expiration 5000 and now
                  // 3000 it is kept. An alert without an expiration date stays current. A
                  // non-numeric value throws NumberFormatException.
                  @Override public boolean apply(InAppMessageModel inputMessage) {
                    long currentMillis = System.currentTimeMillis();
                    return (inputMessage.getExpirationDate() == null || Long.parseLong(inputMessage.getExpirationDate()) >= currentMillis) &&
                        Long.parseLong(inputMessage.getCreatedDate()) <= currentMillis;
                  }

                }));

            inAppMessageAdapter.notifyDataSetChanged();
          }

          @Override public void onCancelled(@NonNull DatabaseError databaseError) {

          }
        });
  }

  /**
   * Stops depend on today's service ids. A non-empty id set loads stops with terminal route colors
   * for those services, and an empty set loads every stop of the configured route types. Both
   * success paths flag favorites, append, sort, notify, and add distances when a location is
   * already known.
   */
  private void fetchStops() {

    // The fallback ignores the array it receives and queries all stops for the route types in
    // local config.
    RLUtilsCallback<String[]> fallback = (String[] callback) -> app.getSdkDatabase()
        .stopDao()
        .getAllStopsWithRouteColors(app.getFerryConfig().getFerryConfigLocal().getRouteTypes())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
          @Override public void onSubscribe(@NonNull Disposable d) {

          }

          @Override public void onSuccess(@NonNull List<StopWithRouteColor> stopModelList) {
            stopModelList.forEach(
                stopWithRouteColor -> stopWithRouteColor.setFavorite(
                    app.getSdkFavoritesManager().getFavoriteStopIds().contains(stopWithRouteColor.getId())
                )
            );
            // Appends to a list that is filled only here or in the matching callback, and only one
            // of the two runs per fetchStops call.
            scheduleModelList.addAll(stopModelList);
            sortStops();
            stopListAdapter.notifyDataSetChanged();

            // refreshDistanceCalculation re-sorts after filling in distances, so the name-only
            // order from sortStops above is replaced by distance order.
            if (currentLocation != null) {
              refreshDistanceCalculation();
            }
          }

          @Override public void onError(@NonNull Throwable e) {

          }
        });

    RLUtilsCallback<String[]> callback = (String[] serviceIds) -> app.getSdkDatabase()
        .stopDao()
        .getStopsWithTerminalRouteColors(
            serviceIds,
            app.getFerryConfig().getFerryConfigLocal().getRouteTypes()
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
          @Override public void onSubscribe(@NonNull Disposable d) {

          }

          @Override public void onSuccess(@NonNull List<StopWithRouteColor> stopModelList) {
            stopModelList.forEach(
                stopWithRouteColor -> stopWithRouteColor.setFavorite(
                    app.getSdkFavoritesManager().getFavoriteStopIds().contains(stopWithRouteColor.getId())
                )
            );
            scheduleModelList.addAll(stopModelList);

            sortStops();
            stopListAdapter.notifyDataSetChanged();

            if (currentLocation != null) {
              refreshDistanceCalculation();
            }
          }

          @Override public void onError(@NonNull Throwable e) {

          }
        });

    // Today's date as an eight-digit yyyyMMdd string in the configured timezone, not the device
    // timezone.
    String todayDateMasked = RLDateUtils.getTodayDateString(
        "yyyyMMdd",
        app.getFerryConfig().getFerryConfigLocal().getTimezone()
    );

    RLDateUtils.isWeekend(
        todayDateMasked,
        "yyyyMMdd",
        app.getFerryConfig().getFerryConfigLocal().getTimezone()
    );
    // The masked string is parsed back so the weekday flags describe the configured zone's
    // calendar day. If parsing fails, the current moment is used instead.
    Date serviceDate = new Date();
    try {
      serviceDate = new SimpleDateFormat("yyyyMMdd", Locale.US).parse(todayDateMasked);
    } catch (ParseException ignored) {
    }
    CalendarDayModel calendarDayModel = CalendarDayModel.generateCalendarDay(serviceDate);

    // Service ids active today are looked up from the date string plus one weekday flag per day
    // from the calendar model.
    app.getSdkDatabase()
        .generalDao()
        .getServiceIds(
            todayDateMasked,
            calendarDayModel.getMonday(),
            calendarDayModel.getTuesday(),
            calendarDayModel.getWednesday(),
            calendarDayModel.getThursday(),
            calendarDayModel.getFriday(),
            calendarDayModel.getSaturday(),
            calendarDayModel.getSunday()
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<String[]>() {
          @Override public void onSubscribe(@NonNull Disposable d) {

          }

          @Override public void onSuccess(@NonNull String[] serviceIds) {
            // An empty result routes to the fallback query so the list is not left empty.
            if (serviceIds.length < 1) {
              fallback.callbackCall(serviceIds);
              return;
            }

            callback.callbackCall(serviceIds);
          }

          @Override public void onError(@NonNull Throwable e) {

          }
        });
  }

  private void initToolbar() {
    binding.layoutToolbar.tvTitle.setText(R.string.fsdk_schedules);
  }

  /**
   * Adapters are created over the shared lists, so data that fetchStops and fetchInAppMessage add
   * later appears after notifyDataSetChanged.
   */
  private void init() {
    binding.recyclerView.setAdapter(
        stopListAdapter = new FerryStopListAdapter(
            activity,
            scheduleModelList
        )
    );

    binding.rvAlerts.setAdapter(
        inAppMessageAdapter = new FerryInAppMessageAdapter(
            activity,
            inAppMessageList
        )
    );

    configureNotes();
  }

  public void setCurrentLocation(Location currentLocation) {
    this.currentLocation = currentLocation;
    refreshDistanceCalculation();
  }

  private void refreshDistanceCalculation() {
    // Location.distanceBetween writes the meters into results[0], and dividing by 1609 gives
    // miles, e.g. 3218 m becomes 2.0 miles.
    for (StopWithRouteColor scheduleModel : scheduleModelList) {
      float[] results = new float[3];
      Location.distanceBetween(
          currentLocation.getLatitude(),
          currentLocation.getLongitude(),
          scheduleModel.getLat(),
          scheduleModel.getLon(),
          results
      );

      // meters to miles
      scheduleModel.distance = results[0] / 1609.0;
    }

    // The adapter can still be null if a location arrives before init has run, so distances are
    // stored but sorting and notifying wait for the data callbacks.
    if (stopListAdapter != null) {
      sortStops();
      stopListAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Opens the schedule screen with the stop as a Parcelable under "stop". It also passes the
   * filter's id under "stop_filter" only when a filter is given.
   */
  public void redirectToSchedules(StopWithRouteColor stop, RouteFilter stopFilterModel) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("stop", stop);
    if (stopFilterModel != null) {
      bundle.putString("stop_filter", stopFilterModel.getId());
    }

    RLUtils.callActivityWithExtras(
        activity,
        FerrySDKScheduleActivity.class,
        false,
        bundle
    );
  }

  /**
   * Re-sorts so a stop whose favorite flag changed moves into or out of the favorites group at the
   * top.
   */
  public void favoriteChanged() {
    sortStops();
    stopListAdapter.notifyDataSetChanged();
  }

  /**
   * The comparator picks its branch from o1's distance only. With distances, a favorite stop 5
   * miles away still sorts ahead of a non-favorite 0.1 miles away, and equal distances fall back
   * to name. Before a location exists, each group is alphabetical.
   */
  public void sortStops() {
    Collections.sort(
        scheduleModelList, (o1, o2) ->
            (o1.getDistance() == null) ?
            ComparisonChain.start()
                .compareTrueFirst(o1.getFavorite(), o2.getFavorite())
                .compare(o1.getName(), o2.getName())
                .result() :
            ComparisonChain.start()
                .compareTrueFirst(o1.getFavorite(), o2.getFavorite())
                .compare(o1.getDistance(), o2.getDistance())
                .compare(o1.getName(), o2.getName())
                .result()
    );
  }

  /**
   * Each note view is shown only for non-empty text. Otherwise it keeps the visibility set in the
   * layout. Main notes are rendered as HTML with clickable links in the app's primary color, and
   * subnotes as plain text.
   */
  private void configureNotes() {
    String scheduleNotes = app.getFerryConfig().getFerryConfigLocal().getScheduleNotes();

    if (scheduleNotes != null && !scheduleNotes.isEmpty()) {
      binding.tvNotesContainer.setVisibility(View.VISIBLE);
      RLUtils.setHtmlText(scheduleNotes, binding.tvScheduleNotes);
      binding.tvScheduleNotes.setMovementMethod(LinkMovementMethod.getInstance());
      binding.tvScheduleNotes.setLinkTextColor(
          app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor()
      );
    }

    String subnotes = app.getFerryConfig().getFerryConfigLocal().getScheduleSubnotes();

    if (subnotes != null && !subnotes.isEmpty()) {
      binding.tvSubnotes.setVisibility(View.VISIBLE);
      binding.tvSubnotes.setText(subnotes);
    }
  }
}
