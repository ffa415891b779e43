/*
 * Displays the rider's active passes as a QR code that is rebuilt every five seconds, with a
 * per-second countdown to expiry 90 minutes after activation, plus rider and bike counts and the
 * activation date. Two runnables on one Handler drive the updates: onResume starts both and
 * onPause removes both. The QR payload joins each active pass as id$productId with "|" and appends
 * the current UTC time. The screen color comes from the tour config matching the first pass's
 * booking type, or else the app's primary color. The activity closes when no person pass remains
 * or when the wallet screen returns RESULT_OK.
 */
package com.velraria.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Collections2;
import com.velraria.R;
import com.velraria.databinding.ActivityFerrySdkticketActivationBinding;
import com.velraria.extras.FerrySDKPassesManager;
import com.velraria.models.AppTourConfig;
import com.velraria.models.FerrySDKPassModel;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.CsdkUtils;
import com.velraria.utils.TourUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import net.glxn.qrgen.android.QRCode;

public class FerrySDKTicketActivationActivity extends FerryBaseActivity {
  private Activity activity = this;
  private String bookingTypeId;
  private ActivityFerrySdkticketActivationBinding binding;
  /**
   * Created during construction on the main thread, so both runnables run on the UI thread and can
   * touch views directly.
   */
  private Handler handler = new Handler();
  /**
   * Index into colorArray that wraps to 0 after the last entry when the background is tapped.
   */
  private int selectedPos = 0;
  private List<String> colorArray;
  private List<Animation> animationList = new ArrayList<>();

  /**
   * Each run rebuilds the payload, e.g. passes (12, A) and (13, B) give "12$A|13$B|" followed by a
   * millisecond UTC timestamp. The code therefore changes on every run, and the runnable
   * reschedules itself five seconds later.
   */
  private Runnable myRunnable = new Runnable() {
    public void run() {
      try {
        String codesList = new ArrayList<>(
            Collections2.transform(
                app.getSdkPassManager().getActivePasses(),
                model -> model.getId() + "$" + model.getProductId()
            )
        ).stream().collect(Collectors.joining("|"));

        Date date = Calendar.getInstance().getTime();
        // The pattern writes a literal 'Z', so the time zone is forced to GMT to make that suffix
        // true.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        String fullBarcodeString = codesList + "|" + dateFormat.format(date);

        binding.ivQRCode.setImageBitmap(QRCode.from(fullBarcodeString).bitmap());
        handler.postDelayed(myRunnable, 5000);

        refreshTicket();
      } catch (Exception e) {
        e.printStackTrace();
        // The delayed post above may already be queued when refreshTicket throws. Removing it
        // first leaves only one pending run instead of two.
        handler.removeCallbacks(myRunnable);
        handler.postDelayed(myRunnable, 5000);
      }
    }
  };

  /**
   * Counts down each second from the first pass's activation time plus 5400 seconds. A pass
   * activated 600 seconds ago shows 4800 seconds left.
   */
  private Runnable countdownRunnable = new Runnable() {
    public void run() {
      try {
        List<FerrySDKPassModel> passList = app.getSdkPassManager().getActivePasses();

        Integer personCount = FerrySDKPassesManager.getCount(
            FerrySDKPassesManager.PassType.PASS_TYPE_PERSON, passList);
        FerrySDKPassesManager.getCount(FerrySDKPassesManager.PassType.PASS_TYPE_BIKE, passList);

        // With no person passes there is nothing to show, so the screen finishes and does not
        // reschedule.
        if (personCount < 1) {
          finish();
          return;
        }

        // The first active pass is treated as the adult pass, and its activation timestamp, in
        // seconds, defines expiry for the whole display.
        FerrySDKPassModel adultPass = passList.get(0);

        int expirationInSeconds = adultPass.getActivationTimestamp().intValue()
            + Math.toIntExact(TimeUnit.MINUTES.toSeconds(90));

        Calendar expirationTime = Calendar.getInstance(Locale.ENGLISH);
        expirationTime.setTimeInMillis(TimeUnit.SECONDS.toMillis(expirationInSeconds));

        Date endDate = expirationTime.getTime();
        Date now = new Date();

        long longMain = RLDateUtils.getDifferenceBetweentwoDates(now, endDate, TimeUnit.SECONDS);

        binding.tvCountdown.setText(RLDateUtils.convertSecondsToCountdownString(longMain));
        // Alpha alternates between full and half with the parity of the remaining seconds, so the
        // countdown blinks once per second.
        binding.tvCountdown.setAlpha(longMain % 2 == 0 ? 1.0f : 0.5f);

        handler.postDelayed(countdownRunnable, 1000);
      } catch (Exception e) {
        e.printStackTrace();
        // Errors are only logged, and the countdown keeps retrying every second.
        handler.postDelayed(countdownRunnable, 1000);
      }
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkticket_activation);

    initToolbar();
    init();

    try {
      getWindow().setStatusBarColor(getPrimaryColor());
    } catch (Exception e) {

    }

    // The optional booking_type_id extra is stored and logged when present.
    if (getIntent().getStringExtra("booking_type_id") != null) {
      bookingTypeId = getIntent().getStringExtra("booking_type_id");
      Log.d("hbappDebug", "bookingTypeId is " + bookingTypeId);
    }
  }

