package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.mapbox.api.directions.v5.models.DirectionsWaypoint;
import com.velraria.R;
import com.velraria.activities.FerrySDKJourneyNavigationActivity;
import com.velraria.activities.FerrySDKSelectLocationActivity;
import com.velraria.activities.FerrySdkMapActivity;
import com.velraria.extras.FerryApp;
import com.velraria.models.JourneyPlanningOptions;
import com.velraria.models.SearchLocationModel;
import com.velraria.models.gtfs.Stop;
import com.velraria.networks.vessels.VesselItem;
import com.velraria.testing.AppDriver;
import com.velraria.testing.Journeys;
import com.velraria.utils.RouteEngineUtils;
import io.reactivex.disposables.CompositeDisposable;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Jobs J33 (map) and J35 (trip planner), from the ferry splash's GTFS import on. */
@RunWith(RobolectricTestRunner.class)
public class MapPlannerTest {

  /**
   * Both tests use this context: permissions are granted on it, and directions intents are read
   * from its started-activity queue.
   */
  private static final Application APP = ApplicationProvider.getApplicationContext();

  @Before
  public void setUp() {
    // With the choreographer paused, frame callbacks run only when the test advances the main
    // looper, so layout and animation move only at the test's idle calls.
    ShadowChoreographer.setPaused(true);
    // Location access is granted before any screen starts, so no permission request is needed
    // while the tests run.
    shadowOf(APP).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  /** The app's start to the ferry home; on the way the ferry splash imports the stand-in's GTFS zip. */
  private static AppDriver toFerryHome() {
    // Prints each line the driver logs; the callback must return Kotlin's Unit because AppDriver
    // takes a Kotlin function.
    return Journeys.startToFerryHome(new AppDriver(line -> {
      System.out.println(line);
      return kotlin.Unit.INSTANCE;
    }));
  }

  /** J33: the drawer's map holds the imported stops and the fleet's vessels; a stop's window shows its name and opens walking directions to it. */
  @Test
  public void j33MapShowsStopsVesselsAndOpensWalkingDirections() throws Exception {
    AppDriver driver = toFerryHome().click("Map");
    assertEquals(FerrySdkMapActivity.class, driver.getCurrent().getClass());
    GoogleMap map = map(driver.getCurrent());
    // The fleet JSON is an object keyed by vessel id, and each entry holds assetName and lat, so
    // its key count is the expected number of vessel markers.
    JSONObject fleet = new JSONObject(get("http://127.0.0.1:8765/assets_tracking/prod/bayferry.json"));
    // Both kinds of marker appear asynchronously, so the test polls until there are exactly three
    // stop markers and one vessel marker per fleet entry.
    ToursRidesTest.waitFor("markers", () -> markers(map, Stop.class).size() == 3 && markers(map, VesselItem.class).size() == fleet.length());

    Marker northPier = null;
    // Matches on the Stop tag's name; if several stops shared the name, the last one would be
    // kept.
    for (Marker m : markers(map, Stop.class)) if ("North Pier".equals(((Stop) m.getTag()).getStopName())) northPier = m;
    assertNotNull(northPier);
    assertEquals(40.7075, northPier.getPosition().latitude, 1e-6);
    assertEquals(-74.0113, northPier.getPosition().longitude, 1e-6);
    for (Marker m : markers(map, VesselItem.class)) {
      JSONObject v = fleet.getJSONObject(((VesselItem) m.getTag()).getVesselId());
      assertEquals(v.getString("assetName"), ((VesselItem) m.getTag()).getAssetName());
      // Only latitude is compared, within 0.01 degrees of the fetched value, so a small move
      // between the fetch and the marker update still passes.
      assertEquals(v.getDouble("lat"), m.getPosition().latitude, 0.01);
    }

    // A device with Google Maps, which takes the navigation intent.
    ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
    // Registers an activity and a VIEW filter for the google.navigation scheme, so the directions
    // intent has an activity to resolve to.
    shadowOf(APP.getPackageManager()).addActivityIfNotPresent(maps);
    IntentFilter navigation = new IntentFilter(Intent.ACTION_VIEW);
    navigation.addCategory(Intent.CATEGORY_DEFAULT);
    navigation.addDataScheme("google.navigation");
    shadowOf(APP.getPackageManager()).addIntentFilterForActivity(maps, navigation);
    northPier.showInfoWindow();
    driver.idle();
    // Reads the window view that the map built once showInfoWindow had been idled.
    View window = infoWindow(map);
    assertTrue(texts(window).contains("North Pier"));
    window.performClick();
    driver.idle();
    Intent directions = shadowOf(APP).getNextStartedActivity();
    // The query is the stop's latitude and longitude as asserted above, and mode=w asks for
    // walking directions.
    assertEquals("google.navigation:q=40.7075,-74.0113&mode=w", directions.getData().toString());
  }

  /** J35: origin and destination typed and picked from the imported stops; the next ferry is offered and opens its legs (walk, ferry, walk). */
  @Test
  public void j35TripPlannerShowsJourneyLegs() {
    // Called only for its side effect: reaching the ferry home runs the GTFS import, which fills
    // the stops the planner suggests.
    toFerryHome();
    // A second driver with a silent log opens the planner screen directly.
    AppDriver driver = new AppDriver(line -> kotlin.Unit.INSTANCE).start(new Intent(APP, FerrySDKSelectLocationActivity.class));
    android.app.Activity screen = driver.getCurrent();
    assertEquals(APP.getString(R.string.fsdk_departure), ((EditText) screen.findViewById(R.id.edtSrcAddress)).getHint().toString());
    // Leaving tomorrow at 7:00 in the ferry's time zone, chosen in the screen's date and time pickers
    // (which take the device's zone), so the next sailing does not hang on the hour the test runs.
    ZonedDateTime leave = LocalDate.now(ZoneId.of("America/New_York")).plusDays(1).atTime(7, 0)
        .atZone(ZoneId.of("America/New_York")).withZoneSameInstant(ZoneId.systemDefault());
    screen.findViewById(R.id.tvDate).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months run from zero, hence the minus one.
    datePicker.updateDate(leave.getYear(), leave.getMonthValue() - 1, leave.getDayOfMonth());
    datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Confirming the date opens the time dialog, so the test waits until that dialog is the latest
    // one shown.
    ToursRidesTest.waitFor("time picker", () -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
    TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
    timePicker.updateTime(leave.getHour(), leave.getMinute());
    timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The label must show the moment in the ferry's zone, so it reads 7:00 AM whatever the device
    // zone is.
    assertEquals(leave.withZoneSameInstant(ZoneId.of("America/New_York")).format(DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a", Locale.US)),
        ((TextView) screen.findViewById(R.id.tvDate)).getText().toString());
    // Only the typed prefixes filter the suggestions; the full stop names are the rows that get
    // tapped.
    pick(screen, R.id.edtSrcAddress, "North", "North Pier");
    pick(screen, R.id.edtDstAddress, "Island", "Island Dock");
    View options = screen.findViewById(R.id.rvOptionsSingleTrip);
    // Options appear asynchronously once both ends are set.
    ToursRidesTest.waitFor("ferry options", () -> find(options, "Departs at ") != null);
    String departs = find(options, "Departs at ").getText().toString();
    // The seed's first sailing of every day.
    assertEquals("Departs at 8:00 AM from North Pier", departs);

    clickRow(find(options, "Departs at "));
    // The tap starts the navigation screen, and follow moves the driver onto it.
    driver.follow();
    assertEquals(FerrySDKJourneyNavigationActivity.class, driver.getCurrent().getClass());
    // The legs as the user scrolls through them.
    androidx.recyclerview.widget.RecyclerView list = driver.getCurrent().findViewById(R.id.rvLegsList);
    // Three legs: a walk, the ferry and a second walk.
    assertEquals(3, list.getAdapter().getItemCount());
    List<String> legs = new ArrayList<>();
    // RecyclerView binds only the rows in its viewport, so each position is scrolled to and laid
    // out at the list's current size before its row is read. Otherwise findViewByPosition could
    // return null.
    for (int i = 0; i < 3; i++) {
      list.scrollToPosition(i);
      list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
      list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
      legs.addAll(texts(list.getLayoutManager().findViewByPosition(i)));
    }
    // The collected texts are the failure message, so a miss shows everything that was read.
    assertTrue(legs.toString(), legs.containsAll(List.of("Next Departure \u2022 8:00 AM", "North Pier", "Island Dock")));

    // To a place a short walk from Island Dock, as an address search gives it: the walk after the
    // ferry runs from the arrival stop to that place.
    SearchLocationModel northPier = new SearchLocationModel(), nearIslandDock = new SearchLocationModel();
    northPier.setLat(40.7075);
    northPier.setLon(-74.0113);
    nearIslandDock.setLat(40.6900);
    nearIslandDock.setLon(-74.0430);
    // A one-element array lets the callback lambda store the result, because a lambda cannot
    // assign a local variable.
    JourneyPlanningOptions[] plan = new JourneyPlanningOptions[1];
    // Uses the same departure moment as the UI steps.
    RouteEngineUtils.getNavigation((FerryApp) APP, new CompositeDisposable(), northPier, nearIslandDock, Date.from(leave.toInstant()), false, planned -> plan[0] = planned);
    ToursRidesTest.waitFor("journey plan", () -> plan[0] != null);
    assertEquals("Island Dock", plan[0].getDestinationStop().getName());
    List<DirectionsWaypoint> lastWalk = plan[0].getDestinationPortToDestination().waypoints();
    // The last walk starts at the arrival stop and ends at the requested point, each within 1e-5
    // degrees, about a metre of latitude.
    assertEquals(plan[0].getDestinationStop().getLat(), lastWalk.get(0).location().latitude(), 1e-5);
    assertEquals(40.6900, lastWalk.get(1).location().latitude(), 1e-5);
  }

  /** Types [typed] into the field as a person would, then taps the suggested stop [stop]. */
  private static void pick(android.app.Activity screen, int field, String typed, String stop) {
    EditText edit = screen.findViewById(field);
    // The field gets focus before its text changes, as a tap into it would give.
    edit.requestFocus();
    edit.setText(typed);
    View suggestions = screen.findViewById(R.id.rvPorts);
    // The suggestions load asynchronously, so the test polls until the stop's row shows.
    ToursRidesTest.waitFor(stop, () -> find(suggestions, stop) != null);
    clickRow(find(suggestions, stop));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The first shown text view whose text starts with [prefix]. */
  private static TextView find(View v, String prefix) {
    // A view that is not visible ends the search of its whole subtree, so text under a gone or
    // invisible parent never matches.
    if (v.getVisibility() != View.VISIBLE) return null;
    // EditTexts are skipped so the typed query never matches itself. The search goes depth-first
    // in child order, and the first match wins.
    if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().startsWith(prefix)) return (TextView) v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      TextView found = find(((ViewGroup) v).getChildAt(i), prefix);
      if (found != null) return found;
    }
    return null;
  }

  /** Taps the row that shows [text]: its nearest clickable parent. */
  private static void clickRow(View text) {
    // Climbs parent by parent until a parent is not a View, which happens at the root of the
    // hierarchy.
    for (View v = text; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
      if (v.hasOnClickListeners()) {
        v.performClick();
        return;
      }
    }
    // Reached only when neither the text view nor any of its ancestors has a click listener.
    throw new AssertionError("nothing clickable holds " + text);
  }

  private static GoogleMap map(android.app.Activity activity) {
    // The SupportMapFragment sits inside a fragment tagged MapFragment, so that fragment's child
    // manager is searched for R.id.map.
    SupportMapFragment fragment = (SupportMapFragment) ((FragmentActivity) activity).getSupportFragmentManager()
        .findFragmentByTag("MapFragment").getChildFragmentManager().findFragmentById(R.id.map);
    GoogleMap[] map = new GoogleMap[1];
    fragment.getMapAsync(m -> map[0] = m);
    // Idling delivers the getMapAsync callback; if it has not fired by then, null is returned.
    shadowOf(Looper.getMainLooper()).idle();
    return map[0];
  }

  /** The markers the map holds whose tag is a [type]. */
  private static List<Marker> markers(GoogleMap map, Class<?> type) {
    List<Marker> out = new ArrayList<>();
    // Reads the map's private markers list by reflection; the tag's class tells stop markers from
    // vessel markers.
    for (Marker m : ReflectionHelpers.<List<Marker>>getField(map, "markers")) if (type.isInstance(m.getTag())) out.add(m);
    return out;
  }

  private static View infoWindow(GoogleMap map) {
    return ReflectionHelpers.getField(map, "infoWindowView");
  }

  private static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    // Collects every TextView's text in tree order, including EditTexts and hidden views, unlike
    // find.
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
    return out;
  }

  private static String get(String url) throws Exception {
    // Reads the whole response body as UTF-8; try-with-resources closes the stream even when the
    // read fails.
    try (InputStream in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

}
