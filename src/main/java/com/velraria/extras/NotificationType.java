/*
 * The two alert categories that a notification option can belong to.
 */
package com.velraria.extras;

public enum NotificationType {
    SERVICE_ALERTS,
    SPECIAL_ALERTS
}
