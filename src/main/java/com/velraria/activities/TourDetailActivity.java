/*
 * Shows one tour received as the serializable "tour" extra: its title, its first media image
 * loaded with Picasso, four English HTML text fields and a Book Now button. The button passes the
 * tour on as a parcelable extra to a cart-mode or a plain webstore activity, chosen from the local
 * ferry config at click time. Without the extra the layout stays unfilled. Two static helpers
 * derive an English title and a prefixed image URL from a tour.
 */
package com.velraria.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.velraria.R;
import com.velraria.databinding.ActivityTourDetailBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.LocalizedInfo;
import com.velraria.models.Tour;
import com.velraria.models.Value;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.AppUtils;
import com.velraria.utils.TourUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TourDetailActivity extends BaseActivity {
    private Activity activity = this;
    private ActivityTourDetailBinding binding;
    private Tour tour;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_tour_detail);
        init();
        if (getIntent().hasExtra("tour")) {
            tour = (Tour) getIntent().getSerializableExtra("tour");
            setupUI(tour);
        }
    }

    private void init() {

    }

    private void setupUI(Tour tour) {
        binding.tvTitle.setText(TourUtils.getTourTitle(tour));
        String imageUrl = TourUtils.getTourImageUrl(app, tour);
        // Picasso runs only for a non-null URL; fit() scales the image to the view's size and
        // centerCrop() fills the view, cropping the overflow.
        if (imageUrl != null) {
            Picasso.get().load(imageUrl)
                    .centerCrop()
                    .fit()
                    .into(binding.ivImg);
        }
        binding.tvBookNow.setOnClickListener(view -> {
            Bundle extras = new Bundle();
            extras.putParcelable("tour", tour);
            // Read on each click, so a config change made after setup still takes effect.
            if(app.getFerryConfig().getFerryConfigLocal().getUseCartModeToBuyTickets()){
                RLUtils.callActivityWithExtras(activity, FerrySDKCartWebstoreActivity.class, false, extras);
            } else {
                RLUtils.callActivityWithExtras(activity, FerrySDKWebstoreActivity.class, false, extras);
            }
        });

        // All four fields are looked up for the "en" locale whatever the device language is.
        AppUtils.setHtmlText(TourUtils.getTourLocalizedInfo(tour, "dressCode", "en"), binding.tvDressCode);
        AppUtils.setHtmlText(TourUtils.getTourLocalizedInfo(tour, "whatYouGet", "en"), binding.tvWhatYouGet);
        AppUtils.setHtmlText(TourUtils.getTourLocalizedInfo(tour, "whereToMeet", "en"), binding.tvWhereToMeet);
        AppUtils.setHtmlText(TourUtils.getTourLocalizedInfo(tour, "description", "en"), binding.tvDescription);


    }

    /**
     * Keeps localized entries whose locale equals "en" ignoring case, takes the first, then
     * returns the first value whose id is "title", again ignoring case. For entries fr and EN, the
     * EN entry is used; no English entry or no title value gives an empty string.
     */
    @SuppressLint("CheckResult")
    public static String getTourTitle(
        Tour tour
    ) {
        List<LocalizedInfo> localizedInfoList = Lists.newArrayList(Collections2.filter(tour.getLocalizedInfo(),
                localizedInfo -> localizedInfo.getLocale().compareToIgnoreCase("en") == 0));

        if (localizedInfoList == null || localizedInfoList.size() < 1) {
            return "";
        }

        List<Value> values = Lists.newArrayList(Collections2.filter(localizedInfoList.get(0).getValues(),
                value -> value.getId().compareToIgnoreCase("title") == 0));

        if (values == null || values.size() < 1) {
            return "";
        }

        return values.get(0).getValue();
    }

    /**
     * Returns null for null or empty media; otherwise joins the session image prefix to the first
     * media URL, so prefix img/ and URL t1.jpg give img/t1.jpg.
     */
    @SuppressLint("CheckResult")
    public static String getTourImageUrl(
            FerryApp ferryApp,
            Tour tour
    ) {
        if (tour.getMedia() == null || tour.getMedia().size() < 1) {
            return null;
        }
        return ferryApp.getSdkSessionManager().getImagePrefix() + tour.getMedia().get(0).getUrl();
    }

    /**
     * Defers to the default behaviour for every URL.
     */
    private class WebViewClient extends android.webkit.WebViewClient {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
          return super.shouldOverrideUrlLoading(view, url);
      }
    }
}
