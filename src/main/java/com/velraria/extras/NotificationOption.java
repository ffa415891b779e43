/*
 * Describes one notification subscription choice: its alert category, a bit value, a key, a
 * display title, an optional route id and a public-facing flag. It also has an active flag that
 * starts false and is set by callers. Options are built either directly or from a
 * DynamicNotification. Static factories produce the two fixed options, all routes and general
 * service advisories.
 */
package com.velraria.extras;

import android.content.Context;

import com.velraria.R;
import com.velraria.models.DynamicNotification;

import java.util.Arrays;
import java.util.List;

public class NotificationOption {
    private NotificationType notificationType;
    /**
     * Each option holds one bit. Dynamic options use 1 shifted by their index, the general
     * advisories option uses bit 0 (value 1), and the all-routes option uses 65536, which is bit
     * 16.
     */
    private int rawValue;
    private String key;
    private String title;
    private String routeId;
    private Boolean publicFacing;
    private Boolean active;

    public NotificationOption(NotificationType notificationType, int rawValue, String notificationKey, String title, String routeId, Boolean publicFacing) {
        this.notificationType = notificationType;
        this.rawValue = rawValue;
        this.key = notificationKey;
        this.title = title;
        this.routeId = routeId;
        this.publicFacing = publicFacing;
        this.active = false;
    }

    public NotificationOption(DynamicNotification dynamicNotification){
        // Type 0 maps to service alerts, and any other value maps to special alerts.
        this.notificationType = dynamicNotification.getNotificationType() == 0 ? NotificationType.SERVICE_ALERTS : NotificationType.SPECIAL_ALERTS;
        // An index of 3 gives 8 and an index of 31 gives a negative int. Java masks shift counts
        // to five bits, so an index of 32 gives 1 again.
        this.rawValue = 1 << dynamicNotification.getBitShiftIndex();
        this.key = dynamicNotification.getNotificationKey();
        this.title = dynamicNotification.getTitle();
        this.routeId = dynamicNotification.getRouteId();
        this.publicFacing = dynamicNotification.getPublicFacing();
        this.active = false;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Boolean getActive() {
        return active;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public int getRawValue() {
        return rawValue;
    }

    public Boolean getPublicFacing() {
        return publicFacing;
    }

    public String getRouteId() {
        return routeId;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public static List<NotificationOption> getDefaultOptions(Context context) {
        // Returns a fixed-size list backed by an array, so adding or removing elements throws.
        // Each call builds new option objects with active set to false.
        return Arrays.asList(
                new NotificationOption(NotificationType.SERVICE_ALERTS, 65536, "allRoutes", context.getString(R.string.fsdk_notification_all_routes), null, false),
                new NotificationOption(NotificationType.SERVICE_ALERTS, 1 << 0, "generalServiceAdvisories", context.getString(R.string.fsdk_notification_general_service_advisories), null, true)
        );
    }

    /**
     * Uses the same values as the first default option, and builds a fresh instance on each call.
     */
    public static NotificationOption getAnyRouteOption(Context context) {
        return new NotificationOption(NotificationType.SERVICE_ALERTS, 65536, "allRoutes", context.getString(R.string.fsdk_notification_all_routes), null, false);
    }

    public static NotificationOption getGeneralServiceOption(Context context) {
        return new NotificationOption(NotificationType.SERVICE_ALERTS, 1 << 0, "generalServiceAdvisories", context.getString(R.string.fsdk_notification_general_service_advisories), null, true);
    }

}
