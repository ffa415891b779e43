/*
 * Fills one journey-planning step row, using the same row binding for either a walking leg or a
 * ferry leg. Walking rows take their duration and turn-by-turn steps from a Mapbox route. Ferry
 * rows take the leg and its stop list from the navigation result, through two private selectors
 * that choose by trip type and leg index. Both methods set the visibility of the shared mode views
 * and attach an adapter to one nested list, while leaving both lists hidden.
 */
package com.velraria.utils;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.adapters.FerryStepsFerryAdapter;
import com.velraria.adapters.FerryStepsWalkAdapter;
import com.velraria.databinding.RowFerryJourneyPlanningStepsBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.NavigationResultModel;
import com.velraria.models.gtfs.Stop;
import com.velraria.models.gtfs.query.FerryLeg;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.util.ArrayList;
import java.util.List;

public class LegsAdapterUtils {

    /**
     * The duration is the route duration in seconds rounded up, so 61.2 becomes 62. An invalid
     * route gives a duration of 0, a null step list for the adapter and a hidden expand icon.
     */
    public static void bindWalkingLeg(int index, RowFerryJourneyPlanningStepsBinding binding, DirectionsRoute directionsRoute, Activity context, String itemName){
        int duration = (!RouteEngineUtils.validRoute(directionsRoute)) ? 0 : (int)Math.ceil(directionsRoute.duration());

        // The ferry-only widgets are hidden here because the same row layout also serves ferry
        // legs.
        binding.viewLegMode.setVisibility(View.GONE);
        binding.ivLegIcon.setImageResource(R.drawable.ic_fsdk_walk);
        binding.llLegModeFerry.setVisibility(View.GONE);
        binding.tvLegDepature.setVisibility(View.GONE);
        binding.tvLegName.setText(AssetUtils.setLegWalkFontColor(context,duration, itemName,index));
        binding.rvWalkStopList.setVisibility(View.GONE);
        binding.rvFerryStopsList.setVisibility(View.GONE);
        binding.rvWalkStopList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.rvWalkStopList.setAdapter(new FerryStepsWalkAdapter(context, (RouteEngineUtils.validRoute(directionsRoute)) ? directionsRoute.legs().get(0).steps() : null));
        binding.ivLegWalkOpenClose.setVisibility((!RouteEngineUtils.validRoute(directionsRoute)) ? View.GONE : View.VISIBLE);
    }


    /**
     * With no transfer the index is ignored. With one transfer, index 1 picks the first leg and
     * any other index picks the second. Any other trip type gives null.
     */
    private static FerryLeg getFerryLeg(NavigationResultModel model, int index){
        switch (model.getType()){
            case TRIP_TYPE_NO_TRANSFER:
                return model.getFerryLegNoTransfer();
            case TRIP_TYPE_ONE_TRANSFER:
                return (index == 1) ? model.getFirstFerryLeg() : model.getSecondFerryLeg();
        }

        return null;
    }

    /**
     * Follows the same trip-type and index rule as getFerryLeg, but any other trip type gives an
     * empty list rather than null.
     */
    private static List<Stop> getStopsInBetweenInclusive(NavigationResultModel model, int index){
        switch (model.getType()){
            case TRIP_TYPE_NO_TRANSFER:
                return model.getStopsInBetweenLegNoTransfer();
            case TRIP_TYPE_ONE_TRANSFER:
                return (index == 1) ? model.getStopsInBetweenFirstLeg() : model.getStopsInBetweenSecondLeg();
        }

        return new ArrayList<>();
    }

    public static void bindFerryLeg(int index, NavigationResultModel model, RowFerryJourneyPlanningStepsBinding binding, Activity context){
        String json = new Gson().toJson(model.getStopsInBetweenFirstLeg());

        // The application object supplies the configured timezone used to format the departure
        // time.
        FerryApp ferryApp = (FerryApp) context.getApplication();

        FerryLeg ferryLeg = getFerryLeg(model, index);
        List<Stop> stopList = getStopsInBetweenInclusive(model, index);
        // The stop list includes both ends, so it needs at least two entries. For 5 stops the
        // sublist holds the 3 intermediate stops, shown as "3 Stops". With exactly 2 stops it is
        // empty and the count view is hidden. The sublist is a view backed by stopList.
        List<Stop> stopsWithoutStartEnd = stopList.subList(1, stopList.size()-1);
        Stop stopEnd = stopList.get(stopList.size()-1);

        binding.llLegModeFerry.setVisibility(View.VISIBLE);
        binding.tvLegDepature.setVisibility(View.VISIBLE);
        binding.ivLegIcon.setImageResource(R.drawable.ic_fsdk_ferry_boat);
        binding.tvLegName.setText(AssetUtils.setLegFerryFontColor(context,ferryLeg.getRouteLongName(),ferryLeg.getHeadsign(),ferryLeg.getRouteColor() ));
        // The departure time is reformatted from the "HH:mm:ss" pattern to "h:mm a" in the
        // timezone from the ferry configuration.
        String time = RLDateUtils.getDateString(ferryLeg.getDepartureTime(), "HH:mm:ss", "h:mm a", false, ferryApp.getFerryConfig().getFerryConfigLocal().getTimezone());
        binding.tvLegDepature.setText("Next Departure \u2022 " + time);
        binding.tvStopStart.setText(ferryLeg.getName());
        // The count text and its visibility both depend on the intermediate list, so a direct leg
        // shows no stop count at all.
        binding.tvStopNumber.setText((stopsWithoutStartEnd.size() == 0) ? "" : (stopsWithoutStartEnd.size() + " Stops"));
        binding.tvStopNumber.setVisibility((stopsWithoutStartEnd.size() == 0) ? View.GONE : View.VISIBLE);
        binding.tvStopEnd.setText(stopEnd.getStopName());
        binding.viewLegMode.setVisibility(View.VISIBLE);

        binding.rvWalkStopList.setVisibility(View.GONE);
        binding.rvFerryStopsList.setVisibility(View.GONE);
        binding.rvFerryStopsList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Only intermediate stops go to the adapter; the start and end stops are shown in their
        // own text views around the list.
        binding.rvFerryStopsList.setAdapter(new FerryStepsFerryAdapter(context, stopsWithoutStartEnd, ferryLeg.getRouteColor()));
        // Both end markers and the three line segments use the route colour, so the whole leg is
        // drawn in one colour.
        binding.ivStopStop.setBackground(AssetUtils.getCircleFillImage(ferryLeg.getRouteColor()));
        binding.ivStopStart.setBackground(AssetUtils.getCircleFillImage(ferryLeg.getRouteColor()));
        binding.viewLine1.setBackgroundColor(RLUtils.getColor(ferryLeg.getRouteColor()));
        binding.viewLine2.setBackgroundColor(RLUtils.getColor(ferryLeg.getRouteColor()));
        binding.viewLine3.setBackgroundColor(RLUtils.getColor(ferryLeg.getRouteColor()));
    }
}
