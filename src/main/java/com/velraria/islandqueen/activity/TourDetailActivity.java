/*
 * Shows one tour, passed in as the serializable "tour" extra: its title, its image loaded through
 * Picasso, and four HTML sections in English. Book Now opens CommerceActivity with the same tour.
 * Without the extra, setupUI is skipped and the layout stays unfilled.
 */
package com.velraria.islandqueen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.velraria.islandqueen.R;
import com.velraria.islandqueen.databinding.ActivityTourDetailBinding;
import com.velraria.islandqueen.model.Tour;
import com.velraria.islandqueen.utility.AppUtils;
import com.velraria.islandqueen.utility.TourUtils;
import com.squareup.picasso.Picasso;

public class TourDetailActivity extends BaseActivity {

  private ActivityTourDetailBinding binding;
  private Activity activity = this;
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

  private void setupUI(Tour tour) {
    binding.tvTitle.setText(TourUtils.getTourTitle(tour));
    // A null URL leaves the image view unchanged.
    String imgUrl = TourUtils.getTourImageUrl(app, tour);
    if (imgUrl != null) {
      Picasso.get().load(imgUrl)
          .centerCrop()
          .fit()
          .into(binding.ivImg);
    }

    // The listener passes the same Tour instance it received on to CommerceActivity under the
    // "tour" key.
    binding.tvBookNow.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      bundle.putSerializable("tour", tour);
      AppUtils.callActivityWithExtras(activity, CommerceActivity.class, false, bundle);
    });

    // Each section is looked up by its info key, with the locale fixed to "en".
    AppUtils.setHtmlText(TourUtils.getTourLocalizedInfo(tour, "dressCode", "en"), binding.tvDressCode);

    AppUtils.setHtmlText(TourUtils.getTourLocalizedInfo(tour, "whatYouGet", "en"), binding.tvWhatYouGet);

    AppUtils.setHtmlText(TourUtils.getTourLocalizedInfo(tour, "whereToMeet", "en"), binding.tvWhereToMeet);

    AppUtils.setHtmlText(TourUtils.getTourLocalizedInfo(tour, "description", "en"), binding.tvDescription);
  }


  private void init() {

  }

  /**
   * Inside this activity the name WebViewClient refers to this subclass, which only delegates to
   * the platform default.
   */
  private class WebViewClient extends android.webkit.WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return super.shouldOverrideUrlLoading(view, url);
    }
  }


}
