/*
 * Builds the rows of a RecyclerView list of ferry trips with one transfer, with one row per
 * SingleTransferFerryLeg. Each row uses that leg's first leg and the first entry of its second-leg
 * list. bind shows both route badges and a total that adds the walks to and from the ports, both
 * ride times, and the wait between the first arrival and the second departure. When the host is
 * FerrySDKSelectLocationActivity, tapping a row fetches the intermediate stops of both legs, waits
 * for both, and passes a NavigationResultModel with both legs and their stops to that activity.
 * The latest subscription is kept so detaching the adapter can dispose it.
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

import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.activities.FerrySDKSelectLocationActivity;
import com.velraria.databinding.RowFerryJourneyPlanningBinding;
import com.velraria.extras.FerryApp;
import com.velraria.extras.FerryCustomTypefaceSpan;
import com.velraria.models.NavigationResultModel;
import com.velraria.models.SingleTransferFerryLeg;
import com.velraria.models.gtfs.Stop;
import com.velraria.models.gtfs.query.FerryLeg;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.RouteEngineUtils;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter shows all kind of data ferry trips.
 */
public class FerryTripSingleTransferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Host screen, used for resources, colours and the isFinishing checks, and for navigation when
     * it is a FerrySDKSelectLocationActivity.
     */
    private Activity activity;
    private List<SingleTransferFerryLeg> ferryLegs;
    /**
     * Walk to the first port and walk from the last port. Each is read only when its "same as
     * port" flag is false, and must be non-null in that case.
     */
    private DirectionsRoute originToPortRoute, destToPortRoute;
    /**
     * Bold font loaded once and shared by the spans of every row.
     */
    private Typeface latoBold;
    private FerryApp app;
    /**
     * When a flag is true, the matching walk counts as 0 minutes.
     */
    private boolean isOriginSameAsPort, isDestSameAsPort;
    /**
     * Subscription of the latest tap's combined stop query. A later tap overwrites it, and
     * onDetachedFromRecyclerView disposes whichever one is held.
     */
    private Disposable stopsDisposable;

    /**
     * Constructor to initialize the objects.
     *
     * @param activity          The context of the application.
     * @param originToPortRoute From Origin to Port route.
     * @param destToPortRoute   From Port to Destination route.
     * @param ferryLegs         List of single transfer ferry trips.
     */
    public FerryTripSingleTransferAdapter(FerryApp app, Activity activity, DirectionsRoute originToPortRoute, DirectionsRoute destToPortRoute, List<SingleTransferFerryLeg> ferryLegs,
                                          boolean isOriginSame, boolean isDestSame) {
        this.activity = activity;
        this.ferryLegs = ferryLegs;
        this.originToPortRoute = originToPortRoute;
        this.destToPortRoute = destToPortRoute;
        this.app = app;
        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        this.isDestSameAsPort = isDestSame;
        this.isOriginSameAsPort = isOriginSame;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        RowFerryJourneyPlanningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_journey_planning, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only creates MyViewHolder, so the check just guards the cast.
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return ferryLegs != null ? ferryLegs.size() : 0;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cancels a pending stop query so its callbacks cannot reach the activity after detach.
        // The field is null if nothing was tapped.
        if (stopsDisposable != null) {
            stopsDisposable.dispose();
        }
    }

    /**
     * The click listener is set once per holder and reads the current adapter position on each
     * tap, so it follows whatever trip the recycled row shows.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryJourneyPlanningBinding binding;

        private MyViewHolder(RowFerryJourneyPlanningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.clMain.setOnClickListener(v -> {
                // Click event to navigate user to next activity.
                if (getAdapterPosition() < 0) return;
                // A negative position (NO_POSITION) was rejected just above, so this index is
                // valid for the current list.
                SingleTransferFerryLeg singleTransferFerryLeg = ferryLegs.get(getAdapterPosition());
                FerryLeg firstFerryLeg = singleTransferFerryLeg.getFirstFerryLeg();
                // Only the first entry of the second-leg list is used; an empty list throws
                // IndexOutOfBoundsException here.
                FerryLeg secondFerryLeg = singleTransferFerryLeg.getSecondFerryLegList().get(0);
                if (activity instanceof FerrySDKSelectLocationActivity) {
                    NavigationResultModel navigationResultModel = new NavigationResultModel();
                    navigationResultModel.setOriginToPortOriginWalkingRoute(originToPortRoute);
                    navigationResultModel.setPortDestinationToDestinationWalkingRoute(destToPortRoute);
                    navigationResultModel.setFirstFerryLeg(firstFerryLeg);
                    navigationResultModel.setSecondFerryLeg(secondFerryLeg);

                    // One stop query per leg, each running from its own origin stop sequence to
                    // its own destination stop sequence on its own trip.
                    Observable<List<Stop>> leg1Obs = RouteEngineUtils.getStopsInBetweenStops(app, firstFerryLeg.getOriginStopSequence(),
                            firstFerryLeg.getDestinationStopSequence(), firstFerryLeg.getTripId());
                    Observable<List<Stop>> leg2Obs = RouteEngineUtils.getStopsInBetweenStops(app, secondFerryLeg.getOriginStopSequence(),
                            secondFerryLeg.getDestinationStopSequence(), secondFerryLeg.getTripId());

                    // zip pairs the first emission of each query, so onNext runs only once both
                    // lists exist. The pair is packed as the first leg's stops at index 0 and the
                    // second leg's at index 1. The work runs on io and results arrive on the main
                    // thread.
                    Observable.zip(leg1Obs, leg2Obs, (firststops, secondstops) ->
                            new ArrayList<>(Arrays.asList(firststops, secondstops))).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<List<Stop>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            stopsDisposable = d;
                        }

                        @Override
                        public void onNext(ArrayList<List<Stop>> stopsInBetweenList) {
                            // The result can arrive after the user has left, so no navigation
                            // starts from a finishing activity.
                            if (activity.isFinishing()) {
                                return;
                            }
                            new Gson().toJson(stopsInBetweenList);
                            // The index order follows the zip arguments: leg1Obs first, then
                            // leg2Obs.
                            navigationResultModel.setStopsInBetweenFirstLeg(stopsInBetweenList.get(0));
                            navigationResultModel.setStopsInBetweenSecondLeg(stopsInBetweenList.get(1));
                            ((FerrySDKSelectLocationActivity) activity).navigateToWalkingDirections(navigationResultModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The toast is shown only while the activity is alive. The user can
                            // tap again to retry.
                            if (!activity.isFinishing()) {
                                Toast.makeText(activity, "Unable to load trip stops. Please try again.", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Navigation already happens in onNext, so completion needs no action.
                        @Override
                        public void onComplete() {

                        }
                    });
                }
            });

        }

        /**
         * Formats a minute total as "<h> hr <m> min", leaving out zero parts and bolding the
         * numbers in blue. For 77 this gives "1 hr 17 min", with spans over 0–2 ("1 ") and 5–8
         * ("17 ").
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
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), hourString.length()
                    + hrString.length(), hourString.length() + hrString.length() + minutesString.length(), 0);

            spannableString.setSpan(new FerryCustomTypefaceSpan("", latoBold), 0, hourString.length(), 0);
            spannableString.setSpan(new FerryCustomTypefaceSpan("", latoBold), hourString.length()
                    + hrString.length(), hourString.length() + hrString.length() + minutesString.length(), 0);
            return spannableString;
        }

        /**
         * Builds "Departs at <time> from <stop>": the label is black and bold, the time is blue
         * and bold, and the stop keeps the view's style. For "10:40 AM", the label spans 0–11 and
         * the time spans 11–19.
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
         * Both times must have three colon-separated numeric fields, or parsing throws. The
         * seconds difference is rounded up: "09:00:00" to "09:19:01" is 1141 s, 19.02 min, so the
         * result is 20.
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
         * Rows are recycled, so every view used here is set on each bind.
         */
        private void bind(int index) {
            SingleTransferFerryLeg singleTransferFerryLeg = ferryLegs.get(index);
            FerryLeg firstFerryLeg = singleTransferFerryLeg.getFirstFerryLeg();
            // Same precondition as the click handler: the second-leg list must hold at least one
            // entry.
            FerryLeg secondFerryLeg = singleTransferFerryLeg.getSecondFerryLegList().get(0);


            // Setting up the views on the screen.
            binding.imgArrow1.setVisibility(View.VISIBLE);
            binding.imgFerry1.setVisibility(View.VISIBLE);
            binding.txtRoute1.setVisibility(View.VISIBLE);
            binding.imgArrow2.setVisibility(View.VISIBLE);
            binding.ivSecondPerson.setVisibility(View.VISIBLE);
            binding.tvDeparture.setVisibility(View.VISIBLE);
            // Unlike the direct-trip row, this row also shows the second arrow, the second ferry
            // icon and the second route badge, all from the shared row layout.
            binding.imgArrow3.setVisibility(View.VISIBLE);
            binding.imgFerry2.setVisibility(View.VISIBLE);
            binding.txtRoute2.setVisibility(View.VISIBLE);


            // Each badge uses the leg's short name when it is non-null and non-empty, and falls
            // back to the route id otherwise.
            String firstLegRouteName = firstFerryLeg.getRouteShortName() != null && !firstFerryLeg.getRouteShortName().isEmpty() ?
                    firstFerryLeg.getRouteShortName() : firstFerryLeg.getRouteId();
            String secondLegRouteName = secondFerryLeg.getRouteShortName() != null && !secondFerryLeg.getRouteShortName().isEmpty() ?
                    secondFerryLeg.getRouteShortName() : secondFerryLeg.getRouteId();

            binding.txtRoute1.setText(firstLegRouteName);
            binding.txtRoute2.setText(secondLegRouteName);
            // Each badge background comes from its own leg's route colour and the _7sdp dimension.
            binding.txtRoute1.setBackgroundDrawable(RLUtils.getRoundedCornersSizeFillImage(activity, firstFerryLeg.getRouteColor(),
                    activity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp)));
            binding.txtRoute2.setBackgroundDrawable(RLUtils.getRoundedCornersSizeFillImage(activity, secondFerryLeg.getRouteColor(),
                    activity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp)));


            // duration() is in seconds, and the division plus cast truncates, so 419 s gives 6
            // minutes.
            int originToPortDuration = 0, portToDestDuration = 0;
            if (!isOriginSameAsPort)
                originToPortDuration = (int) (originToPortRoute.duration() / 60);
            if (!isDestSameAsPort)
                portToDestDuration = (int) (destToPortRoute.duration() / 60);

            int firstFerryLegDifference = calculateMinutesDifference(firstFerryLeg.getDepartureTime(), firstFerryLeg.getArrivalTime());
            int secondFerryLegDifference = calculateMinutesDifference(secondFerryLeg.getDepartureTime(), secondFerryLeg.getArrivalTime());
            // Transfer wait runs from the first leg's arrival to the second leg's departure:
            // 09:10:00 to 09:25:00 gives 15.
            int portToPortDifference = calculateMinutesDifference(firstFerryLeg.getArrivalTime(), secondFerryLeg.getDepartureTime());

            // Total time combination of originToPort, ferry legs, transfer wait and portToDestination.
            int totalMins = originToPortDuration + portToDestDuration + firstFerryLegDifference
                    + secondFerryLegDifference + portToPortDifference;

            // For example, walks of 5 and 7, rides of 20 and 30, and a 15-minute wait total 77,
            // shown as "1 hr 17 min".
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

            // The departure line describes the first leg: its "HH:mm:ss" departure time, turned
            // into "h:mm a" in the configured time zone, and its name.
            String departureTime = RLDateUtils.getDateString(firstFerryLeg.getDepartureTime(), "HH:mm:ss",
                    "h:mm a", false, app.getFerryConfig().getFerryConfigLocal().getTimezone());
            binding.tvDeparture.setText(setDepartsFontColor(departureTime, firstFerryLeg.getName()));
        }
    }
}
