package com.velraria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.velraria.BuildConfig;
import com.velraria.R;
import com.velraria.activities.EmailLoginActivity;
import com.velraria.activities.HomeActivity;
import com.velraria.activities.CongratulationActivity;
import com.velraria.activities.LandingActivity;
import com.velraria.activities.LandingImageSliderActivity;
import com.velraria.activities.LandingVideoActivity;
import com.velraria.activities.MagicLinkActivity;
import com.velraria.activities.QuestionActivity;
import com.velraria.activities.WebActivity;
import com.velraria.extras.FerryApp;
import com.velraria.extras.NotificationService;
import com.velraria.fragments.MoreInfoFragment;
import com.velraria.testing.AppDriver;
import com.velraria.testing.Journeys;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

/**
 * J44 (push messages) and J45 (the screens nothing in the app starts: they are opened from their
 * own intent, once the app's start has loaded its configs).
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndLegacyScreensTest {

  private final Context context = ApplicationProvider.getApplicationContext();

  /**
   * The app's start up to its configs: LandingActivity loads them and asks for the splash screen;
   * the screens here are then opened from their own intent instead.
   */
  static AppDriver startApp(Context context) {
    Journeys.prepareHost();
    Robolectric.buildActivity(LandingActivity.class, new Intent(context, LandingActivity.class)).setup();
    ShadowApplication app = shadowOf((Application) context);
    long end = System.currentTimeMillis() + 30000;
    while (app.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
    assertNotNull("configs loaded", ((FerryApp) context).getFerryConfig());
    while (app.getNextStartedActivity() != null) {
      // the splash screen is not followed
    }
    return new AppDriver(line -> { System.out.println(line); return Unit.INSTANCE; });
  }

  private AppDriver startApp() {
    return startApp(context);
  }

  private static String get(String url) throws Exception {
    try (InputStream in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** J44: a new token is taken (sent nowhere); an incoming message is logged whole. */
  @Test
  public void pushTokenAndMessage() {
    NotificationService service = Robolectric.setupService(NotificationService.class);

    service.onNewToken("fcm-token-1");
    service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Ferry delayed").build());

    assertTrue(ShadowLog.getLogsForTag("hbappDebug").stream()
        .anyMatch(l -> l.msg.startsWith("notifications are ") && l.msg.contains("Ferry delayed")));
  }

  /** J45: EmailLoginActivity sends a sign-in link to the typed address and moves on. */
  @Test
  public void emailLoginRequestsLink() throws Exception {
    AppDriver driver = startApp();
    driver.start(new Intent(context, EmailLoginActivity.class));
    assertTrue(driver.texts(driver.getCurrent()).contains("Login"));

    ((EditText) driver.getCurrent().findViewById(R.id.inputEmail)).setText("legacy.rider@mail.example");
    driver.click("Login");

    assertTrue(driver.getCurrent() instanceof MagicLinkActivity);
    assertTrue(get(BuildConfig.BACKEND_URL + "mailbox/legacy.rider@mail.example").contains("Your sign-in"));
  }

  /** J45: MoreInfoFragment's rows open WebActivity with the row's page and title. */
  @Test
  public void moreInfoOpensPage() {
    AppDriver driver = startApp();
    driver.start(new Intent(context, HomeActivity.class));
    HomeActivity home = (HomeActivity) driver.getCurrent();
    home.loadFragment(new MoreInfoFragment(), "MORE_INFO_FRAGMENT_TAG");
    driver.idle();

    RecyclerView grid = home.getSupportFragmentManager().findFragmentByTag("MORE_INFO_FRAGMENT_TAG")
        .requireView().findViewById(R.id.recyclerView);
    grid.measure(0, 0);
    grid.layout(0, 0, 1080, 1920);
    // The list is PLANNING, FAQ, ...: the second row is FAQs.
    View faq = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lnr);
    faq.performClick();
    driver.follow(2500, 30000);

    Activity page = driver.getCurrent();
    assertTrue(page instanceof WebActivity);
    assertTrue(driver.texts(driver.getCurrent()).contains("FAQs"));
    WebView web = page.findViewById(R.id.webview);
    assertEquals("https://www.ferryline.example/visit/faq/?mobile=true", shadowOf(web).getLastLoadedUrl());
  }

  /** J45: the image-slider landing shows the app's name and Next goes on to the ferry screens. */
  @Test
  public void imageSliderLanding() {
    AppDriver driver = startApp();
    FerryApp app = (FerryApp) context;
    driver.start(new Intent(context, LandingImageSliderActivity.class));
    Activity slider = driver.getCurrent();
    assertTrue(slider instanceof LandingImageSliderActivity);
    assertTrue(driver.texts(driver.getCurrent()).contains(app.getFerryConfig().getAppName()));

    slider.findViewById(R.id.btnNext).performClick();
    driver.follow(2500, 30000);
    assertFalse(driver.getCurrent() instanceof LandingImageSliderActivity);
    assertTrue(slider.isFinishing());
  }

  /** J45: the video landing plays with the music stream muted and Next goes on. */
  @Test
  public void videoLanding() {
    AppDriver driver = startApp();
    driver.start(new Intent(context, LandingVideoActivity.class));
    Activity video = driver.getCurrent();
    assertTrue(video instanceof LandingVideoActivity);
    assertFalse(video.isFinishing());
    AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));

    video.findViewById(R.id.btnNext).performClick();
    driver.follow(2500, 30000);
    assertNotNull(driver.getCurrent());
    assertTrue(video.isFinishing());
  }

  /**
   * J45: the ferry quiz counts the right answers as next moves on; the last page hides the next
   * arrow, and its answer opens the score screen.
   */
  @Test
  public void quizScoresAndMovesOn() {
    AppDriver driver = startApp();
    driver.start(new Intent(context, QuestionActivity.class));
    Activity quiz = driver.getCurrent();
    ViewPager pager = quiz.findViewById(R.id.viewPager);
    View next = quiz.findViewById(R.id.ivNext);
    assertTrue(driver.texts(quiz).contains("Your Score:0/10"));
    assertTrue(driver.texts(quiz).contains("What do you need before you board the ferry?"));

    // a tap on "A valid ticket", the first question's right answer
    page(pager).findViewById(R.id.optionFrame1).performClick();
    next.performClick();
    driver.idle();
    assertEquals(1, pager.getCurrentItem());
    assertTrue(driver.texts(quiz).contains("Your Score:1/10"));

    for (int i = 1; i < 9; i++) {
      page(pager).findViewById(R.id.optionFrame2).performClick();
      next.performClick();
      driver.idle();
    }
    assertEquals(9, pager.getCurrentItem());
    assertEquals(View.INVISIBLE, next.getVisibility());
    page(pager).findViewById(R.id.optionFrame1).performClick();
    driver.follow();
    assertEquals(CongratulationActivity.class, driver.getCurrent().getClass());
    // right on pages 0, 1, 4, 7 and 9
    assertTrue(driver.texts().toString(), driver.texts().contains("5/10"));
  }

  /** The quiz page on screen. */
  private static View page(ViewPager pager) {
    for (int i = 0; i < pager.getChildCount(); i++) {
      if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
        return pager.getChildAt(i);
      }
    }
    throw new AssertionError("no page on screen");
  }
}
