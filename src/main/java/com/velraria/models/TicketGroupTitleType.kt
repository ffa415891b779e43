/*
 * Two constants, TOUR_NAME and ROUTE_NAMES, naming a kind of ticket group title.
 */
package com.velraria.models

enum class TicketGroupTitleType {
    TOUR_NAME,
    ROUTE_NAMES
}
