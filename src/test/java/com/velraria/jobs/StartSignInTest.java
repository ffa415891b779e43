package com.velraria.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import com.velraria.activities.BaseErrorActivity;
import com.velraria.activities.SplashActivity;
import com.velraria.hilndqwnf.LauncherActivity;
import com.velraria.testing.AppDriver;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** J1-J9: the app's start and sign-in jobs, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartSignInTest {

  /** Frames come only as the clock moves, so a screen's endless animation does not hold the looper. */
  @Before
  public void framesFollowTheClock() {
    ShadowChoreographer.setPaused(true);
  }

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
  @SuppressWarnings("removal")
  public void crashScreenShowsTheErrorAndRestarts() {
    // the intent the crash handler installed by FerryApp sends to its error screen
    Intent crash = new Intent(ApplicationProvider.getApplicationContext(), BaseErrorActivity.class)
        .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "java.lang.IllegalStateException: boom")
        .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", CustomActivityOnCrash.getConfig());
    AppDriver driver = new AppDriver(line -> kotlin.Unit.INSTANCE).start(crash);
    assertTrue(driver.texts(driver.getCurrent()).toString(),
        String.join(" ", driver.texts(driver.getCurrent())).contains("boom"));

    // the restart ends the process (System.exit): refused here, so the test's JVM lives on
    SecurityManager before = System.getSecurityManager();
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
      @Override public void checkPermission(java.security.Permission perm) { }
    });
    try {
      driver.click("Restart button");
    } catch (SecurityException expected) {
      driver.follow(6000, 60000);
    } finally {
      System.setSecurityManager(before);
    }
    assertTrue(classes(driver).toString(), classes(driver).contains(SplashActivity.class));
  }
}
