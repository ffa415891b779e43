/*
 * Starts LauncherActivity under Robolectric with a VIEW intent that carries a sign-in link. It
 * then checks that the launcher starts LandingActivity with that link in the "email" extra and
 * finishes itself.
 */
package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.velraria.activities.LandingActivity;
import com.velraria.hilndqwnf.LauncherActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J1's first step: the manifest's launcher hands over to LandingActivity with the launch link. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  @Test
  public void launcherOpensLandingWithTheLaunchLink() {
    // The class name is set explicitly, so the intent reaches LauncherActivity directly, as the
    // manifest's launcher entry would receive it.
    Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://signin.ferry.example/emailSignIn?x=1"))
        .setClassName("com.velraria", LauncherActivity.class.getName());
    ActivityController<LauncherActivity> controller =
        Robolectric.buildActivity(LauncherActivity.class, launch).setup();
    // Runs the main-looper tasks that fall due within 10 ms, so a handoff the launcher posts with
    // a short delay has already started when the next started activity is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    Intent next = shadowOf(controller.get()).getNextStartedActivity();
    assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
    // The link must arrive unchanged, query string included.
    assertEquals("https://signin.ferry.example/emailSignIn?x=1", next.getStringExtra("email"));
    assertTrue(controller.get().isFinishing());
  }
}
