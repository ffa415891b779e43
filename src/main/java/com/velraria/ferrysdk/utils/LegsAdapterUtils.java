/*
 * Fills one row binding of a journey-planning step list, either as a walking leg or as a ferry
 * leg. The walking path hides the ferry widgets, builds the label from the Mapbox route duration
 * and feeds the first route leg's steps to a walk-step list. The ferry path picks the leg and its
 * inclusive stop list by trip type and transfer counter through the two private lookups. It then
 * fills the start, end and intermediate stops and paints every marker and line in the leg's route
 * colour. Both paths set the visibility of the same shared views.
 */
package com.velraria.ferrysdk.utils;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryStepsFerryAdapter;
import com.velraria.ferrysdk.adapters.FerryStepsWalkAdapter;
import com.velraria.ferrysdk.databinding.RowFerryJourneyPlanningStepsBinding;
import com.velraria.ferrysdk.models.NavigationResultModel;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.models.gtfs.query.FerryLeg;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.RouteLeg;

import java.util.ArrayList;
import java.util.List;

public class LegsAdapterUtils {

    public static void bindWalkingLeg(int ferryLegsCounter, RowFerryJourneyPlanningStepsBinding b,
                                      DirectionsRoute route, Activity activity, String namePlaceEnd) {
        // Rounds the route duration up to whole seconds, e.g. 125.2 becomes 126; an invalid route
        // counts as 0.
        int durationWalk = !RouteEngineUtils.validRoute(route) ? 0 : (int)Math.ceil(route.duration());

        // ui
        b.viewLegMode.setVisibility(View.GONE);
        b.ivLegIcon.setImageResource(R.drawable.ic_fsdk_walk);
        b.llLegModeFerry.setVisibility(View.GONE);
        b.tvLegDepature.setVisibility(View.GONE);
        b.tvLegName.setText( AssetUtils.setLegWalkFontColor(activity, durationWalk, namePlaceEnd, ferryLegsCounter ) );
        b.rvWalkStopList.setVisibility( View.GONE );
        b.rvFerryStopsList.setVisibility( View.GONE );

        // setup rv
        b.rvWalkStopList.setLayoutManager( new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) );
        // Only the first leg's steps are listed; an invalid route hands the adapter null instead
        // of a step list.
        b.rvWalkStopList.setAdapter( new FerryStepsWalkAdapter( activity,
                RouteEngineUtils.validRoute(route) ? ((RouteLeg) route.legs().get(0)).steps() : null ) );
        // The open/close icon appears only for a valid route, matching the null step list passed
        // above.
        b.ivLegWalkOpenClose.setVisibility( !RouteEngineUtils.validRoute(route) ? View.GONE : View.VISIBLE );
    }

    /**
     * Maps the trip type to its ferry leg: a counter of 1 means the first leg of a one-transfer
     * trip and any other value means the second; other trip types give null.
     */
    private static FerryLeg getFerryLeg(NavigationResultModel trip, int ferryLegsCounter){
        switch (trip.getType()){
            case TRIP_TYPE_NO_TRANSFER:
                return trip.getFerryLegNoTransfer();
            case TRIP_TYPE_ONE_TRANSFER:
                return ferryLegsCounter==1? trip.getFirstFerryLeg(): trip.getSecondFerryLeg();
            default:
                return null;
        }
    }

    /**
     * Same selection as getFerryLeg, but for the stop list that includes both ends; other trip
     * types give an empty list.
     */
    private static List<Stop> getStopsInBetweenInclusive(NavigationResultModel trip, int ferryLegsCounter){
        switch (trip.getType()){
            case TRIP_TYPE_NO_TRANSFER:
                return trip.getStopsInBetweenLegNoTransfer();
            case TRIP_TYPE_ONE_TRANSFER:
                return ferryLegsCounter==1? trip.getStopsInBetweenFirstLeg(): trip.getStopsInBetweenSecondLeg();
            default:
                return new ArrayList<>();
        }
    }

    public static void bindFerryLeg(int ferryLegsCounter, NavigationResultModel trip,
                                      RowFerryJourneyPlanningStepsBinding b, Activity activity) {

        // step 1: get data
        Gson gson = new Gson();
        String tripString = gson.toJson(trip.getStopsInBetweenFirstLeg());
        // Precondition: the trip type is no-transfer or one-transfer, so that f is not null when
        // it is read below.
        FerryLeg f = getFerryLeg(trip, ferryLegsCounter) ;
        List<Stop> stopsPlaceStartInclusive = getStopsInBetweenInclusive(trip, ferryLegsCounter);
        // Drops the first and last stops, so the list needs at least two entries: for [A, B, C, D]
        // this yields the view [B, C] and the end stop D, and with two stops it is empty.
        List<Stop> stopsIntermediate = stopsPlaceStartInclusive.subList(1,
                stopsPlaceStartInclusive.size()-1);
        Stop stopEnd = stopsPlaceStartInclusive.get(stopsPlaceStartInclusive.size()-1);

        // leg mode
        b.llLegModeFerry.setVisibility( View.VISIBLE );
        b.tvLegDepature.setVisibility( View.VISIBLE );
        b.ivLegIcon.setImageResource( R.drawable.ic_fsdk_ferry_boat );
        b.tvLegName.setText( AssetUtils.setLegFerryFontColor(activity,
                f.getRouteLongName(),
                f.getHeadsign(),
                f.getRouteColor()) );
        String time = RLDateUtils.getDateString(f.getDepartureTime(),
                "HH:mm:ss",
                "h:mm a",
                false );
        b.tvLegDepature.setText( "Next Departure \u2022 " + time);

        // start
        b.tvStopStart.setText( f.getName() );
        // Three intermediate stops show "3 Stops"; with none the label is hidden.
        b.tvStopNumber.setText( stopsIntermediate.size() == 0 ? "":
                stopsIntermediate.size() + " Stops" );
        b.tvStopNumber.setVisibility( stopsIntermediate.size() == 0 ? View.GONE: View.VISIBLE );
        b.tvStopEnd.setText( stopEnd.getStopName() );

        // showables
        b.viewLegMode.setVisibility( View.VISIBLE );
        b.rvWalkStopList.setVisibility( View.GONE );
        b.rvFerryStopsList.setVisibility( View.GONE );

        b.rvFerryStopsList.setLayoutManager( new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false) );
        // Only intermediate stops go in this list; the start and end stops have their own views.
        b.rvFerryStopsList.setAdapter( new FerryStepsFerryAdapter( activity, stopsIntermediate,
                f.getRouteColor() ) );
        // The start and end markers and the three connector lines all take the route colour.
        b.ivStopStop.setBackground( AssetUtils.getCircleFillImage( f.getRouteColor() ) );
        b.ivStopStart.setBackground( AssetUtils.getCircleFillImage( f.getRouteColor() ) );

        b.viewLine1.setBackgroundColor( RLUtils.getColor( f.getRouteColor() ) );
        b.viewLine2.setBackgroundColor( RLUtils.getColor( f.getRouteColor() ) );
        b.viewLine3.setBackgroundColor( RLUtils.getColor( f.getRouteColor() ) );
    }
}
