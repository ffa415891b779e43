/*
 * Shows a non-cancelable five-star rating dialog and routes the user by the chosen score. Tapping
 * a star resets all stars, stores the score, fills the stars up to it and swaps the status image.
 * Scores above 3 reveal the store-review button, and lower scores reveal the feedback button.
 * Every exit goes through dismiss, which records the prompt time via RatingUtils before closing.
 * The store path tries the in-app review flow and then a store link; the feedback path opens a
 * mail app addressed from the app config.
 */
package com.velraria.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.velraria.R;
import com.velraria.databinding.LayoutCsdkRatingsDialogBinding;
import com.velraria.extras.FerryApp;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.RatingUtils;

import java.util.Date;
import java.util.Locale;

public class RatingsDialog {

    private LayoutCsdkRatingsDialogBinding binding;
    private FerryApp app;
    private Activity activity;
    /**
     * Last score chosen, from 1 to 5; stays 0 until a star is tapped.
     */
    private int rating = 0;

    public void showDialog(Activity activity) {

        this.activity = activity;
        app = (FerryApp) activity.getApplication();

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so a back press or an outside tap cannot close it; only Not now, Rate us
        // and Tell us leave, each through dismiss and its prompt record.
        dialog.setCancelable(false);
        binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.layout_csdk_ratings_dialog, null, true);
        dialog.setContentView(binding.getRoot());

        // Each star handler rebuilds the whole row, so tapping a lower star after a higher one
        // clears the extra stars.
        binding.ivRating1.setOnClickListener(view -> rating1Selected());

        binding.ivRating2.setOnClickListener(view -> rating2Selected());

        binding.ivRating3.setOnClickListener(view -> rating3Selected());

        binding.ivRating4.setOnClickListener(view -> rating4Selected());

        binding.ivRating5.setOnClickListener(view -> rating5Selected());

        binding.tvNotnow.setOnClickListener(view -> dismiss(dialog, true));

        binding.tvRateus.setOnClickListener(view -> promptInApp(activity, dialog));

        binding.tvTellus.setOnClickListener(view -> redirectToEmail(dialog));
        dialog.show();
    }

    /**
     * Reveals the action area on first use and toggles the two buttons so one of them is visible:
     * 4 or 5 shows Rate us, and 1 to 3 shows Tell us. Needs showDialog first, since binding is set
     * there.
     */
    public void setRating(int rating) {
        binding.clAction.setVisibility(View.VISIBLE);
        this.rating = rating;
        // High ratings go to the store review, low ratings to feedback
        if (rating > 3) {
            binding.tvRateus.setVisibility(View.VISIBLE);
            binding.tvTellus.setVisibility(View.GONE);
        } else {
            binding.tvRateus.setVisibility(View.GONE);
            binding.tvTellus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The order reset, setRating, fill matters; for a score of 1 it leaves only the first star
     * filled, whatever was shown before.
     */
    private void rating1Selected() {
        reset();
        setRating(1);
        binding.ivRating1.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRatingStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_1, activity.getTheme()));
    }

    private void rating2Selected() {
        reset();
        setRating(2);
        binding.ivRating1.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRating2.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRatingStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_2, activity.getTheme()));
    }

    private void rating3Selected() {
        reset();
        setRating(3);
        binding.ivRating1.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRating2.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRating3.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRatingStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_3, activity.getTheme()));
    }

    private void rating4Selected() {
        reset();
        setRating(4);
        binding.ivRating1.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRating2.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRating3.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRating4.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRatingStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_4, activity.getTheme()));
    }

    /**
     * For 5 every star ends up selected, and the status image uses the fifth rating graphic.
     */
    private void rating5Selected() {
        reset();
        setRating(5);
        binding.ivRating1.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRating2.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRating3.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRating4.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRating5.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_selected, activity.getTheme()));
        binding.ivRatingStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_5, activity.getTheme()));
    }

    /**
     * Clears all five stars to the unselected image; the status image is left as is because each
     * caller replaces it.
     */
    private void reset() {
        binding.ivRating1.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_unselected, activity.getTheme()));
        binding.ivRating2.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_unselected, activity.getTheme()));
        binding.ivRating3.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_unselected, activity.getTheme()));
        binding.ivRating4.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_unselected, activity.getTheme()));
        binding.ivRating5.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rating_star_unselected, activity.getTheme()));
    }

    /**
     * Asks the Play review API for a review flow, then launches it. Success dismisses with no
     * further action, while a failed request, a failed launch or a thrown exception each fall back
     * to opening the store page. Completion is asynchronous, so the dialog stays open until a
     * listener runs.
     */
    private void promptInApp(Activity activity, Dialog dialog) {
        try {
            final ReviewManager manager = ReviewManagerFactory.create(activity);
            manager.requestReviewFlow().addOnCompleteListener(task1 -> {
                if (task1.isSuccessful()) {
                    manager.launchReviewFlow(activity, task1.getResult()).addOnCompleteListener(task2 -> {
                        if (task2.isSuccessful()) {
                            dismiss(dialog, false);
                        } else {
                            redirectToPlayStore(dialog);
                        }
                    });
                } else {
                    redirectToPlayStore(dialog);
                }
            });
        } catch (Exception e) {
            // Catches errors thrown synchronously; failures reported to the listeners are handled
            // by their own branches.
            redirectToPlayStore(dialog);
        }
    }

    /**
     * Opens the store app through the market scheme and falls back to the web page when no app
     * handles it. The finally block dismisses even if the web intent also fails, after which that
     * exception still propagates.
     */
    private void redirectToPlayStore(Dialog dialog) {
        final String appPackageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        } finally {
            dismiss(dialog, false);
        }
    }

    /**
     * Dismisses first, with futurePrompt true like Not now, so the dialog closes even when no
     * feedback address is configured and nothing else happens.
     */
    private void redirectToEmail(Dialog dialog) {
        dismiss(dialog, true);
        String feedBackEmail = app.getFerryConfig().getFerryConfigAppBuilder().getApp().getFeedBackUrl();
        if (feedBackEmail == null || feedBackEmail.isEmpty())
            return;
        // For app version 2.1 and build 45 this gives "v. 2.1 (45)", making a subject like
        // "Feedback Android <app name> v. 2.1 (45)", with the name in the device language.
        String version = "v. " + RLUtils.appVersion(activity) + " (" + RLUtils.buildVersion(activity) + ")";
        openEmail(feedBackEmail, "Feedback Android " + app.getFerryConfig().getFerryConfigAppBuilder().getApp().getAppName(Locale.getDefault().getLanguage()) + " " + version);
    }

    /**
     * RatingUtils.updateLastPrompt receives the current time and the negation of futurePrompt: Not
     * now and feedback pass false, and store outcomes pass true.
     */
    private void dismiss(Dialog dialog, boolean futurePrompt) {
        RatingUtils.updateLastPrompt(new Date(), !futurePrompt, app);
        dialog.dismiss();
    }

    /**
     * Builds a mailto URI with the subject and an empty body. If no app handles it, the stack
     * trace is printed and the user sees nothing, since the caller has already closed the dialog.
     */
    private void openEmail(String toEmail, String subject) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("mailto:" + toEmail +
                    "?subject=" + subject +
                    "&body="));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
