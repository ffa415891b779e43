/*
 * Lists transit stops as rows of a RecyclerView and hands a tapped stop to the location picker
 * screen. Rows use the same auto-complete layout as the Mapbox results. bind shows the stop name
 * and marks a favorite stop with a star icon and a favorite label, and any other stop with a ferry
 * icon and a ferry-stop label. The click handler builds a SearchLocationModel from the application
 * object and the stop, then calls selectLocation when the host is a
 * FerrySDKSelectLocationActivity.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.FerrySDKSelectLocationActivity;
import com.velraria.databinding.RowFerryAutoCompleteBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.SearchLocationModel;
import com.velraria.models.gtfs.query.StopWithRouteColor;

import java.util.List;

public class AutoCompleteStopsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<StopWithRouteColor> listAddress;

    public AutoCompleteStopsAdapter(Activity activity, List<StopWithRouteColor> listAddress) {
        this.activity = activity;
        this.listAddress = listAddress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFerryAutoCompleteBinding rowFerryAutoCompleteBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ferry_auto_complete, parent, false);
        return new AutoCompleteStopsAdapter.MyViewHolder(rowFerryAutoCompleteBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AutoCompleteStopsAdapter.MyViewHolder) {
            ((AutoCompleteStopsAdapter.MyViewHolder) holder).bind(position);
        }
        holder.itemView.setOnClickListener(view -> {
            // The cast throws ClassCastException unless the app's Application class is FerryApp.
            // The listener looks up the stop at the bound index when clicked.
            SearchLocationModel searchLocationModel = new SearchLocationModel((FerryApp) activity.getApplication(),listAddress.get(position));
            if (activity instanceof FerrySDKSelectLocationActivity) {
                ((FerrySDKSelectLocationActivity) activity).selectLocation(searchLocationModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return listAddress != null ? listAddress.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryAutoCompleteBinding binding;

        private MyViewHolder(RowFerryAutoCompleteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
        StopWithRouteColor stopWithRouteColor=listAddress.get(position);
        binding.tvName.setText(stopWithRouteColor.getName());
        // Both branches set the label, the icon and the background because a recycled row keeps
        // whatever the previous stop put there. Without this, a favorite row reused for a plain
        // stop would still show the yellow star on the purple circle.
        if(stopWithRouteColor.getFavorite()){
            binding.tvAddress.setText(activity.getResources().getString(R.string.fsdk_favorite));
            binding.ivLocation.setImageResource(R.drawable.ic_fsdk_star_yellow);
            binding.ivLocation.setBackgroundResource(R.drawable.circle_fsdk_purple_fill);
        }else{
            binding.ivLocation.setImageResource(R.drawable.ic_fsdk_ferry_boat);
            binding.tvAddress.setText(activity.getResources().getString(R.string.fsdk_ferry_stop));
            binding.ivLocation.setBackgroundResource(R.drawable.circle_fsdk_dark_gray_fill);
        }
        }
    }

}
