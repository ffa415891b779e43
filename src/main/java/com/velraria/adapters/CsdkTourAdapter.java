/*
 * Shows tours as image cards in a RecyclerView, each with a title, an optional image loaded by
 * Picasso and a book-now label colored from the matching app tour config. The configs are fetched
 * once in the constructor and matched to each row by TourUtils. What a tap does depends on the
 * hosting activity's type: the tour list screen redirects to the tour, and the home screen opens
 * either tour details or the buy flow, depending on a local config flag.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.CsdkTourListActivity;
import com.velraria.activities.FerryBaseActivity;
import com.velraria.activities.FerrySDKHomeActivity;
import com.velraria.activities.TourDetailActivity;
import com.velraria.databinding.RowCsdkTourBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.AppTourConfig;
import com.velraria.models.Tour;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.AppUtils;
import com.velraria.utils.TourUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CsdkTourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private LayoutInflater layoutInflater;
    private FerryApp app;
    private List<Tour> tourList;
    private AppTourConfig[] appTourConfigs;

    public CsdkTourAdapter(Activity activity, List<Tour> tourList) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.tourList = tourList;
        // The config array is fetched once here and the same reference is used for every row.
        appTourConfigs = app.getPropertyConfigManager().getAppTourConfig();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCsdkTourBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_csdk_tour, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return tourList != null ? tourList.size() : 0;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowCsdkTourBinding binding;

        private MyViewHolder(RowCsdkTourBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        private void bind(int position) {
            final Tour tour = tourList.get(position);

            binding.tvTitle.setText(TourUtils.getTourTitle(tour));

            String tourImageUrl;

            if ((tourImageUrl = TourUtils.getTourImageUrl(app, tour)) != null) {
                // centerCrop with fit scales the image to the view's measured size and crops the
                // overflow.
                Picasso.get().load(tourImageUrl).centerCrop().fit().into(binding.ivImg);
            } else {
                // Cancelling matters for recycled rows: otherwise a request started for an earlier
                // tour could still finish and put its image into this row.
                Picasso.get().cancelRequest(binding.ivImg);
                binding.ivImg.setImageDrawable(null);
            }

            final AppTourConfig appTourConfig = TourUtils.getAppTourConfig(appTourConfigs, tour);

            // A missing config is only logged. The row still binds with the default color, and the
            // click handler passes the null config on.
            if (appTourConfig == null) {
                Log.d("hbappDebug", "tour error is " + TourUtils.getTourTitle(tour));
            }

            // An empty color string counts as absent and falls back to the primaryColor resource.
            if (appTourConfig != null && appTourConfig.getColor() != null && !appTourConfig.getColor().isEmpty()) {
                binding.tvBookNow.setBackgroundColor(RLUtils.getColor(appTourConfig.getColor()));
            } else {
                binding.tvBookNow.setBackgroundColor(ContextCompat.getColor(activity, R.color.primaryColor));
            }

            // Hosts other than these two activity types get a listener that does nothing.
            binding.getRoot().setOnClickListener((View.OnClickListener) view -> {
                if (activity instanceof CsdkTourListActivity) {
                    ((CsdkTourListActivity) activity).redirectToTour(tour, appTourConfig);
                } else if (activity instanceof FerrySDKHomeActivity) {
                    // When the flag is set, the tour is serialized under the "tour" key and sent
                    // to the details screen. Otherwise the static buy handler is called with the
                    // activity cast to FerryBaseActivity.
                    if (app.getFerryLocalConfig().getWhenHomeScreenIsBookNowUponClickTakeToTourDetails()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("tour", tour);
                        AppUtils.callActivityWithExtras(activity, TourDetailActivity.class, false, bundle);
                    } else {
                        CsdkTourListActivity.onTourBuyClick(tour, ((FerryBaseActivity) activity));
                    }
                }
            });
        }

    }
}
