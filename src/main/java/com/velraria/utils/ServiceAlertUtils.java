/*
 * Selects the in-app messages cached by the session manager that are active now: created at or
 * before the current time, and either without an expiration or expiring at or after it, with both
 * dates read as epoch-millisecond strings. getActiveServiceAlerts keeps alerts aimed at a given
 * stop or routes, and getGeneralServiceAlerts keeps those aimed at neither. Both return null when
 * no message list is cached.
 */
package com.velraria.utils;

import com.google.common.collect.Collections2;
import com.velraria.extras.FerryApp;
import com.velraria.extras.NotificationOption;
import com.velraria.models.InAppMessageModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class ServiceAlertUtils {

    public static List<InAppMessageModel> getActiveServiceAlerts(String stopId, Collection<String> routeIds, FerryApp app) {

        if (app.getSdkSessionManager().getGtfsInAppMessages() == null) {
            return null;
        }

        List<InAppMessageModel> serviceAlerts = new ArrayList<>(Collections2
                .filter(app.getSdkSessionManager().getGtfsInAppMessages(), item -> {
                    long currentTime = System.currentTimeMillis();
                    int sizeRouteIds = 0;

                    if (routeIds != null && item.getRouteIds() != null) {
                        // Counts the caller's distinct route IDs that the alert also lists; for
                        // example, caller {A, B} and alert [B, C] give 1, which is enough to
                        // match.
                        sizeRouteIds = routeIds.stream().distinct().filter(item.getRouteIds()::contains).collect(Collectors.toSet()).size();
                    }

                    // Long.parseLong throws on a non-numeric date string, and the exception leaves
                    // the method because new ArrayList runs the lazy filter here. The subscription
                    // check uses the caller's route IDs, so it gives the same answer for every
                    // alert.
                    return item.getCreatedDate() != null &&
                            (item.getExpirationDate() == null || Long.parseLong(item.getExpirationDate()) >= currentTime) &&
                            Long.parseLong(item.getCreatedDate()) <= currentTime &&
                            ((item.getStopIds() != null && item.getStopIds().contains(stopId)) || sizeRouteIds > 0) &&
                            app.getSdkNotificationManager().isSubscribed(routeIds, app);
                }));

        return serviceAlerts;
    }

    public static List<InAppMessageModel> getGeneralServiceAlerts(FerryApp app) {
        if (app.getSdkSessionManager().getGtfsInAppMessages() == null) {
            return null;
        }

        List<InAppMessageModel> serviceAlerts = new ArrayList<>(Collections2
                .filter(app.getSdkSessionManager().getGtfsInAppMessages(), item -> {
                    long currentTime = System.currentTimeMillis();
                    // An alert counts as general only when both its stop and route lists are null
                    // or empty, and only while the general service notification option is
                    // subscribed.
                    return item.getCreatedDate() != null &&
                            (item.getExpirationDate() == null || Long.parseLong(item.getExpirationDate()) >= currentTime) &&
                            Long.parseLong(item.getCreatedDate()) <= currentTime &&
                            (item.getStopIds() == null || item.getStopIds().size() == 0) &&
                            (item.getRouteIds() == null || item.getRouteIds().size() == 0) &&
                            NotificationUtils.isSubscribed(NotificationOption.getGeneralServiceOption(app).getRawValue(), app);
                }));

        return serviceAlerts;
    }
}
