/*
 * Lists AudioTour entries by display name. Tapping a row passes that tour to selectAudioTour on
 * the hosting activity, but only when that activity is a FerrySDKLanguageSelectionActivity; under
 * any other activity the tap does nothing. A null tour list shows zero rows.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.FerrySDKLanguageSelectionActivity;
import com.velraria.databinding.RowFerryLanguageBinding;
import com.velraria.models.audiotours.AudioTour;

import java.util.List;

public class FerryLanguageSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AudioTour> audioTours;
    private Activity activity;

    public FerryLanguageSelectionAdapter(Activity activity, List<AudioTour> audioTours) {
        this.activity = activity;
        this.audioTours = audioTours;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RowFerryLanguageBinding view = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_language, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return audioTours != null ? audioTours.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.bind(position);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RowFerryLanguageBinding binding;

        public MyViewHolder(RowFerryLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            // Declared final so the click listener below captures the tour of this bind.
            final AudioTour audioTour = audioTours.get(position);
            binding.tvName.setText(audioTour.getDisplayName());
            // The listener is replaced on each bind so a recycled row selects the tour it now
            // shows, not an earlier one.
            binding.getRoot().setOnClickListener(v -> {
                // The instanceof check keeps the cast from throwing when the adapter is used in
                // another activity.
                if(activity instanceof FerrySDKLanguageSelectionActivity) {
                    ((FerrySDKLanguageSelectionActivity)activity).selectAudioTour(audioTour);
                }
            });
        }
    }
}
