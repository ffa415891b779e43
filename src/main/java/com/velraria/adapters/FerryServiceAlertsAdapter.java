/*
 * Shows in-app messages as list rows, each with a formatted date, a title and a body that starts
 * clamped to three lines and toggles open and shut when the row is tapped. onCreateViewHolder
 * inflates a data-bound row and builds a holder whose constructor wires the tap listener once.
 * onBindViewHolder passes the position to the holder's bind, which fills the row and resets the
 * clamp. The application's local config flag for hiding "see more" is read at construction, on
 * bind and on each toggle. When that flag is set, the label is made invisible once and nothing
 * later shows it.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.databinding.RowFerryServiceAlertBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.InAppMessageModel;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.utils.DateUtils;

import java.util.List;

public class FerryServiceAlertsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<InAppMessageModel> ticketModelList;
    private FerryApp app;

    public FerryServiceAlertsAdapter(Activity activity, List<InAppMessageModel> list) {
        this.activity = activity;
        this.ticketModelList = list;
        this.app = (FerryApp) activity.getApplication();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowFerryServiceAlertBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_ferry_service_alert, parent, false);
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
        // A null list is treated as empty, so no rows are drawn.
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryServiceAlertBinding binding;

        private MyViewHolder(RowFerryServiceAlertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Registered once per holder; expand reads the current max-lines state from the
            // binding, so the toggle still works after the holder is recycled for another message.
            binding.getRoot().setOnClickListener(v -> expand(binding));

            // INVISIBLE rather than GONE keeps the label's space in the row layout.
            if(app.getFerryConfig().getFerryConfigLocal().getHideShowMoreInAppMessage())
                binding.tvSeeMore.setVisibility(View.INVISIBLE);
        }

        private void expand(RowFerryServiceAlertBinding binding) {
            // Toggles on the current clamp: a body already unlimited (Integer.MAX_VALUE) collapses
            // to 3 lines and "see more" shows; otherwise it expands fully and the label becomes
            // GONE. After bind, the first tap gives MAX_VALUE with GONE, and a second tap gives 3
            // with VISIBLE.
            int maxLines = binding.tvBody.getMaxLines() == Integer.MAX_VALUE ? 3 : Integer.MAX_VALUE;
            int visibility = binding.tvBody.getMaxLines() == Integer.MAX_VALUE ? View.VISIBLE : View.GONE;
            binding.tvBody.setMaxLines(maxLines);
            if(!app.getFerryConfig().getFerryConfigLocal().getHideShowMoreInAppMessage())
                binding.tvSeeMore.setVisibility(visibility);

        }

        private void bind(int position) {

            InAppMessageModel model = ticketModelList.get(position);
            // createdDate holds epoch milliseconds as text; Long.parseLong throws
            // NumberFormatException if it is not a plain number.
            Long timestamp = Long.parseLong(model.getCreatedDate());

            // Messages from today show only the time; older ones also show the date.
            String dateFormat = DateUtils.isToday(DateUtils.getDateFromTimestampMs(timestamp)) ? "h:mm a" : "yyyy-MM-dd h:mm a";

            binding.tvDate.setText(RLDateUtils.convertTimestampMsToString(
                    timestamp,
                    dateFormat,
                    true,
                    app.getFerryConfig().getFerryConfigLocal().getTimezone()));
            binding.tvTitle.setText(model.getNotificationTitle());
            binding.tvBody.setText(model.getNotificationBody());
            // Reset to collapsed on every bind, because a recycled holder may still be expanded
            // from the message it showed before.
            binding.tvBody.setMaxLines(3);
            if(!app.getFerryConfig().getFerryConfigLocal().getHideShowMoreInAppMessage())
                binding.tvSeeMore.setVisibility(View.VISIBLE);
            binding.tvSeeMore.setTextColor(app.getColor(R.color.primaryColor));
        }
    }
}
