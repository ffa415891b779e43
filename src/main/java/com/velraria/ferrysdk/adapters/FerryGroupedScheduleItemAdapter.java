package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryGroupedScheduleItemsBinding;
import com.velraria.ferrysdk.models.FerrySDKGroupedScheduleItem;
import com.velraria.rlutils.RLDateUtils;

import java.util.List;

/**
 * Shows a schedule grouped by date: each row has a date header and a nested list that a
 * FerryScheduleItemAdapter fills with that day's items. The group's isToday flag and its row
 * position go to the nested adapter, and the bold Lato font is loaded once when the adapter is
 * built.
 */
public class FerryGroupedScheduleItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Each element is one day; its schedule items fill the nested list of one row, and a null list
     * gives no rows.
     */
    private List<FerrySDKGroupedScheduleItem> groupedScheduleItems;
    private boolean isWhiteBG = true;
    private Typeface latoBold;
    private static final int ITEM_TYPE_DATE = 1;
    private static final int ITEM_TYPE_DATA = 2;

    public FerryGroupedScheduleItemAdapter(Activity activity, List<FerrySDKGroupedScheduleItem> groupedScheduleItems) {
        this.activity = activity;
        this.groupedScheduleItems = groupedScheduleItems;

        // Loaded once here rather than on every bind, since every row would read the same font
        // resource.
        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        isWhiteBG = true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryGroupedScheduleItemsBinding rowFerryGroupedScheduleItemsBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.row_ferry_grouped_schedule_items, viewGroup, false);
        return new MyViewHolder(rowFerryGroupedScheduleItemsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(i);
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
            FerrySDKGroupedScheduleItem groupedScheduleItem = groupedScheduleItems.get(position);

            // Made visible on every bind, so a recycled row shows its header whatever visibility
            // it had before.
            binding.tvDate.setVisibility(View.VISIBLE);
            // The pattern gives the short weekday name followed by a two-digit month, day and year
            // separated by slashes.
            String dateString = RLDateUtils.getDateString(groupedScheduleItem.getDate(), "E MM/dd/yy", true);
            binding.tvDate.setText(dateString);

            // A new nested adapter is built on every bind and replaces the previous one, so a
            // recycled row never shows the items of the day it was last bound to.
            FerryScheduleItemAdapter scheduleItemAdapter = new FerryScheduleItemAdapter(activity, groupedScheduleItem.getScheduleItems(), groupedScheduleItem.isToday(), position);
            binding.rvScheduleItem.setAdapter(scheduleItemAdapter);
        }
    }
}
