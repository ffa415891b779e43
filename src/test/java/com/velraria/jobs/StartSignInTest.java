package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.velraria.R;
import com.velraria.activities.BaseErrorActivity;
import com.velraria.activities.FerrySDKHomeActivity;
import com.velraria.activities.FerrySDKServiceAlertsActivity;
import com.velraria.activities.FerrySDKWebActivity;
import com.velraria.activities.HomeActivity;
import com.velraria.activities.LandingActivity;
import com.velraria.activities.LoginActivity;
import com.velraria.activities.MagicLinkActivity;
import com.velraria.activities.OnboardingLocationActivity;
import com.velraria.activities.SplashActivity;
import com.velraria.activities.auth.email.UnifiedEmailAuthActivity;
import com.velraria.activities.auth.phone.UnifiedAuthActivity;
import com.velraria.activities.landing.LandingWelcomeActivity;
import com.velraria.extras.FerryApp;
import com.velraria.hilndqwnf.LauncherActivity;
import com.velraria.models.WebModel;
import com.velraria.testing.AppDriver;
import com.velraria.testing.Journeys;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import stubserver.StandInBranchNetwork;

/** J1-J9: the app's start and sign-in jobs, from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartSignInTest {

  @Before
  public void hostAsAndroid() {
    Journeys.prepareHost();
  }

  private static FerryApp app() {
    return ApplicationProvider.getApplicationContext();
  }

  private static AppDriver driver() {
    return new AppDriver(line -> { System.out.println(line); return kotlin.Unit.INSTANCE; });
  }

  static List<Class<?>> classes(AppDriver driver) {
    List<Class<?>> out = new ArrayList<>();
    for (Activity a : driver.getScreens()) out.add(a.getClass());
    return out;
  }

  private static String seen() {
    return String.join(" | ", Journeys.allTexts());
  }

  /** The app started from the launcher for a property that asks its users to sign in: the login screen. */
  private static AppDriver toLogin() {
    return toLogin(Journeys.launcher());
  }

  /** As toLogin(), the app started by the given intent to its launcher. */
  private static AppDriver toLogin(Intent start) {
    Journeys.setLoginRequired(true);
    AppDriver driver = driver().start(start);
    for (int i = 0; i < 6 && !(driver.getCurrent() instanceof LoginActivity); i++) driver.follow(6000, 60000);
    assertEquals(LoginActivity.class, driver.getCurrent().getClass());
    return driver;
  }

  private static String last(String json, String key) {
    Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
    String found = null;
    while (m.find()) found = m.group(1);
    assertNotNull(key + " in " + json, found);
    return found;
  }

  private static void assertSignedInAtHome(AppDriver driver, String email) {
    assertEquals(seen(), FerrySDKHomeActivity.class, driver.getCurrent().getClass());
    assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
    // the session the app keeps: the device token the stand-in issued, and the logout callback
    assertNotNull(app().getSdkSessionManager().getDeviceToken());
    assertNotNull(app().getLogoutRunnable());
  }

  @Test
  public void startShowsAFailedConfigLoadAndRetryLoadsAgain() {
    Journeys.setLoginRequired(false);
    Journeys.operatorSetting("maintenance", true);
    AppDriver driver;
    try {
      driver = driver().start(Journeys.launcher());
      assertEquals(LandingActivity.class, driver.getCurrent().getClass());
      assertTrue(seen(), seen().contains(app().getString(R.string.message_could_not_load_configs)));
    } finally {
      Journeys.operatorSetting("maintenance", false);
    }
    Journeys.tap(driver, "Retry");
    assertTrue(classes(driver).toString(), classes(driver).contains(SplashActivity.class));
    assertEquals(LandingWelcomeActivity.class, driver.getCurrent().getClass());
    assertTrue(seen(), seen().contains("Get Started"));

    Journeys.continueToFerryHome(driver);
    assertTrue(seen(), seen().contains("Buy tickets"));
    assertNotNull(app().getLogoutRunnable());
  }

  /** Starts from the launcher to the welcome screen and taps on ("Get Started"). */
  private static AppDriver startAndGetStarted() {
    AppDriver driver = driver().start(Journeys.launcher());
    assertEquals(LandingWelcomeActivity.class, driver.getCurrent().getClass());
    return Journeys.tap(driver, "Next");
  }

  private static void answerLocation(AppDriver driver, int result) {
    Activity onboarding = driver.getCurrent();
    assertEquals(OnboardingLocationActivity.class, onboarding.getClass());
    Journeys.tap(driver, "Submit");
    String[] asked = shadowOf(onboarding).getLastRequestedPermission().requestedPermissions;
    assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
    // the system dialog's answer
    if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app()).grantPermissions(asked);
    onboarding.onRequestPermissionsResult(1, asked, new int[] {result});
    driver.follow(6000, 60000);
  }

  @Test
  public void locationOnboardingEnableGrantedDeniedRememberedAndSkip() {
    Journeys.setLoginRequired(false);
    AppDriver driver = startAndGetStarted();
    Journeys.tap(driver, "Skip");
    assertEquals(FerrySDKHomeActivity.class, driver.getCurrent().getClass());

    // next start: asked again (Skip is not remembered); the user denies
    driver = startAndGetStarted();
    answerLocation(driver, PackageManager.PERMISSION_DENIED);
    assertEquals(FerrySDKHomeActivity.class, driver.getCurrent().getClass());

    // the denial is remembered: the next start goes on without asking
    driver = startAndGetStarted();
    assertEquals(FerrySDKHomeActivity.class, driver.getCurrent().getClass());

    // granted (the user allowed it in the system settings): no onboarding at all
    shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    driver = startAndGetStarted();
    assertEquals(FerrySDKHomeActivity.class, driver.getCurrent().getClass());
    assertTrue(classes(driver).toString(), !classes(driver).contains(OnboardingLocationActivity.class));
  }

  @Test
  public void emailCodeSignInRefusesAWrongCodeThenAsksTheNameOfANewCustomer() {
    AppDriver driver = toLogin();
    Journeys.tap(driver, "Email");
    assertEquals(UnifiedEmailAuthActivity.class, driver.getCurrent().getClass());
    String nia = "nia" + System.nanoTime() + "@example.com";
    Journeys.type(driver, 0, nia);
    Journeys.tap(driver, "Continue");
    String code = Journeys.awaitCode(driver, nia, 0);
    Journeys.type(driver, 0, code.equals("000000") ? "111111" : "000000");
    Journeys.tap(driver, "Verify");
    assertTrue(seen(), seen().contains("Email Sign-In Error"));
    assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    Journeys.tap(driver, "Retry");

    int sent = Journeys.mailCount(nia);
    Journeys.type(driver, 0, nia);
    Journeys.tap(driver, "Continue");
    Journeys.type(driver, 0, Journeys.awaitCode(driver, nia, sent));
    Journeys.tap(driver, "Verify");
    // a new customer: the name form
    assertTrue(seen(), seen().contains(app().getString(R.string.auth_first_name_label)));
    Journeys.type(driver, 0, "Nia");
    Journeys.type(driver, 1, "Reed");
    Journeys.tap(driver, "Continue");
    Journeys.continueToFerryHome(driver);
    assertSignedInAtHome(driver, nia);
    assertEquals("Nia Reed", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
  }

  @Test
  public void emailLinkRequestIsThrottledAndTheOpenedLinkSignsIn() {
    AppDriver driver = toLogin();
    // "Login" with no address: the app says so and stays on the login screen
    Journeys.tap(driver, "Login");
    assertEquals("Email is empty", ShadowToast.getTextOfLatestToast());
    assertEquals(LoginActivity.class, driver.getCurrent().getClass());
    int before = Journeys.mailCount("ava@example.com");
    EditText email = driver.getCurrent().findViewById(R.id.inputEmail);
    email.setText("ava@example.com");
    Journeys.tap(driver, "Login");
    Journeys.awaitCode(driver, "ava@example.com", before);
    assertEquals(MagicLinkActivity.class, driver.getCurrent().getClass());
    assertEquals(before + 1, Journeys.mailCount("ava@example.com"));
    // a resend right away is refused: no second mail
    Journeys.tap(driver, "Resend");
    assertEquals("Link sent! Please wait for a few minutes", ShadowToast.getTextOfLatestToast());
    assertEquals(before + 1, Journeys.mailCount("ava@example.com"));

    // the user opens the link from the mail: Android hands it to the launcher activity
    String link = last(Journeys.mailbox("ava@example.com"), "link");
    driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName("com.velraria", LauncherActivity.class.getName()));
    Journeys.continueToFerryHome(driver);
    assertSignedInAtHome(driver, "ava@example.com");
  }

  @Test
  public void phoneSignInWithCodeProfileAndEmailConflict() {
    AppDriver driver = toLogin();
    Journeys.tap(driver, "Phone");
    assertEquals(UnifiedAuthActivity.class, driver.getCurrent().getClass());
    String number = String.valueOf(6000000 + new java.util.Random().nextInt(3000000));
    Journeys.type(driver, 0, number);
    Journeys.tap(driver, "Continue");
    Journeys.type(driver, 0, Journeys.awaitCode(driver, "+1" + number, 0));
    Journeys.tap(driver, "Verify");
    // a new phone account: name and email; an email of another account is a conflict
    Journeys.type(driver, 0, "Ode");
    Journeys.type(driver, 1, "Lin");
    Journeys.type(driver, -1, "ben@example.com");
    Journeys.tap(driver, "Continue");
    assertTrue(seen(), seen().contains(app().getString(R.string.auth_email_conflict_title)));
    assertTrue(seen(), seen().contains("ben@example.com"));
    Journeys.tap(driver, app().getString(R.string.auth_email_conflict_try_different));
    String ode = "ode" + number + "@example.com";
    Journeys.type(driver, -1, ode);
    Journeys.tap(driver, "Continue");
    Journeys.continueToFerryHome(driver);
    assertSignedInAtHome(driver, ode);
    assertEquals("+1" + number, FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
  }

  /** J5: a mistyped SMS code is refused and the code screen takes the right one without a new SMS. */
  @Test
  public void phoneSignInRefusesAWrongCodeAndTakesTheCodeAgain() {
    AppDriver driver = toLogin();
    Journeys.tap(driver, "Phone");
    String phone = "+1" + (6000000 + new java.util.Random().nextInt(3000000));
    Journeys.type(driver, 0, phone.substring(2));
    Journeys.tap(driver, "Continue");
    String code = Journeys.awaitCode(driver, phone, 0);
    Journeys.type(driver, 0, code.equals("000000") ? "111111" : "000000");
    Journeys.tap(driver, "Verify");
    assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    Journeys.tap(driver, app().getString(R.string.auth_retry));
    Journeys.type(driver, 0, code);
    Journeys.tap(driver, "Verify");
    assertEquals(1, Journeys.mailCount(phone));
    assertTrue(seen(), seen().contains(app().getString(R.string.auth_first_name_label)));
    assertEquals(phone, FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
  }

  @Test
  public void googleSignInResultSignsInThroughTheBackend() {
    AppDriver driver = toLogin();
    Activity login = driver.getCurrent();
    Journeys.tap(driver, "Google");
    org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
    assertNotNull(asked);
    // what Google Sign-In's served SDK returns for the chosen account (its ID token names the email)
    GoogleSignInAccount account = GoogleSignInAccount.zaa("g-ben", "ben@example.com", "ben@example.com",
        "Ben", null, null, null, Long.MAX_VALUE / 2000, "g-ben", new java.util.HashSet<>());
    Intent result = new Intent().putExtra("googleSignInAccount", account)
        .putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS);
    shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, result);
    driver.follow(6000, 60000);
    Journeys.continueToFerryHome(driver);
    assertSignedInAtHome(driver, "ben@example.com");
  }

  @Test
  public void facebookSignInResultSignsInThroughTheBackend() {
    AppDriver driver = toLogin();
    Activity login = driver.getCurrent();
    Journeys.tap(driver, "Facebook");
    org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
    assertEquals(FacebookActivity.class.getName(), asked.intent.getComponent().getClassName());
    // what Facebook Login's served SDK returns when the user allows the asked permissions
    LoginClient.Request request = asked.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
    AccessToken token = new AccessToken("ava@example.com", app().getString(R.string.facebook_app_id), "fb-ava",
        request.getPermissions(), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null, "facebook");
    Intent result = new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.Companion.createTokenResult(request, token));
    shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, result);
    driver.follow(6000, 60000);
    Journeys.continueToFerryHome(driver);
    assertSignedInAtHome(driver, "ava@example.com");
  }

  @Test
  public void guestOpensTheLegacyHomeAndItsDrawerRows() throws Exception {
    AppDriver driver = toLogin();
    Journeys.tap(driver, "Guest");
    assertEquals(HomeActivity.class, driver.getCurrent().getClass());
    driver.getCurrent().findViewById(R.id.ivSlideMenu).performClick();
    driver.follow(1000, 60000);
    // the drawer shows the social icons the property configures (Facebook) alone
    assertEquals(View.VISIBLE, driver.getCurrent().findViewById(R.id.ivFacebook).getVisibility());
    assertEquals(View.GONE, driver.getCurrent().findViewById(R.id.ivTwitter).getVisibility());
    assertTrue(clickRow(driver.getCurrent().getWindow().getDecorView(), app().getString(R.string.my_tickets)));
    driver.follow(3000, 60000);
    assertNotNull(((HomeActivity) driver.getCurrent()).getSupportFragmentManager()
        .findFragmentByTag("MY_TICKETS_FRAGMENT_TAG"));
    // the drawer scrolled to Feedback; its tour feedback writes a mail to the property's feedback address
    ((RecyclerView) driver.getCurrent().findViewById(R.id.nav_view).findViewById(R.id.recyclerView)).scrollToPosition(4);
    driver.follow(1000, 60000);
    assertTrue(clickRow(driver.getCurrent().getWindow().getDecorView(), app().getString(R.string.fsdk_feedback)));
    driver.follow(3000, 60000);
    assertTrue(clickRow(driver.getCurrent().getWindow().getDecorView(), app().getString(R.string.tour_feedback_title)));
    Intent mail = shadowOf(app()).getNextStartedActivity();
    assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:feedback@bayferry.example?"));
    // each page row opens the web screen at a page the stand-in serves
    RecyclerView rows = driver.getCurrent().findViewById(R.id.nav_view).findViewById(R.id.recyclerView);
    for (int page : new int[] {R.string.faq, R.string.tos, R.string.privacy_policy, R.string.contact_us, R.string.rider_guide, R.string.terminals_and_parking}) {
      rows.scrollToPosition(11);
      driver.follow(500, 60000);
      assertTrue(app().getString(page), clickRow(driver.getCurrent().getWindow().getDecorView(), app().getString(page)));
      Intent web = shadowOf(app()).getNextStartedActivity();
      assertEquals(FerrySDKWebActivity.class.getName(), web.getComponent().getClassName());
      assertTrue(HomeAccountDialogsTest.get(((WebModel) web.getParcelableExtra("web_key")).getUrl()).contains("<h1>"));
    }
    rows.scrollToPosition(0);
    driver.follow(500, 60000);
    assertTrue(clickRow(driver.getCurrent().getWindow().getDecorView(), app().getString(R.string.fsdk_service_alerts)));
    driver.follow(3000, 60000);
    assertEquals(FerrySDKServiceAlertsActivity.class, driver.getCurrent().getClass());
  }

  /**
   * J7: the guest home that the system re-creates from its saved state (a rotation, or a return
   * after the process was ended) shows the tours again.
   */
  @Test
  public void guestHomeShowsItsToursAgainWhenRecreated() {
    AppDriver driver = toLogin();
    Journeys.tap(driver, "Guest");
    assertEquals(HomeActivity.class, driver.getCurrent().getClass());
    Intent intent = driver.getCurrent().getIntent();
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
    driver.follow(3000, 60000);
    assertTrue(driver.texts(home.get()).toString(), driver.texts(home.get()).contains("North Pier - Island Dock"));
    Bundle saved = new Bundle();
    home.pause().saveInstanceState(saved).stop().destroy();
    HomeActivity again = Robolectric.buildActivity(HomeActivity.class, intent)
        .create(saved).start().restoreInstanceState(saved).postCreate(saved).resume().visible().get();
    driver.follow(3000, 60000);
    assertTrue(driver.texts(again).toString(), driver.texts(again).contains("North Pier - Island Dock"));
  }

  /** Clicks the clickable row around the text view showing label. */
  static boolean clickRow(View v, String label) {
    if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
      for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
        if (p.hasOnClickListeners()) return p.performClick();
    }
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickRow(((ViewGroup) v).getChildAt(i), label)) return true;
    return false;
  }

  @Test
  public void notificationTapOpensServiceAlerts() {
    Journeys.setLoginRequired(false);
    // a tapped notification starts the launcher with the message's data as extras
    Intent tap = Journeys.launcher().putExtra("title", "Delay").putExtra("propertyId", "bayferry");
    AppDriver driver = driver().start(tap);
    Journeys.tap(driver, "Next");
    Journeys.tap(driver, "Skip");
    assertTrue(classes(driver).toString(), classes(driver).contains(FerrySDKHomeActivity.class));
    assertEquals(FerrySDKServiceAlertsActivity.class, driver.getCurrent().getClass());
    assertTrue(seen(), seen().contains("Holiday timetable"));
  }

  /** J8: a Branch link holding an employee referral and an order, opened by the user: both kept; the guest's My tickets lists the order. */
  @Test
  public void branchLinkKeepsTheReferralAndMyTicketsListsItsOrder() throws Exception {
    JSONObject order = TicketsTest.gql("{ searchOrders(email: \"ava@example.com\") { orders { orderId confirmation(correlationId: \"t\") { tourName } } } }")
        .getJSONObject("searchOrders").getJSONArray("orders").getJSONObject(0);
    String link = StandInBranchNetwork.createLink(app(), new JSONObject().put("hbRefCode", "EMP7").put("hbRefName", "Kai Moss")
        .put("orderId", order.getString("orderId")));

    // the user taps the link: Android hands it to the launcher activity
    AppDriver driver = toLogin(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName("com.velraria", LauncherActivity.class.getName()));
    // Branch answers the session asynchronously
    ToursRidesTest.waitFor("the link's referral", () -> app().getReferralManager().getEmployeeReferral() != null);
    assertEquals("EMP7", app().getReferralManager().getEmployeeReferral().getHbRefCode());
    assertTrue(app().getReferralManager().hasValidEmployeeReferral());
    assertEquals(order.getString("orderId"), app().getOrderManager().getPendingOrders().get(0).getOrderId());

    Journeys.tap(driver, "Guest");
    driver.getCurrent().findViewById(R.id.ivSlideMenu).performClick();
    driver.follow(1000, 60000);
    assertTrue(clickRow(driver.getCurrent().getWindow().getDecorView(), app().getString(R.string.my_tickets)));
    driver.follow(3000, 60000);
    // the pending order was looked up: it is the guest's ticket now, no longer pending
    assertTrue(seen(), seen().contains(order.getJSONObject("confirmation").getString("tourName")));
    assertEquals(order.getString("orderId"), app().getOrderManager().getOrders().get(0).getOrderId());
    assertTrue(app().getOrderManager().getPendingOrders().isEmpty());
  }

  /** J9: an exception thrown on a running screen opens the crash screen showing it; its restart button starts the app again. */
  @Test
  @SuppressWarnings("removal")
  public void crashOnAScreenShowsTheErrorAndRestarts() {
    Journeys.setLoginRequired(false);
    AppDriver driver = driver().start(Journeys.launcher());
    assertEquals(LandingWelcomeActivity.class, driver.getCurrent().getClass());
    // the crash and the restart end the process (Process.killProcess, recorded by Robolectric, then
    // System.exit): the exit is refused here, so the test's JVM lives on
    SecurityManager before = System.getSecurityManager();
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
      @Override public void checkPermission(java.security.Permission perm) { }
    });
    try {
      driver.getCurrent().getWindow().getDecorView().post(() -> { throw new IllegalStateException("boom"); });
      try {
        driver.idle();
      } catch (IllegalStateException uncaught) {
        // out of the main looper: Android hands it to the default handler, the one the app's start installed
        try {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), uncaught);
        } catch (SecurityException exit) {
          // the process ended
        }
      }
      assertTrue(ShadowProcess.wasKilled(Process.myPid()));
      driver.follow(3000, 60000);
      assertEquals(BaseErrorActivity.class, driver.getCurrent().getClass());
      assertTrue(seen(), seen().contains("java.lang.IllegalStateException: boom"));

      try {
        driver.click("Restart app");
      } catch (SecurityException exit) {
        driver.follow(6000, 60000);
      }
    } finally {
      System.setSecurityManager(before);
    }
    List<Class<?>> after = classes(driver).subList(classes(driver).indexOf(BaseErrorActivity.class), classes(driver).size());
    assertTrue(after.toString(), after.contains(SplashActivity.class));
    assertEquals(LandingWelcomeActivity.class, driver.getCurrent().getClass());
  }
}
