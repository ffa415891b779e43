/*
 * Shows tours as plain colored tiles with only a title. bind picks a color in this order: the
 * tour's own "color" setting, then the matching app tour config color, then the primaryColor
 * resource. A ToursGrouping row then replaces both title and color with the group's own. What a
 * tap does depends on the host activity's type: the tour list redirects, and the home screen opens
 * tour details or the buy flow, depending on a local config flag.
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
import com.velraria.databinding.RowCsdkSimpleTourBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.AppConfig;
import com.velraria.models.AppTourConfig;
import com.velraria.models.Tour;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.AppUtils;
import com.velraria.utils.TourUtils;

import java.util.List;

public class CsdkTourNoImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private LayoutInflater layoutInflater;
    private FerryApp app;
    private List<Tour> tourList;
    private AppTourConfig[] appTourConfigs;

    public CsdkTourNoImageAdapter(Activity activity, List<Tour> tourList) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.tourList = tourList;
        // The config array is fetched once here and the same reference is used for every row.
        appTourConfigs = app.getPropertyConfigManager().getAppTourConfig();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCsdkSimpleTourBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_csdk_simple_tour, parent, false);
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

        private RowCsdkSimpleTourBinding binding;

        private MyViewHolder(RowCsdkSimpleTourBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            final Tour tour = tourList.get(position);

            String tourTitle = TourUtils.getTourTitle(tour);

            final AppTourConfig appTourConfig = TourUtils.getAppTourConfig(appTourConfigs, tour);

            // Starts from the resource color, so the tile has a color even when no setting or
            // config supplies one.
            int colorInt = ContextCompat.getColor(activity, R.color.primaryColor);

            // A color stored as tour setting takes precedence over the app tour config color
            if (tour.getSetting("color") != null && tour.getSetting("color").getValue() != null) {
                // The setting value is used as is, without the empty-string check that the config
                // color gets below.
                colorInt = RLUtils.getColor(tour.getSetting("color").getValue());
            } else if (appTourConfig != null && appTourConfig.getColor() != null && !appTourConfig.getColor().isEmpty()) {
                colorInt = RLUtils.getColor(appTourConfig.getColor());
            }

            // Checked after the color chain, so a grouping's color always wins. For example, a
            // grouping that also has a "color" setting still shows its group color, and its title
            // becomes the group name.
            if (tour instanceof AppConfig.ToursGrouping) {
                AppConfig.ToursGrouping toursGrouping = (AppConfig.ToursGrouping) tour;
                tourTitle = toursGrouping.getGroupName();
                colorInt = RLUtils.getColor(toursGrouping.getColor());
            }

            binding.tvTitle.setText(tourTitle);

            // Logs the TourUtils title, not the group name, even for groupings; binding continues
            // with the default or setting color.
            if (appTourConfig == null) {
                Log.d("hbappDebug", "tour error is " + TourUtils.getTourTitle(tour));
            }

            // The color fills the whole container, since this row has no image or separate button.
            binding.llContainer.setBackgroundColor(colorInt);

            // Only CsdkTourListActivity and FerrySDKHomeActivity hosts react to a tap. The config
            // captured here may be null.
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
