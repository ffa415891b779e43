package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.velraria.BuildConfig;
import com.velraria.R;
import com.velraria.activities.FerryProfileActivity;
import com.velraria.activities.FerryUserAccountActivity;
import com.velraria.activities.FerryWalletActivity;
import com.velraria.activities.LoginActivity;
import com.velraria.activities.SplashActivity;
import com.velraria.activities.FerrySDKAudioTourActivity;
import com.velraria.activities.FerrySDKFeedbackActivity;
import com.velraria.activities.FerrySDKStopListActivity;
import com.velraria.activities.augumentreality.AugmentedRealityActivity;
import com.velraria.activities.liveaudiotours.LiveAudioToursActivity;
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
import com.velraria.models.AppTourConfigKT;
import com.velraria.models.WebModel;
import com.velraria.testing.AppDriver;
import com.velraria.testing.Journeys;
import com.velraria.utils.CsdkUtils;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Jobs of the home, account and dialogs area (J10 drawer rows, J13 feedback, J14 web pages). */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountDialogsTest {

  private final Context context = ApplicationProvider.getApplicationContext();

  private AppDriver startApp() {
    return PushAndLegacyScreensTest.startApp(context);
  }

  /** J14: a page link of the seed under "web_key" loads its page in the web screen; a PDF link on it opens the PDF viewer. */
  @Test
  public void webPageAndPdfLink() throws Exception {
    AppDriver driver = startApp();
    String page = BuildConfig.BACKEND_URL + "faq";
    driver.start(new Intent(context, FerrySDKWebActivity.class).putExtra("web_key", (android.os.Parcelable) new WebModel(page, "FAQ")));
    WebView web = driver.getCurrent().findViewById(R.id.webview);
    assertEquals(page, shadowOf(web).getLastLoadedUrl());
    assertTrue(get(page).contains("<h1>FAQ</h1>"));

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

  /** J13: the home's Feedback row: "tell us why" writes a feedback email to the property's address; rate the app opens the rating prompt. */
  @Test
  public void feedback() throws Exception {
    AppDriver driver = Journeys.startToFerryHome(new AppDriver(line -> { System.out.println(line); return Unit.INSTANCE; }));
    mailApp();

    driver.click("Feedback");
    AppCompatActivity feedback = (AppCompatActivity) driver.getCurrent();
    assertEquals(FerrySDKFeedbackActivity.class, feedback.getClass());
    assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Rate the app", "Tell us why")));
    assertTrue(StartSignInTest.clickRow(feedback.getWindow().getDecorView(), "Tell us why"));
    Intent mail = shadowOf(feedback).getNextStartedActivity();
    assertNotNull(mail);
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Feedback "));
    assertEquals("feedback@bayferry.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

    assertTrue(StartSignInTest.clickRow(feedback.getWindow().getDecorView(), "Rate the app"));
    driver.follow(2000, 10000);
    assertNotNull(feedback.getSupportFragmentManager().findFragmentByTag("RatingViewDialog"));
  }

  static String get(String url) throws Exception {
    try (InputStream in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  static String send(String method, String url, String body) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestMethod(method);
    if (body != null) {
      c.setDoOutput(true);
      c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = c.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /**
   * J10: each drawer row the configs show opens its screen; the alert badge counts the active
   * in-app messages (one more after the operator posts one); the active-tickets button is hidden
   * while the customer has no active pass.
   */
  @Test
  public void drawerRowsOpenTheirScreens() throws Exception {
    AppDriver driver = home("drawer@example.com");
    FerryApp app = (FerryApp) context;
    Activity home = driver.getCurrent();
    ShadowApplication shadowApp = shadowOf((Application) context);

    // the badge: the stand-in's active messages, then one more posted by the operator
    TextView badge = home.findViewById(R.id.tvAlert);
    assertEquals(View.VISIBLE, badge.getVisibility());
    int before = Integer.parseInt(badge.getText().toString());
    String alerts = BuildConfig.BACKEND_URL + "rtdb/" + app.getSdkSessionManager().getGtfsInAppAlertPath();
    String msg = "{\"notificationGroups\":[\"all\"],\"notificationTitle\":\"Late boat\",\"notificationBody\":\"10 min late\","
        + "\"createdDate\":\"" + (System.currentTimeMillis() - 60000) + "\",\"expirationDate\":\"" + (System.currentTimeMillis() + 3600000) + "\"}";
    send("PUT", alerts + "/late.json", msg);
    try {
      InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
      InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
      driver.follow(1500, 10000);
      assertEquals(String.valueOf(before + 1), badge.getText().toString());
    } finally {
      send("DELETE", alerts + "/late.json", null);
    }
    assertEquals(View.GONE, home.findViewById(R.id.llViewActiveTickets).getVisibility());
    // rows this home never wires are not shown; the footer shows the app's version
    for (int dead : new int[] {R.id.tvContactUs, R.id.tvFAQ, R.id.tvPrivacyPolicy, R.id.tvTermsOfService, R.id.tvBlog, R.id.tvAlertsCount})
      assertEquals(home.getResources().getResourceEntryName(dead), View.GONE, home.findViewById(dead).getVisibility());
    assertTrue(driver.texts().toString(), driver.texts().contains("v. 1.0 (1)"));

    Map<Integer, Class<?>> rows = new LinkedHashMap<>();
    rows.put(R.id.tvBuyTickets, CsdkUtils.getTicketStoreActivity(app));
    rows.put(R.id.tvUseTickets, CsdkUtils.getWalletActivity(app));
    rows.put(R.id.tvViewMap, FerrySdkMapActivity.class);
    rows.put(R.id.tvSchedules, AppTourConfigKT.Companion.isScheduleUrlOfPDF(app) ? PDFViewerActivity.class : FerrySDKStopListActivity.class);
    rows.put(R.id.tvProfile, FerryProfileActivity.class);
    rows.put(R.id.tvFeedback, FerrySDKFeedbackActivity.class);
    rows.put(R.id.tvAugmentReality, AugmentedRealityActivity.class);
    rows.put(R.id.tvNotifications, FerrySDKNotificationActivity.class);
    rows.put(R.id.tvPaymentMethods, FerrySDKManagePaymentsActivity.class);
    rows.put(R.id.tvTicketStorage, FerrySDKTicketStorageActivity.class);
    rows.put(R.id.tvServiceAlerts, FerrySDKServiceAlertsActivity.class);
    rows.put(R.id.tvOrderHistory, FerrySDKOrderHistoryActivity.class);
    rows.put(R.id.tvPassActivation, FerrySDKPassActivationHistory.class);
    rows.put(R.id.tvAudioTours, app.getFerryConfig().getFerryConfigLocal().getAudioToursShouldHaveGpsTrigger()
        ? LiveAudioToursActivity.class : FerrySDKAudioTourActivity.class);
    List<String> hidden = new ArrayList<>();
    while (shadowApp.getNextStartedActivity() != null) {
      // only what a row starts is looked at
    }
    for (Map.Entry<Integer, Class<?>> row : rows.entrySet()) {
      View view = home.findViewById(row.getKey());
      String name = home.getResources().getResourceEntryName(row.getKey());
      if (view.getVisibility() != View.VISIBLE) {
        hidden.add(name);
        continue;
      }
      view.performClick();
      Intent started = null;
      for (int i = 0; i < 100 && started == null; i++) {
        driver.idle();
        started = shadowApp.getNextStartedActivity();
      }
      assertNotNull(name, started);
      assertEquals(name, row.getValue().getName(), started.getComponent().getClassName());
    }
    assertTrue("hidden rows: " + hidden, hidden.isEmpty());

    // each web link row opens its page, which the stand-in serves naming the row's title
    RecyclerView links = home.findViewById(R.id.rvWeblinks);
    links.measure(0, 0);
    links.layout(0, 0, 1080, 1920);
    assertEquals(app.getFerryConfig().getWebLinks().size(), links.getChildCount());
    for (int i = 0; i < links.getChildCount(); i++) {
      String title = ((TextView) links.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString();
      links.getChildAt(i).performClick();
      Intent page = shadowApp.getNextStartedActivity();
      assertEquals(FerrySDKWebActivity.class.getName(), page.getComponent().getClassName());
      String url = ((WebModel) page.getParcelableExtra("web_key")).getUrl();
      assertEquals(app.getFerryConfig().getWebLinks().get(i).getUrl(), url);
      assertTrue(title, get(url).contains("<h1>" + title + "</h1>"));
    }

    // only the configured social network shows its icon; a tap opens its page, which the stand-in serves
    List<String> social = new ArrayList<>();
    for (int icon : new int[] {R.id.ivFacebook, R.id.ivInstagram, R.id.ivLinkedin, R.id.ivPinterest, R.id.ivTwitter, R.id.ivYoutube})
      if (home.findViewById(icon).getVisibility() == View.VISIBLE) social.add(home.getResources().getResourceEntryName(icon));
    assertEquals(List.of("ivFacebook"), social);
    home.findViewById(R.id.ivFacebook).performClick();
    Intent facebook = shadowApp.getNextStartedActivity();
    assertEquals(FerrySDKWebActivity.class.getName(), facebook.getComponent().getClassName());
    WebModel facebookPage = facebook.getParcelableExtra("web_key");
    assertEquals("Facebook", facebookPage.getTitle());
    assertTrue(facebookPage.getUrl(), get(facebookPage.getUrl()).contains("<h1>Facebook</h1>"));
  }

  /** The ferry home of a customer signed in through the app's own start. */
  private AppDriver home(String email) {
    AppDriver driver = new AppDriver(line -> { System.out.println(line); return Unit.INSTANCE; });
    return Journeys.signedInToFerryHome(driver, email);
  }

  /** The signed-in customer's profile as the stand-in holds it. */
  private static String backendProfile(String token) throws Exception {
    String query = "{\"query\":\"{ customerProfile(correlationId: \\\"t\\\", propertyId: \\\"bayferry\\\", token: \\\"" + token
        + "\\\") { firstName lastName phoneNumber } }\"}";
    return send("POST", BuildConfig.BACKEND_URL + "graphql", query);
  }

  /** The single-quoted text after prefix in a script. */
  private static String quoted(String script, String prefix) {
    assertNotNull(script);
    int start = script.indexOf(prefix);
    assertTrue(script, start >= 0);
    start += prefix.length();
    return script.substring(start, script.indexOf('\'', start));
  }

  private static String token() {
    return FirebaseAuth.getInstance().getCurrentUser().getIdToken(false).getResult().getToken();
  }

  /**
   * J11: the profile row opens the profile; new names and a phone number are saved to the
   * customer's account; delete account asks, the request is sent, the customer is signed out and
   * the account is gone from the stand-in.
   */
  @Test
  public void profileEditAndDeleteAccount() throws Exception {
    AppDriver driver = home("profile@example.com");
    driver.click("Profile");
    Activity profile = driver.getCurrent();
    assertTrue(profile.getClass().getName(), profile instanceof FerryProfileActivity);
    assertEquals("profile@example.com", ((EditText) profile.findViewById(R.id.etEmailAddress)).getText().toString());

    ((EditText) profile.findViewById(R.id.etFirstName)).setText("Nora");
    ((EditText) profile.findViewById(R.id.etLastName)).setText("Vale");
    ((EditText) profile.findViewById(R.id.etPhoneNumber)).setText("+15550177");
    driver.click("Save changes");
    driver.follow(2500, 20000);
    String held = backendProfile(token());
    assertTrue(held, held.contains("\"firstName\":\"Nora\"") && held.contains("\"lastName\":\"Vale\"")
        && held.contains("\"phoneNumber\":\"+15550177\""));

    String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
    driver.click("Delete");
    assertTrue(Journeys.allTexts().toString(), Journeys.allTexts().contains("Are you sure you want to delete your account?"));
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    driver.follow(2500, 20000);
    assertTrue(Journeys.allTexts().toString(), Journeys.allTexts().contains("Request Submitted!"));
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    driver.follow(2500, 20000);
    assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    assertTrue(driver.getCurrent().getClass().getName(), driver.getCurrent() instanceof LoginActivity);
    // the account is gone: the same Google account now signs in to a new one
    Task<AuthResult> again = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("profile@example.com", null));
    long until = System.currentTimeMillis() + 10000;
    while (!again.isComplete() && System.currentTimeMillis() < until) Thread.sleep(50);
    assertTrue(!uid.equals(again.getResult().getUser().getUid()));
  }

  /**
   * J11: the account web page loads with the customer's token and answers the page's token
   * request (a token the stand-in accepts); the profile's Logout signs the customer out and the
   * app asks to sign in again.
   */
  @Test
  public void accountPageAndLogout() throws Exception {
    AppDriver driver = home("account@example.com");
    FerryApp app = (FerryApp) context;
    driver.start(new Intent(context, FerryUserAccountActivity.class));
    WebView web = driver.getCurrent().findViewById(R.id.webview);
    assertEquals(app.getEnv().getAccountUrl(), shadowOf(web).getLastLoadedUrl());
    shadowOf(web).getWebViewClient().onPageStarted(web, app.getEnv().getAccountUrl(), null);
    assertTrue(backendProfile(quoted(shadowOf(web).getLastEvaluatedJavascript(), "token: '")).contains("\"firstName\""));
    // the page asks for the token through its bridge
    Object bridge = shadowOf(web).getJavascriptInterface("userTokenListener");
    Method postMessage = bridge.getClass().getDeclaredMethod("postMessage", String.class);
    postMessage.setAccessible(true);
    postMessage.invoke(bridge, "");
    driver.follow(1500, 10000);
    assertTrue(backendProfile(quoted(shadowOf(web).getLastEvaluatedJavascript(), "resolvePromiseUserToken('")).contains("\"firstName\""));
    driver.getCurrent().finish();

    driver.start(new Intent(context, FerryProfileActivity.class));
    driver.click("Logout");
    driver.follow(2500, 20000);
    assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    assertTrue(driver.getCurrent().getClass().getName(), driver.getCurrent() instanceof LoginActivity);
  }

  /** J12: a notification switch turned off is stored for the customer and shows off when the screen is opened again. */
  @Test
  public void notificationSwitchesPersist() throws Exception {
    AppDriver driver = home("notify@example.com");
    driver.click("Notifications");
    CompoundButton toggle = firstSwitch(driver.getCurrent());
    assertTrue(toggle.isChecked());
    toggle.performClick();
    driver.follow(1500, 10000);
    String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
    assertEquals("0", get(BuildConfig.BACKEND_URL + "rtdb/users/" + uid + "/bayferry_notificationPref.json").trim());

    driver.getCurrent().finish();
    driver.start(new Intent(context, FerrySDKNotificationActivity.class));
    assertTrue(driver.getCurrent() instanceof FerrySDKNotificationActivity);
    assertTrue(!firstSwitch(driver.getCurrent()).isChecked());
  }

  /** J12: a rider who uses the app without signing in turns a notification switch off; it shows off when the screen is opened again. */
  @Test
  public void notificationSwitchOfARiderWithoutSignIn() throws Exception {
    FirebaseAuth.getInstance().signOut();
    AppDriver driver = Journeys.startToFerryHome(new AppDriver(line -> { System.out.println(line); return Unit.INSTANCE; }));
    driver.click("Notifications");
    CompoundButton toggle = firstSwitch(driver.getCurrent());
    assertTrue(toggle.isChecked());
    toggle.performClick();
    driver.follow(1500, 10000);

    driver.getCurrent().finish();
    driver.start(new Intent(context, FerrySDKNotificationActivity.class));
    assertTrue(driver.getCurrent() instanceof FerrySDKNotificationActivity);
    assertTrue(!firstSwitch(driver.getCurrent()).isChecked());
  }

  private static CompoundButton firstSwitch(Activity screen) {
    RecyclerView list = screen.findViewById(R.id.rvServiceAlerts);
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switchButton);
  }

  /** A mail app on the device takes feedback emails. */
  private void mailApp() {
    ComponentName mailApp = new ComponentName("mail.example", "mail.example.Compose");
    IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
    mailto.addCategory(Intent.CATEGORY_DEFAULT);
    mailto.addDataScheme("mailto");
    shadowOf(context.getPackageManager()).addActivityIfNotPresent(mailApp);
    shadowOf(context.getPackageManager()).addIntentFilterForActivity(mailApp, mailto);
  }

  /**
   * J15: the rating prompt sends four or more stars to the store listing and fewer stars to the
   * feedback email.
   */
  @Test
  public void ratingPrompt() throws Exception {
    AppDriver driver = home("rating@example.com");
    mailApp();
    driver.click("Feedback");
    Activity feedback = driver.getCurrent();
    ShadowApplication shadowApp = shadowOf((Application) context);

    feedback.findViewById(R.id.appFeedback).performClick();
    driver.idle();
    press("Star 5");
    press("Rate it");
    Intent store = shadowApp.getNextStartedActivity();
    assertEquals(Uri.parse("market://details?id=" + context.getPackageName()), store.getData());

    feedback.findViewById(R.id.appFeedback).performClick();
    driver.idle();
    press("Star 2");
    press("Tell us why");
    Intent mail = shadowApp.getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Feedback "));
  }

  /** What the stand-in's operator publishes as the property's app config: a newer Android version. */
  private static String newerVersion(boolean forced) {
    return "{\"updateConfig\":{\"androidLatestVersionCode\":999,\"iOSLatestBuildNumber\":0,\"forceUpdate\":" + forced + ",\"daysToAskAgain\":7}}";
  }

  /**
   * J15: when the operator publishes a newer Android version the home offers the update; the
   * skippable prompt is skipped and not asked again at once.
   */
  @Test
  public void updatePromptSkippable() throws Exception {
    String setting = BuildConfig.BACKEND_URL + "admin/bayferry/settings/appConfig";
    String skip = context.getString(R.string.fsdk_update_available_negative_button);
    send("PUT", setting, newerVersion(false));
    try {
      AppDriver driver = home("update@example.com");
      assertTrue(Journeys.allTexts().toString(), showing(skip));
      press(skip);
      assertTrue(!Journeys.allTexts().contains(skip));
      driver.start(new Intent(context, FerrySDKHomeActivity.class));
      assertTrue("asked again at once", !showing(skip));
    } finally {
      send("DELETE", setting, null);
    }
  }

  /** J15: a forced update prompt has no skip, stays on Back and sends the user to the store. */
  @Test
  public void updatePromptForced() throws Exception {
    String setting = BuildConfig.BACKEND_URL + "admin/bayferry/settings/appConfig";
    String update = context.getString(R.string.fsdk_update_button_text);
    ShadowApplication shadowApp = shadowOf((Application) context);
    send("PUT", setting, newerVersion(true));
    try {
      home("update@example.com");
      assertTrue(Journeys.allTexts().toString(), showing(update));
      assertTrue(!Journeys.allTexts().contains(context.getString(R.string.fsdk_update_available_negative_button)));
      back();
      assertTrue("Back closed the forced update prompt", showing(update));
      while (shadowApp.getNextStartedActivity() != null) {
        // only what the prompt starts is looked at
      }
      press(update);
      assertEquals(Uri.parse("market://details?id=" + context.getPackageName()), shadowApp.getNextStartedActivity().getData());
    } finally {
      send("DELETE", setting, null);
    }
  }

  /**
   * J15: the wallet's share prompt refuses an address that is not one; the audio tour's route
   * prompt lists the location's routes and a tap loads the chosen route.
   */
  @Test
  public void shareTicketAndAudioRouteDialogs() throws Exception {
    AppDriver driver = home("ava@example.com");
    driver.start(new Intent(context, FerryWalletActivity.class));
    driver.click("Share");
    assertTrue(Journeys.allTexts() + " " + ((AppCompatActivity) driver.getCurrent()).getSupportFragmentManager().getFragments() + Journeys.windows(), showing("Share this ticket / pass?"));
    Journeys.type(driver, 0, "not-an-address");
    press("Share");
    assertTrue(Journeys.allTexts().toString(), showing("Email is not Valid!"));
    Journeys.type(driver, 0, "friend@example.com");
    press("Share");
    assertTrue(!Journeys.allTexts().contains("Email is not Valid!"));
    driver.getCurrent().finish();

    driver.start(new Intent(context, FerrySDKHomeActivity.class));
    driver.click("Audio tours");
    Activity tour = driver.getCurrent();
    assertTrue(tour.getClass().getName(), tour instanceof FerrySDKAudioTourActivity);
    tour.findViewById(R.id.tvProperty).performClick();
    driver.idle();
    Dialog routes = ShadowDialog.getLatestDialog();
    RecyclerView list = routes.findViewById(R.id.recyclerView);
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    View row = list.findViewHolderForAdapterPosition(0).itemView;
    String route = ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    assertTrue(!route.isEmpty());
    row.performClick();
    driver.follow(2500, 20000);
    assertTrue(!routes.isShowing());
    assertEquals(route, ((TextView) tour.findViewById(R.id.tvRouteName)).getText().toString());
  }

  /**
   * J15: the splash screen reached before the configs are loaded (as after a restart) shows the
   * config dialog, which Back leaves open; it loads them (here on Retry after a failed load) and
   * goes on.
   */
  @Test
  public void configDialogLoadsConfigs() throws Exception {
    Journeys.prepareHost();
    AppDriver driver = new AppDriver(line -> Unit.INSTANCE);
    assertEquals(null, ((FerryApp) context).getFerryConfig().getFerryConfigAppBuilder());
    String failed = context.getString(R.string.message_could_not_load_configs);
    Journeys.operatorSetting("maintenance", true);
    try {
      driver.start(new Intent(context, SplashActivity.class));
      assertTrue(Journeys.allTexts().toString(), showing(failed));
      back();
      assertTrue("Back closed the config dialog", showing(failed));
    } finally {
      Journeys.operatorSetting("maintenance", false);
    }
    Journeys.tap(driver, "Retry");
    assertTrue(driver.getScreens().get(0) instanceof SplashActivity);
    assertTrue(((FerryApp) context).getFerryConfig().getFerryConfigAppBuilder() != null);
    assertTrue(driver.getScreens().size() > 1);
  }

  /**
   * J15: the splash screen with its config dialog, saved and created again from its saved state
   * (as after a rotation or when Android brings the app's process back), shows the dialog again;
   * Retry still loads the configs and goes on.
   */
  @Test
  public void configDialogComesBackWithItsScreen() throws Exception {
    AppDriver driver = new AppDriver(line -> Unit.INSTANCE);
    String failed = context.getString(R.string.message_could_not_load_configs);
    Journeys.operatorSetting("maintenance", true);
    try {
      ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
      driver.follow();
      assertTrue(Journeys.allTexts().toString(), showing(failed));
      Bundle saved = new Bundle();
      splash.pause().saveInstanceState(saved).stop().destroy();
      Robolectric.buildActivity(SplashActivity.class).setup(saved);
      driver.follow();
      assertTrue(Journeys.allTexts().toString(), showing(failed));
    } finally {
      Journeys.operatorSetting("maintenance", false);
    }
    Journeys.tap(driver, "Retry");
    assertTrue(((FerryApp) context).getFerryConfig().getFerryConfigAppBuilder() != null);
    assertTrue(Journeys.allTexts().toString(), !driver.getScreens().isEmpty());
  }

  /**
   * Back as Android delivers it: the key's press and release to the top window, a dialog above its
   * screen (window type above the screen's, whichever was added last).
   */
  private static void back() {
    View top = null;
    for (View root : Journeys.windows()) {
      if (top == null || type(root) >= type(top)) top = root;
    }
    top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
    top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  private static int type(View root) {
    return ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type;
  }

  /** Whether some window shows label within a few seconds (dialogs load their state first). */
  private static boolean showing(String label) throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      if (Journeys.allTexts().contains(label)) return true;
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    return false;
  }

  /** Taps the Compose node showing label in the newest window that has it; what it starts stays queued. */
  private static void press(String label) throws InterruptedException {
    showing(label);
    List<View> roots = Journeys.windows();
    for (int i = roots.size() - 1; i >= 0; i--) {
      if (pressIn(roots.get(i), label)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return;
      }
    }
    throw new AssertionError("nothing shows " + label + ": " + Journeys.allTexts());
  }

  private static boolean pressIn(View v, String label) {
    if (v.getVisibility() != View.VISIBLE) return false;
    if (v instanceof ViewRootForTest && pressNode(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), label)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (pressIn(((ViewGroup) v).getChildAt(i), label)) return true;
    }
    return false;
  }

  private static boolean pressNode(SemanticsNode node, String label) {
    for (SemanticsNode child : node.getChildren()) if (pressNode(child, label)) return true;
    AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
    if (click == null || !shows(node, label)) return false;
    click.getAction().invoke();
    return true;
  }

  private static boolean shows(SemanticsNode node, String label) {
    List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
    if (texts != null) for (AnnotatedString t : texts) if (t.getText().equalsIgnoreCase(label)) return true;
    List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
    if (descriptions != null) for (String d : descriptions) if (d.equalsIgnoreCase(label)) return true;
    for (SemanticsNode child : node.getChildren()) if (shows(child, label)) return true;
    return false;
  }
}
