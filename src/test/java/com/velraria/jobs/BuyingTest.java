package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.velraria.R;
import com.velraria.activities.*;
import com.velraria.extras.FerryApp;
import com.velraria.fragments.TourlistMultiPropertyFragment;
import com.velraria.models.FerryProductModel;
import com.velraria.testing.AppDriver;
import com.velraria.testing.Journeys;
import com.velraria.utils.CsdkUtils;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * J16-J23, buying and payment cards, as a signed-in customer from the ferry home, against the
 * backend stand-in. Orders are placed by dan@example.com and cards changed for cara@example.com,
 * customers no other test relies on; order checks count what is new.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyingTest {

  private static final String BACKEND = "http://127.0.0.1:8765/";
  private final Application context = ApplicationProvider.getApplicationContext();

  private AppDriver driver;

  // ------------------------------------------------------------------ the jobs

  /**
   * J16: the ticket store (as the wallet's buy button opens it) lists the default route's products
   * for the first departure it finds; quantities add up in the cart and go on to checkout.
   */
  @Test
  public void ticketStoreToCheckout() throws Exception {
    AppDriver driver = home("dan@example.com");
    driver.start(new Intent(context, FerrySDKTicketStoreActivity.class));
    shows(driver, FerrySDKTicketStoreActivity.class, "Adult", "$12.50", "Child", "$6.00");

    tapInRow(driver, R.id.rvTickets, "Adult", R.id.tvAddToCart);
    tapInRow(driver, R.id.rvTickets, "Adult", R.id.tvAddToCart);
    tapInRow(driver, R.id.rvTickets, "Child", R.id.tvAddToCart);
    shows(driver, FerrySDKTicketStoreActivity.class, "$31.00");

    driver.click("Checkout");
    shows(driver, FerrySDKCheckoutActivity.class, "$31.00", "************1881");
  }

  /**
   * J17: checkout with the default stored card and a 10% coupon places the order; its pass is
   * priced with the discount and the wallet opens. On a device without Google Pay (the stand-in
   * answers as one) the checkout shows no Google Pay row and no "Or".
   */
  @Test
  public void checkoutWithStoredCardAndCoupon() throws Exception {
    AppDriver driver = home("dan@example.com");
    int before = passes().length();
    driver.start(new Intent(context, FerrySDKTicketStoreActivity.class));
    tapInRow(driver, R.id.rvTickets, "Adult", R.id.tvAddToCart);
    driver.click("Checkout");
    shows(driver, FerrySDKCheckoutActivity.class, "$12.50", "************1881");
    assertNotEquals(View.VISIBLE, driver.getCurrent().findViewById(R.id.rlGoogle).getVisibility());
    assertTrue(driver.texts().toString(), !driver.texts().contains("Or"));

    driver.click("Apply coupon");
    assertEquals(context.getString(R.string.fsdk_coupon_label), ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtEmail)).getHint().toString());
    enterInDialog(driver, R.id.edtEmail, "SAIL10", R.id.tvSubmit);
    shows(driver, FerrySDKCheckoutActivity.class, "Coupon Applied (SAIL10)", "$11.16");

    tap(driver, R.id.btnPurchaseTicket);
    assertEquals(CsdkUtils.getWalletActivity(app()), driver.getCurrent().getClass());
    JSONArray after = passes();
    assertEquals(before + 1, after.length());
    assertEquals(11.25, newest(after).getDouble("price"), 0.001);
  }

  /**
   * J18: the one-page checkout picks quantities; a wrong coupon is refused and a valid one lowers
   * the total; it pays with the stored card and the passes reach the wallet.
   */
  @Test
  public void onePageCheckout() throws Exception {
    AppDriver driver = home("dan@example.com");
    int before = passes().length();
    driver.start(new Intent(context, FerrySDKOnepageCheckoutActivity.class));
    shows(driver, FerrySDKOnepageCheckoutActivity.class, "Adult", "Child");
    tapInRow(driver, R.id.rvTickets, "Child", R.id.ivPlus);
    tapInRow(driver, R.id.rvTickets, "Child", R.id.ivPlus);
    shows(driver, FerrySDKOnepageCheckoutActivity.class, "2 x Child", "$12.00", "XXXX ************1881");

    driver.click("Apply coupon");
    enterInDialog(driver, R.id.edtEmail, "NOSUCH", R.id.tvSubmit);
    assertEquals("Error!\nThe coupon you entered is either invalid or expired", ShadowToast.getTextOfLatestToast());
    assertTrue("spinner still up", !ShadowDialog.getLatestDialog().isShowing());
    driver.click("Apply coupon");
    enterInDialog(driver, R.id.edtEmail, "SAIL10", R.id.tvSubmit);
    shows(driver, FerrySDKOnepageCheckoutActivity.class, "$10.72");

    tap(driver, R.id.btnPurchaseTicket);
    assertEquals(CsdkUtils.getWalletActivity(app()), driver.getCurrent().getClass());
    assertEquals(before + 2, passes().length());
  }

  /** J19: the departure list shows the stops; a stop opens the store for its route. */
  @Test
  public void departureSelectionToStore() throws Exception {
    AppDriver driver = home("dan@example.com");
    driver.start(new Intent(context, FerrySDKDepartureSelectionActivity.class));
    shows(driver, FerrySDKDepartureSelectionActivity.class, "North Pier", "Island Dock");
    tapInRow(driver, R.id.recyclerView, "Island Dock", 0);
    shows(driver, FerrySDKTicketStoreActivity.class, "Adult", "$12.50");
  }

  /**
   * J20: the web store page gets the customer's token through its bridge and places an order with
   * it; its order complete (the script's last onOrderComplete) shows the success dialog, whose OK
   * opens the wallet. Two orders bought so both show in "Use tickets"; the cart web store counts
   * the page's cart and its order is in the wallet its checkout-complete bridge opens. The page's
   * logout signs the customer out: the app asks for a sign-in again.
   */
  @Test
  public void webStoresAndTheirBridges() throws Exception {
    AppDriver driver = home("dan@example.com");
    // the home with the wallet over it
    List<Class<?>> walletOverHome = List.of(FerrySDKHomeActivity.class, CsdkUtils.getWalletActivity(app()));
    String token = null;
    for (int i = 0; i < 2; i++) {
      driver.click("Buy tickets");
      assertEquals(FerrySDKWebstoreActivity.class, driver.getCurrent().getClass());
      WebView page = driver.getCurrent().findViewById(R.id.webview);
      ShadowWebView web = shadowOf(page);
      assertEquals(app().getEnv().getSdkUrl(), web.getLastLoadedUrl());
      pageLoads(driver, page);
      // the page hears that this device has no Google Pay (the stand-in answers as such a device)
      String xprops = web.getLastEvaluatedJavascript().replaceAll("\\s+", " ");
      assertTrue(xprops, xprops.contains("googlePayAvailable: function() { return new Promise(function(resolve, reject) { resolve(false);"));

      // the page asks for the customer's token, then orders with it (as its own script would)
      bridge(page, "userTokenListener", "");
      driver.follow();
      Matcher m = Pattern.compile("resolvePromiseUserToken\\('([^']+)'\\)").matcher(web.getLastEvaluatedJavascript());
      assertTrue(web.getLastEvaluatedJavascript(), m.find());
      token = m.group(1);
      bridge(page, "onOrderCompleteListener", orderComplete(webOrder(token)));
      driver.follow();
      int opened = driver.getScreens().size();
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      driver.follow();
      assertEquals(walletOverHome, opened(driver, opened));
      // the wallet that opens lists every order bought so far
      assertEquals(i + 1, walletRows(driver));
      driver.getCurrent().onBackPressed();
      back(driver);
    }
    driver.click("Use tickets");
    assertEquals(2, walletRows(driver));
    driver.getCurrent().onBackPressed();
    back(driver);

    driver.start(new Intent(context, FerrySDKCartWebstoreActivity.class));
    WebView cartPage = driver.getCurrent().findViewById(R.id.webview);
    pageLoads(driver, cartPage);
    assertTrue(shadowOf(cartPage).getLastEvaluatedJavascript().contains("cartMode: true"));
    bridge(cartPage, "onCartChangeListener",
        "{\"payload\":{\"cartId\":\"cart-1\",\"cartItems\":[{\"id\":\"a\"},{\"id\":\"b\"}]}}");
    driver.follow();
    assertEquals("2", ((TextView) driver.getCurrent().findViewById(R.id.badgeView)).getText().toString());
    int opened = driver.getScreens().size();
    bridge(cartPage, "onCartCheckoutCompleteListener", orderComplete(webOrder(token)));
    driver.follow();
    assertEquals(walletOverHome, opened(driver, opened));
    assertEquals(3, walletRows(driver));

    driver.getCurrent().onBackPressed();
    back(driver);
    driver.click("Buy tickets");
    WebView page = driver.getCurrent().findViewById(R.id.webview);
    pageLoads(driver, page);
    bridge(page, "userLogoutListener", "");
    driver.follow();
    assertTrue(FirebaseAuth.getInstance().getCurrentUser() == null);
    assertEquals(LoginActivity.class, driver.getCurrent().getClass());
  }

  /**
   * J21: the native checkout shows its departure, destination and trip choices and goes on to the
   * checkout summary, which shows the customer's default card and, on a device without Google
   * Pay, no Google Pay button. The screen hands the summary no cart, so Purchase orders nothing;
   * with the cart the ticket store hands on, Purchase orders with the default card and the
   * wallet opens.
   */
  @Test
  public void nativeCheckoutToSummaryOrder() throws Exception {
    AppDriver driver = home("dan@example.com");
    int before = passes().length();
    driver.start(new Intent(context, FerrySDKNativeCheckoutActivity.class));
    shows(driver, FerrySDKNativeCheckoutActivity.class, "Departure", "Destination", "One way", "Round trip");
    tap(driver, R.id.tvCheckout);
    shows(driver, CsdkCheckoutSummaryActivity.class, "************1881");
    // no Google Pay button: the stand-in answers as a device without Google Pay
    assertNotEquals(View.VISIBLE, driver.getCurrent().findViewById(R.id.llGooglePay).getVisibility());
    assertTrue(driver.texts().toString(), !driver.texts().contains("Or"));
    tap(driver, R.id.btnPurchaseTicket);
    assertEquals(CsdkCheckoutSummaryActivity.class, driver.getCurrent().getClass());
    assertEquals(before, passes().length());

    driver.start(new Intent(context, FerrySDKTicketStoreActivity.class));
    tapInRow(driver, R.id.rvTickets, "Adult", R.id.tvAddToCart);
    driver.click("Checkout");
    ArrayList<FerryProductModel> cart = driver.getCurrent().getIntent().getParcelableArrayListExtra("cart_items");
    driver.start(new Intent(context, CsdkCheckoutSummaryActivity.class).putParcelableArrayListExtra("cart_items", cart));
    shows(driver, CsdkCheckoutSummaryActivity.class, "$12.50", "************1881");
    tap(driver, R.id.btnPurchaseTicket);
    assertEquals(FerryWalletActivity.class, driver.getCurrent().getClass());
    JSONArray after = passes();
    assertEquals(before + 1, after.length());
    assertEquals(12.5, newest(after).getDouble("price"), 0.001);
  }

  /**
   * J22: the tour list shows the property's tours and a pass tour opens its store; the schedule
   * tour list, a tour's detail page and the multi-property tour list show the tours too.
   */
  @Test
  public void tourLists() throws Exception {
    AppDriver driver = home("dan@example.com");
    driver.start(new Intent(context, CsdkTourListActivity.class));
    shows(driver, CsdkTourListActivity.class, "North Pier - Island Dock", "30-Day Pass");
    tapInRow(driver, R.id.recyclerView, "30-Day Pass", 0);
    shows(driver, FerrySDKTicketStoreActivity.class, "$99.00");

    driver.start(new Intent(context, CsdkScheduleTourListActivity.class));
    shows(driver, CsdkScheduleTourListActivity.class, "North Pier - Island Dock", "Island Dock - North Pier");

    // the multi-property tour list, which no screen of the app shows, in a screen of its own: a
    // tab per property, a tour opens its detail page, and Book now the web store
    TourlistMultiPropertyFragment tabs = new TourlistMultiPropertyFragment();
    ((FragmentActivity) driver.getCurrent()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
    driver.follow();
    assertTrue(driver.texts(driver.getCurrent()).toString(), driver.texts(driver.getCurrent()).contains("Ferry Tickets"));
    tapInRow(driver, tabs.getView(), "Island Dock - North Pier", 0);
    shows(driver, TourDetailActivity.class, "Island Dock - North Pier", "Back to the city");
    driver.click("Book now");
    assertEquals(FerrySDKWebstoreActivity.class, driver.getCurrent().getClass());
  }

  /**
   * J23: Payment methods lists the stored cards; a card added on the wallet page shows up, the
   * second card is made the default, and a deleted card is gone, on screen and at the backend.
   */
  @Test
  public void paymentCards() throws Exception {
    AppDriver driver = home("cara@example.com");
    driver.click("Payment methods");
    shows(driver, FerrySDKManagePaymentsActivity.class, "************4242", "************5555");
    Activity list = driver.getCurrent();

    // add: the wallet page stores the card with the token the app gave it, then tells the app
    driver.click("Add");
    WebView page = driver.getCurrent().findViewById(R.id.webview);
    // a page of another site, opened from the wallet page, cannot close the screen as a success
    shadowOf(page).getWebViewClient().onPageStarted(page, "https://elsewhere.example/", null);
    bridge(page, "appInterface", "onStoredPaymentComplete");
    driver.follow();
    assertTrue(!driver.getCurrent().isFinishing());
    pageLoads(driver, page);
    Matcher m = Pattern.compile("token: '([^']+)'").matcher(shadowOf(page).getLastEvaluatedJavascript());
    assertTrue(shadowOf(page).getLastEvaluatedJavascript(), m.find());
    post("sdk/api/stored-payments", new JSONObject().put("token", m.group(1)).put("propertyId", "bayferry")
        .put("card", new JSONObject().put("last4", "0005").put("brand", "Mastercard")));
    bridge(page, "appInterface", "onStoredPaymentComplete");
    driver.follow();
    back(driver);
    shows(driver, FerrySDKManagePaymentsActivity.class, "************4242", "************5555", "************0005");

    // make default: the marker on the second card's row
    tapInRow(driver, R.id.recyclerView, "************5555", R.id.ivIsDefault);
    assertTrue(card("card-cara-2").getBoolean("isDefault"));
    assertTrue(!card("card-cara-1").getBoolean("isDefault"));

    // delete: open the first card, Delete, confirm
    tapInRow(driver, R.id.recyclerView, "************4242", 0);
    shows(driver, FerrySDKEditPaymentMethodActivity.class, "****************4242", "11/2029");
    driver.click("Delete");
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    driver.follow();
    back(driver);
    assertEquals(list, driver.getCurrent());
    List<String> shown = driver.texts(list);
    assertTrue(shown.toString(), !shown.contains("************4242") && shown.contains("************5555"));
    assertTrue(card("card-cara-1") == null);
  }

  // ------------------------------------------------------------------ driving

  /** Signs the customer in from the app's start with the email code the stand-in mails, on to the ferry home. */
  private AppDriver home(String email) throws Exception {
    driver = new AppDriver(line -> {
      System.out.println(line);
      return kotlin.Unit.INSTANCE;
    });
    return Journeys.signedInToFerryHome(driver, email);
  }

  private FerryApp app() {
    return (FerryApp) context;
  }

  private static void shows(AppDriver driver, Class<? extends Activity> screen, String... texts) {
    assertEquals(screen, driver.getCurrent().getClass());
    layOutLists(driver.getCurrent().getWindow().getDecorView());
    List<String> shown = driver.texts(driver.getCurrent());
    for (String t : texts) assertTrue(t + " not in " + shown, shown.contains(t));
  }

  /** Clicks the view [id] on the current screen, then lets the app run on. */
  private static void tap(AppDriver driver, int id) {
    View v = driver.getCurrent().findViewById(id);
    assertTrue("no view " + id + " on " + driver.getCurrent(), v != null);
    v.performClick();
    driver.follow();
  }

  /** Clicks the view [id] (0: the row itself) in the row of the list [list] that shows [rowText]. */
  private static void tapInRow(AppDriver driver, int list, String rowText, int id) {
    tapInRow(driver, driver.getCurrent().findViewById(list), rowText, id);
  }

  private static void tapInRow(AppDriver driver, View lists, String rowText, int id) {
    layOutLists(lists);
    View row = row(lists, rowText);
    assertTrue("no row shows " + rowText + ": " + driver.texts(driver.getCurrent()), row != null);
    (id == 0 ? row : row.findViewById(id)).performClick();
    driver.follow();
  }

  /** Lists get their rows once laid out: each list takes a phone screen's size. */
  private static void layOutLists(View v) {
    if (v instanceof RecyclerView && v.getVisibility() == View.VISIBLE) {
      v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      v.layout(0, 0, 1080, 1920);
    }
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOutLists(((ViewGroup) v).getChildAt(i));
  }

  private static View row(View v, String text) {
    if (v instanceof RecyclerView) {
      RecyclerView list = (RecyclerView) v;
      for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
    }
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View r = row(((ViewGroup) v).getChildAt(i), text);
        if (r != null) return r;
      }
    return null;
  }

  private static boolean shows(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
    return false;
  }

  /** Types [text] into the latest dialog's field and presses its button. */
  private static void enterInDialog(AppDriver driver, int field, String text, int button) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(field)).setText(text);
    dialog.findViewById(button).performClick();
    driver.follow();
  }

  /** The finished current screen hands its result to the screen below, as Android does, and that one is current again. */
  private static void back(AppDriver driver) {
    List<Activity> screens = driver.getScreens();
    Activity done = screens.remove(screens.size() - 1);
    assertTrue(done + " still open", done.isFinishing());
    ShadowActivity finished = shadowOf(done);
    shadowOf(driver.getCurrent()).receiveResult(done.getIntent(), finished.getResultCode(), finished.getResultIntent());
    driver.follow();
  }

  /** The screens opened since the [from]-th, in the order the driver opened them. */
  private static List<Class<?>> opened(AppDriver driver, int from) {
    List<Class<?>> opened = new ArrayList<>();
    for (Activity a : driver.getScreens().subList(from, driver.getScreens().size())) opened.add(a.getClass());
    return opened;
  }

  /** The orders the wallet on screen lists. */
  private static int walletRows(AppDriver driver) {
    return ((RecyclerView) driver.getCurrent().findViewById(R.id.rvTickets)).getAdapter().getItemCount();
  }

  /** The page the screen loaded comes in: its client hears the page start and finish. */
  private static void pageLoads(AppDriver driver, WebView page) {
    String url = shadowOf(page).getLastLoadedUrl();
    assertTrue("no page loaded", url != null);
    shadowOf(page).getWebViewClient().onPageStarted(page, url, null);
    shadowOf(page).getWebViewClient().onPageFinished(page, url);
    driver.follow();
  }

  /** Calls a JavaScript bridge of the page as its script would (window.<name>.postMessage(message)). */
  private static void bridge(WebView page, String name, String message) throws Exception {
    Object bridge = shadowOf(page).getJavascriptInterface(name);
    assertTrue("no bridge " + name, bridge != null);
    java.lang.reflect.Method post = bridge.getClass().getDeclaredMethod("postMessage", String.class);
    post.setAccessible(true);
    post.invoke(bridge, message);
  }

  // ------------------------------------------------------------------ the backend stand-in

  private static <T> T await(Task<T> task) throws Exception {
    long until = System.currentTimeMillis() + 10000;
    while (!task.isComplete() && System.currentTimeMillis() < until) Thread.sleep(50);
    assertTrue("task failed: " + task.getException(), task.isSuccessful());
    return task.getResult();
  }

  private static JSONObject post(String path, JSONObject body) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(BACKEND + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = c.getOutputStream()) {
      out.write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(path, 200, c.getResponseCode());
    try (InputStream in = c.getInputStream()) {
      return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
  }

  private static String token() throws Exception {
    return await(FirebaseAuth.getInstance().getCurrentUser().getIdToken(false)).getToken();
  }

  /** The signed-in customer's profile as the backend holds it: cards and passes. */
  private static JSONObject profile() throws Exception {
    JSONObject answer = post("graphql", new JSONObject()
        .put("query", "query($t: String!) { customerProfile(correlationId: \"test\", propertyId: \"bayferry\", token: $t) {"
            + " properties { id storedPayments { id isDefault cardNumber } }"
            + " passes(correlationId: \"test\", propertyId: \"bayferry\") { id orderId price locks } } }")
        .put("variables", new JSONObject().put("t", token())));
    return answer.getJSONObject("data").getJSONObject("customerProfile");
  }

  private static JSONArray passes() throws Exception {
    return profile().getJSONArray("passes");
  }

  private static JSONObject newest(JSONArray passes) throws Exception {
    return passes.getJSONObject(passes.length() - 1);
  }

  /** A stored card of the signed-in customer, or null once it is deleted. */
  private static JSONObject card(String id) throws Exception {
    JSONArray props = profile().getJSONArray("properties");
    for (int i = 0; i < props.length(); i++) {
      JSONArray cards = props.getJSONObject(i).getJSONArray("storedPayments");
      for (int j = 0; j < cards.length(); j++) if (id.equals(cards.getJSONObject(j).getString("id"))) return cards.getJSONObject(j);
    }
    return null;
  }

  /** What the page's onOrderComplete hands on: the order it placed. */
  private static String orderComplete(JSONObject order) throws Exception {
    return new JSONObject().put("payload", new JSONObject().put("order", order)).toString();
  }

  /** What the web store page does at checkout: orders one adult ticket with the token it was given, paying with the stored card. */
  private static JSONObject webOrder(String token) throws Exception {
    String date = new java.text.SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
    JSONObject request = new JSONObject()
        .put("items", new JSONObject().put("tickets", new JSONArray().put(new JSONObject().put("date", date)
            .put("timedTicketTypeId", 3002).put("bookingTypeId", 2001)
            .put("qtys", new JSONArray().put(new JSONObject().put("ticketId", 7001).put("qty", 1))))))
        .put("billingInfo", new JSONObject().put("firstName", "Dan").put("lastName", "Reyes").put("email", "dan@example.com"))
        .put("payment", new JSONObject().put("type", "storedPayment").put("storedPaymentId", "card-dan-1"));
    JSONObject answer = post("graphql", new JSONObject()
        .put("query", "mutation($t: String!, $r: Checkout!) { checkout(correlationId: \"web\", propertyId: \"bayferry\", token: $t, request: $r)"
            + " { error message order { bookingId email } } }")
        .put("variables", new JSONObject().put("t", token).put("r", request)));
    JSONObject checkout = answer.getJSONObject("data").getJSONObject("checkout");
    assertTrue(checkout.toString(), !checkout.getBoolean("error"));
    return checkout.getJSONObject("order");
  }
}
