/*
 * Lists ferry schedule items, each row showing the headsign, an arrow circle in the route colour
 * and a time area whose content depends on whether the list is for today. For other days, for
 * cancelled trips and for trips more than 60 minutes away, configureRowScheduled shows the
 * scheduled arrival time. Otherwise bind shows a live status, which is departed, delayed or on
 * time, with minutes remaining measured against the session's last updated trip time from
 * FerryApp. Tapping a row passes its item and the isToday flag to FerrySDKScheduleActivity.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKScheduleActivity;
import com.velraria.ferrysdk.databinding.RowFerryScheduleItemBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.FerryCustomTypefaceSpan;
import com.velraria.ferrysdk.models.gtfs.query.ScheduleItem;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;

import java.util.Date;
import java.util.List;

public class FerryScheduleItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int ITEM_TYPE_DATE = 1;
    private final static int ITEM_TYPE_DATA = 2;
    private Activity activity;
    private FerryApp app;
    private List<ScheduleItem> scheduleItemList;
    private Typeface latoBold;
    /**
     * isWhiteBG is one field shared by all holders and is reassigned on each bind, so it only
     * holds the colour choice of the row bound last.
     */
    private boolean isToday, isWhiteBG;
    private int section;

    public FerryScheduleItemAdapter(Activity activity, List<ScheduleItem> scheduleItemList, boolean isToday, int section){
        this.activity = activity;
        this.scheduleItemList = scheduleItemList;
        this.isToday = isToday;
        this.section = section;
        // The activity's Application must be a FerryApp, or this cast throws ClassCastException.
        this.app = (FerryApp) activity.getApplication();
        // The bold font is loaded once here and reused for every scheduled-time span built in
        // configureRowScheduled.
        this.latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        this.isWhiteBG = true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryScheduleItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),  R.layout.row_ferry_schedule_item, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder)
            ((MyViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return scheduleItemList != null ? scheduleItemList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryScheduleItemBinding binding;

        private MyViewHolder(RowFerryScheduleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The position is read when the click happens, and the row's item goes to the activity
            // together with the adapter-wide isToday flag.
            binding.clMain.setOnClickListener(view -> {
                int position = getAdapterPosition();
                ScheduleItem item = scheduleItemList.get(position);
                if (activity instanceof FerrySDKScheduleActivity)
                    ((FerrySDKScheduleActivity) activity).redirectToTripOverview(item, isToday);
            });
        }

        private void bind(int position){
            ScheduleItem item = scheduleItemList.get(position);
            // The date header is hidden and the main block is shown on every bind, since a
            // recycled holder may carry either state.
            binding.tvDate.setVisibility(View.GONE);
            binding.clMain.setVisibility(View.VISIBLE);

            // The colour follows the row's position, so even positions are white.
            isWhiteBG = position % 2 == 0;
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, isWhiteBG ? R.color.white : R.color.gray_mediun_light));

            binding.tvRouteName.setText(item.getHeadsign());

            binding.ivArrow.setBackgroundDrawable(RLUtils.getCircleFillImage(item.getRouteColor()));
            // The strike-through shows only for cancelled trips in today's list.
            binding.ivStrike.setVisibility(item.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);

            if (!isToday) {
                configureRowScheduled(item);
                return;
            }

            if (item.isTripCancelled()) {
                configureRowScheduled(item);
                return;
            }

            // "Now" is the session's last updated trip time rather than the device clock. It is
            // formatted as HH:mm:ss so it can be compared with the item's arrival string.
            Date date = app.getSdkSessionManager().getLastUpdatedTripTime();
            String currentDate = RLDateUtils.getDateString(date, "HH:mm:ss", true);
            String timeToDisplay = RLDateUtils.getDateString(item.getArrivalTime(), "HH:mm:ss", "h:mm a", false);

            int timeRemainingTemp = RLDateUtils.getDifferenceInMinutes(currentDate, item.getArrivalTime());

            // If the arrival gives 25 minutes and the max departure gives 32, then 32 is
            // displayed. The 60-minute check below still uses the arrival-based 25.
            int timeRemaining = timeRemainingTemp;
            // maxDeparture is a timestamp, and a value of zero or less means there is none, so
            // only the arrival time counts.
            if (item.getMaxDeparture() > 0) {
                int timeRemainingMaxDeparture = RLDateUtils.getDifferenceInMinutes(currentDate, RLDateUtils.getDateString(RLDateUtils.getDateFromTimestamp(item.getMaxDeparture()), "HH:mm:ss", true));
                timeRemaining = Math.max(timeRemainingTemp, timeRemainingMaxDeparture);
            }

            // Only the arrival-based difference decides this, so a trip more than an hour away
            // shows its scheduled time as on other days.
            if (timeRemainingTemp > 60) {
                configureRowScheduled(item);
                return;
            }

            binding.tvDash.setVisibility(View.VISIBLE);
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTimeRemaining.setVisibility(View.VISIBLE);

            binding.tvTime.setText(timeToDisplay);

            // A departed row replaces the arrival time with the max departure time. It shows the
            // minutes as an absolute value of at least 1, so -7 shows as 7 and 0 shows as 1.
            if (item.isDeparted(date)) {
                String timeToShow = RLDateUtils.getDateString(RLDateUtils.getDateFromTimestamp(item.getMaxDeparture()), "h:mm a", true);
                binding.tvTime.setText(timeToShow);
                binding.tvDelayTime.setVisibility(View.GONE);
                binding.tvOnTime.setText(R.string.fsdk_departed);
                binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.black));
                binding.tvTimeRemaining.setText(AssetUtils.getSpannableStringTimeFromMinutes(app, activity, Math.max(1, Math.abs(timeRemaining)), false, true));
            }  else if (item.isTripDelayed()) {
                binding.tvDelayTime.setVisibility(View.VISIBLE);
                // The delay shown in the "(+N min)" label is getDelay() divided by 60 and passed
                // through Math.ceil.
                int delayTime = (int) Math.ceil(item.getDelay() / 60);
                binding.tvDelayTime.setText("(+"+delayTime+" min)");

                binding.tvOnTime.setText(R.string.fsdk_delayed);
                binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                binding.tvTimeRemaining.setText(AssetUtils.getSpannableStringTimeFromMinutes(app, activity, timeRemaining, false, false));
            } else {
                binding.tvDelayTime.setVisibility(View.GONE);
                binding.tvOnTime.setText(R.string.fsdk_ontime);
                binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.black));
                // An on-time trip with zero or negative minutes left shows 1 minute instead.
                binding.tvTimeRemaining.setText(AssetUtils.getSpannableStringTimeFromMinutes(app, activity, timeRemaining > 0 ? timeRemaining : 1L, true, false));
            }

        }

        /**
         * Cancelled trips in today's list get a red "cancelled" label, and the arrival time goes
         * in tvTime with the styled span hidden. Every other case gets a black "scheduled" label
         * and the styled span.
         */
        private void configureRowScheduled(ScheduleItem item) {

            binding.tvDelayTime.setVisibility(View.GONE);
            binding.tvOnTime.setText(item.isTripCancelled() && isToday ? R.string.fsdk_cancelled : R.string.fsdk_scheduled);

            String timeToDisplay = RLDateUtils.getDateString(item.getArrivalTime(), "HH:mm:ss", "h:mm a", false);

            // The formatted time is split on spaces, e.g. "9:05 AM" gives "9:05" and " AM". Only
            // the clock part is coloured blue, enlarged 1.4 times and set in bold.
            String time = timeToDisplay.split(" ")[0];
            String ap = " " + timeToDisplay.split(" ")[1];

            SpannableString timeSpan = new SpannableString(time+ap);
            timeSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), 0, time.length(), 0);
            timeSpan.setSpan(new RelativeSizeSpan(1.4f), 0, time.length(), 0);
            timeSpan.setSpan(new FerryCustomTypefaceSpan("", latoBold), 0, time.length(), 0);

            binding.tvTimeRemaining.setText(timeSpan);

            // All three views get their visibility on every call, because the holder may earlier
            // have been bound through the live branch that shows them.
            binding.tvDash.setVisibility(item.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);
            binding.tvTime.setVisibility(item.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);
            binding.tvTimeRemaining.setVisibility(!item.isTripCancelled() || !isToday ? View.VISIBLE : View.GONE);

            if (item.isTripCancelled() && isToday) {
                binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.fsdk_red_departed));
                binding.tvTime.setText(timeToDisplay);
            } else {
                binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.black));
            }

        }
    }

}
