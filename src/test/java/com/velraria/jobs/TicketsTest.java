package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.velraria.R;
import com.velraria.activities.*;
import com.velraria.extras.FerryApp;
import com.velraria.models.OrderModel;
import com.velraria.testing.AppDriver;
import com.velraria.testing.Journeys;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs J24-J32: wallets, tickets, ticket storage and histories, driven from the ferry home of a
 * signed-in customer whose orders and passes the backend stand-in holds (seed: tess@example.com;
 * uma@example.com for lock/unlock; vera@example.com's one order of 1 adult + 2 child), or from a guest's home (cara@example.com's season pass).
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {

  private final FerryApp app = ApplicationProvider.getApplicationContext();

  // ------------------------------------------------------------------ the jobs

  /** J25: the HB wallet adds an order by email and confirmation number, lists it and opens its self-serve page. */
  @Test
  public void hbWalletAddsAnOrderByEmailAndOpensItsSelfServePage() throws Exception {
    AppDriver driver = signedInToFerryHome("tess@example.com");
    driver.click("Use tickets");
    shows(driver, FerrySDKHBWalletActivity.class, "You have not added any tickets yet.");

    JSONObject order = upcomingOrder("tess@example.com");
    tap(driver, R.id.ivAdd);
    answer(driver, "TESS@example.com");
    answer(driver, order.getString("bookingId"));
    assertEquals("Your reservation is found", ShadowToast.getTextOfLatestToast());
    shows(driver, FerrySDKHBWalletActivity.class, "North Pier - Island Dock", "2");

    tapRow(driver, R.id.rvTickets, 0);
    shows(driver, FerrySDKHBWalletActivity.class, order.getString("bookingId"), "Tess Wren");
    driver.click("View this reservation");
    shows(driver, FerrySDKHBSelfServeActivity.class);
    assertEquals(order.getString("orderId"), ((OrderModel) driver.getCurrent().getIntent().getParcelableExtra("order")).getOrderId());
  }

  /** J24: the wallet lists usable, in-use and locked passes; share sends the passes to an address through the stand-in; activating one shows the activation screen and uses it in the stand-in. */
  @Test
  public void walletActivatesAUsablePass() throws Exception {
    configure("velrariaTicketStyle", false);
    configure("compassTicketing", false);
    configure("enableShareTicket", true);
    configure("hideTapOnActivationScreen", false);
    AppDriver driver = signedInToFerryHome("tess@example.com");
    setField(app.getFerryConfig().getFerryConfigAppBuilder().getApp(), "isLoginRequired", "true");
    driver.click("Use tickets");
    shows(driver, FerryWalletActivity.class, "My tickets", "30-day pass", "Checkout", "Share");
    Activity wallet = driver.getCurrent();
    assertTrue(rows(wallet, R.id.rvLockedTickets).toString(), rows(wallet, R.id.rvLockedTickets).contains("30-day pass"));

    driver.click("Share");
    androidx.fragment.app.DialogFragment share = null;
    for (androidx.fragment.app.Fragment f : ((androidx.appcompat.app.AppCompatActivity) wallet).getSupportFragmentManager().getFragments())
      if (f instanceof com.velraria.dialog.shareticket.ShareTicketDialog) share = (androidx.fragment.app.DialogFragment) f;
    assertTrue("share dialog open", share != null && share.getDialog() != null && share.getDialog().isShowing());
    Journeys.type(driver, 0, "pat@example.com");
    Journeys.tap(driver, "Share");
    for (int i = 0; i < 20 && share.isAdded(); i++) driver.follow(500, 5000);
    assertTrue(Journeys.allTexts().toString(), !share.isAdded());
    JSONArray shared = passes("tess@example.com");
    String mail = Journeys.mailbox("pat@example.com");
    int sharedCount = 0;
    for (int i = 0; i < shared.length(); i++)
      if ("pat@example.com".equals(shared.getJSONObject(i).optString("sharedWithEmail"))) {
        sharedCount++;
        assertTrue(mail, mail.contains(shared.getJSONObject(i).getString("id")));
      }
    assertTrue(shared.toString(), sharedCount > 0);

    int usedBefore = timesUsed("tess@example.com");
    tapInRow(driver, R.id.rvUsableTickets, "30-day pass", R.id.ivPlus);
    driver.click("Checkout");
    if (driver.getCurrent() == wallet) Journeys.tap(driver, "Yes");
    shows(driver, FerrySDKTicketActivationActivity.class, app.getString(R.string.fsdk_tap_or_scan));
    assertTrue(driver.texts().toString(), !driver.texts().contains("Child info"));
    assertEquals(usedBefore + 1, timesUsed("tess@example.com"));
  }

  /** J26: the wallet by tour groups the tickets by tour and opens a tour's booking barcodes as a list, or as tabs. */
  @Test
  public void walletByTourOpensTheBookingBarcodes() throws Exception {
    configure("enableWalletTourOptions", true);
    AppDriver driver = signedInToFerryHome("tess@example.com");
    driver.click("Use tickets");
    shows(driver, FerrySDKWalletTourActivity.class, "North Pier - Island Dock");

    tapRow(driver, R.id.rvTours, "North Pier - Island Dock");
    shows(driver, FerrySDKWalletBookingActivity.class, "North Pier - Island Dock");
    // the sailing departs at 08:00 in the property's time zone (the device's may differ)
    assertTrue(driver.texts().toString(), driver.texts().stream().anyMatch(t -> t.endsWith(" 8:00 AM")));

    configure("isUseTabsForMyTickets", true);
    driver.start(new Intent(app, FerrySDKWalletTourActivity.class));
    tapRow(driver, R.id.rvTours, "North Pier - Island Dock");
    shows(driver, com.velraria.activities.mytickettabs.FerrySDKWalletBookingTabsActivity.class);
    assertTrue(driver.texts().toString(), driver.texts().stream().anyMatch(t -> t.endsWith(" 8:00 AM")));
  }

  /** J27: the compass wallet lists individual barcodes; with hybrid ticketing, route selection opens the tab bar wallet. */
  @Test
  public void compassWalletsShowBarcodesAndRouteTabs() throws Exception {
    configure("useIndividualBarcodes", true);
    AppDriver driver = signedInToFerryHome("tess@example.com");
    driver.click("Use tickets");
    shows(driver, CsdkCompassWalletActivity.class, "Adult", "30-day pass");

    configure("useIndividualBarcodes", false);
    configure("velrariaTicketStyle", false);
    configure("hybridTicketing", true);
    configure("stopRoutes", List.of(new com.google.gson.Gson().fromJson("{\"id\": 1, \"propertyId\": \"bayferry\", \"bookingTypeId\": \"2001\", \"colorPrimary\": \"#0A6ED1\", \"colorSecondary\": \"#D1410A\","
        + " \"stopOrigin\": {\"id\": 101, \"name\": \"North Pier\"}, \"stopDestination\": {\"id\": 102, \"name\": \"Island Dock\"}}", com.velraria.models.StopRoute.class)));
    setField(app.getFerryConfig().getFerryConfigAppBuilder().getApp(), "isLoginRequired", "true");
    driver.start(new Intent(app, FerrySDKHomeActivity.class));
    driver.click("Use tickets");
    shows(driver, CsdkCompassWalletRouteSelectionActivity.class, "North Pier", "Island Dock");
    tapRow(driver, R.id.rvTickets, "North Pier");
    shows(driver, CsdkCompassTabbarWalletActivity.class, "Available", "Used", "North Pier", "Island Dock");
  }

  /** J28: my tickets groups the tickets by tour; a group shows its active, used and expired tickets; a ticket expired by hand moves to expired; an order counts its passes, no more. */
  @Test
  public void myTicketsShowsGroupsAndTabs() throws Exception {
    configure("isUseTabsForMyTickets", true);
    configure("haveManualExpireFeature", true);
    AppDriver driver = signedInToFerryHome("tess@example.com");
    driver.start(new Intent(app, com.velraria.activities.mytickets.FerrySDKTicketActivity.class));
    shows(driver, com.velraria.activities.mytickets.FerrySDKTicketActivity.class, "North Pier - Island Dock");
    Journeys.tap(driver, "North Pier - Island Dock");
    String upcoming = upcomingOrder("tess@example.com").getString("bookingId");
    shows(driver, com.velraria.activities.mytickets.FerrySDKTicketActivity.class, "Active", "Used", "Expired", upcoming);
    Journeys.tap(driver, "Used");
    shows(driver, com.velraria.activities.mytickets.FerrySDKTicketActivity.class, "Child");
    Journeys.tap(driver, "Expired");
    shows(driver, com.velraria.activities.mytickets.FerrySDKTicketActivity.class, "There are no items");

    // a ticket opened shows its scans (beside its QR code); expiring it by hand moves it to the expired tab
    Journeys.tap(driver, "Active");
    Journeys.tap(driver, upcoming);
    shows(driver, com.velraria.activities.mytickets.FerrySDKTicketActivity.class, "Scanned 0 of 1", "Expire order");
    Journeys.tap(driver, "Expire order");
    Journeys.tap(driver, "Expired");
    shows(driver, com.velraria.activities.mytickets.FerrySDKTicketActivity.class, upcoming);

    // a customer whose one order is 1 adult + 2 child has those 3 tickets, and no extra one without a code
    AppDriver vera = signedInToFerryHome("vera@example.com");
    vera.start(new Intent(app, com.velraria.activities.mytickets.FerrySDKTicketActivity.class));
    List<String> counts = vera.texts().stream().filter(t -> t.startsWith("You have")).collect(Collectors.toList());
    assertTrue(counts.toString(), !counts.isEmpty() && counts.stream().allMatch("You have 3 tickets"::equals));
    Journeys.tap(vera, "North Pier - Island Dock");
    scrollToEnd(vera);
    List<String> active = vera.texts();
    assertEquals(active.toString(), 1, Collections.frequency(active, "Adult"));
    assertEquals(active.toString(), 2, Collections.frequency(active, "Child"));
  }

  /** J29: switching ticket storage to local locks the customer's passes to this device in the stand-in; back to cloud unlocks them. */
  @Test
  public void ticketStorageLocksAndUnlocksThePasses() throws Exception {
    AppDriver driver = signedInToFerryHome("uma@example.com");
    String device = app.getSdkSessionManager().getDeviceToken();
    driver.click("Ticket storage");
    String local = app.getString(R.string.fsdk_local_storage);
    String cloud = app.getString(R.string.fsdk_cloud_storage);
    shows(driver, FerrySDKTicketStorageActivity.class, "Ticket Storage", local, cloud);

    driver.click(local);
    assertEquals("[[\"" + device + "\"],[\"" + device + "\"]]", locks("uma@example.com").toString());
    driver.click(cloud);
    assertEquals("[[],[]]", locks("uma@example.com").toString());
  }

  /** J30: pass activation history lists each usable pass the stand-in holds activations of. */
  @Test
  public void passActivationHistoryListsActivations() throws Exception {
    AppDriver driver = signedInToFerryHome("tess@example.com");
    driver.click("Pass activation");
    shows(driver, FerrySDKPassActivationHistory.class, "Pass Activation History");
    List<String> rows = rows(driver.getCurrent(), R.id.rvPassActivationHistory);
    JSONArray passes = passes("tess@example.com");
    for (int i = 0; i < passes.length(); i++)
      if (passes.getJSONObject(i).getBoolean("isUsable") && passes.getJSONObject(i).getJSONArray("activations").length() > 0)
        assertTrue(rows.toString(), rows.contains(passes.getJSONObject(i).getString("id")));
  }

  /** J30: a customer whose passes were never activated is told so instead of shown an empty list. */
  @Test
  public void passActivationHistoryWithoutActivations() throws Exception {
    AppDriver driver = signedInToFerryHome("uma@example.com");
    driver.click("Pass activation");
    shows(driver, FerrySDKPassActivationHistory.class, "Pass Activation History", "You have not activated any tickets yet.");
  }

  /** J31: order history lists the customer's orders, one row an order. */
  @Test
  public void orderHistoryListsTheOrders() throws Exception {
    AppDriver driver = signedInToFerryHome("tess@example.com");
    driver.click("Order history");
    shows(driver, FerrySDKOrderHistoryActivity.class, "Order History");
    RecyclerView list = driver.getCurrent().findViewById(R.id.rvOrderHistory);
    assertEquals(orders("tess@example.com").length(), list.getAdapter().getItemCount());
  }

  /** J32: a guest adds an order under My tickets by email and confirmation number; it is listed and the stand-in holds this device's push token on it. */
  @Test
  public void guestMyTicketsLooksUpAnOrderAndStoresTheDeviceToken() throws Exception {
    AppDriver driver = guestHome();
    tap(driver, R.id.ivSlideMenu);
    assertTrue(clickRow(driver.getCurrent().getWindow().getDecorView(), app.getString(R.string.my_tickets)));
    driver.follow(3000, 60000);
    shows(driver, HomeActivity.class, "You have not added any tickets yet.");

    JSONObject order = upcomingOrder("tess@example.com");
    String token = done(com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken());
    assertTrue(!order.getJSONArray("deviceTokens").toString().contains(token));
    tap(driver, R.id.ivAdd);
    answer(driver, "tess@example.com");
    answer(driver, order.getString("bookingId"));
    assertEquals("Your reservation is found", ShadowToast.getTextOfLatestToast());
    shows(driver, HomeActivity.class, "North Pier - Island Dock");
    for (int i = 0; i < 20 && !upcomingOrder("tess@example.com").getJSONArray("deviceTokens").toString().contains(token); i++) driver.follow(500, 5000);
    assertTrue(upcomingOrder("tess@example.com").getJSONArray("deviceTokens").toString().contains("\"" + token + "\""));
  }

  /**
   * J32: the season-pass screen (which no screen opens: loaded where My tickets goes) lists only
   * season-pass orders: a general order looked up is found but not listed, a season-pass order is
   * listed and the stand-in holds this device's push token on it.
   */
  @Test
  public void seasonPassesListOnlyALookedUpSeasonPassOrder() throws Exception {
    AppDriver driver = guestHome();
    ((HomeActivity) driver.getCurrent()).loadFragment(new com.velraria.fragments.SeasonPassFragment(), "MY_TICKETS_FRAGMENT_TAG");
    driver.getCurrent().findViewById(R.id.ivAdd).setVisibility(android.view.View.VISIBLE); // as the drawer's My tickets row does
    driver.follow(3000, 60000);
    shows(driver, HomeActivity.class, "You have not added any tickets yet.");

    tap(driver, R.id.ivAdd);
    answer(driver, "ava@example.com");
    answer(driver, order("ava@example.com", "North Pier - Island Dock").getString("bookingId"));
    assertEquals("Your reservation is found", ShadowToast.getTextOfLatestToast());
    shows(driver, HomeActivity.class, "You have not added any tickets yet.");

    JSONObject season = order("cara@example.com", "Season Pass");
    String token = done(com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken());
    tap(driver, R.id.ivAdd);
    answer(driver, "cara@example.com");
    answer(driver, season.getString("bookingId"));
    assertEquals("Your reservation is found", ShadowToast.getTextOfLatestToast());
    List<String> listed = rows(driver.getCurrent(), R.id.rvTickets);
    assertTrue(listed.toString(), listed.contains("Season Pass") && !listed.contains("North Pier - Island Dock"));
    for (int i = 0; i < 20 && !order("cara@example.com", "Season Pass").getJSONArray("deviceTokens").toString().contains(token); i++) driver.follow(500, 5000);
    assertEquals("[\"" + token + "\"]", order("cara@example.com", "Season Pass").getJSONArray("deviceTokens").toString());
  }

  // ------------------------------------------------------------------ start and sign-in

  /** A guest (no sign-in) from the app's launcher to the home screen with the drawer. */
  private static AppDriver guestHome() {
    FirebaseAuth.getInstance().signOut();
    Journeys.setLoginRequired(true);
    AppDriver driver = new AppDriver(line -> { System.out.println(line); return kotlin.Unit.INSTANCE; }).start(Journeys.launcher());
    for (int i = 0; i < 6 && !(driver.getCurrent() instanceof LoginActivity); i++) driver.follow(6000, 60000);
    Journeys.tap(driver, "Guest");
    return driver;
  }

  /**
   * Signs the customer in as the app does after a sign-in (Firebase credential, the backend's
   * customer login with its custom token, the device id claim kept by the session manager), then
   * starts the app from its launcher to the ferry home (location granted, so no onboarding).
   */
  private AppDriver signedInToFerryHome(String email) throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    FirebaseUser user = done(FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(email, null))).getUser();
    String idToken = done(user.getIdToken(true)).getToken();
    String custom = app.getGraphqlRepository().customerLoginWithCustomTokenAsyncForJava(idToken, null).get(20, TimeUnit.SECONDS);
    FirebaseUser signed = done(FirebaseAuth.getInstance().signInWithCustomToken(custom)).getUser();
    Object deviceId = done(signed.getIdToken(true)).getClaims().get("deviceId");
    app.getSdkSessionManager().setDeviceToken(deviceId.toString(), email);

    return Journeys.startToFerryHome(new AppDriver(line -> { System.out.println(line); return kotlin.Unit.INSTANCE; }));
  }

  /** Swipes the screen's scrolling list to its end, as a user's swipe does. */
  private static void scrollToEnd(AppDriver driver) {
    scrollIn(driver.getCurrent().getWindow().getDecorView());
    driver.follow();
  }

  private static boolean scrollIn(android.view.View v) {
    if (v instanceof ViewRootForTest && scrollNode(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode())) return true;
    if (v instanceof android.view.ViewGroup)
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (scrollIn(((android.view.ViewGroup) v).getChildAt(i))) return true;
    return false;
  }

  private static boolean scrollNode(SemanticsNode node) {
    AccessibilityAction<Function2<Float, Float, Boolean>> scroll = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getScrollBy(), () -> null);
    if (scroll != null) {
      scroll.getAction().invoke(0f, 100000f);
      return true;
    }
    for (SemanticsNode c : node.getChildren()) if (scrollNode(c)) return true;
    return false;
  }

  private static <T> T done(Task<T> task) throws Exception {
    long end = System.currentTimeMillis() + 20000;
    while (!task.isComplete() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
    }
    assertTrue("task failed: " + task.getException(), task.isSuccessful());
    return task.getResult();
  }

  // ------------------------------------------------------------------ what the user does and sees

  private static void tap(AppDriver driver, int id) {
    driver.getCurrent().findViewById(id).performClick();
    driver.follow();
  }

  private static void tapRow(AppDriver driver, int list, int row) {
    ((RecyclerView) driver.getCurrent().findViewById(list)).getChildAt(row).performClick();
    driver.follow(1500);
  }

  /** Clicks the clickable row around the text view showing label. */
  private static boolean clickRow(android.view.View v, String label) {
    if (v instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) v).getText()))
      for (android.view.View p = v; p != null; p = p.getParent() instanceof android.view.View ? (android.view.View) p.getParent() : null)
        if (p.hasOnClickListeners()) return p.performClick();
    if (v instanceof android.view.ViewGroup)
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (clickRow(((android.view.ViewGroup) v).getChildAt(i), label)) return true;
    return false;
  }

  /** Texts shown in a list's rows. */
  private static List<String> rows(Activity screen, int list) {
    return textsIn(screen.findViewById(list));
  }

  private static List<String> textsIn(android.view.View v) {
    List<String> out = new java.util.ArrayList<>();
    if (v.getVisibility() != android.view.View.VISIBLE) return out;
    if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) out.add(((android.widget.TextView) v).getText().toString());
    if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(textsIn(((android.view.ViewGroup) v).getChildAt(i)));
    return out;
  }

  private static android.view.View rowShowing(AppDriver driver, int list, String text) {
    RecyclerView rv = driver.getCurrent().findViewById(list);
    for (int i = 0; i < rv.getChildCount(); i++) if (textsIn(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
    throw new AssertionError("no row shows " + text + ": " + textsIn(rv));
  }

  /** Taps the row of a list that shows the text. */
  private static void tapRow(AppDriver driver, int list, String text) {
    rowShowing(driver, list, text).performClick();
    driver.follow();
  }

  /** Taps a button inside the row of a list that shows the text. */
  private static void tapInRow(AppDriver driver, int list, String text, int button) {
    rowShowing(driver, list, text).findViewById(button).performClick();
    driver.follow(1500);
  }

  /** Sets one of the app's local config settings (FerryConfigLocal), as a property's build would. */
  private void configure(String setting, Object value) throws Exception {
    setField(app.getFerryConfig().getFerryConfigLocal(), setting, value);
  }

  private static void setField(Object target, String name, Object value) throws Exception {
    java.lang.reflect.Field f = findField(target.getClass(), name);
    f.setAccessible(true);
    f.set(target, value);
  }

  private static java.lang.reflect.Field findField(Class<?> c, String name) {
    for (; c != null; c = c.getSuperclass())
      for (java.lang.reflect.Field f : c.getDeclaredFields()) if (f.getName().equals(name)) return f;
    return null;
  }

  /** Types the text into the open dialog's field and presses its OK button. */
  private static void answer(AppDriver driver, String text) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue("no dialog open", dialog != null && dialog.isShowing());
    ((EditText) dialog.findViewById(R.id.input)).setText(text);
    ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    driver.follow();
  }

  private static void shows(AppDriver driver, Class<? extends Activity> screen, String... texts) {
    assertEquals(screen, driver.getCurrent().getClass());
    List<String> shown = driver.texts(driver.getCurrent());
    for (String t : texts) assertTrue(t + " not in " + shown, shown.contains(t));
  }

  // ------------------------------------------------------------------ what the stand-in holds

  private static JSONObject upcomingOrder(String email) throws Exception {
    JSONArray orders = gql("{ searchOrders(email: \"" + email + "\") { orders { orderId bookingId deviceTokens"
        + " confirmation(correlationId: \"t\") { tourDate } } } }").getJSONObject("searchOrders").getJSONArray("orders");
    JSONObject latest = null;
    for (int i = 0; i < orders.length(); i++) {
      JSONObject o = orders.getJSONObject(i);
      String date = o.getJSONObject("confirmation").getString("tourDate");
      if (java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")).isAfter(java.time.LocalDate.now())) latest = o;
    }
    return latest;
  }

  /** The customer's order of the tour in the stand-in. */
  private static JSONObject order(String email, String tour) throws Exception {
    JSONArray orders = gql("{ searchOrders(email: \"" + email + "\") { orders { orderId bookingId deviceTokens"
        + " confirmation(correlationId: \"t\") { tourName } } } }").getJSONObject("searchOrders").getJSONArray("orders");
    for (int i = 0; i < orders.length(); i++)
      if (tour.equals(orders.getJSONObject(i).getJSONObject("confirmation").getString("tourName"))) return orders.getJSONObject(i);
    throw new AssertionError("no " + tour + " order of " + email + ": " + orders);
  }

  /** The customer's passes in the stand-in, with the customer's own token. */
  private static JSONArray passes(String email) throws Exception {
    String token = done(FirebaseAuth.getInstance().getCurrentUser().getIdToken(false)).getToken();
    assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
    return gql("{ customerProfile(correlationId: \"t\", propertyId: \"bayferry\", token: \"" + token + "\") { passes(correlationId: \"t\","
        + " propertyId: \"bayferry\") { id locks timesUsed isUsable sharedWithEmail activations { deviceId } } } }").getJSONObject("customerProfile").getJSONArray("passes");
  }

  private static JSONArray locks(String email) throws Exception {
    JSONArray out = new JSONArray();
    JSONArray ps = passes(email);
    for (int i = 0; i < ps.length(); i++) out.put(ps.getJSONObject(i).getJSONArray("locks"));
    return out;
  }

  private static int timesUsed(String email) throws Exception {
    int n = 0;
    JSONArray ps = passes(email);
    for (int i = 0; i < ps.length(); i++) n += ps.getJSONObject(i).getInt("timesUsed");
    return n;
  }

  private static JSONArray orders(String email) throws Exception {
    return gql("{ searchOrders(email: \"" + email + "\") { orders { orderId bookingId deviceTokens } } }").getJSONObject("searchOrders").getJSONArray("orders");
  }

  static JSONObject gql(String query) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8765/graphql").openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.getOutputStream().write(new JSONObject().put("query", query).toString().getBytes(StandardCharsets.UTF_8));
    try (InputStream in = c.getInputStream()) {
      JSONObject r = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      assertTrue(r.toString(), r.isNull("errors") || r.optJSONArray("errors") == null);
      return r.getJSONObject("data");
    }
  }
}
