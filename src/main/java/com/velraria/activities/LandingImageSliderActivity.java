/*
 * Landing screen that shows the configured app name, description and logo, tints the next button
 * with the primary colour, and auto-cycles a slider of configured background images. Each slide
 * URL is the session's image prefix joined to a configured path. The next button hands off to the
 * main activity.
 */
package com.velraria.activities;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.common.collect.Collections2;
import com.velraria.R;
import com.velraria.databinding.ActivityImageSliderLandingBinding;
import com.velraria.utils.AppUtils;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;
import java.util.stream.Collectors;

public class LandingImageSliderActivity extends BaseActivity {

    private ActivityImageSliderLandingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_slider_landing);

        setUpImageSlider();

        binding.layoutImageSlider.btnNext.setOnClickListener((view) -> redirectToHome());
        binding.layoutImageSlider.rippleBackground.startRippleAnimation();
        setupUI();
    }

    private void setupUI() {
        binding.layoutImageSlider.tvAppName.setText(app.getFerryConfig().getAppName());
        binding.layoutImageSlider.tvTitle.setText(app.getFerryConfig().getLongDescription());
        Glide.with(LandingImageSliderActivity.this)
                .load(app.getSdkSessionManager().getAssetPrefix() + app.getFerryConfig().getLogoUrl())
                .into(binding.layoutImageSlider.ivAppLogo);
        ViewCompat.setBackgroundTintList(
                binding.layoutImageSlider.btnNext,
                ColorStateList.valueOf(app.getFerryConfig().getPrimaryColor(app)));
    }

    private void redirectToHome() {
        AppUtils.redirectToMainHBActivity(app, this, true);
    }

    private void setUpImageSlider() {
        String imagePrefix = app.getSdkSessionManager().getImagePrefix();
        // transform yields a lazy view, and collecting it into a list builds each prefixed URL
        // once. For example, prefix "img/" with ["a.jpg", "b.jpg"] gives ["img/a.jpg",
        // "img/b.jpg"]; an empty config list gives a slider with no pages.
        final List<String> images = Collections2.transform(app.getFerryConfig().getBgStart(), (url) -> imagePrefix + url)
                .stream()
                .collect(Collectors.toList());
        SliderAdapter adapter = new SliderAdapter(images);
        binding.layoutImageSlider.slider.setAutoCycleDirection(0);
        binding.layoutImageSlider.slider.setSliderAdapter(adapter);
        binding.layoutImageSlider.slider.setScrollTimeInSec(3); //set scroll delay in seconds :
        binding.layoutImageSlider.slider.setAutoCycle(true);
        // Cycling starts right away, advancing every 3 seconds.
        binding.layoutImageSlider.slider.startAutoCycle();
    }

    /**
     * Keeps a reference to the given list rather than a copy; getCount and binding read it
     * directly.
     */
    public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {

        private final List<String> mSliderItems;

        public SliderAdapter(List<String> sliderDataArrayList) {
            this.mSliderItems = sliderDataArrayList;
        }

        @Override
        public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
            // Inflated with no parent, so layout params from the item's root are not applied.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider_image, null);
            return new SliderAdapterViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(SliderAdapterViewHolder viewHolder, final int position) {
            String image = mSliderItems.get(position);
            // Glide.with(view) ties the load to the lifecycle of the screen hosting the view;
            // fitCenter scales the whole image to fit inside it.
            Glide.with(viewHolder.itemView)
                    .load(image)
                    .fitCenter().into(viewHolder.imageViewBackground);
        }

        @Override
        public int getCount() {
            return mSliderItems.size();
        }

        private class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {

            View itemView;
            ImageView imageViewBackground;

            public SliderAdapterViewHolder(View itemView) {
                super(itemView);
                // The image view is looked up once per holder, so binding reuses it without
                // searching the layout.
                imageViewBackground = itemView.findViewById(R.id.sliderImage);
                this.itemView = itemView;
            }
        }
    }
}
