package com.velraria.activities.mytickets

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.velraria.models.TicketGroupTitleType

/**
 * Picks the color a ticket group is drawn in. Groups titled by route names take their route's
 * color first; otherwise, and for a route without a readable color, the color of the group's first
 * ticket is used. Null when the group has no ticket.
 */
class TicketThemeManager(
    private val ticket: GroupedTicket,
    private val ticketGroupTitleType: TicketGroupTitleType,
    context: Context
) {
    fun getColor(): Color? {
        val ticketColor = when (ticket) {
            is GroupedTicket.GroupedPasses -> ticket.color
            is GroupedTicket.GroupedBarcodes -> ticket.color
        }
        val colorInt = when (ticketGroupTitleType) {
            TicketGroupTitleType.ROUTE_NAMES -> ticket.routeColor ?: ticketColor
            TicketGroupTitleType.TOUR_NAME -> ticketColor
        }
        return colorInt?.let { Color(it) }
    }
}
