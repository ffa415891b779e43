/*
 * Shows a signed-in user's ferry orders and passes on a Compose screen hosted by one activity,
 * whose Hilt-provided view model is the only state the composables share. GroupedOrSingleView
 * turns the view model's LiveData into Compose state and picks what fills the screen below the
 * title bar: a progress bar while loading, a chooser of ticket groups, or the per-ticket list of
 * TabsView. Each ticket becomes an expandable BarcodeView card that draws its details, a QR code
 * and action buttons. Button taps travel back up as plain callbacks: manage order, redeem coupon
 * and buy tickets end in the activity, which starts other activities, while expire and activate go
 * straight to the view model's manual-expire cache.
 */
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import com.google.zxing.EncodeHintType
import com.velraria.models.OrderModel
import com.intuit.sdp.R as SdpR
import net.glxn.qrgen.android.QRCode
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.text.TextStyle
import com.velraria.activities.FerrySDKHBSelfServeActivity
import com.velraria.activities.FerrySDKWebstoreActivity
import com.velraria.rlutils.RLUtils
import com.velraria.utils.CsdkUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * My tickets: the user's orders and passes, first as groups by tour or route, then one group's
 * tickets, optionally in active, used and expired tabs.
 */
@AndroidEntryPoint
class FerrySDKTicketActivity : Hilt_FerrySDKTicketActivity() {
    private val ferrySDKTicketViewModel: FerrySDKTicketViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // All navigation is decided here, because the composables only raise callbacks. A
            // group tap hands the tapped group to the view model, and every other callback starts
            // an activity with this activity as the context. Manage order forwards the bundle
            // built in BarcodeView unchanged, and buy tickets opens whichever activity class
            // CsdkUtils.getTicketStoreActivity returns for app.
            GroupedOrSingleView(
                ferrySDKTicketViewModel,
                app,
                onGroupClick = { ferrySDKTicketViewModel.setActiveBookingTypeId(it) },
                onManageOrder = { bundle ->
                    RLUtils.callActivityWithExtras(this, FerrySDKHBSelfServeActivity::class.java, false, bundle)
                },
                onRedeemTicket = { couponCode, bookingTypeId ->
                    // The web store opens its checkout with the coupon applied to the booking type
                    // it can be redeemed for.
                    val intent = Intent(this, FerrySDKWebstoreActivity::class.java)
                    intent.putExtra("coupon_redeem", true)
                    intent.putExtra("booking_type_id", bookingTypeId.toString())
                    intent.putExtra("coupon_code", couponCode)
                    startActivity(intent)
                },
                onBuyTickets = { RLUtils.callActivity(this, CsdkUtils.getTicketStoreActivity(app)) }
            )
        }
    }
}

/**
 * Label of the screen's buttons: 4sdp padding and always-white text, in the caller's text style.
 */
@Composable
fun CommonText(text: String, style: TextStyle = LocalTextStyle.current) {
    // The explicit white color overrides both any color in the passed style and the surrounding
    // button's content color. Only the 4sdp padding and the style can differ between callers.
    Text(
        text = text,
        modifier = Modifier.padding(dimensionResource(id = SdpR.dimen._4sdp)),
        color = Color.White,
        style = style,
    )
}

/**
 * One ticket of the tabbed list, drawn by [BarcodeView] with the view model's settings; the state
 * is the selected tab (0 active, 1 used, 2 expired).
 */
