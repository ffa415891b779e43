/*
 * Shows route filter chips. Tapping one flips its selection, redraws that row and sends the ids of
 * all selected routes to FerrySDKScheduleActivity.applyFilter. The selection flags live on the
 * RouteFilter objects in the list passed to the constructor, so the caller's list reflects every
 * toggle.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKScheduleActivity;
import com.velraria.ferrysdk.databinding.RowFerryScheduleItemFilterBinding;
import com.velraria.ferrysdk.models.gtfs.query.RouteFilter;
import com.velraria.ferrysdk.utils.AssetUtils;

import java.util.ArrayList;
import java.util.List;

public class FerryScheduleItemFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<RouteFilter> routeFilterList;

    public FerryScheduleItemFilterAdapter(Activity activity, List<RouteFilter> routeFilterList){
        this.activity = activity;
        this.routeFilterList = routeFilterList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryScheduleItemFilterBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),  R.layout.row_ferry_schedule_item_filter, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder)
            ((MyViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return routeFilterList != null ? routeFilterList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryScheduleItemFilterBinding binding;

        private MyViewHolder(RowFerryScheduleItemFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.tvName.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // The selection flips on the RouteFilter object itself, so the change persists in
                // the caller's list. notifyItemChanged then rebinds only this row to restyle it.
                routeFilterList.get(position).setSelected(!routeFilterList.get(position).isSelected());
                notifyItemChanged(position);

                if (activity instanceof FerrySDKScheduleActivity) {
                    // Guava's filter and transform are live views over the list.
                    // Lists.newArrayList copies them into a snapshot, so later toggles do not
                    // change what the activity received. With three routes where the first and
                    // third are selected, it holds those two ids in list order.
                    ArrayList<String> routeIds = Lists.newArrayList(Collections2.transform(Collections2.filter(routeFilterList, val -> val.isSelected()), val -> val.getId()));
                    ((FerrySDKScheduleActivity) activity).applyFilter(routeIds);
                }

            });
        }

        private void bind(int position){
            RouteFilter routeFilter = routeFilterList.get(position);
            binding.tvName.setText(routeFilter.getRouteLongName());
            // A selected chip has white text on a filled rounded background in the route colour.
            // An unselected chip has text in the route colour on an outlined rounded background.
            if (routeFilter.isSelected()) {
                binding.tvName.setTextColor(ContextCompat.getColor(activity, R.color.white));
                binding.tvName.setBackgroundDrawable(AssetUtils.getRoundedCornersSize50FillImage(activity, routeFilter.getRouteColor()));
            } else {
                // Color.parseColor accepts strings such as "#RRGGBB" and throws
                // IllegalArgumentException for an unparsable colour.
                binding.tvName.setTextColor(Color.parseColor(routeFilter.getRouteColor()));
                binding.tvName.setBackgroundDrawable(AssetUtils.getRoundedCornersSize50Image(activity, routeFilter.getRouteColor()));
            }
        }
    }

}
