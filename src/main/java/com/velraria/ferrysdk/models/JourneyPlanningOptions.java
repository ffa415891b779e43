/*
 * Collects the results of one journey search: walking directions straight from origin to
 * destination, walking to the origin port, walking from the destination port, direct ferry legs,
 * one-transfer ferry options, and the chosen origin and destination stops. Callers fill it through
 * the setters. hasValidResults then decides whether anything usable was found, using
 * getValidWalkingRoutes to keep only routes that RouteEngineUtils.validRoute accepts. It is a
 * plain holder with no Parcel or Gson support.
 */
package com.velraria.ferrysdk.models;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.velraria.ferrysdk.models.gtfs.query.FerryLeg;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.ferrysdk.utils.RouteEngineUtils;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.util.ArrayList;
import java.util.List;

public class JourneyPlanningOptions {
    /**
     * Directions for covering the whole way on foot; hasValidResults consults only this response
     * among the three.
     */
    private DirectionsResponse originToDestination;
    private DirectionsResponse originToPortOrigin;
    private DirectionsResponse destinationPortToDestination;

    private List<FerryLeg> singleFerryTripOptions;

    private List<SingleTransferFerryLeg> singleTransferFerryLegs;

    private StopWithRouteColor originStop;
    private StopWithRouteColor destinationStop;


    public DirectionsResponse getOriginToDestination() {
        return originToDestination;
    }

    public DirectionsResponse getOriginToPortOrigin() {
        return originToPortOrigin;
    }

    public DirectionsResponse getDestinationPortToDestination() {
        return destinationPortToDestination;
    }

    public void setOriginToDestination(DirectionsResponse originToDestination) {
        this.originToDestination = originToDestination;
    }

    public void setOriginToPortOrigin(DirectionsResponse originToPortOrigin) {
        this.originToPortOrigin = originToPortOrigin;
    }

    public void setDestinationPortToDestination(DirectionsResponse destinationPortToDestination) {
        this.destinationPortToDestination = destinationPortToDestination;
    }

    public List<FerryLeg> getSingleFerryTripOptions() {
        return singleFerryTripOptions;
    }

    public void setSingleFerryTripOptions(List<FerryLeg> singleFerryTripOptions) {
        this.singleFerryTripOptions = singleFerryTripOptions;
    }

    public List<SingleTransferFerryLeg> getSingleTransferFerryLegs() {
        return singleTransferFerryLegs;
    }

    public void setSingleTransferFerryLegs(List<SingleTransferFerryLeg> singleTransferFerryLegs) {
        this.singleTransferFerryLegs = singleTransferFerryLegs;
    }

    /**
     * Filters the routes of the response with RouteEngineUtils.validRoute.
     *
     * @param response
     * @return the valid routes, or an empty list if there are none.
     */
    public List<DirectionsRoute> getValidWalkingRoutes(DirectionsResponse response) {

        // A null response, a response with no route list, or an empty list each yield a fresh
        // empty list, so callers can check the size without null checks.
        if (response == null || response.routes() == null || response.routes().size() == 0) {
            return new ArrayList<>();
        }

        // Guava's filter is a lazy view over the response's routes; copying it into a new
        // ArrayList fixes the result at this moment.
        List<DirectionsRoute> validRoutes = Lists.newArrayList(Collections2.filter(
                response.routes(),
                route -> RouteEngineUtils.validRoute(route)));

        if (validRoutes.size() < 1) {
            return new ArrayList<>();
        }

        return validRoutes;
    }

    /**
     * Checks sources in priority order and stops at the first hit: at least one valid direct
     * walking route, then any direct ferry leg, then any single-transfer option. A null list
     * counts as empty, and the two port walking responses are not considered. So a search with
     * only a valid walk to the origin port and no ferry options returns false.
     */
    public boolean hasValidResults() {
        if (getValidWalkingRoutes(originToDestination).size() > 0) {
            // Valid Walking Route
            return true;
        } else if (singleFerryTripOptions != null && singleFerryTripOptions.size() > 0) {
            // Valid Single Ferry Leg
            return true;
        } else if (singleTransferFerryLegs != null && singleTransferFerryLegs.size() > 0) {
            // Valid Single Transfer
            return true;
        } else {
            return false;
        }

    }

    public void setOriginStop(StopWithRouteColor originStop) {
        this.originStop = originStop;
    }
    public StopWithRouteColor getDestinationStop() {
        return this.destinationStop;
    }
    public void setDestinationStop(StopWithRouteColor destinationStop) {
        this.destinationStop = destinationStop;
    }

    public StopWithRouteColor getOriginStop() {
        return this.originStop;
    }


}
