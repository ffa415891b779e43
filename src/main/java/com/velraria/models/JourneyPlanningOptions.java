/*
 * Collects the candidate results of one journey search: three Mapbox direction responses (the
 * direct trip, and the stretches to and from ports), lists of one-ferry and one-transfer ferry
 * options, and the chosen origin and destination stops. Callers fill it through setters.
 * getValidWalkingRoutes passes any held response through RouteEngineUtils.validRoute.
 * hasValidResults applies that filter to the direct response and also checks the two ferry lists,
 * to report whether anything usable was found.
 */
package com.velraria.models;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.velraria.models.gtfs.query.FerryLeg;
import com.velraria.models.gtfs.query.StopWithRouteColor;
import com.velraria.utils.RouteEngineUtils;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.util.ArrayList;
import java.util.List;

public class JourneyPlanningOptions {

    /**
     * Direct response between origin and destination. Of the three responses, hasValidResults
     * counts only this one.
     */
    private DirectionsResponse originToDestination;
    private DirectionsResponse originToPortOrigin;
    private DirectionsResponse destinationPortToDestination;
    private List<FerryLeg> singleFerryTripOptions;
    private List<SingleTransferFerryLeg> singleTransferFerryLegs;
    private StopWithRouteColor originStop;
    private StopWithRouteColor destinationStop;

    public JourneyPlanningOptions() {
    }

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
     * Never returns null. A null response, a null or empty route list, or no route passing
     * validRoute each give a fresh empty list. Otherwise Guava's filtered view is copied into a
     * new ArrayList, so later changes to the response's route list do not show in the result.
     * Example: three routes of which one passes validRoute give a one-element list.
     */
    public List<DirectionsRoute> getValidWalkingRoutes(DirectionsResponse response) {

        if (response == null || response.routes() == null || response.routes().size() == 0) {
            return new ArrayList<>();
        }

        List<DirectionsRoute> validWalkingRoutes = Lists.newArrayList(Collections2.filter(response.routes(), RouteEngineUtils::validRoute));

        if (validWalkingRoutes.size() < 1) {
            return new ArrayList<>();
        }
        return validWalkingRoutes;
    }

    public boolean hasValidResults() {
        // Checks the three sources left to right and is true as soon as one has an entry. A null
        // ferry list counts as empty, and the two port responses are never consulted.
        if(getValidWalkingRoutes(originToDestination).size() > 0 || (singleFerryTripOptions != null && singleFerryTripOptions.size() > 0) || (singleTransferFerryLegs != null && singleTransferFerryLegs.size() > 0)) {
            return true;
        } else {
            return false;
        }
    }

    public void setOriginStop(StopWithRouteColor originStop) {
        this.originStop = originStop;
    }

    public StopWithRouteColor getDestinationStop() {
        return destinationStop;
    }

    public void setDestinationStop(StopWithRouteColor destinationStop) {
        this.destinationStop = destinationStop;
    }

    public StopWithRouteColor getOriginStop() {
        return this.originStop;
    }
}
