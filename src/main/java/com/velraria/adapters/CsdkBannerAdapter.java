/*
 * Shows promotional banners as rows and opens a web screen when one is tapped. Each row shows the
 * banner's title and description and colors the buy-now text with the primary color from the app's
 * ferry configuration. It also loads the banner image with Picasso, fitted to the image view.
 * Tapping a row wraps the banner's web URL and title in a WebModel and starts FerrySDKWebActivity
 * with it under the "web_key" extra.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.FerrySDKWebActivity;
import com.velraria.databinding.RowCsdkBannerBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.Banner;
import com.velraria.models.WebModel;
import com.velraria.rlutils.RLUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CsdkBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private FerryApp app;
    private LayoutInflater layoutInflater;
    List<Banner>banners;


    public CsdkBannerAdapter(Activity activity, List<Banner>banners) {
        this.activity = activity;
        // Construction throws ClassCastException unless the application is a FerryApp, and bind
        // later reads the ferry configuration from it.
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.banners=banners;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCsdkBannerBinding rowFerryTicketBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_csdk_banner, parent, false);
        return new MyViewHolder(rowFerryTicketBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null banner list counts as zero rows.
        return banners!=null?banners.size():0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowCsdkBannerBinding binding;

        private MyViewHolder(RowCsdkBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            final Banner banner=banners.get(position);
            binding.tvTitle.setText(banner.getTitle());
            binding.tvSubtitle.setText(banner.getDesc());
            // Every row reads the same primary color from the ferry configuration's app builder,
            // so that configuration must be present before rows are bound.
            binding.tvBuynow.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

            // Any exception thrown while starting the image load is caught and ignored, so the
            // click listener below is still attached.
            try {
                Picasso.get().load(banner.getImageUrl()).fit().into(binding.ivImage);
            }catch (Exception e){

            }

            // The listener captures this banner object, so a tap opens the banner that was bound
            // rather than one looked up again by position.
            binding.getRoot().setOnClickListener(view -> {
                WebModel webModel = new WebModel(banner.getWebUrl(), banner.getTitle());
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);

            });
        }
    }
}
