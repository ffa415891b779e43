package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.maps.model.LatLng;
import com.velraria.BuildConfig;
import com.velraria.extras.FerryApp;
import com.velraria.R;
import com.velraria.activities.FerrySDKAudioTourActivity;
import com.velraria.activities.FerrySDKHomeActivity;
import com.velraria.activities.FerrySDKLanguageSelectionActivity;
import com.velraria.activities.FerrySDKNotificationActivity;
import com.velraria.hilndqwnf.LauncherActivity;
import com.velraria.activities.augumentreality.AugmentedRealityActivity;
import com.velraria.activities.liveaudiotours.LiveAudioToursActivity;
import com.velraria.activities.liveaudiotours.geofence.GeofenceBroadcastReceiver;
import com.velraria.activities.uber.helper.ProductEstimate;
import com.velraria.activities.uber.helper.UberTripState;
import com.velraria.activities.uber.sandbox.RunResponse;
import com.velraria.activities.uber.sandbox.UberSandboxViewModel;
import com.velraria.activities.uber.ui.UberGoogleMapActivity;
import com.velraria.activities.uber.viewmodel.UberSupportApp;
import com.velraria.activities.uber.viewmodel.UberViewModel;
import com.velraria.testing.AppDriver;
import com.velraria.testing.Journeys;
import com.velraria.utils.UtilsKt;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Jobs J40-J43: audio tours, live audio tours, AR points and Uber rides. */
@RunWith(RobolectricTestRunner.class)
public class ToursRidesTest {

  private final Context context = ApplicationProvider.getApplicationContext();

