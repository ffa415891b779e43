package com.velraria.activities.mytickets

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.asFlow
import com.velraria.R
import com.velraria.dialog.shareticket.ProcessingBar
import com.velraria.extras.FerryApp

/**
 * Ticket list with optional tabs (active, used, expired), a loading
 * indicator and an empty state.
 */
@Composable
fun TabsView(
    ferrySDKTicketViewModel: FerrySDKTicketViewModel,
    app: FerryApp,
    onRedeemTicket: (String, position: Int) -> Unit,
    onManageOrder: (Bundle) -> Unit,
) {
    // Only tab clicks change this. With tabs hidden it stays 0, so only active tickets are ever
    // shown. It survives recomposition but not a rebuild of the screen, which resets it to the
    // first tab.
    var selectedTabIndex by remember { mutableStateOf(0) }
    val titles = listOf(
        stringResource(R.string.fsdk_tab_active),
        stringResource(R.string.fsdk_tab_used),
        stringResource(R.string.fsdk_tab_expired)
    )
    // Each list is empty until its LiveData emits a value.
    val activeTickets by ferrySDKTicketViewModel.activeTickets.asFlow().collectAsState(initial = emptyList())
    val usedTickets by ferrySDKTicketViewModel.usedTickets.asFlow().collectAsState(initial = emptyList())
    val expiredTickets by ferrySDKTicketViewModel.expiredTickets.asFlow().collectAsState(initial = emptyList())
    // Starts as true so the progress bar shows until loading first emits, instead of briefly
    // showing the empty message.
    val isLoading by ferrySDKTicketViewModel.loading.asFlow().collectAsState(initial = true)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (ferrySDKTicketViewModel.useTabsForMyTickets) {
            TabRow(selectedTabIndex = selectedTabIndex) {
                titles.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTabIndex == index,
                        onClick = { selectedTabIndex = index },
                        text = { Text(title) }
                    )
                }
            }
        }

        when {
            // Loading hides the list even when ticket lists already hold data.
            isLoading -> {
                ProcessingBar()
            }

            else -> {
                // An index outside 0..2 falls back to the expired list.
                val list = when (selectedTabIndex) {
                    0 -> activeTickets
                    1 -> usedTickets
                    2 -> expiredTickets
                    else -> expiredTickets
                }
                // An empty list shows the message rather than an empty scrolling area.
                if (list.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        // The tab index goes along so each item can tell which list it belongs to.
                        items(list) { ticket ->
                            TicketItem(
                                ticket,
                                app,
                                ferrySDKTicketViewModel,
                                onRedeemTicket,
                                onManageOrder,
                                selectedTabIndex
                            )
                        }
                    }
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(com.intuit.sdp.R.dimen._8sdp),
                                vertical = dimensionResource(com.intuit.sdp.R.dimen._12sdp)
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            stringResource(R.string.stfEmptyMessage),
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                }
            }
        }
    }
}
