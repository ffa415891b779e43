/*
 * Lists in-app service alerts with their creation date, title and body. Each body is collapsed to
 * three lines with a "see more" label, and tapping a row toggles between the collapsed and full
 * body. The expanded state is kept only on the TextView, and bind resets it to collapsed, so a row
 * shows collapsed again whenever it is rebound or recycled.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryServiceAlertBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.InAppMessageModel;
import com.velraria.rlutils.RLDateUtils;

import java.util.List;

public class FerryServiceAlertsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<InAppMessageModel> ticketModelList;
    private FerryApp app;

    public FerryServiceAlertsAdapter(Activity activity, List<InAppMessageModel> ticketModelList){
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        // The activity's Application must be a FerryApp. It supplies the primary colour for the
        // "see more" text.
        this.app = (FerryApp) activity.getApplication();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryServiceAlertBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),  R.layout.row_ferry_service_alert, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder)
            ((MyViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryServiceAlertBinding binding;

        private MyViewHolder(RowFerryServiceAlertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The click toggles the body of this holder's own binding.
            binding.getRoot().setOnClickListener(view -> expand(binding));
        }

        private void expand(RowFerryServiceAlertBinding binding){
            // Max lines of Integer.MAX_VALUE marks the expanded state. Expanded switches to 3
            // lines with "see more" shown, and collapsed switches to unlimited lines with it
            // hidden. Both values are read before setMaxLines, so they describe the same state.
            int maxLines = binding.tvBody.getMaxLines() == Integer.MAX_VALUE ? 3 : Integer.MAX_VALUE;

            int visibility = binding.tvBody.getMaxLines() == Integer.MAX_VALUE ? View.VISIBLE : View.GONE;

            binding.tvBody.setMaxLines(maxLines);
            binding.tvSeeMore.setVisibility(visibility);
        }

        private void bind(int position){
            InAppMessageModel inAppMessageModel = ticketModelList.get(position);

            // The created date is a string of epoch milliseconds, and Long.parseLong throws
            // NumberFormatException if it is null or not numeric.
            Long timestamp = Long.parseLong(inAppMessageModel.getCreatedDate());

            binding.tvDate.setText(RLDateUtils.convertTimestampMsToString(timestamp, "yyyy-MM-dd h:mm a", true));

            binding.tvTitle.setText(inAppMessageModel.getNotificationTitle());
            binding.tvBody.setText(inAppMessageModel.getNotificationBody());
            // Each bind starts the row collapsed, matching the state that expand checks for.
            binding.tvBody.setMaxLines(3);
            binding.tvSeeMore.setVisibility(View.VISIBLE);

            binding.tvSeeMore.setTextColor(app.getConfig().getPrimaryColorInt());
        }
    }

}