  /** J40: the drawer's audio tour opens on its one route; a tapped chapter plays; the language screen returns the chosen tour; the route dialog reloads the route. */
  @Test
  public void audioTourPlaylistLanguageAndRoute() {
    // The classic player unpacks a route to the app's data folder, <property>/<route>/.
    File dir = new File("/data/data/" + context.getPackageName() + "/bayferry/bayferry");
    try {
      // On a device Picasso's own content provider gives it the app's context at start;
      // Robolectric starts no library providers.
      com.squareup.picasso.Picasso.setSingletonInstance(new com.squareup.picasso.Picasso.Builder(context).build());
    } catch (IllegalStateException alreadySet) {
      // set by an earlier test in this run
    }
    AppDriver driver = Journeys.startToFerryHome(log()).click("Audio tours");
    Activity tour = driver.getCurrent();
    assertEquals(FerrySDKAudioTourActivity.class, tour.getClass());
    waitFor("playlist", () -> allTexts().containsAll(List.of("Leaving North Pier", "Harbor Point lighthouse", "Arriving at Island Dock")));
    assertEquals("Bay Ferry", ((TextView) tour.findViewById(R.id.tvRouteName)).getText().toString());

    assertTrue(clickText("Harbor Point lighthouse"));
    waitFor("chapter plays", () -> tour.findViewById(R.id.llBottom).getVisibility() == View.VISIBLE);
    assertEquals("Harbor Point lighthouse", ((TextView) tour.findViewById(R.id.tvNowPlay)).getText().toString());
    assertTrue(new File(dir, "bayferry_ch2.wav").isFile());

    driver.click("English");
    Activity languages = driver.getCurrent();
    assertEquals(FerrySDKLanguageSelectionActivity.class, languages.getClass());
    assertTrue(clickText("English"));
    // The system hands the language screen's result back to the tour screen.
    shadowOf(tour).receiveResult(shadowOf(tour).getNextStartedActivityForResult().intent,
        shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
    waitFor("tour chosen", () -> ((TextView) tour.findViewById(R.id.tvLanguage)).getText().toString().equals("English")
        && allTexts().contains("Arriving at Island Dock"));

    int windows = roots().size();
    assertTrue(clickText("Property"));
    waitFor("route dialog", () -> roots().size() > windows);
    assertTrue(clickText("Bay Ferry"));
    waitFor("route reloaded", () -> roots().size() == windows && allTexts().contains("Leaving North Pier"));
  }

  /** J41: the route is picked, its tour downloads, a geofence entry plays its chapter, and the player shows on another screen. */
  @Test
  public void liveAudioTourChapterByGeofence() {
    shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    String zip = BuildConfig.BACKEND_URL + "assets/audio/bayferry/tour.zip";
    File dir = new File(context.getFilesDir(), UtilsKt.md5(zip));
    AppDriver driver = startApp();
    driver.start(new Intent(context, LiveAudioToursActivity.class));
    waitFor("route prompt", () -> roots().size() > 1 && allTexts().contains("Bay Ferry"));
    assertTrue(clickText("Bay Ferry"));
    waitFor("chapters", () -> allTexts().contains("Harbor Point lighthouse"));
    assertTrue(new File(dir, "bayferry_ch2.wav").isFile());

    Location at = new Location("gps");
    at.setLatitude(40.7003);
    at.setLongitude(-74.0278);
    Intent entered = new Intent(context, GeofenceBroadcastReceiver.class)
        .putExtra("com.google.android.location.intent.extra.transition", 1)
        .putExtra("com.google.android.location.intent.extra.geofence_ids", new String[] {"2"})
        .putExtra("com.google.android.location.intent.extra.triggering_location", at);
    context.sendBroadcast(entered);
    waitFor("chapter 2 plays", () -> String.valueOf(((FerryApp) context).getMediaPlayingViewModel()
        .getMediaPlayingState().getValue()).contains("Harbor Point lighthouse"));

    driver.start(new Intent(context, FerrySDKNotificationActivity.class));
    waitFor("player overlay", () -> driver.texts(driver.getCurrent()).contains("Harbor Point lighthouse"));
  }

  /** J42: the AR screen lists the property's map locations as points; tapping one shows its description. */
  @Test
  public void arPointsFromMapLocations() {
    AppDriver driver = startApp();
    driver.start(new Intent(context, AugmentedRealityActivity.class));
    waitFor("points", () -> driver.texts(driver.getCurrent()).contains("1. Ticket office"));
    driver.click("1. Ticket office");
    assertTrue(driver.texts(driver.getCurrent()).toString(), driver.texts(driver.getCurrent()).containsAll(List.of("Ticket office", "Tickets and information")));
  }

  /** J43: a signed-in rider orders a sandbox ride from its own intent: estimates priced by the stand-in, request, the driver's states set in the sandbox view, chat and tip, all held by the stand-in's trip. */
  @Test
  public void uberRideThroughSandbox() throws Exception {
    shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LatLng pickup = new LatLng(40.7075, -74.0113), dropoff = new LatLng(40.7003, -74.0278);
    AppDriver driver = toEstimates(pickup, dropoff);
    // UberX as the stand-in prices it: base 2.5 + 1.2/km + 0.3/min, over 1.3 x the straight distance, 2 min a km.
    double dLat = Math.toRadians(dropoff.latitude - pickup.latitude), dLon = Math.toRadians(dropoff.longitude - pickup.longitude);
    double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(pickup.latitude)) * Math.cos(Math.toRadians(dropoff.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
    double km = 2 * 6371 * Math.asin(Math.sqrt(h)) * 1.3;
    String uberX = String.format("$%.2f", Math.max(7.0, 2.5 + 1.2 * km + 0.3 * Math.ceil(km / 0.5)));
    assertTrue(allTexts().toString(), allTexts().contains(uberX));

    String tripId = orderUberX(driver);

    driverState(driver, "ACCEPT");
    waitFor("accepted", () -> allTexts().contains("Your driver is on the way"));
    Journeys.tap(driver, "Expand");
    waitFor("driver shown", () -> allTexts().containsAll(List.of("Sam Patel (4.9)", "Silver Toyota Prius - BAY 123")));
    Journeys.tap(driver, "Chat");
    Journeys.type(driver, -1, "At the north gate");
    Journeys.tap(driver, "send");
    Journeys.tap(driver, "close");
    driverState(driver, "ARRIVED");
    waitFor("arrived", () -> allTexts().contains("Your driver has arrived"));
    driverState(driver, "BEGIN_TRIP");
    waitFor("on the way", () -> allTexts().contains("On your way"));
    driverState(driver, "DROPOFF");
    waitFor("completed", () -> allTexts().contains("Add Tip"));
    Journeys.tap(driver, "Add Tip");
    assertTrue(clickText("$3"));
    Journeys.tap(driver, "Next");

    String token = new JSONObject(http("POST", BuildConfig.BACKEND_URL + "oauth/v2/token", "grant_type=client_credentials&client_id=test", null)).getString("access_token");
    waitFor("tip recorded", () -> {
      try {
        return new JSONObject(http("GET", BuildConfig.BACKEND_URL + "uber/v1/guests/trips/" + tripId, null, token)).has("tip");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
    JSONObject trip = new JSONObject(http("GET", BuildConfig.BACKEND_URL + "uber/v1/guests/trips/" + tripId, null, token));
    assertEquals("completed", trip.getString("status"));
    assertEquals(3.0, trip.getDouble("tip"), 0);
    assertEquals("At the north gate", trip.getJSONArray("messages").getJSONObject(0).getString("message"));
    assertEquals("5550100", trip.getJSONObject("guest").getString("phone_number"));
  }

  /** J43: a rider who has just ordered a ride cancels it from the trip card; the screen and the stand-in's trip show it cancelled. */
  @Test
  public void uberRideCancelledByRider() throws Exception {
    shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    AppDriver driver = toEstimates(new LatLng(40.7075, -74.0113), new LatLng(40.7003, -74.0278));
    String tripId = orderUberX(driver);
    Journeys.tap(driver, "Cancel Trip");
    waitFor("cancelled", () -> allTexts().contains("Trip cancelled") && !allTexts().contains("Cancel Trip"));
    String token = new JSONObject(http("POST", BuildConfig.BACKEND_URL + "oauth/v2/token", "grant_type=client_credentials&client_id=test", null)).getString("access_token");
    assertEquals("rider_canceled", new JSONObject(http("GET", BuildConfig.BACKEND_URL + "uber/v1/guests/trips/" + tripId, null, token)).getString("status"));
  }

  /** Signs ava in through the app's email code screens, opens the ride screen from its own intent and asks the sandbox run for estimates. */
  private AppDriver toEstimates(LatLng pickup, LatLng dropoff) throws Exception {
    AppDriver driver = startApp();
    // A customer with stored cards signs in through the app's email code screens.
    driver.start(new Intent(context, com.velraria.activities.auth.email.UnifiedEmailAuthActivity.class));
    Journeys.type(driver, 0, "ava@example.com");
    Journeys.tap(driver, "Continue");
    waitFor("code screen", () -> allTexts().contains("Verify"));
    org.json.JSONArray mails = new org.json.JSONArray(http("GET", BuildConfig.BACKEND_URL + "mailbox/ava@example.com", null, null));
    Journeys.type(driver, 0, mails.getJSONObject(mails.length() - 1).getString("otp"));
    Journeys.tap(driver, "Verify");
    waitFor("signed in", () -> com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser() != null);

    driver.start(new Intent(context, UberGoogleMapActivity.class).putExtra("pickup", pickup).putExtra("dropoff", dropoff));
    waitFor("pickup and drop-off", () -> allTexts().contains("Create Sandbox Run"));
    Journeys.tap(driver, "Create Sandbox Run");
    waitFor("sandbox run", () -> allTexts().stream().anyMatch(t -> t.startsWith("Run ID: run-")));
    Journeys.tap(driver, "Request Estimates");
    waitFor("estimates", () -> allTexts().containsAll(List.of("UberX", "UberXL", "Order Now")));
    return driver;
  }

  /** Picks UberX with the stored card, orders it and gives a phone number; returns the requested trip's id. */
  private String orderUberX(AppDriver driver) {
    assertTrue(clickText("UberX"));
    waitFor("stored card", () -> !allTexts().contains("Set A Payment Method"));
    Journeys.tap(driver, "Order Now");
    waitFor("phone dialog", () -> allTexts().contains("Your driver will contact you on this number"));
    Journeys.type(driver, 0, "5550100");
    Journeys.tap(driver, "Next");
    waitFor("trip requested", () -> allTexts().contains("Finding your driver..."));
    return ((UberSupportApp) context).getApplicationUberViewModel().getTripId().getValue();
  }

  /** Picks [state] in the sandbox view's driver state list and sends it. */
  private static void driverState(AppDriver driver, String state) {
    assertTrue(clickText("Driver State"));
    assertTrue(clickText(state));
    Journeys.tap(driver, "Update State");
  }

  private static String http(String method, String url, String form, String bearer) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestMethod(method);
    if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
    if (form != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = c.getOutputStream()) {
        out.write(form.getBytes(StandardCharsets.UTF_8));
      }
    }
    try (InputStream in = c.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** The app's start up to its configs (LandingActivity loads them); the screen is then opened from its own intent. */
  private AppDriver startApp() {
    return PushAndLegacyScreensTest.startApp(context);
  }

  private static AppDriver log() {
    return new AppDriver(line -> {
      System.out.println(line);
      return Unit.INSTANCE;
    });
  }

  /** Lets the app run until [condition] holds (60 s at most); also used by MapPlannerTest. */
  static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 60000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
      if (condition.getAsBoolean()) return;
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
    throw new AssertionError("timed out waiting for " + what + "; visible: " + allTexts());
  }

  /** Every window's root view (activities, dialogs, popups), the top-most last. */
  private static List<View> roots() {
    Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
        ToursRidesTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
    return new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
  }

  /** The texts shown in every window, dialogs included. */
  private static List<String> allTexts() {
    List<String> out = new ArrayList<>();
    for (View root : roots()) texts(root, out);
    return out;
  }

  private static void texts(View v, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof ViewRootForTest) nodeTexts(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
  }

  private static void nodeTexts(SemanticsNode node, List<String> out) {
    List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
    if (text != null) for (AnnotatedString t : text) out.add(t.getText());
    for (SemanticsNode child : node.getChildren()) nodeTexts(child, out);
  }

  /** Clicks what shows [label] in the top-most window that has it: the clickable view or node holding the text. */
  private static boolean clickText(String label) {
    List<View> roots = roots();
    for (int i = roots.size() - 1; i >= 0; i--) {
      if (click(roots.get(i), label)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return true;
      }
    }
    return false;
  }

  private static boolean click(View v, String label) {
    if (v.getVisibility() != View.VISIBLE) return false;
    if (v instanceof ViewRootForTest && clickNode(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), label)) return true;
    if (v instanceof TextView && ((TextView) v).getText().toString().equalsIgnoreCase(label)) {
      for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
        if (c.hasOnClickListeners()) return c.performClick();
      }
    }
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), label)) return true;
    return false;
  }

  private static boolean clickNode(SemanticsNode node, String label) {
    AccessibilityAction<Function0<Boolean>> onClick = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
    if (onClick != null && onClick.getAction() != null) {
      List<String> below = new ArrayList<>();
      nodeTexts(node, below);
      if (below.stream().anyMatch(label::equalsIgnoreCase)) {
        onClick.getAction().invoke();
        return true;
      }
    }
    for (SemanticsNode child : node.getChildren()) if (clickNode(child, label)) return true;
    return false;
  }
}
