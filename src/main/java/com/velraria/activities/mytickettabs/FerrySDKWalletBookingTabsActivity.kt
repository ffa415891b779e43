/*
 * Shows one tour's booked tickets as cards sorted into Active, Used and Expired tabs. The activity
 * takes a GroupedBarcode from its intent and hands it to FerrySDKWalletBookingTabsViewModel.
 * TextTabs then watches that view model's three ticket lists and its loading flag, which arrive as
 * LiveData turned into Compose state. TextTabs renders each GroupedBarcode with
 * BarcodeLayoutViewCompose and passes down the selected tab index and a shared list of expanded
 * ticket numbers. Card actions go back to the view model (manual expiry, Google Wallet URL) or to
 * the activity's onManageOrder callback, which opens FerrySDKHBSelfServeActivity with a bundle.
 */
package com.velraria.activities.mytickettabs

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.asFlow
import com.google.common.collect.Collections2
import com.google.zxing.EncodeHintType
import com.velraria.R
import com.velraria.dialog.shareticket.ProcessingBar
import com.velraria.extras.FerryApp
import com.velraria.models.AppTourConfig
import com.velraria.models.GroupedBarcode
import com.velraria.models.OrderModel
import com.velraria.rlutils.RLDateUtils
import com.velraria.utils.TourUtils
import com.velraria.utils.Utils
import com.velraria.utils.getCustomColorForTicket
import com.intuit.sdp.R.dimen._12sdp
import com.intuit.sdp.R.dimen._200sdp
import com.intuit.sdp.R.dimen._30sdp
import com.intuit.sdp.R.dimen._35sdp
import com.intuit.sdp.R.dimen._4sdp
import com.intuit.sdp.R.dimen._6sdp
import com.intuit.sdp.R.dimen._8sdp
import net.glxn.qrgen.android.QRCode
import java.util.Date
import java.util.stream.Collectors
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.RowScope
import com.velraria.activities.FerrySDKHBSelfServeActivity
import com.velraria.rlutils.RLUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * One tour's booked tickets in Active, Used and Expired tabs. The group comes under the
 * "passes_list" extra.
 */
@AndroidEntryPoint
class FerrySDKWalletBookingTabsActivity : Hilt_FerrySDKWalletBookingTabsActivity() {
    /**
     * The view model comes lazily through the Hilt-aware viewModels delegate and is scoped to this
     * activity. It therefore outlives configuration changes, while the Compose state remembered in
     * TextTabs does not.
     */
    private val ferrySDKWalletBookingTabsViewModel: FerrySDKWalletBookingTabsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the intent has no "passes_list" extra, setGroupedBarCodes is never called and the
        // screen shows whatever the view model already holds.
        intent.getParcelableExtra<GroupedBarcode>("passes_list")?.let {
            ferrySDKWalletBookingTabsViewModel.setGroupedBarCodes(it)
        }
        setContent {
            // The callback receives the bundle built by a card's manage button (an OrderModel
            // under "order") and starts FerrySDKHBSelfServeActivity with it; the false argument
            // goes to RLUtils.callActivityWithExtras unchanged.
            TextTabs(ferrySDKWalletBookingTabsViewModel, app) { bundle ->
                RLUtils.callActivityWithExtras(this, FerrySDKHBSelfServeActivity::class.java, false, bundle)
            }
        }
    }
}

/**
 * Top-level screen: a title, a three-tab row, then either a progress bar, the current tab's list
 * of cards, or an empty message. All card callbacks are wired here, so this composable is where
 * the view model's mutating methods are reached from the UI.
 */
