package com.velraria.activities.mytickets

/**
 * Holds the grouped tickets that [GroupedTicketList] shows when it is given none.
 */
object MiTicketsManager {
    var groupedTicketList: List<GroupedTicket> = emptyList()
}
