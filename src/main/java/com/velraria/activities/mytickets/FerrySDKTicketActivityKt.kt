/*
 * Renders grouped tickets as a scrolling list of coloured cards, each with a vessel icon, a title
 * and lines for remaining, used and expired counts. GroupedTicketList walks the tickets, calls
 * prepareData with the activity context, asks TicketThemeManager for a colour and writes it into
 * the ticket's groupColor before drawing GroupedTicketView. The card then reads that same field,
 * so the ticket object carries shared state set during composition. TourOrRouteTitle picks the
 * title text from the TicketGroupTitleType. A tap on a card is passed to the caller's
 * onTicketClick with that ticket.
 */
package com.velraria.activities.mytickets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.velraria.R
import com.velraria.models.TicketGroupTitleType
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign

// Draws a ticket group's title: the tour name, the route names or a default text.
@Composable
fun TourOrRouteTitle(
    ticket: GroupedTicket?,
    ticketGroupTitleType: TicketGroupTitleType,
    defaultText: String,
    textColor: Color = Color.Black,
    textStyle: TextStyle = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
    modifier: Modifier = Modifier
) {
    // Only TOUR_NAME and ROUTE_NAMES draw anything; for any other title type the else branch emits
    // no title at all.
    when (ticketGroupTitleType) {
        // The text falls back to defaultText when the ticket is null or the safe call yields no
        // tour name.
        TicketGroupTitleType.TOUR_NAME -> {
            Text(
                ticket?.tourName ?: defaultText,
                modifier,
                style = textStyle.copy(color = textColor)
            )
        }
        TicketGroupTitleType.ROUTE_NAMES -> {
            // The elvis fallback fires only when ticket is null, because the let block ends with
            // Row, whose Unit result is never null.
            ticket?.let { route ->
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = route.routeFrom,
                        color = textColor,
                        style = textStyle
                    )
                    // A Spacer with 4sdp horizontal padding and no content measures 8sdp wide, so
                    // each side of the arrow gets an 8sdp gap.
                    Spacer(modifier = Modifier.padding(horizontal = dimensionResource(com.intuit.sdp.R.dimen._4sdp)))
                    // The arrow is tinted with textColor so it matches the route names on either
                    // side.
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_left_right),
                        contentDescription = stringResource(R.string.fsdk_route_arrow_desc),
                        modifier = Modifier.size(dimensionResource(com.intuit.sdp.R.dimen._16sdp)),
                        colorFilter = ColorFilter.tint(textColor),
                    )
                    Spacer(modifier = Modifier.padding(horizontal = dimensionResource(com.intuit.sdp.R.dimen._4sdp)))
                    Text(
                        text = route.routeTo,
                        color = textColor,
                        style = textStyle
                    )
                }
            } ?: Text(
                defaultText,
                modifier,
                style = textStyle.copy(color = textColor)
            )
        }
        else -> { }
    }
}

data class TabItems(val iconId: Int, val title: Int)

/**
 * Show grouped tickets
 */
@Composable
fun GroupedTicketList(
    tickets: List<GroupedTicket> = MiTicketsManager.groupedTicketList,
    onTicketClick: (GroupedTicket) -> Unit,
    activityContext: Context,
    useTabsForMyTickets: Boolean,
    ticketGroupTitleType: TicketGroupTitleType
) {
    /**
     * Items are spaced 8sdp apart inside 4sdp of outer padding; the default tickets argument is
     * read from MiTicketsManager each time the function is called without one.
     */
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(com.intuit.sdp.R.dimen._8sdp)),
        modifier = Modifier.padding(dimensionResource(id = com.intuit.sdp.R.dimen._4sdp))
    ) {

        // This block reruns whenever the item recomposes, so prepareData and the colour lookup run
        // on every pass, not once per ticket.
        items(tickets) { ticket ->
            ticket.prepareData(activityContext)
            val ticketThemeManager = TicketThemeManager(ticket, ticketGroupTitleType, activityContext)
            // If the theme manager returns no colour, the item returns early and that ticket gets
            // no card, so it does not appear in the list.
            val colorInt = ticketThemeManager.getColor()?.toArgb() ?: return@items
            // The colour is stored on the ticket itself; GroupedTicketView reads groupColor back
            // when it builds its card colours.
            ticket.groupColor = colorInt
            // The lambda captures this item's ticket, so the caller's callback always receives the
            // card that was tapped.
            GroupedTicketView(ticket, useTabsForMyTickets, ticketGroupTitleType = ticketGroupTitleType, onClick = {
                onTicketClick(ticket)
            })
        }
    }
}

