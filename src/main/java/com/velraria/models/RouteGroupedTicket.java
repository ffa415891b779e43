/*
 * Groups a stop route's barcodes, with an optional filter applied when they are read. The
 * available flag selects all barcodes when null, only unscanned ones when true, and only scanned
 * ones when false. getTicketCount ignores that filter and counts in a way that depends on whether
 * the route's origin stop uses timed ticketing.
 */
package com.velraria.models;

import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RouteGroupedTicket {

    private StopRoute stopRoute;
    private List<Barcode> barcodes;
    /**
     * This flag has three states, and null means no filter; the two-argument constructor leaves it
     * null.
     */
    private Boolean available;

    public RouteGroupedTicket(StopRoute stopRoute, List<Barcode> barcodes) {
        this.stopRoute = stopRoute;
        this.barcodes = barcodes;
    }

    public RouteGroupedTicket(StopRoute stopRoute, List<Barcode> barcodes, Boolean available) {
        this.stopRoute = stopRoute;
        this.barcodes = barcodes;
        this.available = available;
    }

    public StopRoute getStopRoute() {
        return stopRoute;
    }

    /**
     * Each call builds a new filtered copy, except in the unfiltered case, which returns the
     * stored list itself. A null scanned flag counts as not scanned.
     */
    public List<Barcode> getBarcodes() {
        // No filter
        if (this.available == null) {
            return barcodes;
        }

        // Available (!scanned)
        if (this.available) {
            return new ArrayList<>(Collections2.filter(barcodes, barcode -> barcode.getScanned() == null || !barcode.getScanned()));
        }

        // Used (scanned)
        return new ArrayList<>(Collections2.filter(barcodes, barcode -> barcode.getScanned() != null && barcode.getScanned()));
    }

    public void setStopRoute(StopRoute stopRoute) {
        this.stopRoute = stopRoute;
    }

    public void setBarcodes(List<Barcode> barcodes) {
        this.barcodes = barcodes;
    }

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    /**
     * Without timed ticketing, this counts unscanned barcodes, treating a null flag as unscanned.
     * With timed ticketing, it counts distinct booking ids across all barcodes, scanned or not;
     * for example, bookings A, A, B give 2. groupingBy throws NullPointerException if any booking
     * id is null.
     */
    public int getTicketCount() {
        if (!this.stopRoute.getStopOrigin().getIsTimedTicketing()) {
            return Collections2.filter(barcodes, barcode -> barcode.getScanned() == null || !barcode.getScanned()).size();
        }

        return barcodes.stream().collect(Collectors.groupingBy(Barcode::getBookingId)).size();
    }
}
