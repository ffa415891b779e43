/*
 * Shows the static map image full screen in a zoomable BigImageView, using the URL from the app
 * config and a pie progress indicator while Fresco loads it.
 */
package com.velraria.ferrysdk.activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator;
import com.github.piasy.biv.loader.fresco.FrescoImageLoader;
import com.github.piasy.biv.view.BigImageView;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerryImageViewerBinding;

public class FerryImageViewerActivity extends FerryBaseActivity {

    private ActivityFerryImageViewerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader is set up before the layout that contains the BigImageView is inflated.
        BigImageViewer.initialize(FrescoImageLoader.with(getApplicationContext()));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_image_viewer);
        BigImageView mBigImage = binding.mBigImage;
        mBigImage.setProgressIndicator(new ProgressPieIndicator());
        String url = app.getConfig().getStaticMapUrl();
        // A null or empty URL leaves the view showing no image, and Uri.parse is never reached.
        if(url == null || url.isEmpty()) {
            return;
        }
        binding.mBigImage.showImage(Uri.parse(url));
    }
}
