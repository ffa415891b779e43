/*
 * Lists walking-only routes as rows of the same journey-planning layout, one row per directions
 * route. bind shows each route's duration as a styled total and in the first walk label. A tap
 * wraps the route in a navigation result and passes it to the location-selection screen when that
 * activity is the host.
 */
package com.velraria.ferrysdk.adapters;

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

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKSelectLocationActivity;
import com.velraria.ferrysdk.databinding.RowFerryJourneyPlanningBinding;
import com.velraria.ferrysdk.extras.FerryCustomTypefaceSpan;
import com.velraria.ferrysdk.models.NavigationResultModel;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.util.List;

/*
 * Adapter class used to show the Walking routes
 *
 * 1. constructor
 * 2. onCreateViewHolder
 * 3. onBindViewHolder
 * 4. getItemCount
 * 5. Custom View holder
 *
 * */
public class FerryTripWalkingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Each entry is a full walk from origin to destination; a null list gives zero rows.
     */
    private List<DirectionsRoute> listAddress;
    private Typeface latoBold;

    public FerryTripWalkingAdapter(Activity activity, List<DirectionsRoute> listAddress) {

        this.activity = activity;
        this.listAddress = listAddress;
        this.latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowFerryJourneyPlanningBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_ferry_journey_planning, parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return listAddress != null ? listAddress.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryJourneyPlanningBinding binding;

        private MyViewHolder(RowFerryJourneyPlanningBinding binding) {
            super(binding.getRoot());

            // The position is read at tap time, so the route matches the row currently shown. Only
            // the origin-to-destination walking route is set, with no ferry legs or stops.
            binding.clMain.setOnClickListener(view -> {
                DirectionsRoute directionsRoute = listAddress.get(this.getAdapterPosition());

                if (activity instanceof FerrySDKSelectLocationActivity) {

                    NavigationResultModel navigationResultModel = new NavigationResultModel();
                    navigationResultModel.setOriginToDestinationWalkingRoute(directionsRoute);

                    ((FerrySDKSelectLocationActivity) activity).navigateToWalkingDirections(navigationResultModel);
                }
            });

            // The field is assigned after the listener, which is fine because the listener does
            // not read it.
            this.binding = binding;
        }

        /**
         * Formats minutes the same way as in the ferry adapter, so 45 gives "45 min" and 90 gives
         * "1 hr 30 min", with only the numbers blue and bold.
         */
        private SpannableString setTimeFontColor(int minutes) {

            int hr = minutes / 60;
            int rem_minutes = minutes % 60;

            String hrString = hr != 0 ? hr + " " : "";
            String hrUnit = hr != 0 ? "hr " : "";

            String minString = rem_minutes != 0 ? rem_minutes + " " : "";
            String minUnit = rem_minutes != 0 ? "min" : "";

            SpannableString ss = new SpannableString(hrString + hrUnit + minString + minUnit);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), 0, hrString.length(), 0);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), (hrString.length()) + (hrUnit.length()), hrString.length() + hrUnit.length() + minString.length(), 0);
            ss.setSpan(new FerryCustomTypefaceSpan("", latoBold), 0, hrString.length(), 0);
            ss.setSpan(new FerryCustomTypefaceSpan("", latoBold), (hrString.length()) + (hrUnit.length()), hrString.length() + hrUnit.length() + minString.length(), 0);

            return ss;
        }

        private SpannableString setDepartsFontColor(String time, String name) {

            String left = "Departs at ";
            String right = " from ";
            SpannableString ss = new SpannableString(left + time + right + name);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)), 0, left.length(), 0);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), left.length(), left.length() + time.length(), 0);
            ss.setSpan(new FerryCustomTypefaceSpan("", latoBold), 0, left.length(), 0);
            ss.setSpan(new FerryCustomTypefaceSpan("", latoBold), left.length(), left.length() + time.length(), 0);

            return ss;
        }

        private void bind(int position) {
            int walkingTimeToPortInMinutes = 0;

            DirectionsRoute directionsRoute = listAddress.get(position);
            // Seconds are truncated to whole minutes, so a 119 s walk shows as 1 minute and
            // anything under 60 s as 0, which leaves the time text empty.
            walkingTimeToPortInMinutes = (int) (directionsRoute.duration() / 60);
            binding.txtTime.setText(setTimeFontColor(walkingTimeToPortInMinutes));
            // The else branch hides the label so a recycled row does not keep a previous route's
            // walk time.
            if (walkingTimeToPortInMinutes > 0) {
                binding.tvFirstPersonWalktime.setVisibility(View.VISIBLE);
                binding.tvFirstPersonWalktime.setText(walkingTimeToPortInMinutes + "");
            } else {
                binding.tvFirstPersonWalktime.setVisibility(View.GONE);
            }
        }
    }
}