  /**
   * Both loops start here and keep themselves alive by reposting.
   */
  @Override protected void onResume() {
    super.onResume();

    handler.post(myRunnable);
    handler.post(countdownRunnable);
  }

  /**
   * Staggers the animations by 150 ms per index: index 0 starts at once and index 3 after 450 ms.
   */
  private void animateRoute() {

    for (int i = 0; i < animationList.size(); i++) {
      Animation anim = animationList.get(i);

      if ((i * 150) == 0) {
        anim.startNow();
      } else {
        new Handler().postDelayed(() -> anim.startNow(), (i * 150));
      }
    }
  }

  /**
   * Removing both callbacks ends the self-reposting chains, so nothing updates while the screen is
   * not in the foreground.
   */
  @Override protected void onPause() {
    super.onPause();

    handler.removeCallbacks(myRunnable);
    handler.removeCallbacks(countdownRunnable);
  }

  /**
   * Transparent toolbar with no title or divider, showing only a white close icon that behaves
   * like Back.
   */
  private void initToolbar() {
    binding.layoutToolbar.clMain.setBackgroundColor(
        ContextCompat.getColor(activity, R.color.transparent)
    );
    binding.layoutToolbar.tvTitle.setText("");
    binding.layoutToolbar.viewLine.setVisibility(View.GONE);

    binding.layoutToolbar.ivClose.setVisibility(View.VISIBLE);
    binding.layoutToolbar.ivClose.setImageTintList(
        ColorStateList.valueOf(
            ContextCompat.getColor(activity, R.color.white)
        )
    );
    binding.layoutToolbar.ivClose.setOnClickListener(v -> onBackPressed());
  }

  /**
   * Visibility of the disclaimer and the tap hint comes from local config flags. "Add more" opens
   * the wallet screen with request code 1, which onActivityResult checks.
   */
  private void init() {
    binding.tvDisclaimer.setVisibility(
        app.getFerryConfig().getFerryConfigLocal().getShowTicketDisclaimer() ? View.VISIBLE :
        View.GONE
    );
    binding.tvTapScan.setVisibility(
        app.getFerryConfig().getFerryConfigLocal().getHideTapOnActivationScreen() ? View.GONE :
        View.VISIBLE
    );

    binding.ivCircle1.getBackground().setLevel(5000);
    binding.ivCircle2.getBackground().setLevel(5000);

    binding.tvAddMore.setOnClickListener(v -> {
      Intent intent = new Intent(activity, CsdkUtils.getWalletActivity(app));
      startActivityForResult(intent, 1);
    });

    // The circle backgrounds are replaced by drawables tinted with the resolved color, which also
    // colors the container and the count labels. Any failure leaves the layout defaults in place.
    try {
      int color = getPrimaryColor();
      binding.ivCircle1.setBackground(
          RLUtils.getTintedDrawable(color, R.drawable.oval_fsdk_fill, this)
      );
      binding.ivCircle2.setBackground(
          RLUtils.getTintedDrawable(color, R.drawable.oval_fsdk_fill_2, this)
      );

      binding.container.setBackgroundColor(color);

      binding.tvRiderCount.setTextColor(color);
      binding.tvRiderInfo.setTextColor(color);

      binding.tvBikeCount.setTextColor(color);
      binding.tvBikeInfo.setTextColor(color);

      binding.tvChildCount.setTextColor(color);
      binding.tvChildInfo.setTextColor(color);

      binding.tvAddMore.setTextColor(color);
    } catch (Exception e) {

    }
  }

  /**
   * Falls back to the app builder's primary color when there are no tour configs, no active pass,
   * no booking type id, or an id below 1. A pass with booking type "7" whose matched config has a
   * non-empty color uses that color instead. Integer.parseInt throws on a non-numeric id, and both
   * callers wrap the call in try/catch.
   */
  private int getPrimaryColor() {
    int primaryColor = app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor();

    AppTourConfig[] tourConfigs = app.getPropertyConfigManager().getAppTourConfig();

    if (tourConfigs == null || tourConfigs.length < 1) {
      return primaryColor;
    }

    FerrySDKPassModel adultPass = app.getSdkPassManager()
        .getActivePasses()
        .stream()
        .findFirst()
        .orElse(null);

    if (adultPass == null || adultPass.getBookingTypeId() == null) {
      return primaryColor;
    }

    int bookingTypeId = Integer.parseInt(adultPass.getBookingTypeId());

    if (bookingTypeId < 1) {
      return primaryColor;
    }

    AppTourConfig matchedConfig = TourUtils.getAppTourConfig(tourConfigs, bookingTypeId);

    if (matchedConfig != null && matchedConfig.getColor() != null && !matchedConfig.getColor()
        .isEmpty()) {
      primaryColor = RLUtils.getColor(matchedConfig.getColor());
    }

    return primaryColor;
  }