/**
 * Show Individual Ticket items for each grouped ticket items.
 */
@Composable
fun GroupedTicketView(groupedTicket: GroupedTicket, useTabsForMyTickets: Boolean, ticketGroupTitleType: TicketGroupTitleType, alpha: Float = 0.1f, onClick: () -> Unit) {
    // Falls back to primaryColor when groupColor is null; tickets drawn through GroupedTicketList
    // always have it set just before this call.
    val colors = CardDefaults.cardColors(containerColor = groupedTicket.groupColor?.let { Color(it) } ?: colorResource(R.color.primaryColor))
    // clickable comes before padding in the chain, so the 8sdp padded border also reacts to taps;
    // the card is at least 120sdp tall.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .heightIn(min = dimensionResource(id = com.intuit.sdp.R.dimen._120sdp))
            .padding(dimensionResource(id = com.intuit.sdp.R.dimen._8sdp)),
        colors = colors
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                Modifier.padding(dimensionResource(id = com.intuit.sdp.R.dimen._12sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(dimensionResource(com.intuit.sdp.R.dimen._8sdp)))
                Image(
                    painter = painterResource(id = R.drawable.ic_vessel_white),
                    contentDescription = stringResource(id = R.string.fsdk_vessel_icon_desc),
                    modifier = Modifier.size(dimensionResource(id = com.intuit.sdp.R.dimen._24sdp))
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = com.intuit.sdp.R.dimen._8sdp)))

                // The ticket passed here is non-null, so the empty defaultText shows only for the
                // tour-name type when no tour name is found.
                TourOrRouteTitle(
                    ticket = groupedTicket,
                    ticketGroupTitleType = ticketGroupTitleType,
                    defaultText = "",
                    textColor = Color.White,
                    textStyle = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
                )

                // The 32sdp gap separates the title from the translucent count strip below.
                Spacer(modifier = Modifier.height(dimensionResource(id = com.intuit.sdp.R.dimen._32sdp)))
            }

            // With the default alpha of 0.1, the strip is white at 10% opacity laid over the card
            // colour, giving a lighter band at least 50sdp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = dimensionResource(com.intuit.sdp.R.dimen._50sdp))
                    .background(Color.White.copy(alpha = alpha)), Alignment.Center
            ) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(dimensionResource(id = com.intuit.sdp.R.dimen._4sdp)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Shown whenever passes remain, whatever the tab setting; isCoupon selects the
                    // coupon or ticket wording, and the count fills the string's format argument.
                    if (groupedTicket.remainingTicketPassCount > 0) {
                        Text(
                            text = stringResource(
                                if (groupedTicket.isCoupon) R.string.fsdk_you_have_coupons else R.string.fsdk_you_have_tickets,
                                groupedTicket.remainingTicketPassCount
                            ),
                            color = colorResource(R.color.white),
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                    // Used counts appear only when tabs are on and the group is not a pass. For
                    // example, usedTicketPassCount 2 with tabs on and isPass false draws an orange
                    // line, while isPass true hides it.
                    if (groupedTicket.usedTicketPassCount > 0 && useTabsForMyTickets && !groupedTicket.isPass)
                        Text(
                            text = stringResource(R.string.fsdk_you_have_used_tickets, groupedTicket.usedTicketPassCount),
                            color = colorResource(R.color.orange),
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                        )
                    // Expired counts follow the same tab and pass rule as used counts but are
                    // drawn in the departed red colour.
                    if (groupedTicket.expiredTicketPassCount > 0 && useTabsForMyTickets && !groupedTicket.isPass)
                        Text(
                            text = stringResource(R.string.fsdk_you_have_expired_tickets, groupedTicket.expiredTicketPassCount),
                            color = colorResource(R.color.fsdk_red_departed),
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                        )
                }
            }
        }
    }
}
