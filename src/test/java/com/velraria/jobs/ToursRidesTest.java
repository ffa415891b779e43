package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.velraria.activities.LandingActivity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Jobs J41-J42: live audio tours and AR points. */
@RunWith(RobolectricTestRunner.class)
public class ToursRidesTest {

  private final Context context = ApplicationProvider.getApplicationContext();

  /** J41: the route is picked, its tour downloads, a geofence entry plays its chapter, and the player shows on another screen. */
  @Test
  public void liveAudioTourChapterByGeofence() {
    shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    String zip = BuildConfig.BACKEND_URL + "assets/audio/bayferry/tour.zip";
    File dir = new File(context.getFilesDir(), UtilsKt.md5(zip));
    for (String ch : new String[] {"ch1", "ch2", "ch3"}) {
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(dir, "bayferry_" + ch + ".wav").getAbsolutePath()),
          new ShadowMediaPlayer.MediaInfo(60000, 0));
    }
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

  /** The app's start up to its configs (LandingActivity loads them); the screen is then opened from its own intent. */
  private AppDriver startApp() {
    Robolectric.buildActivity(LandingActivity.class, new Intent(context, LandingActivity.class)).setup();
    waitFor("configs", () -> shadowOf((Application) context).peekNextStartedActivity() != null);
    assertNotNull("configs loaded", ((FerryApp) context).getFerryConfig());
    while (shadowOf((Application) context).getNextStartedActivity() != null) {
      // the splash screen is not followed
    }
    return log();
  }

  private static AppDriver log() {
    return new AppDriver(line -> {
      System.out.println(line);
      return Unit.INSTANCE;
    });
  }

  private static void waitFor(String what, BooleanSupplier condition) {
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
