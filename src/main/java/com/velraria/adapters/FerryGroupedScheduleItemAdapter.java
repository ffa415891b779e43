/*
 * Shows a schedule grouped by date: each row is one FerrySDKGroupedScheduleItem with a date header
 * above a nested list. Binding a row formats the group's date in the ferry's configured timezone
 * and gives the inner RecyclerView a new FerryScheduleItemAdapter for that group's items, passing
 * whether the day is today and the group's position. Tapping the header calls handleSelectDate
 * when the host is a FerrySDKScheduleActivity.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.FerrySDKScheduleActivity;
import com.velraria.databinding.RowFerryGroupedScheduleItemsBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.FerrySDKGroupedScheduleItem;
import com.velraria.rlutils.RLDateUtils;

import java.util.List;

public class FerryGroupedScheduleItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Held as given and may be null, in which case no rows are shown.
     */
    private List<FerrySDKGroupedScheduleItem> groupedScheduleItems;
    private FerryApp app;
    private Typeface latoBold;
    private static final int ITEM_TYPE_DATE = 1;
    private static final int ITEM_TYPE_DATA = 2;
    private boolean isWhiteBG;

    public FerryGroupedScheduleItemAdapter(Activity activity, List<FerrySDKGroupedScheduleItem> groupedScheduleItems) {
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();
        this.groupedScheduleItems = groupedScheduleItems;
        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        isWhiteBG = true;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryGroupedScheduleItemsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ferry_grouped_schedule_items, parent, false);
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
        return groupedScheduleItems != null ? groupedScheduleItems.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryGroupedScheduleItemsBinding binding;

        private MyViewHolder(RowFerryGroupedScheduleItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            final FerrySDKGroupedScheduleItem item = groupedScheduleItems.get(position);

            // Made visible on every bind so a recycled row always shows its date header.
            binding.tvDate.setVisibility(View.VISIBLE);

            // The pattern "E MM/dd/yy" gives a short weekday name followed by month, day and
            // two-digit year, resolved in the timezone from the local ferry config.
            String dayLabel = RLDateUtils.getDateString(item.getDate(), "E MM/dd/yy", true, app.getFerryConfig().getFerryConfigLocal().getTimezone());
            binding.tvDate.setText(dayLabel);

            // A new inner adapter is built on every bind, so a recycled row drops the previous
            // group's items; the outer position is passed as its last argument.
            binding.rvScheduleItem.setAdapter(new FerryScheduleItemAdapter(activity, item.getScheduleItems(), item.isToday(), position));

            // With a host of any other type the tap does nothing.
            binding.llDate.setOnClickListener(v -> {
                if (activity instanceof FerrySDKScheduleActivity){
                    ((FerrySDKScheduleActivity)activity).handleSelectDate();
                }
            });

        }

    }


}
