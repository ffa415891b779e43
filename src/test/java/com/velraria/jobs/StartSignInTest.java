package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.velraria.activities.FerrySDKHomeActivity;
import com.velraria.activities.LandingActivity;
import com.velraria.activities.SplashActivity;
import com.velraria.activities.landing.LandingWelcomeActivity;
import com.velraria.hilndqwnf.LauncherActivity;
import com.velraria.testing.AppDriver;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1-J9: the app's start and sign-in jobs, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartSignInTest {

  static Intent launcher() {
    return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("com.velraria", LauncherActivity.class.getName());
  }

  static List<Class<?>> classes(AppDriver driver) {
    List<Class<?>> out = new ArrayList<>();
    for (Activity a : driver.getScreens()) out.add(a.getClass());
    return out;
  }

  @Test
  public void startLoadsConfigsThenWelcomeThenFerryHome() {
    Application app = ApplicationProvider.getApplicationContext();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION);
    AppDriver driver = new AppDriver(line -> kotlin.Unit.INSTANCE).start(launcher());
    List<Class<?>> seen = classes(driver);
    assertTrue(seen.toString(), seen.contains(LandingActivity.class));
    assertTrue(seen.toString(), seen.contains(SplashActivity.class));
    assertEquals(LandingWelcomeActivity.class, driver.getCurrent().getClass());

    driver.click("Get started");
    assertEquals(FerrySDKHomeActivity.class, driver.getCurrent().getClass());
  }
}