@Composable
fun TicketItem(
    ticket: ExtendedBarcode,
    app: FerryApp,
    ferrySDKTicketViewModel: FerrySDKTicketViewModel,
    onRedeemTicket: (String, Int) -> Unit,
    onManageOrder: (Bundle) -> Unit,
    state: Int
) {
    // Forwards the view model's two feature flags as plain Booleans and wraps its two cache calls
    // in lambdas, so BarcodeView never touches the view model itself. Both cache calls receive the
    // ticket's ticketNumberForCache string.
    BarcodeView(
        ticket,
        app,
        state,
        ferrySDKTicketViewModel.haveManualExpireFeature,
        ferrySDKTicketViewModel.haveAddToGoogleWalletOption,
        { ferrySDKTicketViewModel.addToManualOrderExpireCache(it) },
        { ferrySDKTicketViewModel.removeFromManualOrderExpireCache(it) },
        onRedeemTicket,
        onManageOrder
    )
}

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
    // Each LiveData is turned into a Flow and collected as Compose state, and the initial values
    // apply until the first emission. Loading starts true, so the progress bar shows first. The
    // email starts null and the ticket list starts empty, which also hides the buy button and the
    // email line until data arrives.
    val loading by ferrySDKTicketViewModel.loading.asFlow().collectAsState(true)
    val activeTicket by ferrySDKTicketViewModel.activeGroupedTicket.asFlow().collectAsState(null)
    val tickets by ferrySDKTicketViewModel.listOfOrdersAndPasses.asFlow().collectAsState(listOf())
    val email by ferrySDKTicketViewModel.firebaseUserEmail.asFlow().collectAsState(null)
    // Tabs are shown once a group has been chosen, or at once when the view model reports only one
    // tour. Example: hasMultipleTours false gives true even with no group chosen, while
    // hasMultipleTours true with activeTicket null gives false, so the group chooser is shown.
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
            // When showTabs is false, activeTicket is already null, so the chooser's title always
            // gets no group. The text color comes from the chosen group's groupColor and is black
            // when no group is chosen or the group has no color. weight(1f, false) lets the title
            // shrink to make room for the button without forcing it to fill the row.
            TourOrRouteTitle(
                ticket = if (showTabs) activeTicket else null,
                ticketGroupTitleType = ferrySDKTicketViewModel.ticketGroupTitleType,
                stringResource(id = R.string.fsdk_use_ticket),
                textColor = activeTicket?.groupColor?.let { Color(it) } ?: Color.Black,
                modifier = Modifier.weight(1f, false)
            )

            // Buy tickets button
            if (tickets.isNotEmpty()) {
                // Shown only when there is at least one order or pass. In the group chooser, an
                // empty list instead gets EmptyView's own full-width buy button.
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
        // The account email line needs both a non-empty ticket list and an email that has already
        // arrived. In the empty case, EmptyView shows the email inside its own message instead.
        if(tickets.isNotEmpty()) {
            if (email != null) {
                // Account email
                val annotatedString = buildAnnotatedString {
                    append(stringResource(id = R.string.fsdk_ticket_account_email))
                    // The blue underlined span starts before the separating space and ends after
                    // the email. The space is therefore styled too, and the closing period
                    // appended afterwards is not.
                    val start = this.length
                    append(" ")
                    // email is a delegated property, which Kotlin cannot smart-cast after the null
                    // check above, hence the non-null assertion.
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
        Divider()

        // Processing view, tabbed ticket list, or group chooser
        if (loading) {
            ProcessingBar()
        } else if (showTabs) {
            TabsView(
                ferrySDKTicketViewModel,
                app,
                onRedeemTicket,
                { bundle -> onManageOrder(bundle) }
            )
        } else {
            // Reached only when several tours exist and no group is chosen yet. A tapped group
            // goes to onGroupClick, which the activity passes to the view model.
            GroupedView(
                ferrySDKTicketViewModel,
                onGroupClick,
                { onBuyTickets() }
            )
        }
    }
}

/**
 * Group chooser. It collects the same orders-and-passes LiveData and user email as
 * GroupedOrSingleView, shows EmptyView when the list is empty, and otherwise lays out one lazily
 * composed row per entry.
 */
@Composable
fun GroupedView(
    ferrySDKTicketViewModel: FerrySDKTicketViewModel,
    onGroupClick: (GroupedTicket) -> Unit,
    onBuyTickets: () -> Unit
) {
    // Collected again here rather than passed in, but from the same LiveData as the header, so
    // both views read the same list.
    val state = ferrySDKTicketViewModel.listOfOrdersAndPasses.asFlow().collectAsState(initial = emptyList())
    val email = ferrySDKTicketViewModel.firebaseUserEmail.asFlow().collectAsState(initial = null)
    if(state.value.isEmpty()){
        EmptyView(email.value) { onBuyTickets() }
    }else{
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Items are identified by index only. For each index, GroupedViewItem is called with
            // the whole list, the view model and the click callback, and the content it returns is
            // invoked with this LazyItemScope and the index.
            items(state.value.size, itemContent = {
                    index -> GroupedViewItem(state.value,ferrySDKTicketViewModel,onGroupClick)(this, index)
            })
        }
    }
}

/**
 * Empty state: a bold sentence ending in the underlined user email, a hint line below it, and a
 * full-width button that calls onBuyTickets.
 */
@Composable
fun EmptyView(firebaseUserEmail: String?,onBuyTickets: () -> Unit){
    val annotatedString = buildAnnotatedString {
        append(stringResource(id = R.string.fsdk_no_tickets_remaining))
        // the underlined span covers the separating space as well as the e-mail
        val start = length
        append(" ")
        // A null email appends nothing, so the underlined span then covers only the separating
        // space before the period.
        append(firebaseUserEmail ?: "")
        val end = length
        addStyle(
            style = SpanStyle(
                color = Color.Blue,
                textDecoration = TextDecoration.Underline
            ),start,end
        )
        append(".")
    }
    // Arrangement.Center places the block in the vertical middle of the full-size column, while
    // the texts stay aligned to the start edge.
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
    // Kept with remember, so the selected tab goes back to 0 (active) whenever TabsView leaves the
    // composition. For example, this happens when the body switches to the progress bar or to the
    // group chooser.
    var selectedTabIndex by remember { mutableStateOf(0) }
    // Titles are listed in index order, and each index matches the value that selects a list below
    // and that BarcodeView receives as its state.
    val titles = listOf(
        stringResource(R.string.fsdk_tab_active),
        stringResource(R.string.fsdk_tab_used),
        stringResource(R.string.fsdk_tab_expired)
    )
    // Three separately observed lists. Switching tabs only changes which one is read and starts no
    // new load.
    val activeTickets by ferrySDKTicketViewModel.activeTickets.asFlow().collectAsState(initial = emptyList())
    val usedTickets by ferrySDKTicketViewModel.usedTickets.asFlow().collectAsState(initial = emptyList())
    val expiredTickets by ferrySDKTicketViewModel.expiredTickets.asFlow().collectAsState(initial = emptyList())
    // Starts true, so the list area shows the progress bar until the loading LiveData's first
    // value arrives, even if the lists are already filled.
    val isLoading by ferrySDKTicketViewModel.loading.asFlow().collectAsState(initial = true)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without tabs, selectedTabIndex never changes from 0. Only activeTickets is then listed,
        // and every card is drawn in the active state.
        if (ferrySDKTicketViewModel.useTabsForMyTickets) {
            // TabRow highlights the tab at selectedTabIndex. Tapping a tab only changes this local
            // state.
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
            isLoading -> {
                ProcessingBar()
            }

            else -> {
                // Any index outside 0..2 also shows the expired list. Here the index cannot leave
                // that range, because only the three tabs set it.
                val list = when (selectedTabIndex) {
                    0 -> activeTickets
                    1 -> usedTickets
                    2 -> expiredTickets
                    else -> expiredTickets
                }
                if (list.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        // No item keys are given, so each card's remembered expanded flag is tied
                        // to its position in the list, not to the ticket.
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
                    // Shown when the selected tab's list is empty, even if the other tabs hold
                    // tickets.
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

/**
 * One ticket card: a colored header with the product name and an arrow, then rows of order details
 * chosen by the ticket's flags and the app config. Once tapped open, it also shows the QR code and
 * the action buttons. state is the tab index: 0 active, 1 used, 2 expired.
 */
@Composable
fun BarcodeView(
    extendedBarcode: ExtendedBarcode,
    app: FerryApp,
    state: Int,
    haveManualExpireFeature: Boolean,
    haveAddToGoogleWalletOption: Boolean,
    onAddToManuallyExpire: (String) -> Unit,
    onRemoveFromManuallyExpire: (String) -> Unit,
    onRedeemTicket: (String, Int) -> Unit,
    onManageOrder: (Bundle) -> Unit
) {
    // Each card starts collapsed. The flag is held with remember, so it resets when the item
    // leaves the composition, for example after scrolling out of the lazy list.
    var expanded by remember { mutableStateOf(false) }
    // Read here because composition locals are only available during composition, not inside the
    // click lambda below.
    val uriHandler = LocalUriHandler.current

    Box(
        modifier = Modifier
            .padding(dimensionResource(SdpR.dimen._6sdp))
            .background(colorResource(R.color.gray_light), RoundedCornerShape(dimensionResource(SdpR.dimen._4sdp)))
            .clickable { expanded = !expanded },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(SdpR.dimen._4sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(extendedBarcode.color)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_ticket_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(dimensionResource(SdpR.dimen._4sdp))
                        .height(dimensionResource(SdpR.dimen._35sdp))
                )

                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(end = dimensionResource(SdpR.dimen._4sdp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null productName shows as empty text. The same name is repeated under the
                    // tickets label when the card is expanded.
                    Text(
                        text = extendedBarcode.productName ?: "",
                        modifier = Modifier.padding(dimensionResource(SdpR.dimen._4sdp)),
                        color = colorResource(R.color.white),
                        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                    )
                    // The arrow points up while expanded and down while collapsed.
                    Icon(
                        imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = dimensionResource(SdpR.dimen._4sdp))
                            .height(dimensionResource(SdpR.dimen._35sdp)),
                        tint = Color.White
                    )
                }
            }

            // Add-to-wallet appears only on the active tab, and only when the wallet option is on.
            // A ticket without a googleWalletActionUrl still shows the image, but tapping it opens
            // nothing.
            if (state == 0 && haveAddToGoogleWalletOption) {
                Image(
                    painter = painterResource(R.drawable.ic_add_to_google_wallet),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(dimensionResource(SdpR.dimen._8sdp))
                        .height(dimensionResource(SdpR.dimen._30sdp))
                        .clickable {
                            val url = extendedBarcode.googleWalletActionUrl
                            if (url != null) {
                                uriHandler.openUri(url)
                            }
                        },
                    contentScale = ContentScale.FillHeight
                )
            }

            // Confirmation & purchase date row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(dimensionResource(SdpR.dimen._4sdp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.fsdk_confirmation_number),
                        color = colorResource(R.color.gray_dark),
                        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                    )
                    // A null bookingId is shown as an empty value under the confirmation label.
                    Text(
                        text = extendedBarcode.order.bookingId ?: "",
                        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                    )
                }

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(dimensionResource(SdpR.dimen._4sdp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.fsdk_purchase_date),
                        color = colorResource(R.color.gray_dark),
                        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                    )
                    Text(
                        text = extendedBarcode.purchaseDateString ?: "",
                        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                    )
                }
            }

            // Departure & destination row
            if (!extendedBarcode.order.departure.isNullOrBlank() || !extendedBarcode.order.destination.isNullOrBlank()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    if (!extendedBarcode.order.departure.isNullOrEmpty()) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(dimensionResource(SdpR.dimen._4sdp)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.fsdk_departure_label),
                                color = colorResource(R.color.gray_dark),
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                            )
                            Text(
                                text = extendedBarcode.order.departure ?: "",
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                    }

                    if (!extendedBarcode.order.destination.isNullOrBlank()) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(dimensionResource(SdpR.dimen._4sdp)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.fsdk_destination_label),
                                color = colorResource(R.color.gray_dark),
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                            )
                            Text(
                                text = extendedBarcode.order.destination ?: "",
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                }
            }

            // Expiration / ticket type / times
            if (app.ferryLocalConfig.showExpirationDate && extendedBarcode.expirationDate.isNotEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(dimensionResource(SdpR.dimen._4sdp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.fsdk_expires_on),
                            color = colorResource(R.color.gray_dark),
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                        )
                        Text(
                            text = extendedBarcode.expirationDate ?: "",
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                        )
                    }

                    // The ticket type column is added only when getTicketTypeDisplaysInApp is
                    // non-null, and its text is that value.
                    extendedBarcode.getTicketTypeDisplaysInApp?.let {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(dimensionResource(SdpR.dimen._4sdp)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.fsdk_ticket_type),
                                color = colorResource(R.color.gray_dark),
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                            )
                            Text(
                                text = it,
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                }
            } else if (!((extendedBarcode.isPass || extendedBarcode.order.departure.isNullOrEmpty()) &&
                        (!app.ferryLocalConfig.showTripDateTimeIrrespectiveOfOtherThings || extendedBarcode.isCoupon))
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(dimensionResource(SdpR.dimen._4sdp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // hideSailTime is compared with true, so null counts as false and selects
                        // the time label. Only the label changes: tourDateString is shown either
                        // way.
                        val resId = if (extendedBarcode.hideSailTime == true) R.string.fsdk_sailing_date else R.string.fsdk_sailing_time
                        Text(
                            text = stringResource(resId),
                            color = colorResource(R.color.gray_dark),
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                        )
                        Text(
                            text = extendedBarcode.tourDateString ?: "",
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                        )
                    }

                    // A return column is added only for tickets with a returnTrip. It shows
                    // returnDateString under a date or time label, chosen the same way as above.
                    if (extendedBarcode.returnTrip != null) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(dimensionResource(SdpR.dimen._4sdp)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            val resId = if (extendedBarcode.hideSailTime == true) R.string.fsdk_return_date else R.string.fsdk_return_time
                            Text(
                                text = stringResource(resId),
                                color = colorResource(R.color.gray_dark),
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                            )
                            Text(
                                text = extendedBarcode.returnDateString ?: "",
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                }
            }

            // Coupon row
            if (extendedBarcode.isCoupon) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(dimensionResource(SdpR.dimen._4sdp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.fsdk_coupon_label),
                            color = colorResource(R.color.gray_dark),
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                        )
                        Text(
                            text = extendedBarcode.ticketNumber,
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(dimensionResource(SdpR.dimen._4sdp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.fsdk_usage_label),
                            color = colorResource(R.color.gray_dark),
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                        )
                        // count is inserted into the used-times format string.
                        Text(
                            text = stringResource(R.string.fsdk_used_times, extendedBarcode.count),
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                }
            }

            // Details, QR code and actions shown when expanded
            if (expanded) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(dimensionResource(SdpR.dimen._4sdp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.fsdk_tickets_label),
                            color = colorResource(R.color.gray_dark),
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                        )
                        Text(
                            text = extendedBarcode.productName ?: "",
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                        )
                    }

                    // The remaining or scanned column is hidden whenever the QR code is hidden,
                    // and also when the ticket asks to hide remaining rides.
                    if (!extendedBarcode.hideQRCode && !extendedBarcode.isHideRemainingRides) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(dimensionResource(SdpR.dimen._4sdp)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Coupons are labelled by the uses remaining, and other tickets by the
                            // scans so far.
                            val label = if (extendedBarcode.isCoupon) R.string.fsdk_remaining_label else R.string.fsdk_scanned_label
                            Text(
                                text = stringResource(label),
                                color = colorResource(R.color.gray_dark),
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                            )
                            // Coupons show the uses left, clamped so overuse never shows a
                            // negative number: maxUse 5 with count 2 gives 3, and with count 7
                            // gives 0. Other tickets show count and maxUse through the
                            // scanned-of-max format string.
                            val value = if (extendedBarcode.isCoupon) {
                                (extendedBarcode.maxUse - extendedBarcode.count).coerceAtLeast(0).toString()
                            } else {
                                stringResource(R.string.fsdk_scanned_of_max, extendedBarcode.count, extendedBarcode.maxUse)
                            }
                            Text(
                                text = value,
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                }

                // QR Code
                if (!extendedBarcode.hideQRCode) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(SdpR.dimen._8sdp)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // When non-barcode tickets are enabled and the ticket has a non-blank
                        // ticketNumber, the QR code encodes that number. Otherwise it encodes a
                        // backslash followed by the order's bookingId.
                        val qrText = if (app.propertyConfigManager.isEnableNonBarcodeTicket && extendedBarcode.ticketNumber.isNotBlank()) {
                            extendedBarcode.ticketNumber
                        } else {
                            "\\" + extendedBarcode.order.bookingId
                        }
                        // The bitmap is built during composition, each time this part recomposes.
                        // The MARGIN hint of 1 sets the quiet zone around the code, and the image
                        // is scaled to 200sdp on screen.
                        val bitmap = QRCode.from(qrText).withHint(EncodeHintType.MARGIN, "1").bitmap()
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(SdpR.dimen._200sdp))
                        )
                    }
                }

                // Manage order shows unless the event is known to be past, so a null or false
                // pastEvent shows it. A past event still shows it for a pass that is not expired.
                // Example: pastEvent true hides it on a non-pass but shows it on an unexpired
                // pass.
                if (extendedBarcode.pastEvent != true || (extendedBarcode.isPass && !extendedBarcode.isExpired)) {
                    // Manage order button
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(SdpR.dimen._4sdp)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Button(
                            onClick = {
                                val bundle = Bundle().apply {
                                    // The bundle is built only on tap, and only orderId is copied
                                    // into a new OrderModel stored under the "order" key. The
                                    // activity passes the bundle unchanged to its self-serve
                                    // screen, so every other field of that model keeps
                                    // OrderModel's defaults.
                                    val order = OrderModel().apply { orderId = extendedBarcode.order.orderId }
                                    putParcelable("order", order)
                                }
                                onManageOrder(bundle)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.textButtonColors(Color(extendedBarcode.color), Color.White)
                        ) {
                            Text(
                                text = stringResource(R.string.fsdk_manage_order),
                                modifier = Modifier.padding(dimensionResource(SdpR.dimen._4sdp)),
                                color = Color.White
                            )
                        }
                    }
                }

                // Redeem coupon button
                if (extendedBarcode.bookingTypeIdToRedeemCoupon != null) {
                    // Offered for any ticket that has a bookingTypeIdToRedeemCoupon, on every tab.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(SdpR.dimen._4sdp)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The id is read again inside the click lambda, where the null check above
                        // does not carry over, so 0 is passed if it reads null then. The activity
                        // sends this id to the web store as text, with ticketNumber as the coupon
                        // code. Only a background color is set, and the label sets its own white
                        // text.
                        Button(
                            onClick = {
                                onRedeemTicket(extendedBarcode.ticketNumber, extendedBarcode.bookingTypeIdToRedeemCoupon ?: 0)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.textButtonColors(colorResource(R.color.fsdk_dark_green))
                        ) {
                            Text(
                                text = stringResource(R.string.fsdk_redeem_coupon),
                                modifier = Modifier.padding(dimensionResource(SdpR.dimen._4sdp)),
                                color = Color.White
                            )
                        }
                    }
                }

                // Expire / activate buttons
                if (haveManualExpireFeature && (state == 0 || (extendedBarcode.isExpiredManually && state == 2))) {
                    // With the manual-expire feature on, this appears for every active-tab ticket
                    // and, on the expired tab, only for tickets expired by hand; the used tab
                    // never shows it. On the active tab the button adds ticketNumberForCache to
                    // the view model's manual-expire cache, and on the expired tab it removes it
                    // again.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(SdpR.dimen._4sdp)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Orange marks expire on the active tab, and green marks activate on the
                        // expired tab.
                        val colors = ButtonDefaults.textButtonColors(
                            colorResource(if (state == 0) R.color.orange else R.color.green),
                            Color.White
                        )
                        Button(
                            onClick = {
                                if (state == 0) {
                                    onAddToManuallyExpire(extendedBarcode.ticketNumberForCache)
                                } else {
                                    onRemoveFromManuallyExpire(extendedBarcode.ticketNumberForCache)
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            colors = colors
                        ) {
                            // The label is read through app.getString and chosen by the same state
                            // test as the color and the click action.
                            Text(
                                text = app.getString(if (state == 0) R.string.fsdk_expire_order else R.string.fsdk_activate_order),
                                modifier = Modifier.padding(dimensionResource(SdpR.dimen._4sdp)),
                                color = Color.White
                            )
                        }
                    }
                }

                // Ticket notes, when present and non-empty, are shown last in red inside the
                // expanded card.
                if (!extendedBarcode.ticketNotes.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(SdpR.dimen._4sdp)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = extendedBarcode.ticketNotes ?: "",
                            color = Color.Red
                        )
                    }
                }
            }
        }
    }
}

/** Shared button contents for the ferry ticket screen. */
internal object FerrySDKTicketButtonContents {
    /**
     * Buy tickets label in the titleSmall style, written as Button content with a RowScope
     * receiver.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.fsdk_buy_tickets),
            modifier = Modifier.padding(dimensionResource(id = SdpR.dimen._4sdp)),
            color = Color.White,
            style = MaterialTheme.typography.titleSmall,
        )
    }

    /**
     * The same buy tickets label as lambda_1, but in the surrounding default text style.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.fsdk_buy_tickets),
            modifier = Modifier.padding(dimensionResource(id = SdpR.dimen._4sdp)),
            color = Color.White,
        )
    }

    /**
     * Button content reading the fsdk_manage_order_button string, with 4sdp padding and white
     * text.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(id = R.string.fsdk_manage_order_button),
            modifier = Modifier.padding(dimensionResource(id = SdpR.dimen._4sdp)),
            color = Color.White,
        )
    }

    /**
     * Button content reading the fsdk_redeem_now_button string, with the same 4sdp padding and
     * white text as the other labels.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(id = R.string.fsdk_redeem_now_button),
            modifier = Modifier.padding(dimensionResource(id = SdpR.dimen._4sdp)),
            color = Color.White,
        )
    }
}
