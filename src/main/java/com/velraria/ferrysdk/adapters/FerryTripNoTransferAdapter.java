/*
 * Lists journey options that use a single ferry leg, one row per FerryLeg. Each row shows a route
 * badge, a total time (walk to the port, ride, walk from the port) and a departure line. Tapping a
 * row builds a NavigationResultModel from the two walking routes and the leg. It then queries the
 * stops between the leg's origin and destination sequences on an IO thread. Back on the main
 * thread, it passes the filled model to FerrySDKSelectLocationActivity. When that query fails, a
 * toast appears and no navigation starts.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKSelectLocationActivity;
import com.velraria.ferrysdk.databinding.RowFerryJourneyPlanningBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.FerryCustomTypefaceSpan;
import com.velraria.ferrysdk.models.NavigationResultModel;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.models.gtfs.query.FerryLeg;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FerryTripNoTransferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<FerryLeg> ferryLegs;
    private Typeface latoBold;
    private FerryApp app;
    /**
     * Shared by every row: the same walk to and from the ports is added to each leg's ride time.
     */
    private DirectionsRoute originToPortRoute, destToPortRoute;
    private boolean isOriginSameAsPort, isDestSameAsPort;

    /**
     * When isOriginSameAsPort or isDestSameAsPort is true, the matching route is never read. When
     * a flag is false, its route must be non-null, because bind calls duration() on it.
     */
    public FerryTripNoTransferAdapter(final FerryApp app,
                                      final Activity activity, final DirectionsRoute originToPortRoute,
                                      final DirectionsRoute destToPortRoute, final List<FerryLeg> ferryLegs, boolean isOriginSameAsPort,
                                      boolean isDestSameAsPort) {
        this.activity = activity;
        this.ferryLegs = ferryLegs;
        this.originToPortRoute = originToPortRoute;
        this.destToPortRoute = destToPortRoute;
        this.app = app;

        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        this.isDestSameAsPort = isDestSameAsPort;
        this.isOriginSameAsPort = isOriginSameAsPort;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final RowFerryJourneyPlanningBinding rowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_ferry_journey_planning, parent, false);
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
        return (ferryLegs != null) ? ferryLegs.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryJourneyPlanningBinding binding;

        private MyViewHolder(@NonNull final RowFerryJourneyPlanningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set once per holder, so the leg is looked up by getAdapterPosition() at click time
            // rather than by a captured bind position.
            binding.clMain.setOnClickListener(view -> {
                final FerryLeg ferryLeg = ferryLegs.get(getAdapterPosition());
                if (activity != null && activity instanceof FerrySDKSelectLocationActivity) {

                    NavigationResultModel navigationResultModel = new NavigationResultModel();
                    navigationResultModel.setOriginToPortOriginWalkingRoute(originToPortRoute);
                    navigationResultModel.setPortDestinationToDestinationWalkingRoute(destToPortRoute);
                    navigationResultModel.setFerryLegNoTransfer(ferryLeg);

                    // The stop query runs on Schedulers.io() and its result is observed on the
                    // main thread. The activity is therefore called on the UI thread only after
                    // the stops are stored in the model.
                    app.getSdkDatabase().stopDao().getStopsInBetween(ferryLeg.getOriginStopSequence(),
                            ferryLeg.getDestinationStopSequence(), ferryLeg.getTripId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<List<Stop>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(List<Stop> stops) {
                                    navigationResultModel.setStopsInBetweenLegNoTransfer(stops);
                                    ((FerrySDKSelectLocationActivity) activity).navigateToWalkingDirections(navigationResultModel);
                                }

                                // A failed query starts no navigation; a message tells the user.
                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(activity, "Unable to load stops. Please try again.", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
        }

        /**
         * Builds text such as "2 hr 5 min" from 125 minutes, leaving out any zero part (60 gives
         * "1 hr "). Only the numbers "2 " (chars 0 to 2) and "5 " (chars 5 to 7) get the blue
         * color and bold font.
         */
        private SpannableString setTimeFontColor(final int minutes) {

            int hours = minutes / 60;
            int min = minutes % 60;

            String textHour = (hours != 0) ? hours + " " : "";
            String textHr = (hours != 0) ? "hr " : "";
            String textMinute = (min != 0) ? min + " " : "";
            String textMin = (min != 0) ? "min" : "";

            SpannableString spannableString = new SpannableString(textHour + textHr + textMinute + textMin);

            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), 0, textHour.length(),
                    0);

            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), textHour.length() + textHr.length(),
                    textHour.length() + textHr.length() + textMinute.length(), 0);

            spannableString.setSpan(new FerryCustomTypefaceSpan("", latoBold), 0, textHour.length(),
                    0);

            spannableString.setSpan(new FerryCustomTypefaceSpan("", latoBold), textHour.length() + textHr.length(),
                    textHour.length() + textHr.length() + textMinute.length(), 0);

            return spannableString;
        }

        /**
         * For time "2:05 PM", "Departs at " (chars 0 to 11) is black bold and "2:05 PM" (chars 11
         * to 18) is blue bold. The " from ..." stop part keeps the default style.
         */
        private SpannableString setDepartsFontColor(final String time, final String stopName) {

            String textDepartsAt = "Departs at ";
            String textTime = time;
            String textFrom = " from " + stopName;

            SpannableString spannableString = new SpannableString(textDepartsAt + textTime + textFrom);

            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)), 0, textDepartsAt.length(),
                    0);

            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), textDepartsAt.length(), textTime.length() + textDepartsAt.length(),
                    0);

            spannableString.setSpan(new FerryCustomTypefaceSpan("", latoBold), 0, textDepartsAt.length(),
                    0);

            spannableString.setSpan(new FerryCustomTypefaceSpan("", latoBold), textDepartsAt.length(), textTime.length() + textDepartsAt.length(),
                    0);

            return spannableString;
        }

        // Difference between two HH:mm:ss times, rounded up to whole minutes
        private int calculateMinutesDifference(String start, String end) {
            // Example: "08:00:00" to "08:30:30" is 1830 seconds, 30.5 minutes, rounded up to 31.
            // Hours are taken as written, so values above 23 parse as well.
            String[] timeStart = start.split(":");
            int sec1 = Integer.parseInt(timeStart[0]) * 60 * 60 + Integer.parseInt(timeStart[1]) * 60 + Integer.parseInt(timeStart[2]);

            String[] timeEnd = end.split(":");
            int sec2 = Integer.parseInt(timeEnd[0]) * 60 * 60 + Integer.parseInt(timeEnd[1]) * 60 + Integer.parseInt(timeEnd[2]);

            int diff = sec2 - sec1;
            return (int) Math.ceil(diff / 60.0);
        }

        private void bind(final int position) {

            final FerryLeg ferryLeg = ferryLegs.get(position);

            // Resets the views shared by every row, because views are recycled.
            binding.imgArrow1.setVisibility(View.VISIBLE);
            binding.imgFerry1.setVisibility(View.VISIBLE);
            binding.txtRoute1.setVisibility(View.VISIBLE);
            binding.imgArrow2.setVisibility(View.VISIBLE);
            binding.ivSecondPerson.setVisibility(View.VISIBLE);
            binding.tvDeparture.setVisibility(View.VISIBLE);

            // Falls back to the route id when the short name is null or empty, so the badge is
            // never blank.
            String routeName = ferryLeg.getRouteShortName();
            if (routeName == null || routeName.isEmpty()) {
                routeName = ferryLeg.getRouteId();
            }

            binding.txtRoute1.setText(routeName);
            binding.txtRoute1.setBackgroundDrawable(RLUtils.getRoundedCornersSizeFillImage(activity, ferryLeg.getRouteColor(),
                    activity.getResources().getDimensionPixelSize(R.dimen._7sdp)));

            // DirectionsRoute.duration() is in seconds, and the int cast drops partial minutes, so
            // 150 seconds counts as 2. A walk to or from a port that is the same place counts as
            // 0.
            int originToPortWalkTime = (isOriginSameAsPort) ? 0 : (int) (originToPortRoute.duration() / 60);
            int destToPortWalkTime = (isDestSameAsPort) ? 0 : (int) (destToPortRoute.duration() / 60);

            // Example: walks of 4 and 3 minutes plus a 31-minute ride give 38, shown as "38 min".
            final int minutes = originToPortWalkTime + destToPortWalkTime + calculateMinutesDifference(ferryLeg.getDepartureTime(), ferryLeg.getArrivalTime());
            binding.txtTime.setText(setTimeFontColor(minutes));

            // A walk time only appears when its walk lasts at least a whole minute.
            if (originToPortWalkTime > 0) {
                binding.tvFirstPersonWalktime.setVisibility(View.VISIBLE);
                binding.tvFirstPersonWalktime.setText(originToPortWalkTime + "");
            }

            if (destToPortWalkTime > 0) {
                binding.tvSecondPersonWalktime.setVisibility(View.VISIBLE);
                binding.tvSecondPersonWalktime.setText(destToPortWalkTime + "");
            }

            // The 24-hour departure time is shown in 12-hour form next to the leg's name.
            final String display_time_12_hour = RLDateUtils.getDateString(ferryLeg.getDepartureTime(), "HH:mm:ss", "h:mm a", false);
            binding.tvDeparture.setText(setDepartsFontColor(display_time_12_hour, ferryLeg.getName()));
        }
    }
}
