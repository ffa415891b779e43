@file:JvmName("FerrySDKTicketActivityKt")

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
    // Any other title type draws nothing, not even defaultText.
    when (ticketGroupTitleType) {
        TicketGroupTitleType.TOUR_NAME -> {
            // Falls back to defaultText when the ticket or its tour name is null.
            Text(
                ticket?.tourName ?: defaultText,
                modifier,
                style = textStyle.copy(color = textColor)
            )
        }
        TicketGroupTitleType.ROUTE_NAMES -> {
            // The Row block returns Unit, which is never null, so the elvis fallback fires only
            // when ticket itself is null; a ticket with empty route names still draws the row.
            ticket?.let { route ->
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The explicit color argument takes precedence over any color set in
                    // textStyle.
                    Text(
                        text = route.routeFrom,
                        color = textColor,
                        style = textStyle
                    )
                    // Horizontal padding applies to both sides of an empty Spacer, so each gap is
                    // 4sdp + 4sdp = 8sdp wide.
                    Spacer(modifier = Modifier.padding(horizontal = dimensionResource(com.intuit.sdp.R.dimen._4sdp)))
                    // The arrow is tinted with textColor so it always matches the route names
                    // beside it.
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
