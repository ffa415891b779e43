/*
 * Shows each two-ferry journey as a row of the shared journey-planning layout and, on tap,
 * collects the stops of both ferry legs before handing the journey to the location-selection
 * screen. Every row shares the two walking routes and the two same-as-port flags given to the
 * constructor. bind fills a row from the leg at its position, using only the first entry of that
 * leg's second-leg list, and sums walking, riding and waiting minutes into one total. A tap runs
 * the two stop queries on an IO thread, zips their results and delivers them on the main thread.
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

import com.google.gson.Gson;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKSelectLocationActivity;
import com.velraria.ferrysdk.databinding.RowFerryJourneyPlanningBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.FerryCustomTypefaceSpan;
import com.velraria.ferrysdk.models.NavigationResultModel;
import com.velraria.ferrysdk.models.SingleTransferFerryLeg;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.models.gtfs.query.FerryLeg;
import com.velraria.ferrysdk.utils.RouteEngineUtils;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * Adapter class used to show the Single transfer ferry routes
 *
 * 1. constructor
 * 2. onCreateViewHolder
 * 3. onBindViewHolder
 * 4. getItemCount
 * 5. Custom View holder
 *
 * */
public class FerryTripSingleTransferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FerryApp app;
    private Activity activity;
    /**
     * These walking routes are shared by every row; bind reads each one's duration only when the
     * matching flag below is false, while the tap handler puts both into the result model as they
     * are.
     */
    private DirectionsRoute originToPortRoute, destToPortRoute;
    private List<SingleTransferFerryLeg> ferryLegs;
    private Typeface latoBold;
    /**
     * When true, the walk on that side counts as zero minutes and its walking label is not made
     * visible.
     */
    private boolean isDestSameAsPort, isOriginSameAsPort;

    public FerryTripSingleTransferAdapter(FerryApp app, Activity activity, DirectionsRoute originToPortRoute,
                                          DirectionsRoute destToPortRoute, List<SingleTransferFerryLeg> ferryLegs,
                                          boolean isOriginSameAsPort, boolean isDestSameAsPort) {

        this.activity = activity;
        this.ferryLegs = ferryLegs;
        this.originToPortRoute = originToPortRoute;
        this.destToPortRoute = destToPortRoute;
        this.app = app;
        // The bold font is loaded once here and reused by every span built in the view holder.
        this.latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        this.isDestSameAsPort = isDestSameAsPort;
        this.isOriginSameAsPort = isOriginSameAsPort;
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
        // A null list gives zero rows instead of throwing.
        return ferryLegs != null ? ferryLegs.size() : 0;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryJourneyPlanningBinding binding;

        private MyViewHolder(RowFerryJourneyPlanningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and reads getAdapterPosition at tap time, so it
            // picks the leg currently bound to this row; like bind, it takes index 0 of the
            // second-leg list, which must not be empty.
            binding.clMain.setOnClickListener(view -> {
                SingleTransferFerryLeg singleTransferFerryLeg = ferryLegs.get(this.getAdapterPosition());
                FerryLeg firstFerryLeg = singleTransferFerryLeg.getFirstFerryLeg();
                FerryLeg secondFerryLeg = singleTransferFerryLeg.getSecondFerryLegList().get(0);

                // Only that host activity gets a result; with any other host the tap does nothing.
                if (activity instanceof FerrySDKSelectLocationActivity) {
                    NavigationResultModel navigationResultModel = new NavigationResultModel();
                    navigationResultModel.setOriginToPortOriginWalkingRoute(originToPortRoute);
                    navigationResultModel.setPortDestinationToDestinationWalkingRoute(destToPortRoute);
                    navigationResultModel.setFirstFerryLeg(firstFerryLeg);
                    navigationResultModel.setSecondFerryLeg(secondFerryLeg);

                    // Each query asks for the stops of one leg's trip between its origin and
                    // destination stop sequences.
                    Observable<List<Stop>> zip1Observable = RouteEngineUtils.getStopsInBetweenStops(app, firstFerryLeg.getOriginStopSequence(), firstFerryLeg.getDestinationStopSequence(), firstFerryLeg.getTripId());
                    Observable<List<Stop>> zip2Observable = RouteEngineUtils.getStopsInBetweenStops(app, secondFerryLeg.getOriginStopSequence(), secondFerryLeg.getDestinationStopSequence(), secondFerryLeg.getTripId());

                    // zip waits for one list from each query and pairs them in argument order, so
                    // index 0 holds the first leg's stops and index 1 the second's.
                    Observable<ArrayList<List<Stop>>> observable = Observable.zip(zip1Observable, zip2Observable, (stops1, stops2) -> new ArrayList<>(Arrays.asList(stops1, stops2)));
                    // The queries run on an IO thread, and results come back on the main thread
                    // because the callbacks show a Toast or navigate.
                    observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<ArrayList<List<Stop>>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(ArrayList<List<Stop>> stops) {
                                    new Gson().toJson(stops);

                                    // These indices follow the order the zip function put the
                                    // lists in.
                                    navigationResultModel.setStopsInBetweenFirstLeg(stops.get(0));
                                    navigationResultModel.setStopsInBetweenSecondLeg(stops.get(1));

                                    ((FerrySDKSelectLocationActivity) activity).navigateToWalkingDirections(navigationResultModel);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // If either query fails, the zip ends with this error and no
                                    // navigation happens.
                                    Toast.makeText(activity, "Unable to load stops. Please try again.", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                }
            });

        }

        /**
         * Splits minutes into hours and remainder and colours only the numbers blue and bold. For
         * example, 125 gives hr 2 and rem 5, so the text is "2 hr 5 min"; 60 gives "1 hr "; 0
         * gives an empty string.
         */
        private SpannableString setTimeFontColor(int minutes) {

            int hr = minutes / 60;
            int rem_minutes = minutes % 60;

            String hrString = hr != 0 ? hr + " " : "";
            String hrUnit = hr != 0 ? "hr " : "";

            String minString = rem_minutes != 0 ? rem_minutes + " " : "";
            String minUnit = rem_minutes != 0 ? "min" : "";

            SpannableString ss = new SpannableString(hrString + hrUnit + minString + minUnit);
            // Span ranges come from the piece lengths, so a piece left empty gives a zero-length
            // span. In "2 hr 5 min" the number spans cover 0..2 and 5..7.
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), 0, hrString.length(), 0);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), (hrString.length()) + (hrUnit.length()), hrString.length() + hrUnit.length() + minString.length(), 0);
            ss.setSpan(new FerryCustomTypefaceSpan("", latoBold), 0, hrString.length(), 0);
            ss.setSpan(new FerryCustomTypefaceSpan("", latoBold), (hrString.length()) + (hrUnit.length()), (hrString.length() + hrUnit.length() + minString.length()), 0);

            return ss;
        }

        /**
         * Only "Departs at " and the time are styled, black bold and blue bold; " from " and the
         * name keep the row's default look.
         */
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

        /**
         * Expects "H:M:S" strings with at least three integer fields; fewer fields or non-numbers
         * throw. Both times are turned into seconds, and the difference is rounded up to whole
         * minutes. For example, 10:15:00 to 10:47:30 is 1950 s, which is 32.5 and becomes 33.
         */
        private int calculateMinutesDifference(String startTime, String endTime) {

            String[] start = startTime.split(":");
            String[] end = endTime.split(":");

            int startSeconds = (Integer.parseInt(start[0]) * 60 * 60) +
                    (Integer.parseInt(start[1]) * 60) +
                    Integer.parseInt(start[2]);

            int endSeconds = (Integer.parseInt(end[0]) * 60 * 60) +
                    (Integer.parseInt(end[1]) * 60) +
                    Integer.parseInt(end[2]);

            int diff = endSeconds - startSeconds;
            return (int) Math.ceil(diff / 60.0);
        }

        private void bind(int position) {
            int walkingTimeToPortInMinutes = 0, walkingTimeFromPortInMinutes = 0;

            SingleTransferFerryLeg singleTransferFerryLeg = ferryLegs.get(position);
            FerryLeg firstFerryLeg = singleTransferFerryLeg.getFirstFerryLeg();
            FerryLeg secondFerryLeg = singleTransferFerryLeg.getSecondFerryLegList().get(0);

            // The layout is shared with walking-only rows, so both ferry segments and the transfer
            // marker are made visible here on every bind.
            binding.imgArrow1.setVisibility(View.VISIBLE);
            binding.imgFerry1.setVisibility(View.VISIBLE);
            binding.txtRoute1.setVisibility(View.VISIBLE);

            binding.imgArrow2.setVisibility(View.VISIBLE);
            binding.ivSecondPerson.setVisibility(View.VISIBLE);
            binding.tvDeparture.setVisibility(View.VISIBLE);

            binding.imgArrow3.setVisibility(View.VISIBLE);
            binding.imgFerry2.setVisibility(View.VISIBLE);
            binding.txtRoute2.setVisibility(View.VISIBLE);

            String routeName1 = firstFerryLeg.getRouteShortName();
            String routeName2 = secondFerryLeg.getRouteShortName();

            // Falls back to the route id when the short name is missing or blank.
            if (routeName1 == null || routeName1.isEmpty()) {
                routeName1 = firstFerryLeg.getRouteId();
            }

            if (routeName2 == null || routeName2.isEmpty()) {
                routeName2 = secondFerryLeg.getRouteId();
            }
            binding.txtRoute1.setText(routeName1);
            binding.txtRoute2.setText(routeName2);
            // Each route label gets a rounded background filled with that route's colour.
            binding.txtRoute1.setBackgroundDrawable(RLUtils.getRoundedCornersSizeFillImage(activity, firstFerryLeg.getRouteColor(), activity.getResources().getDimensionPixelSize(R.dimen._7sdp)));
            binding.txtRoute2.setBackgroundDrawable(RLUtils.getRoundedCornersSizeFillImage(activity, secondFerryLeg.getRouteColor(), activity.getResources().getDimensionPixelSize(R.dimen._7sdp)));

            if (isOriginSameAsPort) {
                walkingTimeToPortInMinutes = 0;
            } else {
                // The directions duration is in seconds, and the cast truncates, so 359 s becomes
                // 5 minutes.
                walkingTimeToPortInMinutes = (int) (originToPortRoute.duration() / 60);
            }

            if (isDestSameAsPort) {
                walkingTimeFromPortInMinutes = 0;
            } else {
                walkingTimeFromPortInMinutes = (int) (destToPortRoute.duration() / 60);
            }

            // total = walking to port + both ferry rides + waiting time between them + walking from port
            int totalMinutes = walkingTimeToPortInMinutes + walkingTimeFromPortInMinutes;
            // Each ride is rounded up to whole minutes on its own, so the total can exceed the
            // exact span by up to a minute per part.
            int firstFerryMinutes = calculateMinutesDifference(firstFerryLeg.getDepartureTime(), firstFerryLeg.getArrivalTime());
            int secondFerryMinutes = calculateMinutesDifference(secondFerryLeg.getDepartureTime(), secondFerryLeg.getArrivalTime());
            // The wait is the gap from the first leg's arrival to the second leg's departure at
            // the transfer stop.
            int waitingTimeInMinutes = calculateMinutesDifference(firstFerryLeg.getArrivalTime(), secondFerryLeg.getDepartureTime());

            totalMinutes = totalMinutes + firstFerryMinutes + secondFerryMinutes + waitingTimeInMinutes;
            binding.txtTime.setText(setTimeFontColor(totalMinutes));

            // A walk label is shown only for a positive walk time.
            if (walkingTimeToPortInMinutes > 0) {
                binding.tvFirstPersonWalktime.setVisibility(View.VISIBLE);
                binding.tvFirstPersonWalktime.setText(walkingTimeToPortInMinutes + "");
            }

            if (walkingTimeFromPortInMinutes > 0) {
                binding.tvSecondPersonWalktime.setVisibility(View.VISIBLE);
                binding.tvSecondPersonWalktime.setText(walkingTimeFromPortInMinutes + "");
            }

            // Reformats the 24-hour GTFS time for display, so "14:05:00" becomes "2:05 PM".
            String departureTime = RLDateUtils.getDateString(firstFerryLeg.getDepartureTime(), "HH:mm:ss", "h:mm a", false);
            binding.tvDeparture.setText(setDepartsFontColor(departureTime, firstFerryLeg.getName()));
        }
    }
}
