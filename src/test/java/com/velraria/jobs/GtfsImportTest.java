/*
 * A Robolectric test starts the app, enters the ferry splash, and checks that the GTFS timetable
 * ended up in the app's Room database and that the home then stored realtime trip updates.
 * throughFerrySplash grants location, runs the app's start, and opens the splash. The test then
 * reads each table through io, which blocks on a background scheduler.
 */
package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.velraria.activities.FerrySDKHomeActivity;
import com.velraria.activities.FerrySDKSplashActivity;
import com.velraria.extras.AppDatabase;
import com.velraria.extras.FerryApp;
import com.velraria.models.gtfs.Route;
import com.velraria.models.gtfs.Stop;
import com.velraria.models.gtfs.Trip;
import com.velraria.models.gtfs.TripUpdate;
import com.velraria.testing.AppDriver;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J39: the ferry splash imports the stand-in's GTFS zip into Room, the home polls realtime trip updates. */
@RunWith(RobolectricTestRunner.class)
public class GtfsImportTest {

  /**
   * The test later casts this to FerryApp, so the test application must be that class.
   */
  private static final Application APP = ApplicationProvider.getApplicationContext();

  /** Room refuses the main thread. */
  private static <T> T io(Single<T> single) {
    // subscribeOn moves the query off the test's main thread; blockingGet waits for the result and
    // rethrows any error from the query.
    return single.subscribeOn(Schedulers.io()).blockingGet();
  }

  /** The ferry splash as AppUtils.redirectToFerry starts it, once the app's start has loaded its configs. */
  static AppDriver throughFerrySplash() {
    // Both location permissions are granted before any screen starts, so screens that check them
    // find them already held.
    shadowOf(APP).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    AppDriver driver = PushAndLegacyScreensTest.startApp(APP);
    driver.start(new Intent(APP, FerrySDKSplashActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    return driver;
  }

  @Test
  public void splashImportsTheTimetableAndHomePollsTripUpdates() {
    AppDriver driver = throughFerrySplash();
    // Screens are compared as an ordered list of classes, so the splash must come first and the
    // home second.
    List<Class<?>> screens = driver.getScreens().stream().map(Activity::getClass).collect(Collectors.toList());
    assertEquals(List.of(FerrySDKSplashActivity.class, FerrySDKHomeActivity.class), screens);

    AppDatabase db = ((FerryApp) APP).getSdkDatabase();
    assertEquals(new TreeSet<>(List.of("North Pier", "Island Dock", "Harbor Point")),
        io(db.stopDao().getAll()).stream().map(Stop::getStopName).collect(Collectors.toCollection(TreeSet::new)));
    // A TreeMap sorts by route id, so its toString is stable for the exact string comparison
    // below.
    TreeMap<String, String> routes = new TreeMap<>();
    for (Route r : io(db.routeDao().getAll())) routes.put(r.getRouteId(), r.getRouteLongName());
    assertEquals("{2001=North Pier - Island Dock, 2002=Island Dock - North Pier}", routes.toString());
    TreeMap<String, String> trips = new TreeMap<>();
    // Each value is route id, ">", then headsign; for example, trip 3001 becomes "2001>Island
    // Dock".
    for (Trip t : io(db.tripDao().getAll())) trips.put(t.getTripId(), t.getRouteId() + ">" + t.getHeadsign());
    assertEquals("{3001=2001>Island Dock, 3002=2001>Island Dock, 3003=2001>Island Dock, "
        + "3011=2002>North Pier, 3012=2002>North Pier, 3013=2002>North Pier}", trips.toString());
    // the 08:00 sailing calls at Harbor Point halfway
    String trip3001 = io(db.stopTimeDao().getAll()).stream().filter(st -> st.getTripId().equals("3001"))
        .sorted((a, b) -> a.getStopSequence() - b.getStopSequence())
        .map(st -> st.getStopId() + "@" + st.getDepartureTime()).collect(Collectors.joining(" "));
    // The stop times are in stop-sequence order, so Harbor Point (103) comes second, between 101
    // and 102.
    assertEquals("101@08:00:00 103@08:20:00 102@08:40:00", trip3001);

    // the home's map polled the realtime trip updates: today's sailings, at their last stop on time
    driver.follow(3000, 10000);
    List<TripUpdate> updates = io(db.tripUpdateDao().getAll());
    // On failure the message shows how many updates were stored. Only one update has to match:
    // trip 3001 at sequence 3, its last stop, arriving at 08:40:00.
    assertTrue(updates.size() + " trip updates", updates.stream()
        .anyMatch(u -> u.getTripId().equals("3001") && u.getStopSequence() == 3 && "08:40:00".equals(u.getArrivalTimeText())));
  }
}
