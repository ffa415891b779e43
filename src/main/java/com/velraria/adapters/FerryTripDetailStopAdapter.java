/*
 * Draws a trip's stops as a vertical timeline. Each row shows a departure time formatted for the
 * configured timezone, the stop name, an optional cancelled or delay label, connector lines and a
 * dot. The row whose name matches the chosen stop, and every row after it, are drawn in the route
 * colour, and earlier rows are gray. The first and last rows get a large dot, a hidden outer line
 * and bold text. stopPosition is state shared across binds, so the colouring depends on the order
 * in which rows are bound. Tapping a row passes its item to the host when that host is the trip
 * overview screen.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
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

import com.velraria.R;
import com.velraria.activities.FerrySDKTripOverviewActivity;
import com.velraria.databinding.RowFerryTripDetailStopBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.gtfs.query.TripScheduleItem;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryTripDetailStopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<TripScheduleItem> tripDetailStopModelList;
    private String stopName;
    private int colorCyanDark;
    private int colorGray;
    private int colorBlack;
    private int colorRed;
    private GradientDrawable dotSmallCyanDark;
    private GradientDrawable dotLargeCyanDark;
    private GradientDrawable dotSmallGray;
    private GradientDrawable dotLargeGray;
    private Typeface fontLato;
    private Typeface fontLatoBold;
    /**
     * This stays -1 until a row whose name equals stopName is bound, and then holds the position
     * of the last such row bound. Later rows are coloured only if the matching row was bound
     * before them.
     */
    private int stopPosition = -1;
    private FerryApp app;

    /**
     * When isToday is false, neither the cancelled label nor the delay label is ever shown.
     */
    private boolean isToday;


    public FerryTripDetailStopAdapter(Activity activity, List<TripScheduleItem> tripDetailStopModelList, String stopName, int color,boolean isToday) {
        this.activity = activity;
        this.tripDetailStopModelList = tripDetailStopModelList;
        this.stopName = stopName;
        this.isToday = isToday;
        colorGray = ContextCompat.getColor(activity, R.color.gray);
        colorBlack = ContextCompat.getColor(activity, R.color.black);
        colorRed = ContextCompat.getColor(activity, R.color.fsdk_red_departed);
        colorCyanDark = color;
        // color is the route colour. It fills both cyan dots, and colorCyanDark takes the same
        // value.
        dotLargeCyanDark = RLUtils.getCircleFillImage(color);
        dotSmallCyanDark = RLUtils.getCircleFillImage(colorCyanDark);
        dotLargeGray = RLUtils.getCircleFillImage(colorGray);
        dotSmallGray = RLUtils.getCircleFillImage(colorGray);
        fontLato = ResourcesCompat.getFont(activity, R.font.lato);
        fontLatoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);

        // This cast assumes the host's Application is a FerryApp. Any other Application type
        // throws ClassCastException here.
        app = (FerryApp) activity.getApplication();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RowFerryTripDetailStopBinding rowFerryPricingBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_trip_detail_stop, viewGroup, false);
        return new MyViewHolder(rowFerryPricingBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyViewHolder)
            ((MyViewHolder) viewHolder).bind(position);
    }

    @Override
    public int getItemCount() {
        return tripDetailStopModelList != null ? tripDetailStopModelList.size() : 0;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryTripDetailStopBinding binding;
        /**
         * The label's starting text colours are kept so that a reused row can undo the red set for
         * "Cancelled".
         */
        private ColorStateList delayDefaultColors;

        private MyViewHolder(RowFerryTripDetailStopBinding binding1) {
            super(binding1.getRoot());

            binding = binding1;
            delayDefaultColors = binding1.tvDelay.getTextColors();

        }

        private void bind(int position) {
            TripScheduleItem detailStopModel = tripDetailStopModelList.get(position);

            // The listener captures the item from this bind, so a tap always passes the row's
            // current stop.
            binding.getRoot().setOnClickListener(v -> {
                if (activity instanceof FerrySDKTripOverviewActivity) {
                    ((FerrySDKTripOverviewActivity) activity).redirectToTrip(detailStopModel);
                }
            });

            String time = RLDateUtils.getDateString(detailStopModel.getDepartureTime(),"HH:mm:ss","h:mm a",false,app.getFerryConfig().getFerryConfigLocal().getTimezone()) ;
            binding.tvTime.setText(time);

            binding.tvStopName.setText(detailStopModel.getName());

            // Matching is by name only. If several stops share the name, the last one bound wins.
            if (detailStopModel.getName().equals(stopName))
                stopPosition = position;

            // The label is hidden and its colour reset first, because a reused holder may still
            // show the previous row's cancelled or delay state.
            binding.tvDelay.setVisibility(View.GONE);
            binding.tvDelay.setTextColor(delayDefaultColors);
            if(detailStopModel.isTripCancelled() && isToday){
                binding.tvDelay.setVisibility(View.VISIBLE);
                binding.tvDelay.setText("Cancelled");
                binding.tvDelay.setTextColor(colorRed);
            }
            // The delay check skips cancelled trips, so "Cancelled" is never overwritten. The
            // delayed timestamp is turned into HH:mm:ss in the configured timezone and compared
            // with the planned time. For a trip planned for 10:00:00 and delayed to 10:07:00, the
            // label reads "+ 7 min". A difference under one minute shows nothing.
            if(detailStopModel.getDelayedDepartureTime() > 0 && isToday && !detailStopModel.isTripCancelled()) {
                String delayTimestring = RLDateUtils.convertTimestampToString((detailStopModel.getDelayedDepartureTime()),"HH:mm:ss",true,app.getFerryConfig().getFerryConfigLocal().getTimezone());
                int delayMinutes = RLDateUtils.getDifferenceInMinutes(detailStopModel.getDepartureTime(),delayTimestring);
                if(delayMinutes>=1) {
                    binding.tvDelay.setVisibility(View.VISIBLE);
                    binding.tvDelay.setText("+ " + delayMinutes + " min");
                }
            }
            // Rows after the chosen stop are fully in the route colour. The chosen stop has a gray
            // top line and a coloured bottom line, so the coloured path starts at it. All other
            // rows are gray, which covers every row while stopPosition is still -1, since no
            // position equals -1.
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

            // The small dot is the default, and the end rows below switch to the large dot.
            binding.ivDotSmall.setVisibility(View.VISIBLE);
            binding.ivDotLarge.setVisibility(View.GONE);

            // The first row hides its top line and the last row hides its bottom line. INVISIBLE
            // keeps their space, so the dots stay aligned. In a one-row list both lines are
            // hidden.
            if (position == 0) {
                binding.viewLineTop.setVisibility(View.INVISIBLE);
                binding.ivDotSmall.setVisibility(View.GONE);
                binding.ivDotLarge.setVisibility(View.VISIBLE);
            } else
                binding.viewLineTop.setVisibility(View.VISIBLE);

            if (position == (tripDetailStopModelList.size() - 1)) {
                binding.viewLineBottom.setVisibility(View.INVISIBLE);
                binding.ivDotSmall.setVisibility(View.GONE);
                binding.ivDotLarge.setVisibility(View.VISIBLE);
            } else
                binding.viewLineBottom.setVisibility(View.VISIBLE);

            // The two end stops are shown in bold and the middle stops in the regular font. Both
            // are set each time, because the holder may have shown the other kind of row before.
            if ((position == 0) || (position == (tripDetailStopModelList.size() - 1))) {
                binding.tvTime.setTypeface(fontLatoBold);
                binding.tvStopName.setTypeface(fontLatoBold);
            } else {
                binding.tvTime.setTypeface(fontLato);
                binding.tvStopName.setTypeface(fontLato);
            }
        }


    }
}
