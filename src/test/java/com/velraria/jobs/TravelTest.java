package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.github.piasy.biv.view.BigImageView;
import com.velraria.BuildConfig;
import com.velraria.R;
import com.velraria.activities.FerryImageViewerActivity;
import com.velraria.activities.FerrySDKScheduleActivity;
import com.velraria.activities.FerrySDKServiceAlertsActivity;
import com.velraria.activities.FerrySDKStopListActivity;
import com.velraria.activities.FerrySDKTripOverviewActivity;
import com.velraria.activities.pdfviewer.FileToRender;
import com.velraria.activities.pdfviewer.PDFViewerActivity;
import com.velraria.activities.pdfviewer.PDFViewerViewModel;
import com.velraria.activities.pdfviewer.Result;
import com.velraria.testing.AppDriver;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J34 (stop list, schedule, trip overview), J36 (service alerts), J37 (PDF schedule) and J38 (map
 * image), each from the ferry home the app reaches after its ferry splash has imported the GTFS.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelTest {

  private static AppDriver home() {
    AppDriver driver = GtfsImportTest.throughFerrySplash();
    assertEquals(com.velraria.activities.FerrySDKHomeActivity.class, driver.getCurrent().getClass());
    return driver;
  }

  /** Taps the list row showing [text]: the touch lands on the row around the label. */
  private static AppDriver tapRow(AppDriver driver, String text) {
    View label = find(driver.getCurrent().getWindow().getDecorView(), text);
    assertTrue("no row shows " + text + ": " + driver.texts(driver.getCurrent()), label != null);
    View row = label;
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    row.performClick();
    return driver.follow();
  }

  private static View find(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The seed's sailings from North Pier (to Island Dock, calling at Harbor Point 20 minutes on). */
  private static final Map<String, List<String>> FROM_NORTH_PIER = Map.of(
      "8:00 AM", List.of("8:20 AM", "8:40 AM"),
      "12:00 PM", List.of("12:20 PM", "12:40 PM"),
      "5:30 PM", List.of("5:50 PM", "6:10 PM"));

  /** J34: the map's Schedules card lists the imported stops; a stop shows its sailings; a sailing its calls. */
  @Test
  public void j34StopListScheduleAndTripOverview() {
    AppDriver driver = home().click("Schedules");
    assertEquals(FerrySDKStopListActivity.class, driver.getCurrent().getClass());
    List<String> stops = driver.texts(driver.getCurrent());
    assertTrue(stops.toString(), stops.containsAll(List.of("North Pier", "Island Dock", "Harbor Point")));

    tapRow(driver, "North Pier");
    assertEquals(FerrySDKScheduleActivity.class, driver.getCurrent().getClass());
    List<String> schedule = driver.texts(driver.getCurrent());
    List<String> times = schedule.stream().filter(t -> t.matches("\\d+:\\d\\d [AP]M")).collect(Collectors.toList());
    assertTrue(schedule.toString(), !times.isEmpty() && FROM_NORTH_PIER.keySet().containsAll(times));
    assertTrue(schedule.toString(), schedule.contains("Island Dock"));

    String sailing = times.get(0);
    tapRow(driver, sailing);
    assertEquals(FerrySDKTripOverviewActivity.class, driver.getCurrent().getClass());
    RecyclerView calls = driver.getCurrent().findViewById(R.id.rvRoute);
    assertEquals(3, calls.getAdapter().getItemCount());
    calls.scrollToPosition(2);
    driver.idle();
    String trip = String.join(" | ", driver.texts(driver.getCurrent()));
    List<String> later = FROM_NORTH_PIER.get(sailing);
    assertTrue(trip, trip.contains("North Pier - Island Dock"));
    assertTrue(trip, trip.contains(later.get(0) + " | Harbor Point") && trip.contains(later.get(1) + " | Island Dock"));
  }

  /**
   * J36: the service alerts list the stand-in's active message; the expired one stays out. A row
   * starts closed (title, date, body at 3 lines, "See more"); the first tap opens its whole body.
   */
  @Test
  public void j36ServiceAlerts() {
    AppDriver driver = home().click("Service alerts");
    assertEquals(FerrySDKServiceAlertsActivity.class, driver.getCurrent().getClass());
    List<String> alerts = driver.texts(driver.getCurrent());
    assertTrue(alerts.toString(), alerts.containsAll(List.of("Holiday timetable", "No sailings on Dec 25 and Jan 1.")));
    assertTrue(alerts.toString(), !alerts.contains("Dock works finished"));
    List<String> row = List.of("Holiday timetable", "No sailings on Dec 25 and Jan 1.", "See more");
    assertEquals(alerts.toString(), row, alerts.stream().filter(row::contains).collect(Collectors.toList()));
    assertTrue(alerts.toString(), alerts.get(alerts.indexOf("Holiday timetable") + 1).matches(".*\\d:\\d\\d [AP]M"));
    TextView body = (TextView) find(driver.getCurrent().getWindow().getDecorView(), "No sailings on Dec 25 and Jan 1.");
    assertEquals(3, body.getMaxLines());

    tapRow(driver, "Holiday timetable");
    List<String> opened = driver.texts(driver.getCurrent());
    assertTrue(opened.toString(), opened.contains("No sailings on Dec 25 and Jan 1.") && !opened.contains("See more"));
    assertEquals(Integer.MAX_VALUE, body.getMaxLines());
  }

  /**
   * J36 (and J10's badge): an alert the operator publishes without an end date is counted by the
   * home's badge and listed among the current alerts.
   */
  @Test
  public void j36AlertWithoutEndDateIsCurrent() throws Exception {
    AppDriver driver = home();
    Activity home = driver.getCurrent();
    TextView badge = home.findViewById(R.id.tvAlert);
    int before = Integer.parseInt(badge.getText().toString());
    String alert = "inapp_messaging/bayferry/active/msg-2";
    HomeAccountDialogsTest.send("PUT", BuildConfig.BACKEND_URL + "rtdb/" + alert + ".json", "{\"notificationGroups\": [\"all\"], \"createdDate\": \"1767603600000\", "
        + "\"notificationTitle\": \"Harbor Point closed\", \"createdBy\": \"ops\", "
        + "\"notificationBody\": \"Boats do not call at Harbor Point.\", \"stopId\": [\"103\"], \"routeIds\": [\"2001\"]}");
    try {
      // the home refreshes its badge as it resumes
      InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
      InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
      driver.follow(1500, 10000);
      assertEquals(String.valueOf(before + 1), badge.getText().toString());
      driver.click("Service alerts");
      assertEquals(FerrySDKServiceAlertsActivity.class, driver.getCurrent().getClass());
      List<String> alerts = driver.texts(driver.getCurrent());
      assertTrue(alerts.toString(), alerts.containsAll(List.of("Harbor Point closed", "Holiday timetable")));
    } finally {
      HomeAccountDialogsTest.send("DELETE", BuildConfig.BACKEND_URL + "rtdb/" + alert + ".json", null);
    }
  }

  /** J37: the drawer's Schedules row opens the property's timetable PDF, downloaded from the stand-in. */
  @Test
  public void j37SchedulePdfIsDownloaded() throws Exception {
    AppDriver driver = home();
    // the drawer's row (the map's card shows the same label and opens the stop list)
    driver.getCurrent().findViewById(R.id.tvSchedules).performClick();
    driver.follow();
    assertEquals(PDFViewerActivity.class, driver.getCurrent().getClass());
    // the viewer's title and its bar under a downloaded PDF
    assertTrue(driver.texts(driver.getCurrent()).containsAll(List.of("Schedules", "DOWNLOAD")));
    PDFViewerViewModel model = new ViewModelProvider((androidx.activity.ComponentActivity) driver.getCurrent())
        .get(PDFViewerViewModel.class);
    FileToRender file = ((Result.Success<FileToRender>) model.getProcessingRequest().getValue()).getData();
    assertTrue(file.isItPdf());
    String pdf = new String(Files.readAllBytes(Paths.get(Uri.parse(file.getFilePath()).getPath())), StandardCharsets.ISO_8859_1);
    assertTrue(pdf.startsWith("%PDF"));
    assertTrue(pdf, pdf.contains("08:00  North Pier -> Island Dock"));
  }

  /** J38: the map's map button shows the remote map image, downloaded from the stand-in. */
  @Test
  public void j38MapImageViewer() throws Exception {
    AppDriver driver = home().click("Ferry map");
    assertEquals(FerryImageViewerActivity.class, driver.getCurrent().getClass());
    BigImageView image = driver.getCurrent().findViewById(R.id.mBigImage);
    byte[] png = Files.readAllBytes(image.getCurrentImageFile().toPath());
    assertEquals("PNG", new String(png, 1, 3, StandardCharsets.US_ASCII));
  }
}
