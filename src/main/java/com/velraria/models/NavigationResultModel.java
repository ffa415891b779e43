/*
 * Describes one journey result that Gson reads and writes under snake_case keys and that Java
 * serialization can carry. It can hold a direct walking route, walking routes to a departure port
 * and from an arrival port, a single ferry leg with its stop list, or a first and second ferry
 * leg, each with its own stop list. getType looks at which of these are set to pick a
 * FerryLegsAdapter trip type. Java serialization of an instance needs every non-null field value
 * to be serializable.
 */
package com.velraria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.adapters.FerryLegsAdapter;
import com.velraria.models.gtfs.Stop;
import com.velraria.models.gtfs.query.FerryLeg;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.io.Serializable;
import java.util.List;

public class NavigationResultModel implements Serializable {

    @SerializedName("search_location_origin")
    @Expose
    private SearchLocationModel searchLocationOrigin;

    @SerializedName("search_location_destination")
    @Expose
    private SearchLocationModel searchLocationDestination;

    @SerializedName("origin_to_destination_walking_route")
    @Expose
    private DirectionsRoute originToDestinationWalkingRoute;

    @SerializedName("origin_to_port_origin_walking_route")
    @Expose
    private DirectionsRoute originToPortOriginWalkingRoute;

    @SerializedName("port_destination_to_destination_walking_route")
    @Expose
    private DirectionsRoute portDestinationToDestinationWalkingRoute;

    /**
     * Set for a trip without a transfer. Its stops are kept in stopsInBetweenLegNoTransfer.
     */
    @SerializedName("ferry_legs_no_transfer")
    @Expose
    private FerryLeg ferryLegNoTransfer;

    @SerializedName("stops_in_between_leg_no_transfer")
    @Expose
    private List<Stop> stopsInBetweenLegNoTransfer;

    /**
     * getType reports a transfer trip only when both this leg and secondFerryLeg are set.
     */
    @SerializedName("first_ferry_leg")
    @Expose
    private FerryLeg firstFerryLeg;

    @SerializedName("second_ferry_leg")
    @Expose
    private FerryLeg secondFerryLeg;

    @SerializedName("stops_in_between_first_leg")
    @Expose
    private List<Stop> stopsInBetweenFirstLeg;

    @SerializedName("stops_in_between_second_leg")
    @Expose
    private List<Stop> stopsInBetweenSecondLeg;

    public DirectionsRoute getOriginToDestinationWalkingRoute() {
        return originToDestinationWalkingRoute;
    }

    public void setOriginToDestinationWalkingRoute(DirectionsRoute originToDestinationWalkingRoute) {
        this.originToDestinationWalkingRoute = originToDestinationWalkingRoute;
    }

    /**
     * Checks in a fixed order and returns the first match. A direct walking route wins even if
     * ferry legs are also set, then the single leg, then the pair of transfer legs. Anything else
     * falls back to TRIP_TYPE_WALKING, including an empty model or a first leg without a second,
     * so the result is never null. Example: with only firstFerryLeg set, the result is
     * TRIP_TYPE_WALKING, not TRIP_TYPE_ONE_TRANSFER.
     */
    public FerryLegsAdapter.TRIP_TYPE getType() {
        if (originToDestinationWalkingRoute != null) {
            return FerryLegsAdapter.TRIP_TYPE.TRIP_TYPE_WALKING;
        } else if (ferryLegNoTransfer != null) {
            return FerryLegsAdapter.TRIP_TYPE.TRIP_TYPE_NO_TRANSFER;
        } else if (firstFerryLeg != null && secondFerryLeg != null) {
            return FerryLegsAdapter.TRIP_TYPE.TRIP_TYPE_ONE_TRANSFER;
        } else {
            return FerryLegsAdapter.TRIP_TYPE.TRIP_TYPE_WALKING;
        }
    }

    public SearchLocationModel getSearchLocationOrigin() {
        return searchLocationOrigin;
    }

    public void setSearchLocationOrigin(SearchLocationModel searchLocationOrigin) {
        this.searchLocationOrigin = searchLocationOrigin;
    }

    public SearchLocationModel getSearchLocationDestination() {
        return searchLocationDestination;
    }

    public void setSearchLocationDestination(SearchLocationModel searchLocationDestination) {
        this.searchLocationDestination = searchLocationDestination;
    }

    public DirectionsRoute getOriginToPortOriginWalkingRoute() {
        return originToPortOriginWalkingRoute;
    }

    public void setOriginToPortOriginWalkingRoute(DirectionsRoute originToPortOriginWalkingRoute) {
        this.originToPortOriginWalkingRoute = originToPortOriginWalkingRoute;
    }

    public DirectionsRoute getPortDestinationToDestinationWalkingRoute() {
        return portDestinationToDestinationWalkingRoute;
    }

    public void setPortDestinationToDestinationWalkingRoute(DirectionsRoute portDestinationToDestinationWalkingRoute) {
        this.portDestinationToDestinationWalkingRoute = portDestinationToDestinationWalkingRoute;
    }

    public FerryLeg getFerryLegNoTransfer() {
        return ferryLegNoTransfer;
    }

    /**
     * Sets the field behind the ferry_legs_no_transfer key. A non-null value makes getType report
     * a no-transfer trip, unless a direct walking route is also set.
     */
    public void setFerryLegNoTransfer(FerryLeg ferryLegsNoTransfer) {
        this.ferryLegNoTransfer = ferryLegsNoTransfer;
    }

    public void setStopsInBetweenLegNoTransfer(List<Stop> stopsInBetweenLegNoTransfers) {
        this.stopsInBetweenLegNoTransfer = stopsInBetweenLegNoTransfers;
    }

    public List<Stop> getStopsInBetweenLegNoTransfer() {
        return stopsInBetweenLegNoTransfer;
    }

    public void setFirstFerryLeg(FerryLeg firstFerryLeg) {
        this.firstFerryLeg = firstFerryLeg;
    }

    public FerryLeg getFirstFerryLeg() {
        return this.firstFerryLeg;
    }

    public void setSecondFerryLeg(FerryLeg secondFerryLeg) {
        this.secondFerryLeg = secondFerryLeg;
    }

    public FerryLeg getSecondFerryLeg() {
        return this.secondFerryLeg;
    }

    public List<Stop> getStopsInBetweenFirstLeg() {
        return stopsInBetweenFirstLeg;
    }

    public void setStopsInBetweenFirstLeg(List<Stop> stopsInBetweenFirstLeg) {
        this.stopsInBetweenFirstLeg = stopsInBetweenFirstLeg;
    }

    public List<Stop> getStopsInBetweenSecondLeg() {
        return stopsInBetweenSecondLeg;
    }

    public void setStopsInBetweenSecondLeg(List<Stop> stopsInBetweenSecondLeg) {
        this.stopsInBetweenSecondLeg = stopsInBetweenSecondLeg;
    }
}
