package com.velraria;

import android.content.Intent;
import com.velraria.hilndqwnf.LauncherActivity;
import com.velraria.testing.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start command (README): with the backend stand-in running, creates AnchorClientApp
 * and the launcher activity under Robolectric, lets the app's own navigation run until a screen
 * waits for the user, and prints each screen it reaches. Not a test: surefire runs it only when
 * named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void run() {
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("com.velraria", LauncherActivity.class.getName());
    new AppDriver(line -> { System.out.println(line); return kotlin.Unit.INSTANCE; }).start(launch);
  }
}
