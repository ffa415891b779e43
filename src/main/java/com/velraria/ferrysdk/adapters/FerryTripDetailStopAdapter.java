/*
 * Shows the stops of one trip as a vertical timeline, one row per TripScheduleItem. The
 * constructor resolves the colors, circle drawables and fonts once so that every bind reuses them.
 * Each bind fills in the row's time, name and delay or cancel label. It then colors the row
 * against the row whose name equals stopName: rows after it are highlighted, and rows before it
 * are gray. That row's index is kept in the shared stopPosition field as rows are bound. Tapping a
 * row hands its item to the hosting activity when that activity is a FerrySDKTripOverviewActivity.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKTripOverviewActivity;
import com.velraria.ferrysdk.databinding.RowFerryTripDetailStopBinding;
import com.velraria.ferrysdk.models.gtfs.query.TripScheduleItem;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryTripDetailStopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<TripScheduleItem> tripDetailStopModelList;
    private String stopName;

    /**
     * Resolved in the constructor from resources or from the caller, so binding never looks a
     * color up again.
     */
    private int colorBlack, colorGray, colorRed, colorCyanDark;
    private GradientDrawable dotLargeCyanDark, dotSmallCyanDark, dotLargeGray, dotSmallGray;
    private Typeface fontLato, fontLatoBold;
    private boolean isToday;

    /**
     * Index of the row whose name matched stopName, or -1 until such a row is bound. The later
     * rows are colored only if the matching row was bound before them, because the value is
     * written during bind.
     */
    private int stopPosition = -1;

    /**
     * colorCyanDark comes from the caller and sets the highlight of the line segments and dots.
     * isToday decides whether the live cancel and delay labels appear at all.
     */
    public FerryTripDetailStopAdapter(final Activity activity, final List<TripScheduleItem> tripDetailStopModelList, final String stopName, final int colorCyanDark, boolean isToday) {
        this.activity = activity;
        this.tripDetailStopModelList = tripDetailStopModelList;
        this.stopName = stopName;
        this.isToday = isToday;

        colorGray = ContextCompat.getColor(activity, R.color.gray);
        colorBlack = ContextCompat.getColor(activity, R.color.black);
        colorRed = ContextCompat.getColor(activity, R.color.fsdk_red_departed);

        this.colorCyanDark = colorCyanDark;

        dotLargeCyanDark = RLUtils.getCircleFillImage(this.colorCyanDark);
        dotSmallCyanDark = RLUtils.getCircleFillImage(this.colorCyanDark);

        dotLargeGray = RLUtils.getCircleFillImage(colorGray);
        dotSmallGray = RLUtils.getCircleFillImage(colorGray);

        fontLato = ResourcesCompat.getFont(activity, R.font.lato);
        fontLatoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final RowFerryTripDetailStopBinding rowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_ferry_trip_detail_stop, parent, false);
        return new MyViewHolder(rowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty timeline instead of failing.
        return (tripDetailStopModelList != null) ? tripDetailStopModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryTripDetailStopBinding binding;

        private MyViewHolder(@NonNull final RowFerryTripDetailStopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(final int position) {
            final TripScheduleItem tripDetailStopModel = tripDetailStopModelList.get(position);

            // The listener is set on every bind so that it captures this row's item. A recycled
            // view therefore never keeps the previous item.
            binding.getRoot().setOnClickListener(view -> {
                if (activity != null && activity instanceof FerrySDKTripOverviewActivity) {
                    ((FerrySDKTripOverviewActivity) activity).redirectToTrip(tripDetailStopModel);
                }
            });

            // Converts the scheduled time from 24-hour form to 12-hour form, for example
            // "14:05:00" to "2:05 PM".
            final String display_time_12_hour = RLDateUtils.getDateString(tripDetailStopModel.getDepartureTime(), "HH:mm:ss", "h:mm a", false);
            binding.tvTime.setText(display_time_12_hour);
            binding.tvStopName.setText(tripDetailStopModel.getName());

            // Name equality is the only link to the selected stop. If no name matches,
            // stopPosition stays -1 and every row falls into the gray branch below.
            if (tripDetailStopModel.getName().equals(stopName)) {
                stopPosition = position;
            }

            // Hidden first because views are recycled, so a label from an earlier row must not
            // linger.
            binding.tvDelay.setVisibility(View.GONE);
            if(tripDetailStopModel.isTripCancelled() && isToday) {
                binding.tvDelay.setVisibility(View.VISIBLE);
                binding.tvDelay.setText("Cancelled");
                binding.tvDelay.setTextColor(colorRed);
            }

            // Runs after the cancel check, so a delay of one minute or more replaces the
            // "Cancelled" text. For example, a difference of 7 shows "+ 7 min", while a difference
            // of 0 keeps the label as set above.
            if (tripDetailStopModel.getDelayedDepartureTime() > 0 && isToday) {
                final String delayedTime_12_hour = RLDateUtils.convertTimestampToString(tripDetailStopModel.getDelayedDepartureTime(), "HH:mm:ss", true);
                int difference = RLDateUtils.getDifferenceInMinutes(tripDetailStopModel.getDepartureTime(), delayedTime_12_hour);
                if (difference >= 1) {
                    binding.tvDelay.setVisibility(View.VISIBLE);
                    binding.tvDelay.setText("+ " + difference + " min");
                }
            }

            // Rows after the selected stop get a fully cyan line and black text. The selected row
            // is gray above and cyan below, so the highlight starts at its dot. Every other row is
            // fully gray.
            if (stopPosition != -1 && position > stopPosition) {
                binding.viewLineTop.setBackgroundColor(colorCyanDark);
                binding.viewLineBottom.setBackgroundColor(colorCyanDark);
                binding.tvTime.setTextColor(colorBlack);
                binding.tvStopName.setTextColor(colorBlack);
                binding.ivDotLarge.setBackgroundDrawable(dotLargeCyanDark);
                binding.ivDotSmall.setBackgroundDrawable(dotSmallCyanDark);
            } else if (position == stopPosition) {
                binding.viewLineTop.setBackgroundColor(colorGray);
                binding.viewLineBottom.setBackgroundColor(colorCyanDark);
                binding.tvTime.setTextColor(colorBlack);
                binding.tvStopName.setTextColor(colorBlack);
                binding.ivDotLarge.setBackgroundDrawable(dotLargeCyanDark);
                binding.ivDotSmall.setBackgroundDrawable(dotSmallCyanDark);
            } else {
                binding.viewLineTop.setBackgroundColor(colorGray);
                binding.viewLineBottom.setBackgroundColor(colorGray);
                binding.tvTime.setTextColor(colorGray);
                binding.tvStopName.setTextColor(colorGray);
                binding.ivDotLarge.setBackgroundDrawable(dotLargeGray);
                binding.ivDotSmall.setBackgroundDrawable(dotSmallGray);
            }

            // Middle rows default to the small dot; the two end checks below switch to the large
            // one.
            binding.ivDotSmall.setVisibility(View.VISIBLE);
            binding.ivDotLarge.setVisibility(View.GONE);

            // The first row has no segment above it and marks the trip start with the large dot.
            if (position == 0) {
                binding.viewLineTop.setVisibility(View.INVISIBLE);
                binding.ivDotSmall.setVisibility(View.GONE);
                binding.ivDotLarge.setVisibility(View.VISIBLE);
            } else {
                binding.viewLineTop.setVisibility(View.VISIBLE);
            }

            // The last row hides the segment below it. In a one-row list both end checks apply.
            if (position == tripDetailStopModelList.size() - 1) {
                binding.viewLineBottom.setVisibility(View.INVISIBLE);
                binding.ivDotSmall.setVisibility(View.GONE);
                binding.ivDotLarge.setVisibility(View.VISIBLE);
            } else {
                binding.viewLineBottom.setVisibility(View.VISIBLE);
            }

            // The first and last stops are bold; every other row is reset to the regular font
            // because views are recycled.
            if (position == 0 || position == tripDetailStopModelList.size() - 1) {
                binding.tvTime.setTypeface(fontLatoBold);
                binding.tvStopName.setTypeface(fontLatoBold);
            } else {
                binding.tvTime.setTypeface(fontLato);
                binding.tvStopName.setTypeface(fontLato);
            }
        }
    }
}
