/*
 * Renders ferry trips for one stop list, showing each row's headsign, a route-colored arrow and
 * either a fixed scheduled time or a realtime status of departed, on time or delayed with minutes
 * remaining. bind chooses the layout: trips not for today, trips with realtime disabled in the
 * local config, cancelled trips and trips more than 60 minutes away go through
 * configureRowScheduled. All other trips compare the arrival time with the session's last trip
 * update time. A per-stop CustomStopColor, when present, replaces the alternating white and gray
 * backgrounds and the default text colors. Tapping a row passes the trip and the isToday flag to a
 * hosting FerrySDKScheduleActivity.
 */
package com.velraria.adapters;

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

import com.velraria.R;
import com.velraria.activities.FerrySDKScheduleActivity;
import com.velraria.databinding.RowFerryScheduleItemBinding;
import com.velraria.extras.FerryApp;
import com.velraria.extras.FerryCustomTypefaceSpan;
import com.velraria.models.CustomStopColor;
import com.velraria.models.gtfs.query.ScheduleItem;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.AssetUtils;
import com.velraria.utils.Utils;

import java.util.Date;
import java.util.List;

public class FerryScheduleItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int ITEM_TYPE_DATE = 0x01;
    private final static int ITEM_TYPE_DATA = 0x02;

    /* Variables */
    private Activity activity;
    private List<ScheduleItem> scheduleItemList;
    /**
     * Only when true are cancellations marked and realtime status computed; otherwise every row
     * shows its scheduled time.
     */
    private boolean isToday;
    private int section;

    /**
     * Recomputed from the row position on every bind, so the value set in the constructor only
     * stands until the first row is bound.
     */
    private boolean isWhiteBG;

    /* App Related */
    private FerryApp app;
    /**
     * Loaded once here and reused as the typeface span on the highlighted scheduled time.
     */
    private Typeface latoBold;

    /* Constructor */
    public FerryScheduleItemAdapter(Activity activity, List<ScheduleItem> scheduleItemList, boolean isToday, int section) {
        this.activity = activity;
        this.scheduleItemList = scheduleItemList;
        this.isToday = isToday;
        this.section = section;
        // The activity's Application must be a FerryApp, or this cast throws ClassCastException.
        app = (FerryApp) activity.getApplication();
        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        isWhiteBG = true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryScheduleItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_ferry_schedule_item, parent, false);
        return new MyViewHolder(binding);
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

            binding.clMain.setOnClickListener(v -> {
                // getAdapterPosition returns -1 while the row is being removed, and the negative
                // check covers that case.
                if (getAdapterPosition() < 0) return;
                ScheduleItem scheduleItem = scheduleItemList.get(getAdapterPosition());
                if (activity instanceof FerrySDKScheduleActivity)
                    ((FerrySDKScheduleActivity) activity).redirectToTripOverview(scheduleItem, isToday);
            });
        }

        private void bind(int position) {
            ScheduleItem scheduleItem = scheduleItemList.get(position);

            // Visibility and colors are reset on each bind because holders are recycled and would
            // otherwise keep the previous trip's state.
            binding.tvDate.setVisibility(View.GONE);
            binding.clMain.setVisibility(View.VISIBLE);
            // isWhiteBG follows the row position, so even rows are white. A custom stop color below
            // overrides this background.
            isWhiteBG = position % 2 == 0;
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, isWhiteBG ? R.color.white : R.color.gray_mediun_light));
            // The arrow sits on a circle in the route color; a custom stop color below swaps this
            // for a white circle and a black arrow.
            binding.ivArrow.setBackgroundDrawable(RLUtils.getCircleFillImage(scheduleItem.getRouteColor()));

            // A null result means the stop has no custom palette and the default theme stays.
            CustomStopColor customStopColor = Utils.getCustomStopColor(scheduleItem.getStopId(), app);
            if (customStopColor != null) {
                // Even positions take the even-row color and odd ones the odd-row color, e.g.
                // position 3 uses getOddRowColor.
                String color = position % 2 == 0 ? customStopColor.getEvenRowColor() : customStopColor.getOddRowColor();

                binding.clMain.setBackgroundColor(RLUtils.getColor(color));
                binding.tvRouteName.setTextColor(RLUtils.getColor(customStopColor.getTextColor()));
                binding.tvOnTime.setTextColor(RLUtils.getColor(customStopColor.getTextColor()));
                binding.tvTime.setTextColor(RLUtils.getColor(customStopColor.getTextColor()));

                binding.ivArrow.setBackgroundDrawable(RLUtils.getCircleFillImage("#FFFFFF"));
                binding.ivArrow.setImageDrawable(activity.getDrawable(R.drawable.ic_fsdk_arrow_forward_black));
            }

            binding.tvRouteName.setText(scheduleItem.getHeadsign());
            // The strike-through appears only for cancelled trips on today's list.
            binding.ivStrike.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);

            if (customStopColor != null) {
                String color = position % 2 == 0 ? customStopColor.getEvenRowColor() : customStopColor.getOddRowColor();

                binding.clMain.setBackgroundColor(RLUtils.getColor(color));
                binding.tvRouteName.setTextColor(RLUtils.getColor(customStopColor.getTextColor()));
            }

            // Realtime is skipped for other days or when the local config disables it, and those
            // rows show only the scheduled time.
            if (!isToday || app.getFerryConfig().getFerryConfigLocal().getDisableRealtimeSchedule()) {
                configureRowScheduled(scheduleItem);
            } else if (scheduleItem.isTripCancelled()) {
                configureRowScheduled(scheduleItem);
            } else {
                // The last trip update time from the session manager serves as "now" for every
                // realtime difference below and is formatted as HH:mm:ss in the configured
                // timezone.
                Date updateDate = app.getSdkSessionManager().getLastUpdatedTripTime();
                String dateString = RLDateUtils.getDateString(updateDate, "HH:mm:ss", true, app.getFerryConfig().getFerryConfigLocal().getTimezone());
                // Reformats the arrival from the HH:mm:ss pattern to h:mm a, e.g. "14:05:00"
                // becomes "2:05 PM".
                String baseTime = RLDateUtils.getDateString(scheduleItem.getArrivalTime(), "HH:mm:ss", "h:mm a", false, app.getFerryConfig().getFerryConfigLocal().getTimezone());
                int minutes = RLDateUtils.getDifferenceInMinutes(dateString, scheduleItem.getArrivalTime());
                int departedMinutes = minutes;
                if (scheduleItem.getMaxDeparture() > 0) {
                    Date departureDate = RLDateUtils.getDateFromTimestamp(scheduleItem.getMaxDeparture());
                    String departureString = RLDateUtils.getDateString(departureDate, "HH:mm:ss", true, app.getFerryConfig().getFerryConfigLocal().getTimezone());
                    int minutesAsDeparted = RLDateUtils.getDifferenceInMinutes(dateString, departureString);
                    // When a max departure timestamp is set (greater than zero), the larger of the
                    // two differences is used, e.g. 5 and 8 give 8; otherwise departedMinutes
                    // equals minutes.
                    departedMinutes = Math.max(minutes, minutesAsDeparted);
                }
                // Beyond 60 minutes the row shows only the scheduled time, while exactly 60 still
                // gets realtime status.
                if (minutes > 60) {
                    configureRowScheduled(scheduleItem);
                } else {
                    binding.tvDash.setVisibility(View.VISIBLE);
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.tvTimeRemaining.setVisibility(View.VISIBLE);
                    binding.tvTime.setText(baseTime);

                    // For a departed trip, the actual departure time from getMaxDeparture replaces
                    // the scheduled arrival in tvTime.
                    if (scheduleItem.isDeparted(updateDate)) {
                        Date departureDate = RLDateUtils.getDateFromTimestamp(scheduleItem.getMaxDeparture());
                        String departureString = RLDateUtils.getDateString(departureDate, "h:mm a", true, app.getFerryConfig().getFerryConfigLocal().getTimezone());
                        binding.tvTime.setText(departureString);
                        binding.tvDelayTime.setVisibility(View.GONE);
                        binding.tvOnTime.setText(R.string.fsdk_departed);
                        binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.black));
                        // The absolute value is clamped to at least 1, e.g. -7 shows 7 and 0 shows
                        // 1, so the label never reads zero minutes.
                        SpannableString timeRemaining =
                                AssetUtils.getSpannableStringTimeFromMinutes(app, activity, Math.max(1, Math.abs(departedMinutes)), false, true);
                        binding.tvTimeRemaining.setText(timeRemaining);
                    } else if (!scheduleItem.isTripDelayed()) {
                        binding.tvDelayTime.setVisibility(View.GONE);
                        binding.tvOnTime.setText(R.string.fsdk_ontime);
                        binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.black));
                        // Non-positive values are shown as 1, e.g. 0 or -3 both display one
                        // minute.
                        SpannableString timeRemaining = AssetUtils.getSpannableStringTimeFromMinutes(app, activity, departedMinutes > 0 ? departedMinutes : 1L, true, false);
                        binding.tvTimeRemaining.setText(timeRemaining);
                        // Custom stop colors are applied to every realtime field here, because
                        // these views only became visible in this branch.
                        if (customStopColor != null) {
                            String color = position % 2 == 0 ? customStopColor.getEvenRowColor() : customStopColor.getOddRowColor();

                            binding.clMain.setBackgroundColor(RLUtils.getColor(color));
                            binding.tvRouteName.setTextColor(RLUtils.getColor(customStopColor.getTextColor()));
                            binding.tvOnTime.setTextColor(RLUtils.getColor(customStopColor.getTextColor()));
                            binding.tvTime.setTextColor(RLUtils.getColor(customStopColor.getTextColor()));
                            binding.tvDash.setTextColor(RLUtils.getColor(customStopColor.getTextColor()));
                            binding.tvTimeRemaining.setTextColor(RLUtils.getColor(customStopColor.getTextColor()));
                            // Converting to a String drops the spans, so any span styling is
                            // removed and only the stop's text color applies.
                            binding.tvTimeRemaining.setText(timeRemaining.toString());
                        }
                    } else {
                        binding.tvDelayTime.setVisibility(View.VISIBLE);
                        // The delay is divided by 60 and rounded up to build the "(+N min)" label.
                        float time = scheduleItem.getDelay() / 60;
                        time = (int) (Math.ceil(time));
                        binding.tvDelayTime.setText("(+" + (int) time + " min)");
                        binding.tvOnTime.setText(R.string.fsdk_delayed);
                        binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                        // Unlike the departed and on-time branches, the value is passed without
                        // clamping to a minimum of 1.
                        SpannableString timeRemaining = AssetUtils.getSpannableStringTimeFromMinutes(app, activity, departedMinutes, false, false);
                        binding.tvTimeRemaining.setText(timeRemaining);
                    }


                }
            }
        }

        /**
         * Shows the scheduled arrival time. For a trip cancelled today it labels the row cancelled
         * in red and moves the time into tvTime; otherwise the time goes into tvTimeRemaining,
         * either as plain text in the stop's color or with the clock part highlighted.
         */
        private void configureRowScheduled(ScheduleItem scheduleItem) {

            CustomStopColor customStopColor = Utils.getCustomStopColor(scheduleItem.getStopId(), app);

            binding.tvDelayTime.setVisibility(View.GONE);
            binding.tvOnTime.setText(scheduleItem.isTripCancelled() && isToday ? R.string.fsdk_cancelled : R.string.fsdk_scheduled);
            String timeRemaining = RLDateUtils.getDateString(scheduleItem.getArrivalTime(), "HH:mm:ss", "h:mm a", false, app.getFerryConfig().getFerryConfigLocal().getTimezone());
            // Splitting on the space that the h:mm a pattern produces turns "2:05 PM" into time
            // "2:05", and amPM rebuilds "2:05 PM".
            String time = timeRemaining.split(" ")[0];
            String amPM = time + " " + timeRemaining.split(" ")[1];

            // With a custom palette the time is plain text in the stop's text color and has no
            // highlight spans.
            if (customStopColor != null) {
                binding.tvTimeRemaining.setText(amPM);
                binding.tvTimeRemaining.setTextColor(RLUtils.getColor(customStopColor.getTextColor()));
            } else {
                // Only the time part is highlighted, not the AM/PM suffix
                SpannableString spannableString = new SpannableString(amPM);
                // Each span covers index 0 up to time.length(), e.g. the four characters of
                // "2:05", and leaves " PM" unstyled.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), 0, time.length(), 0);
                spannableString.setSpan(new RelativeSizeSpan(1.4f), 0, time.length(), 0);
                spannableString.setSpan(new FerryCustomTypefaceSpan("", latoBold), 0, time.length(), 0);
                binding.tvTimeRemaining.setText(spannableString);
            }

            // For a trip cancelled today, tvDash and tvTime become visible and tvTimeRemaining is
            // hidden, so the time moves from tvTimeRemaining into tvTime.
            binding.tvDash.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);
            binding.tvTime.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);
            binding.tvTimeRemaining.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.GONE : View.VISIBLE);
            if (scheduleItem.isTripCancelled() && isToday) {
                binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.fsdk_red_departed));
                binding.tvTime.setText(timeRemaining);
            } else if (customStopColor == null) {
                binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.black));
            }
        }
    }
}
