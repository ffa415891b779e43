/*
 * Full-screen zoomable viewer for the static map image from remote config. It shows the map in a
 * BigImageView with a progress pie, and loads a blurred, black-filtered, center-cropped copy
 * behind it with Glide. With no URL, both views stay empty.
 */
package com.velraria.activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.github.piasy.biv.view.BigImageView;
import com.velraria.R;
import com.velraria.databinding.ActivityFerryImageViewerBinding;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class FerryImageViewerActivity extends FerryBaseActivity {

    private ActivityFerryImageViewerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Glide loader is registered before the layout holding the BigImageView is inflated,
        // so the view has a loader when it is created.
        BigImageViewer.initialize(GlideImageLoader.with(getApplicationContext()));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_image_viewer);
        BigImageView mBigImage = binding.mBigImage;
        mBigImage.setProgressIndicator(new ProgressPieIndicator());

        String imageUrl = app.getFerryConfig().getFerryConfigRemote().getStaticMapUrl();

        // Null and empty URLs are both skipped.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            mBigImage.showImage(Uri.parse(imageUrl));

            // BlurTransformation takes radius 30 and sampling 2. The color filter then tints the
            // blurred copy with the black color resource, giving a darkened backdrop for the
            // zoomable map.
            Glide.with(getApplicationContext()).load(imageUrl).apply(new RequestOptions().centerCrop()).transform(new MultiTransformation(
                    new BlurTransformation(30, 2), new ColorFilterTransformation(getResources().getColor(R.color.black))
            )).into(binding.ivBackground);
        }
    }
}
