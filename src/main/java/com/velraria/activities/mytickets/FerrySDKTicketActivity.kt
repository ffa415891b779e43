package com.velraria.activities.mytickets

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.asFlow
import com.velraria.R
import com.velraria.dialog.shareticket.ProcessingBar
import com.velraria.extras.FerryApp

/**
 * Picks between the grouped, tabbed and loading views.
 */
@Composable
fun GroupedOrSingleView(
    ferrySDKTicketViewModel: FerrySDKTicketViewModel,
    app: FerryApp,
    onGroupClick: (GroupedTicket) -> Unit,
    onManageOrder: (Bundle) -> Unit,
    onRedeemTicket: (String, Int) -> Unit,
    onBuyTickets: () -> Unit,
) {
    // Loading starts as true, so the processing bar shows until the view model first emits;
    // tickets start empty, which hides the buy button and email.
    val loading by ferrySDKTicketViewModel.loading.asFlow().collectAsState(true)
    val activeTicket by ferrySDKTicketViewModel.activeGroupedTicket.asFlow().collectAsState(null)
    val tickets by ferrySDKTicketViewModel.listOfOrdersAndPasses.asFlow().collectAsState(listOf())
    val email by ferrySDKTicketViewModel.firebaseUserEmail.asFlow().collectAsState(null)
    // Tabs are shown once a group has been chosen, or when there is only one tour and nothing to
    // choose; otherwise the group chooser is shown.
    val showTabs = activeTicket != null || !ferrySDKTicketViewModel.hasMultipleTours
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tour title bar with account email...
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(dimensionResource(id = com.intuit.sdp.R.dimen._8sdp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title gets a ticket only in tabbed mode, and its colour falls back to black when
            // no group is active.
            TourOrRouteTitle(
                ticket = if (showTabs) activeTicket else null,
                ticketGroupTitleType = ferrySDKTicketViewModel.ticketGroupTitleType,
                stringResource(id = R.string.fsdk_use_ticket),
                color = activeTicket?.groupColor?.let { Color(it) } ?: Color.Black,
                modifier = Modifier.weight(1f, false)
            )

            // Buy tickets button
            if (tickets.isNotEmpty()) {
                Button(
                    onClick = onBuyTickets,
                    modifier = Modifier.padding(dimensionResource(com.intuit.sdp.R.dimen._4sdp)),
                    colors = ButtonDefaults.textButtonColors(
                        colorResource(R.color.primaryColor),
                        Color.White
                    )
                ) {
                    CommonText(text = stringResource(id = R.string.buy_tickets))
                }
            }
        }
        // The email line appears only when there are tickets and an email is known.
        if(tickets.isNotEmpty()) {
            if (email != null) {
                // Account email
                val annotatedString = buildAnnotatedString {
                    append(stringResource(id = R.string.fsdk_ticket_account_email))
                    // Start is taken before the space, so the underline covers the space and the
                    // email but not the label or the trailing period.
                    val start = this.length
                    append(" ")
                    // The delegated property cannot be smart-cast, so the null check above is
                    // restated with !!.
                    append(email!!)
                    val end = this.length
                    addStyle(
                        SpanStyle(color = Color.Blue, textDecoration = TextDecoration.Underline),
                        start,
                        end
                    )
                    append(".")
                }
                Text(
                    text = annotatedString,
                    modifier= Modifier.padding(
                        horizontal = dimensionResource(id = com.intuit.sdp.R.dimen._12sdp),
                        vertical = 0.dp
                    ),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._8ssp).value.sp,
                        fontWeight = FontWeight.Bold
                    ),
                )
            }
        }
        // The divider is drawn in every state, even when the email line is hidden.
        Divider()

        // Processing view, tabbed ticket list, or group chooser
        if (loading) {
            // Loading takes precedence, so neither tabs nor groups render while loading is true.
            ProcessingBar()
        } else if (showTabs) {
            TabsView(
                ferrySDKTicketViewModel,
                app,
                onRedeemTicket,
                { bundle -> onManageOrder(bundle) }
            )
        } else {
            GroupedView(
                ferrySDKTicketViewModel,
                onGroupClick,
                { onBuyTickets() }
            )
        }
    }
}
