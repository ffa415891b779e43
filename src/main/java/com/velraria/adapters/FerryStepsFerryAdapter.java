/*
 * Lists the stops of one ferry leg, each row showing the stop name beside a connecting line and a
 * filled circle. The line and circle are both drawn from the single color string given at
 * construction, so every row carries the same color. Holders keep only their binding, and bind
 * reads the stop by position.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.databinding.RowFerryStepsFerryBinding;
import com.velraria.models.gtfs.Stop;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryStepsFerryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Activity activity;
    private List<Stop> stopsList;
    /**
     * Color string handed to RLUtils on every bind, both for the line background and for the
     * circle drawable.
     */
    private String color;

    public FerryStepsFerryAdapter(Activity activity,  List<Stop> stopsList, String color) {
        this.activity = activity;
        this.stopsList = stopsList;
        this.color = color;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowFerryStepsFerryBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_ferry_steps_ferry, parent, false);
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
        // A null stop list yields zero rows.
        return stopsList != null ? stopsList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
      
        private RowFerryStepsFerryBinding binding;

        private MyViewHolder(RowFerryStepsFerryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {

            binding.tvFerryTitle.setText(stopsList.get(position).getStopName());
            // The same color is applied to each row, so the line segments join into one colored
            // strip.
            binding.llLine.setBackgroundColor(RLUtils.getColor(color));
            binding.ivCircle.setImageDrawable(RLUtils.getCircleFillImage(color));
        }
    }
}
