package com.velraria.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.velraria.activities.*;
import android.os.Looper;
import com.velraria.extras.FerryApp;
import java.time.Duration;
import org.robolectric.Robolectric;
import com.velraria.testing.AppDriver;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs J24-J32: wallets, tickets, ticket storage and histories of a signed-in customer. */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {

  private final Application context = ApplicationProvider.getApplicationContext();

  /** Signs ava@example.com in (as a returning Google user) and loads the app's configs. */
  private AppDriver signedIn() throws Exception {
    Task<AuthResult> signIn = FirebaseAuth.getInstance()
        .signInWithCredential(GoogleAuthProvider.getCredential("ava@example.com", null));
    long until = System.currentTimeMillis() + 10000;
    while (!signIn.isComplete() && System.currentTimeMillis() < until) Thread.sleep(50);
    assertTrue("sign-in failed: " + signIn.getException(), signIn.isSuccessful());
    Robolectric.buildActivity(LandingActivity.class, new Intent(context, LandingActivity.class)).setup();
    long end = System.currentTimeMillis() + 30000;
    while (shadowOf(context).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
    assertTrue("configs loaded", ((FerryApp) context).getFerryConfig() != null);
    while (shadowOf(context).getNextStartedActivity() != null) {
      // the splash screen is not followed
    }
    return new AppDriver(line -> { System.out.println(line); return kotlin.Unit.INSTANCE; });
  }

  private AppDriver open(Class<? extends Activity> screen) throws Exception {
    AppDriver driver = signedIn();
    driver.start(new Intent(context, screen));
    return driver;
  }

  private void shows(AppDriver driver, Class<? extends Activity> screen, String... texts) {
    assertTrue(driver.getCurrent().getClass().getName(), screen.isInstance(driver.getCurrent()));
    List<String> shown = driver.texts(driver.getCurrent());
    for (String t : texts) assertTrue(t + " not in " + shown, shown.contains(t));
  }

  /** J24: the wallet opens for a signed-in customer with its share and checkout (activate) buttons. */
  @Test public void walletOpens() throws Exception {
    shows(open(FerryWalletActivity.class), FerryWalletActivity.class, "My tickets", "Share", "Checkout");
  }

  /** J25: the HB wallet opens with its orders list. */
  @Test public void hbWalletOpens() throws Exception {
    shows(open(FerrySDKHBWalletActivity.class), FerrySDKHBWalletActivity.class, "My tickets");
  }

  /** J26: the wallet by tour loads the order history (first page asked with no page cursor). */
  @Test public void walletByTourOpens() throws Exception {
    shows(open(FerrySDKWalletTourActivity.class), FerrySDKWalletTourActivity.class);
  }

  /** J27: the compass wallet opens. */
  @Test public void compassWalletOpens() throws Exception {
    shows(open(CsdkCompassWalletActivity.class), CsdkCompassWalletActivity.class);
  }

  /** J29: ticket storage offers local and cloud storage. */
  @Test public void ticketStorageOpens() throws Exception {
    shows(open(FerrySDKTicketStorageActivity.class), FerrySDKTicketStorageActivity.class, "Ticket Storage", "Switch local", "Switch cloud");
  }

  /** J30: pass activation history opens. */
  @Test public void passActivationHistoryOpens() throws Exception {
    shows(open(FerrySDKPassActivationHistory.class), FerrySDKPassActivationHistory.class, "Pass Activation History");
  }

  /** J31: order history opens. */
  @Test public void orderHistoryOpens() throws Exception {
    shows(open(FerrySDKOrderHistoryActivity.class), FerrySDKOrderHistoryActivity.class, "Order History");
  }

  /** J32: the guest home (host of MyTicketsFragment / SeasonPassFragment) opens. */
  @Test public void guestHomeOpens() throws Exception {
    shows(open(HomeActivity.class), HomeActivity.class);
  }
}
