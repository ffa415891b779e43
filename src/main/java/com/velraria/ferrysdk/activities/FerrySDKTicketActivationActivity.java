/*
 * Shows the rider's active passes as a rotating QR code, with a countdown to expiry and rider and
 * bike counts. Two runnables share one handler: one redraws the QR code and the labels every 5
 * seconds, and the other updates the countdown every second. Both are posted in onResume and
 * removed in onPause. Expiry is the first active pass's activation timestamp plus 90 minutes. The
 * screen closes itself once no rider pass remains, or when the wallet opened from "add more"
 * returns RESULT_OK.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Collections2;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkticketActivationBinding;
import com.velraria.ferrysdk.extras.FerrySDKPassesManager;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;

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

    private ActivityFerrySdkticketActivationBinding binding;
    private Activity activity = this;
    private List<String> colorArray;
    /**
     * Created with the activity on the main thread, so both runnables run on the UI thread and can
     * touch views.
     */
    private Handler handler = new Handler();
    /**
     * Index into colorArray for the tap-to-cycle background.
     */
    private int selectedPos = 0;
    private List<Animation> animationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkticket_activation);

        initToolbar();
        init();
        try {
            // If the configured color cannot be read, the status bar keeps its default color.
            getWindow().setStatusBarColor(app.getConfig().getPrimaryColorInt());;
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loops start at once so the QR code and countdown show without delay, and each then
        // reschedules itself.
        handler.post(myRunnable);
        handler.post(countdownRunnable);
    }

    private void animateRoute() {
        // Staggers the animations 150 ms apart: index 0 starts immediately, index 1 at 150 ms,
        // index 2 at 300 ms.
        for (int i = 0; i < animationList.size(); i++) {
            Animation animation = animationList.get(i);
            int y = i * 150;
            if (y == 0) {
                animation.startNow();
            } else {
                new Handler().postDelayed(() -> animation.startNow(), y);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Without these removals both loops would keep posting while the screen is hidden.
        handler.removeCallbacks(myRunnable);
        handler.removeCallbacks(countdownRunnable);
    }

    private void initToolbar() {
        //init toolbar
        binding.layoutToolbar.clMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        binding.layoutToolbar.tvTitle.setText("");
        binding.layoutToolbar.viewLine.setVisibility(View.GONE);
        binding.layoutToolbar.ivClose.setVisibility(View.VISIBLE);
        binding.layoutToolbar.ivClose.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white)));
        binding.layoutToolbar.ivClose.setOnClickListener(v -> onBackPressed());
    }

    private void init() {

        binding.ivCircle1.getBackground().setLevel(5000);
        binding.ivCircle2.getBackground().setLevel(5000);

        binding.tvAddMore.setOnClickListener(l -> {
            Intent intent = new Intent(activity, FerryWalletActivity.class);
            // Request code 1 is the one onActivityResult checks.
            startActivityForResult(intent, 1);
        });

        // The configured primary color, used for the background and all count labels, not just the
        // status bar.
        int statusBarColor = app.getConfig().getPrimaryColorInt();

        binding.ivCircle1.setBackground(RLUtils.getTintedDrawable(statusBarColor, R.drawable.oval_fsdk_fill, activity));
        binding.ivCircle2.setBackground(RLUtils.getTintedDrawable(statusBarColor, R.drawable.oval_fsdk_fill_2, activity));

        binding.container.setBackgroundColor(statusBarColor);

        binding.tvRiderCount.setTextColor(statusBarColor);
        binding.tvRiderInfo.setTextColor(statusBarColor);

        binding.tvBikeCount.setTextColor(statusBarColor);
        binding.tvBikeInfo.setTextColor(statusBarColor);

        binding.tvChildCount.setTextColor(statusBarColor);
        binding.tvChildInfo.setTextColor(statusBarColor);

        binding.tvAddMore.setTextColor(statusBarColor);
    }

    private Runnable countdownRunnable = new Runnable() {
        public void run() {
            List<FerrySDKPassModel> tickets = app.getSdkPassManager().getActivePasses();
            Integer totalRiderCount = FerrySDKPassesManager.getCount(FerrySDKPassesManager.PassType.PASS_TYPE_PERSON, tickets);
            Integer totalBikeCount = FerrySDKPassesManager.getCount(FerrySDKPassesManager.PassType.PASS_TYPE_BIKE, tickets);
            // No rider passes left means there is nothing to show; returning here also stops this
            // loop.
            if (totalRiderCount<1) {
                finish();
                return;
            }

            // passes expire 90 minutes after activation
            Integer expiryDate = tickets.get(0).getActivationTimestamp().intValue() + Math.toIntExact(TimeUnit.MINUTES.toSeconds(90));
            // Activation timestamps are in seconds, so the expiry is converted to milliseconds.
            // Example: activation 1,000,000 s plus 5,400 s gives 1,005,400,000 ms.
            Calendar expiryCalendar = Calendar.getInstance(Locale.ENGLISH);
            expiryCalendar.setTimeInMillis(TimeUnit.SECONDS.toMillis(expiryDate));
            Date datetLatest = expiryCalendar.getTime();
            // Seconds left until expiry, formatted as a countdown string.
            long remaining = RLDateUtils.getDifferenceBetweentwoDates(new Date(), datetLatest, TimeUnit.SECONDS);
            binding.tvCountdown.setText(RLDateUtils.convertSecondsToCountdownString(remaining));
            // Remaining drops by one each tick, so the text alternates between full and half
            // opacity and blinks once a second.
            binding.tvCountdown.setAlpha(remaining % 2 == 0 ? 1F : 0.5F);
            handler.postDelayed(this, 1000);
        }
    };

    private Runnable myRunnable = new Runnable() {
        @Override
        public void run() {
            // The payload is each active pass as id$productId, joined with "|", then a UTC
            // timestamp. Example: passes (7,3) and (8,3) give "7$3|8$3|" plus the time. Because
            // the timestamp changes, each 5-second refresh produces a different code.
            final String qrValue = new ArrayList<>(Collections2.transform(app.getSdkPassManager().getActivePasses(), model -> model.getId()+"$"+model.getProductId())).stream()
                    .collect(Collectors.joining("|"));
            Date date = Calendar.getInstance().getTime();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // Formatting in GMT makes the literal 'Z' suffix correct.
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            final String qrValueWithTimestamp = qrValue + '|' +formatter.format(date);
            Bitmap bitmap = QRCode.from(qrValueWithTimestamp).bitmap();
            binding.ivQRCode.setImageBitmap(bitmap);

            // Rescheduled before refreshTicket, which may call finish; the pending post is cleared
            // by onPause as the activity closes.
            handler.postDelayed(this, 5000);
            refreshTicket();
        }
    };

    private void setResponsiveBackground() {
        changeBGColor();

        binding.container.setOnClickListener(v -> {
            // Each tap moves to the next color and wraps at the end; with three colors the index
            // goes 0, 1, 2, 0.
            if (selectedPos == colorArray.size() - 1) {
                selectedPos = 0;
            } else {
                selectedPos = selectedPos + 1;
            }
            changeBGColor();
        });

        binding.clMain.setOnClickListener(v -> {
            if (selectedPos == colorArray.size() - 1) {
                selectedPos = 0;
            } else {
                selectedPos = selectedPos + 1;
            }
            changeBGColor();
        });
    }

    private void changeBGColor() {

        try {
            // A color string that fails to parse only prints a stack trace and leaves the current
            // colors in place.
            getWindow().setStatusBarColor(RLUtils.getColor(colorArray.get(selectedPos)));
            binding.container.setBackgroundColor(RLUtils.getColor(colorArray.get(selectedPos)));
            binding.ivCircle1.setBackgroundTintList(ColorStateList.valueOf(RLUtils.getColor(colorArray.get(selectedPos))));
            binding.ivCircle2.setBackgroundTintList(ColorStateList.valueOf(RLUtils.getColor(colorArray.get(selectedPos))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshTicket() {
        // Repeats the countdown's rider check, so the screen also closes from this 5-second loop.
        List<FerrySDKPassModel> tickets = app.getSdkPassManager().getActivePasses();
        Integer totalRiderCount = FerrySDKPassesManager.getCount(FerrySDKPassesManager.PassType.PASS_TYPE_PERSON, tickets);
        Integer totalBikeCount = FerrySDKPassesManager.getCount(FerrySDKPassesManager.PassType.PASS_TYPE_BIKE, tickets);
        if (totalRiderCount < 1) {
            finish();
            return;
        }

        // Same 90-minute expiry as the countdown, from the first active pass.
        Integer expiryTimestamp = tickets.get(0).getActivationTimestamp().intValue() + Math.toIntExact(TimeUnit.MINUTES.toSeconds(90));

        Calendar expiryCal = Calendar.getInstance(Locale.ENGLISH);
        expiryCal.setTimeInMillis(TimeUnit.SECONDS.toMillis(expiryTimestamp));

        // The expiry label uses the expiry instant and the date label the activation instant, both
        // in America/New_York time, whatever the device's time zone.
        TimeZone timeZone = TimeZone.getTimeZone("America/New_York");
        // 12-hour clock with AM/PM marker, for example "3:05 PM".
        DateFormat sdf = new SimpleDateFormat("h:mm a");
        sdf.setTimeZone(timeZone);
        String expiryTimeStamp = sdf.format(expiryCal.getTime());
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
        sdfDate.setTimeZone(timeZone);
        // The activation time, in seconds, is converted to milliseconds before it is formatted as
        // a date.
        String activatedDate = sdfDate.format(new Date(TimeUnit.SECONDS.toMillis(tickets.get(0).getActivationTimestamp().intValue())));
        binding.tvExpiresOn.setText("EXPIRES AT " + (expiryTimeStamp));
        binding.tvActivatedAt.setText("DATE ACTIVATED: " + (activatedDate));

        // set total rider count
        binding.tvRiderCount.setText(totalRiderCount.toString());
        // Plural label only when there is more than one rider.
        binding.tvRiderInfo.setText(totalRiderCount > 1 ? "Riders" : "Rider");

        // hide bike layout if bikeCount less than 1
        if (totalBikeCount < 1) {
            binding.llBike.setVisibility(View.GONE);
        } else {
            binding.llBike.setVisibility(View.VISIBLE);
            binding.tvBikeCount.setText(totalBikeCount.toString());
            binding.tvBikeInfo.setText(totalBikeCount > 1 ? "Bikes" : "Bike");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A wallet that returns RESULT_OK closes this screen too.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
