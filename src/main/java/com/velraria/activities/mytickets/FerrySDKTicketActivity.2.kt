package com.velraria.activities.mytickets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
import androidx.lifecycle.asFlow
import com.velraria.R

@Composable
fun GroupedView(
    ferrySDKTicketViewModel: FerrySDKTicketViewModel,
    onGroupClick: (GroupedTicket) -> Unit,
    onBuyTickets: () -> Unit
) {
    // Until the LiveData emits, the initial empty list makes the empty-state view show, even if
    // orders exist.
    val state = ferrySDKTicketViewModel.listOfOrdersAndPasses.asFlow().collectAsState(initial = emptyList())
    // Starts as null, so the empty view can first render without an address and recompose once one
    // arrives.
    val email = ferrySDKTicketViewModel.firebaseUserEmail.asFlow().collectAsState(initial = null)
    if(state.value.isEmpty()){
        EmptyView(email.value) { onBuyTickets() }
    }else{
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Each row gets the whole list plus its index rather than a single element, and reads
            // its own entry from that.
            items(state.value.size, itemContent = {
                    index -> GroupedViewItem(state.value,index,ferrySDKTicketViewModel,onGroupClick)
            })
        }
    }
}

@Composable
fun EmptyView(firebaseUserEmail: String?,onBuyTickets: () -> Unit){
    val annotatedString = buildAnnotatedString {
        append(stringResource(id = R.string.fsdk_no_tickets_remaining))
        // the underlined span covers the separating space as well as the e-mail
        val start = length
        append(" ")
        // A null e-mail appends nothing, so the styled span then covers only the single space.
        append(firebaseUserEmail ?: "")
        val end = length
        addStyle(
            style = SpanStyle(
                color = Color.Blue,
                textDecoration = TextDecoration.Underline
            ),start,end
        )
        // Appended after end is captured, so the full stop stays outside the blue underline.
        append(".")
    }
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Center) {
        Text(annotatedString, modifier = Modifier.padding(dimensionResource(id = com.intuit.sdp.R.dimen._12sdp)), style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
        Text(stringResource(id = R.string.fsdk_tap_to_buy_tickets), modifier = Modifier.padding(dimensionResource(id = com.intuit.sdp.R.dimen._12sdp)), style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
        Button(onClick = onBuyTickets, modifier = Modifier
            .padding(dimensionResource(id = com.intuit.sdp.R.dimen._12sdp))
            .fillMaxWidth(), colors = ButtonDefaults.textButtonColors(backgroundColor = colorResource(id = R.color.primaryColor), contentColor = Color.White)) {
            Text("Buy Tickets")
        }
    }
}
