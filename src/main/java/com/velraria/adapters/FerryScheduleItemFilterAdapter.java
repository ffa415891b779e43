/*
 * Shows route filter chips. A tap either goes to a callback supplied through the three-argument
 * constructor, or toggles the route's selected flag in place, redraws that row and sends the ids
 * of all selected routes to a hosting FerrySDKScheduleActivity. Selected chips get a filled
 * rounded background in the route color with white text, and unselected ones get an outline with
 * text in the route color.
 */
package com.velraria.adapters;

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
import com.velraria.R;
import com.velraria.activities.FerrySDKScheduleActivity;
import com.velraria.databinding.RowFerryScheduleItemFilterBinding;
import com.velraria.models.gtfs.query.RouteFilter;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.utils.AssetUtils;

import java.util.List;

public class FerryScheduleItemFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /* Variables */
    private Activity activity;
    private List<RouteFilter> routeFilterList;

    /**
     * Null when the two-argument constructor is used; when set, taps skip the built-in toggle
     * entirely.
     */
    private RLUtilsCallback<RouteFilter> callback;

    /* Constructor */
    public FerryScheduleItemFilterAdapter(Activity activity, List<RouteFilter> routeFilterList) {
        this.activity = activity;
        this.routeFilterList = routeFilterList;
    }

    public FerryScheduleItemFilterAdapter(Activity activity, List<RouteFilter> routeFilterList, RLUtilsCallback<RouteFilter> callback) {
        this.activity = activity;
        this.routeFilterList = routeFilterList;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryScheduleItemFilterBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_ferry_schedule_item_filter, parent, false);
        return new MyViewHolder(binding);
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

            binding.tvName.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // A negative position means the row is being removed, so the tap is dropped.
                if (pos < 0) return;

                // The callback path returns before any mutation, leaving both the selection and
                // the refresh to the caller.
                if (callback != null) {
                    callback.callbackCall(routeFilterList.get(pos));
                    return;
                }

                // The RouteFilter object in the list passed in is changed in place, so the caller
                // sees the new selection state through its own list.
                routeFilterList.get(pos).setSelected(!routeFilterList.get(pos).isSelected());
                // Rebinding only this row is enough, since no other row's state changes.
                notifyItemChanged(pos);

                if (activity instanceof FerrySDKScheduleActivity) {
                    // Collections2.filter and transform return lazy views, and Lists.newArrayList
                    // copies them in list order, e.g. routes A (selected), B and C (selected)
                    // yield the ids of A and C.
                    List<String> selectedRouteIds =
                            Lists.newArrayList(Collections2.transform(Collections2.filter(routeFilterList, RouteFilter::isSelected), RouteFilter::getId));
                    ((FerrySDKScheduleActivity) activity).applyFilter(selectedRouteIds);
                }
            });
        }

        private void bind(int position) {
            RouteFilter routeFilter = routeFilterList.get(position);

            binding.tvName.setText(routeFilter.getRouteLongName());
            if (routeFilter.isSelected()) {
                binding.tvName.setTextColor(ContextCompat.getColor(activity, R.color.white));
                binding.tvName.setBackgroundDrawable(AssetUtils.getRoundedCornersSize50FillImage(activity, routeFilter.getRouteColor()));
            } else {
                // Color.parseColor throws IllegalArgumentException unless the route color is a
                // string it can parse, such as "#RRGGBB".
                binding.tvName.setTextColor(Color.parseColor(routeFilter.getRouteColor()));
                binding.tvName.setBackgroundDrawable(AssetUtils.getRoundedCornersSize50Image(activity, routeFilter.getRouteColor()));
            }
        }
    }

}
