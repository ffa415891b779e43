/*
 * Shows walking directions from a list of Mapbox LegStep objects, one row per step. Each row holds
 * the step's maneuver instruction and its distance turned into display text by
 * AssetUtils.getMetricToImperialString. The adapter only reads the list it was given; holders keep
 * their binding and look up the step by position on each bind.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.databinding.RowFerryStepsWalkBinding;
import com.velraria.utils.AssetUtils;
import com.mapbox.api.directions.v5.models.LegStep;

import java.util.List;

public class FerryStepsWalkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Steps are read by position on each bind and never changed here.
     */
    private List<LegStep> stepList;

    public FerryStepsWalkAdapter(Activity activity, List<LegStep> stepList) {
        this.activity = activity;
        this.stepList = stepList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowFerryStepsWalkBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_ferry_steps_walk, parent, false);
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
        // A null step list yields zero rows.
        return stepList != null ? stepList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
      
        private RowFerryStepsWalkBinding binding;

        private MyViewHolder(RowFerryStepsWalkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            if(stepList == null) {
                binding.tvWalkTitle.setText("You have arrived at your destination");
                binding.tvWalkDistance.setText("");
            } else {
                LegStep step = stepList.get(position);
                // The maneuver instruction is the spoken-style text Mapbox supplies for the step,
                // shown as is.
                binding.tvWalkTitle.setText(step.maneuver().instruction());
                // LegStep.distance() is in meters; the helper turns it into the text shown beside
                // the instruction.
                binding.tvWalkDistance.setText(AssetUtils.getMetricToImperialString(step.distance()));
            }
        }
    }
}
