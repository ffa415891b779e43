/*
 * Lists departure stops in their sort order and opens one of two activities for the tapped stop.
 * The constructor sorts the list it is given, and each row shows the stop name with a pin tinted
 * in the ferry's primary colour. A stop without timed ticketing opens FerrySDKTicketStoreActivity
 * and a timed one FerrySDKWebstoreActivity, each with the stop under the "stop" key.
 */
package com.velraria.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.FerrySDKTicketStoreActivity;
import com.velraria.activities.FerrySDKWebstoreActivity;
import com.velraria.databinding.RowFerryDepartureBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.configs.Stop;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryDepartureListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private FerryApp app;
    private List<Stop> stops;
    private boolean kioskMode;

    public FerryDepartureListAdapter(Activity activity, List<Stop> stops) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        // Sorts the caller's list in place, ascending by getSortOrder, so the caller sees the new
        // order too; sort orders 3, 1, 2 become 1, 2, 3.
        stops.sort((o1, o2) -> o1.getSortOrder() - o2.getSortOrder());
        this.stops = stops;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryDepartureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ferry_departure, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return stops != null ? stops.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryDepartureBinding binding;

        private MyViewHolder(RowFerryDepartureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            final Stop stop = stops.get(position);
            binding.tvName.setText(stop.getName());
            // The primary colour is read from the ferry config on every bind.
            binding.ivPin.setImageTintList(ColorStateList.valueOf(app.getFerryConfig().getPrimaryColor(app)));
            binding.getRoot().setOnClickListener(v -> {
                // Both branches build the same bundle; only the target activity depends on the
                // timed-ticketing flag.
                if (!stop.getIsTimedTicketing()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("stop", stop);
                    RLUtils.callActivityWithExtras(activity, FerrySDKTicketStoreActivity.class, false, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("stop", stop);
                    RLUtils.callActivityWithExtras(activity, FerrySDKWebstoreActivity.class, false, bundle);
                }
            });
        }
    }
}
