/*
 * Shows the stops of a ferry leg as a vertical list, each row with the stop name plus a connecting
 * line and a filled circle. Every row draws the line and circle in one route color, given once to
 * the constructor as a string and converted by RLUtils on each bind.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryStepsFerryBinding;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryStepsFerryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<Stop> stopsList;
    /**
     * Route color string, passed to RLUtils both for the line background and for the circle
     * drawable.
     */
    private String color;

    public FerryStepsFerryAdapter(Activity activity, List<Stop> stopsList, String color) {
        this.activity = activity;
        this.stopsList = stopsList;
        this.color = color;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryStepsFerryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ferry_steps_ferry, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null stop list gives no rows.
        return stopsList != null ? stopsList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryStepsFerryBinding binding;

        private MyViewHolder(RowFerryStepsFerryBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * Only the stop name varies between rows; the line and circle always use the adapter-wide
         * color.
         */
        private void bind(int position) {
            Stop stop = stopsList.get(position);

            binding.tvFerryTitle.setText(stop.getStopName());

            binding.llLine.setBackgroundColor(RLUtils.getColor(color));
            binding.ivCircle.setImageDrawable(RLUtils.getCircleFillImage(color));
        }

    }

}
