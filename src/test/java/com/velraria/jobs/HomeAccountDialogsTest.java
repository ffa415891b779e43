package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.velraria.BuildConfig;
import com.velraria.R;
import com.velraria.activities.FerrySDKFeedbackActivity;
import com.velraria.activities.FerrySDKWebActivity;
import com.velraria.activities.pdfviewer.PDFViewerActivity;
import com.velraria.extras.FerryApp;
import com.velraria.models.WebModel;
import com.velraria.testing.AppDriver;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs of the home, account and dialogs area (J13 feedback, J14 web pages). */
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
}
