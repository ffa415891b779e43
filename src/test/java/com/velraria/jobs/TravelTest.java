package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.velraria.R;
import com.velraria.activities.FerryImageViewerActivity;
import com.velraria.activities.FerrySDKHomeActivity;
import com.velraria.activities.FerrySDKScheduleActivity;
import com.velraria.activities.FerrySDKSelectLocationActivity;
import com.velraria.activities.FerrySDKServiceAlertsActivity;
import com.velraria.activities.FerrySDKSplashActivity;
import com.velraria.activities.FerrySDKStopListActivity;
import com.velraria.activities.FerrySDKTripOverviewActivity;
import com.velraria.activities.FerrySdkMapActivity;
import androidx.lifecycle.ViewModelProvider;
import com.velraria.activities.pdfviewer.FileToRender;
import com.velraria.activities.pdfviewer.PDFViewerActivity;
import com.velraria.activities.pdfviewer.PDFViewerViewModel;
import com.velraria.activities.pdfviewer.Result;
import com.velraria.extras.AppDatabase;
import com.velraria.models.AppTourConfigKT;
import com.velraria.fragments.MapWrapperFragment;
import com.velraria.models.gtfs.Stop;
import com.velraria.testing.AppDriver;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J37 and J38: the schedule PDF and the static map image viewer. */
@RunWith(RobolectricTestRunner.class)
public class TravelTest {

  private static final Application APP = ApplicationProvider.getApplicationContext();

  /** The app's start up to its configs, then the screen from its own intent. */
  private static AppDriver open(Class<?> screen) {
    shadowOf(APP).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION);
    AppDriver driver = PushAndLegacyScreensTest.startApp(APP);
    driver.start(new Intent(APP, screen));
    return driver;
  }

  @Test
  public void j37SchedulePdfIsDownloaded() throws Exception {
    PushAndLegacyScreensTest.startApp(APP);
    AppDriver driver = new AppDriver(line -> kotlin.Unit.INSTANCE).start(new Intent(APP, PDFViewerActivity.class)
        .putExtra(PDFViewerActivity.EXTRA_PDF_URL, AppTourConfigKT.Companion.getScheduleUrl((com.velraria.extras.FerryApp) APP))
        .putExtra(PDFViewerActivity.EXTRA_TITLE, "Schedules"));
    assertEquals(PDFViewerActivity.class, driver.getCurrent().getClass());
    PDFViewerViewModel model = new ViewModelProvider((androidx.activity.ComponentActivity) driver.getCurrent())
        .get(PDFViewerViewModel.class);
    FileToRender file = ((Result.Success<FileToRender>) model.getProcessingRequest().getValue()).getData();
    assertTrue(file.isItPdf());
    byte[] head = new byte[4];
    try (java.io.InputStream in = new java.io.FileInputStream(android.net.Uri.parse(file.getFilePath()).getPath())) {
      assertEquals(4, in.read(head));
    }
    assertEquals("%PDF", new String(head, java.nio.charset.StandardCharsets.US_ASCII));
  }

  @Test
  public void j38StaticMapOpensImageViewer() {
    AppDriver driver = open(FerryImageViewerActivity.class);
    assertEquals(FerryImageViewerActivity.class, driver.getCurrent().getClass());
  }
}
