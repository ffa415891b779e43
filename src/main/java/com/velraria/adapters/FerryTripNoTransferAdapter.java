/*
 * Builds the rows of a RecyclerView list of direct ferry trips, with one row per FerryLeg. Each
 * row shows the route badge, the total door-to-door minutes, the two walk times and a departure
 * line. bind fills a recycled row from the leg at its position and adds the walks to and from the
 * port to the leg's own ride time; a walk is skipped when the origin or destination is the port
 * itself. When the host is FerrySDKSelectLocationActivity, tapping a row loads the stops between
 * the leg's origin and destination off the main thread, then hands a NavigationResultModel to that
 * activity. The latest stop query's Disposable is kept so detaching the adapter can dispose it.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.FerrySDKSelectLocationActivity;
import com.velraria.databinding.RowFerryJourneyPlanningBinding;
import com.velraria.extras.FerryApp;
import com.velraria.extras.FerryCustomTypefaceSpan;
import com.velraria.models.NavigationResultModel;
import com.velraria.models.gtfs.Stop;
import com.velraria.models.gtfs.query.FerryLeg;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Adapter showing all kind of data about the ferry trips.
 */

public class FerryTripNoTransferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Host screen, used for resources, colours and the isFinishing checks, and for navigation when
     * it is a FerrySDKSelectLocationActivity.
     */
    private Activity activity;
    private List<FerryLeg> ferryLegs;
    /**
     * Walking routes to the departure port and from the arrival port. Each is read in bind only
     * when its matching "same as port" flag is false, so it must be non-null in that case.
     */
    private DirectionsRoute originToPortRoute, destToPortRoute;
    /**
     * Bold font loaded once in the constructor and shared by the spans of every row.
     */
    private Typeface latoBold;
    private FerryApp app;
    /**
     * When a flag is true, the matching walk counts as 0 minutes and its route is never read.
     */
    private boolean isOriginSameAsPort, isDestSameAsPort;
    /**
     * Subscription of the most recent tap's stop query. A later tap overwrites it, and
     * onDetachedFromRecyclerView disposes whichever one is held.
     */
    private Disposable stopsDisposable;

    /**
     * Constructor to initialize the objects.
     *
     * @param activity         The context of the application.
     * @param originToPortRoute From Origin to Port route.
     * @param destToPortRoute  From Port to Destination route.
     * @param ferryLegs        List of Single leg ferry events.
     */
    public FerryTripNoTransferAdapter(FerryApp app, Activity activity, DirectionsRoute originToPortRoute, DirectionsRoute destToPortRoute,
                                      List<FerryLeg> ferryLegs, boolean isOriginSame, boolean isDestSame) {
        this.activity = activity;
        this.ferryLegs = ferryLegs;
        this.originToPortRoute = originToPortRoute;
        this.destToPortRoute = destToPortRoute;
        this.app = app;
        // Loaded here rather than in each bind, because every row uses the same typeface.
        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        this.isDestSameAsPort = isDestSame;
        this.isOriginSameAsPort = isOriginSame;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        RowFerryJourneyPlanningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_journey_planning, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever creates MyViewHolder, so this check just guards the cast.
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list rather than a NullPointerException.
        return ferryLegs != null ? ferryLegs.size() : 0;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops a pending stop query so its callbacks cannot run after the list is detached. The
        // field is null if no row was ever tapped.
        if (stopsDisposable != null) {
            stopsDisposable.dispose();
        }
    }


    /**
     * Holds one row's binding. The click listener is set once here and reads the current adapter
     * position on each tap, so it stays correct after the row is recycled for another leg.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryJourneyPlanningBinding binding;

        private MyViewHolder(RowFerryJourneyPlanningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.clMain.setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or
                // before layout, and ferryLegs.get would throw on that value.
                if (getAdapterPosition() < 0) return;
                FerryLeg ferryLeg = ferryLegs.get(getAdapterPosition());
                // Taps do nothing under any other host activity.
                if (activity instanceof FerrySDKSelectLocationActivity) {
                    NavigationResultModel navigationResultModel = new NavigationResultModel();
                    navigationResultModel.setOriginToPortOriginWalkingRoute(originToPortRoute);
                    navigationResultModel.setPortDestinationToDestinationWalkingRoute(destToPortRoute);
                    navigationResultModel.setFerryLegNoTransfer(ferryLeg);


                    // The two stop sequences and the trip id select the intermediate stops of this
                    // trip. The query runs on the io scheduler and its result is delivered on the
                    // main thread, where the view and navigation calls are allowed.
                    app.getSdkDatabase().stopDao().getStopsInBetween(ferryLeg.getOriginStopSequence(),
                            ferryLeg.getDestinationStopSequence(), ferryLeg.getTripId())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<List<Stop>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    stopsDisposable = d;
                                }

                                @Override
                                public void onSuccess(List<Stop> stops) {
                                    // The result can arrive after the user has left the screen, so
                                    // navigation from a finishing activity is skipped.
                                    if (activity.isFinishing()) {
                                        return;
                                    }
                                    navigationResultModel.setStopsInBetweenLegNoTransfer(stops);
                                    ((FerrySDKSelectLocationActivity) activity).navigateToWalkingDirections(navigationResultModel);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The toast is shown only while the activity is alive. The
                                    // model is dropped, and the user can tap again to retry.
                                    if (!activity.isFinishing()) {
                                        Toast.makeText(activity, "Unable to load trip stops. Please try again.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            });
        }

        /**
         * Formats a minute total as "<h> hr <m> min", leaving out any zero part, and colours and
         * bolds only the numbers. For 125, hours is 2 and minutes is 5, giving "2 hr 5 min" with
         * spans over 0–2 ("2 ") and 5–7 ("5 "). For 60 the text is "1 hr " and the minute spans
         * are empty; for 0 the text is empty.
         */
        private SpannableString setTimeFontColor(int minuteDifference) {
            int hours = minuteDifference / 60;
            int minutes = minuteDifference % 60;
            String hourString = hours != 0 ? hours + " " : "";
            String hrString = hours != 0 ? "hr " : "";
            String minutesString = minutes != 0 ? minutes + " " : "";
            String minString = minutes != 0 ? "min" : "";
            SpannableString spannableString = new SpannableString(hourString + hrString + minutesString + minString);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), 0, hourString.length(), 0);
            // The minute span starts after "<h> hr ", so it still lands on the minute number when
            // both hour parts are empty.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), hourString.length()
                    + hrString.length(), hourString.length() + hrString.length() + minutesString.length(), 0);

            spannableString.setSpan(new FerryCustomTypefaceSpan("", latoBold), 0, hourString.length(), 0);
            spannableString.setSpan(new FerryCustomTypefaceSpan("", latoBold), hourString.length()
                    + hrString.length(), hourString.length() + hrString.length() + minutesString.length(), 0);
            return spannableString;
        }

        /**
         * Builds "Departs at <time> from <stop>": the label is black and bold, the time is blue
         * and bold, and the stop part keeps the view's own style. For a time of "9:05 AM", the
         * label covers 0–11 and the time covers 11–18.
         */
        private SpannableString setDepartsFontColor(String depTime, String stopName) {
            String prefix = " from " + stopName;
            SpannableString spannableString = new SpannableString("Departs at " + depTime + prefix);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)), 0,
                    "Departs at ".length(), 0);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), "Departs at ".length(),
                    "Departs at ".length() + depTime.length(), 0);

            spannableString.setSpan(new FerryCustomTypefaceSpan("", latoBold), 0,
                    "Departs at ".length(), 0);
            spannableString.setSpan(new FerryCustomTypefaceSpan("", latoBold), "Departs at ".length(),
                    "Departs at ".length() + depTime.length(), 0);
            return spannableString;
        }


        /**
         * Expects both times as three colon-separated numeric fields; fewer fields throw
         * ArrayIndexOutOfBoundsException and non-numbers throw NumberFormatException. The seconds
         * difference is rounded up to whole minutes: "08:00:00" to "08:30:30" is 28800 to 30630,
         * which is 1830 s or 30.5 min, so the result is 31.
         */
        private int calculateMinutesDifference(String startTime, String endTime) {
            String[] startTimeArr = startTime.split(":");
            String[] endTimeArr = endTime.split(":");
            int startTimeSeconds = (Integer.parseInt(startTimeArr[0]) * 60 * 60) + (Integer.parseInt(startTimeArr[1]) * 60) + Integer.parseInt(startTimeArr[2]);
            int endTimeSeconds = (Integer.parseInt(endTimeArr[0]) * 60 * 60) + (Integer.parseInt(endTimeArr[1]) * 60) + Integer.parseInt(endTimeArr[2]);
            int secondsDifference = endTimeSeconds - startTimeSeconds;
            return (int) Math.ceil(secondsDifference / 60.0);
        }

        /**
         * Rows are recycled, so each view this row relies on is set explicitly on every bind.
         */
        private void bind(int index) {
            FerryLeg ferryLeg = ferryLegs.get(index);

            // Handling the onscreen views.
            binding.imgArrow1.setVisibility(View.VISIBLE);
            binding.imgFerry1.setVisibility(View.VISIBLE);
            binding.txtRoute1.setVisibility(View.VISIBLE);
            binding.imgArrow2.setVisibility(View.VISIBLE);
            binding.ivSecondPerson.setVisibility(View.VISIBLE);
            binding.tvDeparture.setVisibility(View.VISIBLE);

            // Assigning the texts and background images.
            String routeName = ferryLeg.getRouteShortName() != null && !ferryLeg.getRouteShortName().isEmpty() ?
                    ferryLeg.getRouteShortName() : ferryLeg.getRouteId();
            // The short name is used when it is non-null and non-empty; otherwise the route id is
            // used.
            binding.txtRoute1.setText(routeName);
            // The badge background is built from the leg's route colour and the _7sdp dimension.
            binding.txtRoute1.setBackgroundDrawable(RLUtils.getRoundedCornersSizeFillImage(activity, ferryLeg.getRouteColor(),
                    activity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp)));


            // DirectionsRoute.duration() is in seconds. Dividing by 60 and casting truncates, so
            // 359 s gives 5 minutes.
            int originToPortDuration = 0, portToDestDuration = 0;
            if (!isOriginSameAsPort)
                originToPortDuration = (int) (originToPortRoute.duration() / 60);
            if (!isDestSameAsPort)
                portToDestDuration = (int) (destToPortRoute.duration() / 60);

            // The ride time from the leg's departure to its arrival, rounded up to whole minutes.
            int ferryLegDifference = calculateMinutesDifference(ferryLeg.getDepartureTime(), ferryLeg.getArrivalTime());

            // Total time combination of originToPort, ferry legs and portToDestination.
            int totalMins = originToPortDuration + portToDestDuration + ferryLegDifference;
            // For example, walks of 5 and 7 minutes plus a 31-minute ride give 43, shown as "43
            // min".
            binding.txtTime.setText(setTimeFontColor(totalMins));

            // Walk labels are shown only for a positive count. A walk under 60 s truncates to 0
            // and its label is hidden.
            if (originToPortDuration > 0) {
                binding.tvFirstPersonWalktime.setVisibility(View.VISIBLE);
                binding.tvFirstPersonWalktime.setText("" + originToPortDuration);
            } else {
                binding.tvFirstPersonWalktime.setVisibility(View.GONE);
            }
            if (portToDestDuration > 0) {
                binding.tvSecondPersonWalktime.setVisibility(View.VISIBLE);
                binding.tvSecondPersonWalktime.setText("" + portToDestDuration);
            } else {
                binding.tvSecondPersonWalktime.setVisibility(View.GONE);
            }

            // Turns the leg's "HH:mm:ss" departure into "h:mm a" text, passing the configured
            // ferry time zone.
            String departureTime = RLDateUtils.getDateString(ferryLeg.getDepartureTime(), "HH:mm:ss",
                    "h:mm a", false, app.getFerryConfig().getFerryConfigLocal().getTimezone());
            binding.tvDeparture.setText(setDepartsFontColor(departureTime, ferryLeg.getName()));
        }
    }
}
