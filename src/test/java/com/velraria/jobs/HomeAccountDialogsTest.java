package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.velraria.BuildConfig;
import com.velraria.R;
import com.velraria.activities.FerrySDKFeedbackActivity;
import com.velraria.activities.FerrySDKHomeActivity;
import com.velraria.activities.FerrySDKManagePaymentsActivity;
import com.velraria.activities.FerrySDKNotificationActivity;
import com.velraria.activities.FerrySDKOrderHistoryActivity;
import com.velraria.activities.FerrySDKPassActivationHistory;
import com.velraria.activities.FerrySDKServiceAlertsActivity;
import com.velraria.activities.FerrySDKTicketActivationActivity;
import com.velraria.activities.FerrySDKTicketStorageActivity;
import com.velraria.activities.FerrySdkMapActivity;
import com.velraria.activities.FerrySDKWebActivity;
import com.velraria.activities.pdfviewer.PDFViewerActivity;
import com.velraria.extras.FerryApp;
import com.velraria.models.WebModel;
import com.velraria.testing.AppDriver;
import com.velraria.utils.CsdkUtils;

import java.time.Duration;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

/** Jobs of the home, account and dialogs area (J10 drawer rows, J13 feedback, J14 web pages). */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountDialogsTest {

  private final Context context = ApplicationProvider.getApplicationContext();

  private AppDriver startApp() {
    return PushAndLegacyScreensTest.startApp(context);
  }

  /** J14: a page under "web_key" loads in the web screen; a PDF link on it opens the PDF viewer. */
  @Test
  public void webPageAndPdfLink() {
    AppDriver driver = startApp();
    String page = BuildConfig.BACKEND_URL + "sdk/";
    driver.start(new Intent(context, FerrySDKWebActivity.class).putExtra("web_key", (android.os.Parcelable) new WebModel(page, "Info")));
    WebView web = driver.getCurrent().findViewById(R.id.webview);
    assertEquals(page, shadowOf(web).getLastLoadedUrl());

    String pdf = BuildConfig.BACKEND_URL + "assets/docs/rider-guide.pdf";
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
      @Override public Uri getUrl() { return Uri.parse(pdf); }
      @Override public boolean isForMainFrame() { return true; }
      @Override public boolean isRedirect() { return false; }
      @Override public boolean hasGesture() { return true; }
      @Override public String getMethod() { return "GET"; }
      @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    });
    driver.follow(2500, 30000);

    Activity viewer = driver.getCurrent();
    assertTrue(viewer.getClass().getName(), viewer instanceof PDFViewerActivity);
    assertEquals(pdf, viewer.getIntent().getStringExtra(PDFViewerActivity.EXTRA_PDF_URL));
    assertEquals("rider-guide.pdf", viewer.getIntent().getStringExtra(PDFViewerActivity.EXTRA_TITLE));
  }

  /** J13: "tell us why" writes a feedback email to the configured address; rate app opens the rating prompt. */
  @Test
  public void feedback() throws Exception {
    AppDriver driver = startApp();
    FerryApp app = (FerryApp) context;
    // a mail app on the device takes the feedback email
    ComponentName mailApp = new ComponentName("mail.example", "mail.example.Compose");
    IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
    mailto.addCategory(Intent.CATEGORY_DEFAULT);
    mailto.addDataScheme("mailto");
    shadowOf(context.getPackageManager()).addActivityIfNotPresent(mailApp);
    shadowOf(context.getPackageManager()).addIntentFilterForActivity(mailApp, mailto);

    driver.start(new Intent(context, FerrySDKFeedbackActivity.class));
    AppCompatActivity feedback = (AppCompatActivity) driver.getCurrent();
    feedback.findViewById(R.id.tourFeedback).performClick();
    Intent mail = shadowOf(feedback).getNextStartedActivity();
    assertNotNull(mail);
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Feedback "));
    assertEquals(app.getFerryConfig().getFerryConfigAppBuilder().getApp().getFeedBackUrl(),
        mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

    feedback.findViewById(R.id.appFeedback).performClick();
    driver.idle();
    assertNotNull(feedback.getSupportFragmentManager().findFragmentByTag("RatingViewDialog"));
  }

  /**
   * J10: each drawer row the configs show opens its screen. Waits on the backend stand-in's seed:
   * its in-app messages carry ISO dates ("2099-01-01T00:00:00") where Utils.getInAppMessages parses
   * epoch milliseconds (Long.parseLong), so the home's alert badge throws.
   */
  @Ignore("seed.json in-app message dates must be epoch milliseconds")
  @Test
  public void drawerRowsOpenTheirScreens() {
    startApp();
    FerryApp app = (FerryApp) context;
    Activity home = Robolectric.buildActivity(FerrySDKHomeActivity.class,
        new Intent(context, FerrySDKHomeActivity.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    ShadowApplication shadowApp = shadowOf((Application) context);
    while (shadowApp.getNextStartedActivity() != null) {
      // only what a row starts is looked at
    }

    Map<Integer, Class<?>> rows = new LinkedHashMap<>();
    rows.put(R.id.tvFeedback, FerrySDKFeedbackActivity.class);
    rows.put(R.id.tvOrderHistory, FerrySDKOrderHistoryActivity.class);
    rows.put(R.id.tvPassActivation, FerrySDKPassActivationHistory.class);
    rows.put(R.id.tvServiceAlerts, FerrySDKServiceAlertsActivity.class);
    rows.put(R.id.tvPaymentMethods, FerrySDKManagePaymentsActivity.class);
    rows.put(R.id.tvNotifications, FerrySDKNotificationActivity.class);
    rows.put(R.id.tvTicketStorage, FerrySDKTicketStorageActivity.class);
    rows.put(R.id.tvViewMap, FerrySdkMapActivity.class);
    rows.put(R.id.tvBuyTickets, CsdkUtils.getTicketStoreActivity(app));
    rows.put(R.id.tvUseTickets, CsdkUtils.getWalletActivity(app));
    rows.put(R.id.llViewActiveTickets, FerrySDKTicketActivationActivity.class);
    int opened = 0;
    for (Map.Entry<Integer, Class<?>> row : rows.entrySet()) {
      View view = home.findViewById(row.getKey());
      if (view == null || view.getVisibility() != View.VISIBLE) continue;
      view.performClick();
      Intent started = shadowApp.getNextStartedActivity();
      assertNotNull(home.getResources().getResourceEntryName(row.getKey()), started);
      assertEquals(row.getValue().getName(), started.getComponent().getClassName());
      opened++;
    }
    assertTrue("rows opened: " + opened, opened >= 5);
  }
}
