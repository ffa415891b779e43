/*
 * Two constants naming how tickets are grouped: by booking type id or by route.
 */
package com.velraria.models

enum class TicketGroupingType {
    GROUP_BY_BOOKING_TYPE_ID,
    GROUP_BY_ROUTE
}