  /**
   * Each tap on the container or clMain advances selectedPos and re-colors the screen. With three
   * colors the index goes 0, 1, 2 and back to 0.
   */
  private void setResponsiveBackground() {
    changeBGColor();

    binding.container.setOnClickListener(v -> {
      if (selectedPos == colorArray.size() - 1) {
        selectedPos = 0;
      } else {
        selectedPos += 1;
      }

      changeBGColor();
    });

    binding.clMain.setOnClickListener(v -> {
      if (selectedPos == colorArray.size() - 1) {
        selectedPos = 0;
      } else {
        selectedPos += 1;
      }

      changeBGColor();
    });
  }

  /**
   * Applies the selected color to the status bar, container and both circles. A failed color
   * lookup or index is only logged.
   */
  private void changeBGColor() {
    try {
      getWindow().setStatusBarColor(RLUtils.getColor(colorArray.get(selectedPos)));
      binding.container.setBackgroundColor(RLUtils.getColor(colorArray.get(selectedPos)));

      binding.ivCircle1.setBackgroundTintList(
          ColorStateList.valueOf(RLUtils.getColor(colorArray.get(selectedPos)))
      );

      binding.ivCircle2.setBackgroundTintList(
          ColorStateList.valueOf(RLUtils.getColor(colorArray.get(selectedPos)))
      );


    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reads the active passes again on each QR refresh, so the counts and labels follow the pass
   * manager. The expiry time is formatted as h:mm in the configured timezone, and the activation
   * date as MM/dd/yyyy in the same zone.
   */
  private void refreshTicket() {
    List<FerrySDKPassModel> passList = app.getSdkPassManager().getActivePasses();

    Integer personCount = FerrySDKPassesManager.getCount(
        FerrySDKPassesManager.PassType.PASS_TYPE_PERSON, passList);
    Integer bikeCount = FerrySDKPassesManager.getCount(
        FerrySDKPassesManager.PassType.PASS_TYPE_BIKE, passList);

    if (personCount < 1) {
      finish();
      return;
    }

    FerrySDKPassModel adultPass = passList.get(0);

    if (adultPass.getTourName() != null) {
      binding.tvTourname.setText(adultPass.getTourName());
    }

    int expirationInSeconds = adultPass.getActivationTimestamp().intValue()
        + Math.toIntExact(TimeUnit.MINUTES.toSeconds(90));

    Calendar expirationTime = Calendar.getInstance(Locale.ENGLISH);
    expirationTime.setTimeInMillis(TimeUnit.SECONDS.toMillis(expirationInSeconds));

    TimeZone estTimeZone = TimeZone.getTimeZone(
        app.getFerryConfig().getFerryConfigLocal().getTimezone()
    );

    //6:44 PM
    DateFormat timeFormat = new SimpleDateFormat("h:mm a");
    timeFormat.setTimeZone(estTimeZone);
    String timeString = timeFormat.format(expirationTime.getTime());

    DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    dateFormat.setTimeZone(estTimeZone);
    String dateActivated = dateFormat.format(
        new Date(TimeUnit.SECONDS.toMillis(adultPass.getActivationTimestamp().intValue())));

    binding.tvExpiresOn.setText("EXPIRES AT " + timeString);
    binding.tvActivatedAt.setText("DATE ACTIVATED: " + dateActivated);

    binding.tvRiderCount.setText(personCount.toString());
    binding.tvRiderInfo.setText(personCount > 1 ? "Riders" : "Rider");

    // With no bikes, the bike row is hidden and the early return skips filling its text.
    if (bikeCount < 1) {
      binding.llBike.setVisibility(View.GONE);
      return;
    }

    binding.llBike.setVisibility(View.VISIBLE);
    binding.tvBikeCount.setText(bikeCount.toString());
    binding.tvBikeInfo.setText(bikeCount > 1 ? "Bikes" : "Bike");
  }

  /**
   * Request code 1 belongs to the wallet screen opened from "add more". Only a RESULT_OK answer
   * closes this screen.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 1) {
      if (resultCode == Activity.RESULT_OK) {
        finish();
      }
    }
  }
}
