/*
 * Groups ticket barcodes for display in four ways: under the stop routes they belong to, by
 * booking ID, by booking type ID, or one barcode per group. Every method builds new lists and
 * leaves the input list as it was.
 */
package com.velraria.utils;

import com.google.common.collect.Collections2;
import com.velraria.models.Barcode;
import com.velraria.models.GroupedBarcode;
import com.velraria.models.RouteGroupedTicket;
import com.velraria.models.StopRoute;
import com.velraria.models.configs.Stop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class RouteTicketUtils {

    /**
     * Each route filters the full barcode list on its own, so one barcode can appear under several
     * routes, and a route that matches no barcode is left out.
     */
    public static List<RouteGroupedTicket> getGroupedTicketsByRoute(List<Barcode> barcodes, List<StopRoute> stopRoutes) {
        List<RouteGroupedTicket> grouped = new ArrayList<>();
        stopRoutes.forEach(route -> {
            List<Barcode> listOfBarcodes = new ArrayList<>(Collections2.filter(barcodes,
                    barcode -> {
                        Stop stopOrigin = route.getStopOrigin();
                        Stop stopDestination = route.getStopDestination();
                        // A route without stop IDs matches on booking type ID when both sides have
                        // one, comparing the barcode's number as text, for example "3" against 3.
                        // Otherwise it matches on property ID, ignoring case.
                        if (stopOrigin.getId() == null && stopDestination.getId() == null) {
                            if (stopOrigin.getBookingTypeId() != null && barcode.getBookingTypeId() != null) {
                                return stopOrigin.getBookingTypeId().compareToIgnoreCase(barcode.getBookingTypeId().toString()) == 0;
                            } else {
                                return barcode.getPropertyId().compareToIgnoreCase(route.getPropertyId()) == 0;
                            }
                        } else if (barcode.getFromStopId() != null && barcode.getToStopId() != null) {
                            // Matches the route in either direction
                            return ((stopOrigin.getId().intValue() == barcode.getFromStopId().intValue() &&
                                    stopDestination.getId().intValue() == barcode.getToStopId().intValue()) || (stopDestination.getId().intValue() == barcode.getFromStopId().intValue() &&
                                    stopOrigin.getId().intValue() == barcode.getToStopId().intValue())) &&
                                    barcode.getPropertyId().compareToIgnoreCase(route.getPropertyId()) == 0;
                        }
                        // A route that has stop IDs never matches a barcode missing either its
                        // from or its to stop ID.
                        return false;
                    }));
            if (listOfBarcodes.size() > 0) {
                grouped.add(new RouteGroupedTicket(route, listOfBarcodes));
            }
        });
        return grouped;
    }

    /**
     * Collectors.groupingBy throws on a null booking ID, and its map defines no key order, so
     * groups come back in no set order.
     */
    public static List<GroupedBarcode> getTicketGroupedByBookingId(List<Barcode> barcodes) {
        Map<String, List<Barcode>> groupedByBookingId =
                barcodes.stream().collect(Collectors.groupingBy(Barcode::getBookingId));
        List<GroupedBarcode> list = new ArrayList<>();
        groupedByBookingId.forEach((k, v) -> {
            list.add(new GroupedBarcode(v));
        });
        return list;
    }

    /**
     * Wraps each barcode in its own one-element group, keeping the input order.
     */
    public static List<GroupedBarcode> getIndividualBarcodes(List<Barcode> barcodes) {
        List<GroupedBarcode> list = new ArrayList<>();
        barcodes.forEach(barcode -> {
            list.add(new GroupedBarcode(Arrays.asList(barcode)));
        });
        return list;
    }

    public static List<GroupedBarcode> getTicketGroupedByBookingTypeId(List<Barcode> barcodes) {
        // Groups by booking type ID under the same null-key and ordering rules as the grouping by
        // booking ID.
        Map<Integer, List<Barcode>> groupedByBookingId = barcodes.stream().collect(Collectors.groupingBy(Barcode::getBookingTypeId));
        List<GroupedBarcode> list = new ArrayList<>();
        groupedByBookingId.forEach((k, v) -> {
            list.add(new GroupedBarcode(v));
        });
        return list;
    }
}
