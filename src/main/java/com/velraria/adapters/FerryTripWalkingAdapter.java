/*
 * Shows a list of walking routes in a RecyclerView, one row per route, with the route's length in
 * hours and minutes and the numbers in blue bold. Each bind reads the route at that position from
 * the list given to the constructor and turns its duration into a styled string. A tap reads the
 * list again by the holder's current adapter position. If the host activity is
 * FerrySDKSelectLocationActivity, the tapped route is wrapped in a NavigationResultModel as the
 * origin-to-destination walking route and passed to that activity's navigateToWalkingDirections.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.FerrySDKSelectLocationActivity;
import com.velraria.databinding.RowFerryJourneyPlanningBinding;
import com.velraria.extras.FerryCustomTypefaceSpan;
import com.velraria.models.NavigationResultModel;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.util.List;

public class FerryTripWalkingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<DirectionsRoute> listAddress;
    /**
     * Loaded once in the constructor and shared by every typeface span this adapter builds.
     */
    private Typeface latoBold;

    public FerryTripWalkingAdapter(Activity activity, List<DirectionsRoute> listAddress) {
        this.activity = activity;
        this.listAddress = listAddress;
        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryJourneyPlanningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_ferry_journey_planning, parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, so bind and click, which read the list directly, are never
        // reached for it.
        return listAddress != null ? listAddress.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryJourneyPlanningBinding binding;

        private MyViewHolder(final RowFerryJourneyPlanningBinding binding) {
            super(binding.getRoot());
            binding.clMain.setOnClickListener(view -> {
                // getAdapterPosition is negative while a row is being removed or is not yet laid
                // out; returning here keeps listAddress.get from throwing on such a tap.
                if (getAdapterPosition() < 0) return;
                DirectionsRoute directions = listAddress.get(getAdapterPosition());
                // With any other host activity a tap does nothing.
                if (activity instanceof FerrySDKSelectLocationActivity) {
                    NavigationResultModel result = new NavigationResultModel();
                    result.setOriginToDestinationWalkingRoute(directions);
                    ((FerrySDKSelectLocationActivity) activity).navigateToWalkingDirections(result);
                }
            });
            this.binding = binding;
        }

        /**
         * Takes minutes and splits them into hours and leftover minutes, leaving out any part that
         * is zero. Only the numbers and their trailing spaces get the blue colour and bold face.
         * For example 135 gives hr 2 and min 15, so the text is "2 hr 15 min", with spans over
         * [0,2) for "2 " and [5,8) for "15 ". For 60 the text is "1 hr ". For 0 it is empty and
         * every span has zero length.
         */
        private SpannableString setTimeFontColor(int duration) {
            int hr = duration / 60;
            int min = duration % 60;
            String hr_str = "";
            if (hr != 0) {
                hr_str = hr + " ";
            }

            String hr_str_ = "";
            if (hr != 0) {
                hr_str_ = "hr ";
            }

            String min_str = "";
            if (min != 0) {
                min_str = min + " ";
            }

            String min_str_ = "";
            if (min != 0) {
                min_str_ = "min";
            }

            SpannableString ss1 = new SpannableString(hr_str + hr_str_ + min_str + min_str_);
            // When a part is empty its start and end are equal, so the span covers nothing and
            // does no harm.
            ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), 0, hr_str.length(), 0);
            ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), hr_str.length() + hr_str_.length(), hr_str.length() + hr_str_.length() + min_str.length(), 0);
            ss1.setSpan(new FerryCustomTypefaceSpan("", latoBold), 0, hr_str.length(), 0);
            ss1.setSpan(new FerryCustomTypefaceSpan("", latoBold), hr_str.length() + hr_str_.length(), hr_str.length() + hr_str_.length() + min_str.length(), 0);
            return ss1;
        }

        /**
         * Builds "Departs at <time> from <to>": the label is black bold, the time is blue bold,
         * and the " from" part keeps the default style. For a departureTime of "9:15", the label
         * spans [0,11) and the time spans [11,15).
         */
        private SpannableString setDepartsFontColor(String departureTime, String to) {
            String departsAt = "Departs at ";
            to = " from " + to;
            SpannableString ss1 = new SpannableString(departsAt + departureTime + to);
            ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)), 0, departsAt.length(), 0);
            ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), departsAt.length(), departsAt.length() + departureTime.length(), 0);
            ss1.setSpan(new FerryCustomTypefaceSpan("", latoBold), 0, departsAt.length(), 0);
            ss1.setSpan(new FerryCustomTypefaceSpan("", latoBold), departsAt.length(), departsAt.length() + departureTime.length(), 0);
            return ss1;
        }

        private void bind(int position) {
            DirectionsRoute directions = listAddress.get(position);
            // DirectionsRoute.duration() is in seconds. Dividing by 60 and casting truncates, so
            // 119 s gives 1 minute and 59 s gives 0.
            int duration = (int) (directions.duration() / 60);
            // A duration of 0 sets empty text here. The separate walk-time view below is hidden
            // instead.
            binding.txtTime.setText(setTimeFontColor(duration));
            // A walk under one minute hides the walk-time view.
            if (duration > 0) {
                binding.tvFirstPersonWalktime.setVisibility(View.VISIBLE);
                binding.tvFirstPersonWalktime.setText(duration + "");
            } else {
                binding.tvFirstPersonWalktime.setVisibility(View.GONE);
            }
        }
    }


}
