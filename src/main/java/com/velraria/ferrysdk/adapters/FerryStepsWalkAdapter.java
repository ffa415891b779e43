/*
 * Shows walking directions as a list of Mapbox route steps, each row giving the maneuver
 * instruction and the step distance converted to imperial units by AssetUtils. When no step list
 * is given, a single row says instead that the destination has been reached.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryStepsWalkBinding;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.mapbox.api.directions.v5.models.LegStep;

import java.util.List;

public class FerryStepsWalkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<LegStep> stepList;

    public FerryStepsWalkAdapter(Activity activity, List<LegStep> stepList) {
        this.activity = activity;
        this.stepList = stepList;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryStepsWalkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ferry_steps_walk, parent, false);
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
        // A null list still yields one row, which bind fills with the arrival message; an empty
        // non-null list yields no rows.
        return stepList != null ? stepList.size() : 1;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryStepsWalkBinding binding;

        private MyViewHolder(RowFerryStepsWalkBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        private void bind(int position) {
            // A null list means the arrival row; the distance text is cleared so a recycled row
            // shows no leftover distance.
            if (stepList == null) {
                binding.tvWalkTitle.setText("You have arrived at your destination");
                binding.tvWalkDistance.setText("");
                return;
            }
            LegStep step = stepList.get(position);

            // Title comes from the step's maneuver instruction, and the distance in meters is
            // passed to AssetUtils for the imperial string.
            binding.tvWalkTitle.setText(step.maneuver().instruction());
            binding.tvWalkDistance.setText(AssetUtils.getMetricToImperialString(step.distance()));
        }

    }

}
