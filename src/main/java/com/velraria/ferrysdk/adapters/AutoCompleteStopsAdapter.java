/*
 * Lists ferry stops in the same autocomplete row layout used for geocoding results, marking
 * favourite stops with a star icon, a purple circle and the favourite label, and other stops with
 * a ferry icon, a dark gray circle and the ferry-stop label. Tapping a row builds a
 * SearchLocationModel from the application and the stop, then passes it to selectLocation when the
 * host is a FerrySDKSelectLocationActivity.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKSelectLocationActivity;
import com.velraria.ferrysdk.databinding.RowFerryAutoCompleteBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.SearchLocationModel;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;

import java.util.List;

public class AutoCompleteStopsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as passed in; null is treated as an empty list by getItemCount.
     */
    private List<StopWithRouteColor> listAddress;
    private Activity activity;

    public AutoCompleteStopsAdapter(Activity activity, List<StopWithRouteColor> listAddress) {
        this.activity = activity;
        this.listAddress = listAddress;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryAutoCompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.row_ferry_auto_complete, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(i);
        }

        // Set on every bind so a recycled row always acts on the stop at the index it was last
        // bound to.
        holder.itemView.setOnClickListener(view -> {
            // The activity's Application is cast to FerryApp here, so a host application of any
            // other type throws ClassCastException when a row is tapped.
            SearchLocationModel searchLocationModel = new SearchLocationModel((FerryApp) activity.getApplication(), listAddress.get(i));

            if (activity instanceof FerrySDKSelectLocationActivity) {
                ((FerrySDKSelectLocationActivity) activity).selectLocation(searchLocationModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listAddress != null ? listAddress.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryAutoCompleteBinding binding;

        private MyViewHolder(RowFerryAutoCompleteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            StopWithRouteColor stopWithRouteColor = listAddress.get(position);

            // The stop name is always the title; only the second line and the icon depend on
            // whether the stop is a favourite.
            binding.tvName.setText(stopWithRouteColor.getName());

            // Both branches set the label, the icon and its background, so a recycled row never
            // keeps the look of the stop it showed before.
            if (stopWithRouteColor.getFavorite()) {
                binding.tvAddress.setText(activity.getResources().getString(R.string.fsdk_favorite));
                binding.ivLocation.setImageResource(R.drawable.ic_fsdk_star_yellow);
                binding.ivLocation.setBackgroundResource(R.drawable.circle_fsdk_purple_fill);
            } else {
                binding.ivLocation.setImageResource(R.drawable.ic_fsdk_ferry_boat);
                binding.tvAddress.setText(activity.getResources().getString(R.string.fsdk_ferry_stop));
                binding.ivLocation.setBackgroundResource(R.drawable.circle_fsdk_dark_gray_fill);
            }
        }
    }
}