@Composable
fun TextTabs(
    ferrySDKWalletBookingTabsViewModel: FerrySDKWalletBookingTabsViewModel,
    app: FerryApp,
    onManageOrder: ((Bundle) -> Unit)
) {

    // Selected tab index, 0 to 2. It must stay in step with the order of titles, because the when
    // below maps 0 to active, 1 to used and anything else to expired.
    var tab by remember { mutableStateOf(0) }
    val titles = listOf("Active", "Used", "Expired")

    // Each LiveData is turned into a Flow and collected as state. Until the first emission the
    // list is empty, so a tab can briefly show the empty message if loading is already false.
    val activeTickets by ferrySDKWalletBookingTabsViewModel.activeTickets.asFlow()
        .collectAsState(initial = emptyList())
    val usedTickets by ferrySDKWalletBookingTabsViewModel.usedTickets.asFlow()
        .collectAsState(initial = emptyList())
    val expiredTickets by ferrySDKWalletBookingTabsViewModel.expiredTickets.asFlow()
        .collectAsState(
            initial = emptyList()
        )
    // Starts as true, so the progress bar shows until the view model publishes its first loading
    // value.
    val loading by ferrySDKWalletBookingTabsViewModel.loading.asFlow()
        .collectAsState(initial = true)
    // Ticket numbers of the expanded cards. The list is shared by all three tabs, so a card stays
    // expanded when you switch away and back. It is keyed by the first barcode's ticket number, so
    // two groups with the same first ticket number expand together.
    val expandOrders = remember { mutableStateListOf<String>() }
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(dimensionResource(id = _4sdp)),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                stringResource(id = R.string.fsdk_my_tickets),
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
            )
        }
        // The tab row only changes the index. The list shown is re-chosen from the collected state
        // on the next recomposition.
        TabRow(selectedTabIndex = tab) {
            titles.forEachIndexed { index, title ->
                Tab(
                    selected = tab == index,
                    onClick = {
                        tab = index
                    },
                    text = { Text(text = title) }
                )
            }
        }
        // Only the loading flag decides between the progress bar and the content; tab data that is
        // already loaded stays hidden while it is true.
        if (loading) {
            ProcessingBar()
        } else {
            // For example, tab 2 selects expiredTickets, and so would any index above 2.
            val list = when (tab) {
                0 -> activeTickets
                1 -> usedTickets
                else -> expiredTickets
            }
            if (list.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                ) {
                    // The tab index is passed on as the card's state, which decides which buttons
                    // appear: 0 gives the wallet and expire buttons, 2 the reactivate button for
                    // manually expired tickets.
                    items(list) { item ->
                        BarcodeLayoutViewCompose(
                            ferrySDKWalletBookingTabsViewModel,
                            item,
                            app,
                            tab,
                            expandOrders,
                            onAddToManuallyExpire = { barcodeId ->
                                ferrySDKWalletBookingTabsViewModel.addToManualOrderExpireCache(barcodeId)
                            },
                            onRemoveFromManuallyExpire = { barcodeId ->
                                ferrySDKWalletBookingTabsViewModel.removeFromManualOrderExpireCache(barcodeId)
                            },
                            onExpandCollapse = {
                                if (expandOrders.contains(it))
                                    expandOrders.remove(it)
                                else
                                    expandOrders.add(it)
                            },
                            onManageOrder
                        )
                    }
                }
            } else {
                // Shown when the selected tab's list is empty after loading has finished.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(id = _8sdp), vertical = dimensionResource(
                                id = _12sdp
                            )
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(id = R.string.stfEmptyMessage),
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                    )
                }
            }
        }
    }
}


/**
 * One booking card built from a GroupedBarcode. Nearly every field comes from the first barcode;
 * the group size is used only for the pax count and the joined ticket list. The card body is
 * fixed. The expanded part, toggled by clicking the card, adds the ticket list, scan count, QR
 * code and action buttons, and which of these appear depends on state (the tab index), the wallet
 * rule and the booking type config.
 */
@Composable
fun BarcodeLayoutViewCompose(
    ferrySDKWalletBookingTabsViewModel: FerrySDKWalletBookingTabsViewModel,
    orderModel: GroupedBarcode,
    app: FerryApp,
    state: Int,
    expandedOrderList: SnapshotStateList<String>,
    onAddToManuallyExpire: ((String) -> Unit),
    onRemoveFromManuallyExpire: ((String) -> Unit),
    onExpandCollapse: ((String) -> Unit),
    onManageOrder: ((Bundle) -> Unit)
) {

    // Here propertyConfigManager is read with a safe call, but it is used directly a few lines
    // below, so a null manager still throws at getWalletRule.
    val propertyConfigManager = app.propertyConfigManager
    val appConfig = propertyConfigManager?.appConfig
    // An ARGB int that getCustomColorForTicket receives along with the app config and booking type
    // id; the Int it returns is wrapped in Color for the header and the manage button.
    val primaryColor = app.getColor(R.color.primaryColor)

    // Expects at least one barcode: an empty group throws IndexOutOfBoundsException here.
    val ticketModel = orderModel.barcodes[0]
    // For example, a group of 3 barcodes gives "3 Pax".
    val pax = orderModel.barcodes.size.toString() + " Pax"

    // A null productId is looked up as 0. A null rule means no coupon row, and the QR and scan
    // count still show, because both checks compare hideQR against true.
    val walletRule = app.propertyConfigManager.getWalletRule(ticketModel.productId ?: 0)

    // Picks the tour config matching this booking type. When none matches, hideSailTime counts as
    // false and no ticket notes are shown.
    val bookingTypeConfig: AppTourConfig? =
        TourUtils.getAppTourConfig(app.propertyConfigManager.appTourConfig, ticketModel.bookingTypeId)

    // Tour date and start time are joined with a space and parsed as a 24-hour time with seconds,
    // such as 14:30:00, in the ferry's configured timezone. The result is nullable.
    val tourDateTime: Date? = RLDateUtils.getDate(
        ticketModel.tourDate + " " + ticketModel.tourTimeStart,
        "MM/dd/yyyy HH:mm:ss",
        app.ferryConfig.ferryConfigLocal.timezone
    )
    // Guava's transform gives a view of the ticket numbers, which is streamed and joined one per
    // line. For example, tickets A1 and A2 become "A1\nA2", shown under TICKETS when the card is
    // expanded.
    val listOfTickets = Collections2.transform(orderModel.barcodes) { it.ticketNumber }
        .stream()
        .collect(Collectors.joining("\n"))
    // Decides whether the manage-order button appears in the expanded card.
    val isPastEvent: Boolean = Utils.isPastEvent(tourDateTime)

    // A CompositionLocal can only be read during composition, so the handler is taken here and
    // captured by the wallet button's click lambda.
    val handler = LocalUriHandler.current
    val hideSailTimeForBookingTicketType = bookingTypeConfig?.hideSailTime ?: false
    // When the booking type hides the sail time, only the date is formatted; otherwise a 12-hour
    // time with AM/PM is added. The label above the value switches to match.
    val startSailTime = RLDateUtils.getDateString(
        tourDateTime,
        if (hideSailTimeForBookingTicketType) "MM/dd/yyyy" else "MM/dd/yyyy h:mm a",
        true,
        app.ferryConfig.ferryConfigLocal.timezone
    )

    // The whole card is clickable, so a tap anywhere outside the buttons and the wallet image
    // toggles expansion.
    Box(
        modifier = Modifier
            .padding(dimensionResource(id = _6sdp))
            .background(
                colorResource(id = R.color.gray_light),
                RoundedCornerShape(dimensionResource(id = _4sdp))
            )
            .clickable {
                // The key is the first barcode's ticket number, the same key the arrow icon and
                // the expanded section check.
                onExpandCollapse(ticketModel.ticketNumber)
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = _4sdp))
        ) {
            // The header colour depends on the booking type, and the manage button below uses the
            // same colour.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(getCustomColorForTicket(appConfig, primaryColor, ticketModel.bookingTypeId))),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Image(
                    painter = painterResource(R.drawable.ic_logo_ticket_booking),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(dimensionResource(id = _4sdp))
                        .height(dimensionResource(id = _35sdp))
                )
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(end = dimensionResource(id = _4sdp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = pax,
                        modifier = Modifier.padding(dimensionResource(id = _4sdp)),
                        color = colorResource(id = R.color.white),
                        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                    )
                    // The arrow points up while this card's ticket number is in the expanded list
                    // and down otherwise.
                    Icon(
                        if (expandedOrderList.contains(ticketModel.ticketNumber)) Icons.Default.KeyboardArrowUp
                        else Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = dimensionResource(id = _4sdp))
                            .height(
                                dimensionResource(id = _35sdp)
                            ),
                        tint = Color.White
                    )
                }
            }
            // The Add to Google Wallet image appears only on the Active tab, whether or not the
            // card is expanded.
            if (state == 0) {
                Image(
                    painter = painterResource(R.drawable.ic_add_to_google_wallet),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(dimensionResource(id = _8sdp))
                        .height(dimensionResource(id = _30sdp))
                        .clickable {
                            // The view model builds the URL from the whole group and its first
                            // barcode. LocalUriHandler opens it, usually by launching a browser or
                            // the matching app.
                            val actionUrl = ferrySDKWalletBookingTabsViewModel.getGoogleWalletActionUrl(
                                orderModel,
                                ticketModel
                            )
                            handler.openUri(actionUrl)
                        },
                    contentScale = ContentScale.FillHeight
                )
            }
            // Confirmation number and sail time share one row, each column weighted 1 so they
            // split the width evenly.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(dimensionResource(id = _4sdp))
                ) {
                    Text(
                        text = "CONFIRMATION #",
                        color = colorResource(id = R.color.gray_dark),
                        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                    )
                    Text(
                        text = orderModel.bookingId,
                        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(dimensionResource(id = _4sdp))
                ) {
                    Text(
                        text = if (hideSailTimeForBookingTicketType) stringResource(id = R.string.fsdk_sailing_date) else stringResource(
                            id = R.string.fsdk_sailing_time
                        ),
                        color = colorResource(id = R.color.gray_dark),
                        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                    )
                    Text(
                        text = startSailTime,
                        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                    )
                }
            }


            // The route row appears if either end is known. A column is drawn only for a non-blank
            // end, and a lone column takes the full width because it is the only weighted child.
            if (!ticketModel.departure.isNullOrBlank() || !ticketModel.destination.isNullOrBlank()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    if (!ticketModel.departure.isNullOrBlank()) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(dimensionResource(id = _4sdp))

                        ) {
                            Text(
                                text = "DEPARTURE",
                                color = colorResource(id = R.color.gray_dark),
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                            )
                            Text(
                                text = ticketModel.departure,
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                    }

                    if (!ticketModel.destination.isNullOrBlank()) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(dimensionResource(id = _4sdp))
                        ) {
                            Text(
                                text = "DESTINATION",
                                color = colorResource(id = R.color.gray_dark),
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                            )
                            Text(
                                text = ticketModel.destination,
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                            )

                        }
                    }
                }
            }
            // returnTrip is nullable, and null is treated as no return trip.
            if (ticketModel.returnTrip == true) {
                // Unlike the outbound parse, the return time is read as a 12-hour clock with AM/PM
                // and no seconds, so returnStartTime is expected in a form like 2:15 PM.
                val returnTripStartTime: Date? = RLDateUtils.getDate(
                    ticketModel.returnDate + " " + ticketModel.returnStartTime,
                    "MM/dd/yyyy h:mm a",
                    app.ferryConfig.ferryConfigLocal.timezone
                )
                // Uses the same date-only or date-and-time choice as the outbound sail time.
                val returnTripStartTimeString = RLDateUtils.getDateString(
                    returnTripStartTime,
                    if (hideSailTimeForBookingTicketType) "MM/dd/yyyy" else "MM/dd/yyyy h:mm a",
                    true,
                    app.ferryConfig.ferryConfigLocal.timezone
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .padding(dimensionResource(id = _4sdp))
                    ) {
                        Text(
                            text = if (hideSailTimeForBookingTicketType) stringResource(id = R.string.fsdk_return_date) else stringResource(
                                id = R.string.fsdk_return_time
                            ),
                            color = colorResource(id = R.color.gray_dark),
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                        )
                        Text(
                            text = returnTripStartTimeString,
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                }
            }
            // The rule's ticketType is compared as text, ignoring case, so "COUPON" and "Coupon"
            // both match. A coupon shows its ticket number and how many times it has been used.
            if (walletRule != null && "coupon".equals(
                    walletRule.ticketType.toString(), ignoreCase = true
                )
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
                            .padding(dimensionResource(id = _4sdp))
                    ) {
                        Text(
                            text = "COUPON",
                            color = colorResource(id = R.color.gray_dark),
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                        )
                        Text(
                            text = ticketModel.ticketNumber,
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                        )
                    }

                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(dimensionResource(id = _4sdp))
                    ) {
                        Text(
                            text = "USAGE",
                            color = colorResource(id = R.color.gray_dark),
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                        )
                        // For example, timesUsed 2 gives "Used 2 time(s)".
                        Text(
                            text = "Used ${ticketModel.timesUsed} time(s)",
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                }
            }
            // Everything below appears only while this card is expanded.
            if (expandedOrderList.contains(ticketModel.ticketNumber)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(dimensionResource(id = _4sdp))
                    ) {
                        Text(
                            text = "TICKETS",
                            color = colorResource(id = R.color.gray_dark),
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                        )
                        Text(
                            text = listOfTickets,
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                    // Hidden only when the rule exists and hideQR is exactly true; a null rule or
                    // null hideQR shows the scan count and the QR code.
                    if (walletRule?.hideQR != true) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(dimensionResource(id = _4sdp))
                        ) {
                            Text(
                                text = "SCANNED",
                                color = colorResource(id = R.color.gray_dark),
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal)
                            )
                            // For example, count 1 and maxUse 3 give "1 of 3".
                            Text(
                                text = "${ticketModel.count} of ${ticketModel.maxUse}",
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                }
                if (walletRule?.hideQR != true) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(id = _8sdp)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The booking id is encoded unless a usable ticket number may be shown instead
                        var barcode = "\\${orderModel.bookingId}"
                        // The ticket number replaces the booking id only when the non-barcode
                        // ticket option is on and the number is not blank. Otherwise the encoded
                        // text is a backslash followed by the booking id.
                        if (app.propertyConfigManager.isEnableNonBarcodeTicket &&
                            !ticketModel.ticketNumber.isNullOrBlank()
                        ) {
                            barcode = ticketModel.ticketNumber
                        }
                        // QRGen renders the text through ZXing with a margin hint of 1 module. The
                        // bitmap is created again on every recomposition of an expanded card and
                        // scaled into a 200sdp square below.
                        val qrCodeImageBitmap = QRCode.from(barcode)
                            .withHint(EncodeHintType.MARGIN, "1")
                            .bitmap()
                            .asImageBitmap()
                        Image(
                            qrCodeImageBitmap,
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(id = _200sdp))
                        )
                    }
                }
                // The manage-order button is offered only when the tour is not yet in the past
                // according to Utils.isPastEvent.
                if (!isPastEvent) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = _4sdp)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The click builds a fresh OrderModel (shadowing the orderModel parameter)
                        // that carries only the first barcode's orderId. It puts that model under
                        // "order" and hands the bundle to onManageOrder, which starts the
                        // self-serve activity.
                        Button(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                val parameters = Bundle()
                                val orderModel = OrderModel()
                                orderModel.orderId = ticketModel.orderId
                                parameters.putParcelable(
                                    "order",
                                    orderModel
                                )
                                onManageOrder(parameters)
                            },
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = Color.White,
                                backgroundColor = Color(
                                    getCustomColorForTicket(appConfig, primaryColor, ticketModel.bookingTypeId)
                                )
                            )
                        ) {
                            Text(
                                stringResource(id = R.string.fsdk_qr_scan_ticket),
                                modifier = Modifier.padding(dimensionResource(id = _4sdp))
                            )
                        }
                    }
                }
                // On the Active tab the button expires the ticket manually. On the Expired tab it
                // appears only for tickets with isExpiredManually true, and there it reactivates
                // them. The Used tab never shows it.
                if (state == 0 || (ticketModel.isExpiredManually == true && state == 2)) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = _4sdp)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Button(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                if (state == 0) {
                                    // Only the first barcode's ticket number goes to the view
                                    // model's manual expire cache; moving the card between tabs is
                                    // left to the view model's lists.
                                    onAddToManuallyExpire(ticketModel.ticketNumber)
                                } else {
                                    onRemoveFromManuallyExpire(ticketModel.ticketNumber)
                                }
                            },
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = Color.White,
                                backgroundColor = colorResource(
                                    if (state == 0) R.color.orange else R.color.green
                                )
                            )
                        ) {
                            // The label and colour follow the same state check as the click
                            // handler: orange Expire on tab 0, green Activate otherwise.
                            Text(
                                if (state == 0) app.getString(R.string.fsdk_expire_order) else app.getString(
                                    R.string.fsdk_activate_order
                                ), modifier = Modifier.padding(dimensionResource(id = _4sdp)), color = Color.White
                            )
                        }
                    }
                }
                // The negated isNullOrEmpty check means ticketNotes is non-null here, which is why
                // the !! below cannot throw.
                if (!bookingTypeConfig?.ticketNotes.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = _4sdp)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(text = bookingTypeConfig?.ticketNotes!!, color = Color.Red)
                    }
                }
            }
        }
    }
}

/**
 * Shared content of the "Manage Order" button: a white label with a small padding.
 */
internal object ManageOrderButtonContent {
    /**
     * Typed as a RowScope extension so it fits a Material Button's content slot, whose lambda runs
     * in RowScope. It draws a white "Manage Order" label with 4sdp padding.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = "Manage Order", modifier = Modifier.padding(dimensionResource(_4sdp)),
            color = Color.White
        )
    }
}
