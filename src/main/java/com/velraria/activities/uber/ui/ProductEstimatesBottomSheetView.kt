/*
 * Renders a ride-selection bottom sheet in Jetpack Compose: a scrolling list of product estimate
 * cards, then a payment method card and an order button. Tapping an estimate card passes that
 * estimate to UberViewModel.setSelectedTripProductEstimate. The highlighted card follows each
 * estimate's isSelected flag, so the highlight moves only when the caller passes in a new list.
 * The button's enabled state and the payment card's contents come from view-model LiveData turned
 * into flows and collected as Compose state, so they recompose whenever the view model posts new
 * values. The payment and order clicks are handed back to the caller through callbacks.
 */
package com.velraria.activities.uber.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import com.velraria.activities.uber.helper.ProductEstimate
import com.velraria.activities.uber.viewmodel.UberViewModel

/**
 * Puts the estimates, payment card, order button and trailing spacer in one LazyColumn, so they
 * all scroll together rather than the button staying fixed below the list.
 */
@Composable
fun ProductEstimatesBottomSheet(
    uberViewModel: UberViewModel,
    productEstimates: List<ProductEstimate>,
    onPaymentCardClick: (Boolean) -> Unit,
    onRequestRideClick: () -> Unit
) {
    // Starting from false keeps the order button disabled until the view model emits its first
    // status value.
    val bookRideButtonStatus by uberViewModel.bookRideButtonStatus.asFlow().collectAsState(initial = false)
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // Each estimate is followed by an 8dp spacer, including the last one, which separates it
        // from the payment card. The click only informs the view model; this composable does not
        // change any card's isSelected itself.
        items(productEstimates) { productEstimate ->
            ProductEstimateItem(
                productEstimate = productEstimate,
                onClick = {
                    uberViewModel.setSelectedTripProductEstimate(productEstimate)
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        item {
            PaymentMethodCard(
                uberViewModel = uberViewModel,
                onPaymentCardClick = onPaymentCardClick
            )
        }
        item {
            // The caller's callback is passed straight through; while bookRideButtonStatus is
            // false, Compose ignores taps on the button.
            Button(
                onClick = onRequestRideClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                enabled = bookRideButtonStatus
            ) {
                Text(text = "Order Now")
            }
        }
        // Leaves 40dp of empty space below the button when the list is scrolled to its end.
        item {
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}

/**
 * Shows either the current card, with its type icon and number, or a prompt to set one. The whole
 * card is one click target.
 */
@Composable
fun PaymentMethodCard(
    uberViewModel: UberViewModel,
    onPaymentCardClick: (Boolean) -> Unit
) {
    // With an initial value of false, the card shows the "Set A Payment Method" prompt until the
    // view model reports that a method is available.
    val isPaymentMethodAvailable by uberViewModel.isPaymentMethodAvailable().asFlow().collectAsState(initial = false)
    val paymentMethod by uberViewModel.paymentMethod.asFlow().collectAsState(initial = null)
    val cardTypeDrawableId by uberViewModel.cardTypeDrawableId.asFlow().collectAsState(initial = null)
    // The click reports the availability flag as it stands at that moment, so the caller can
    // respond differently when no method is set.
    Card(
        onClick = { onPaymentCardClick(isPaymentMethodAvailable) },
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer
        )
    )
    {
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            if (isPaymentMethodAvailable) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The card type image is drawn only once a non-null drawable id has been
                    // emitted. Until then, only the card number text shows.
                    cardTypeDrawableId?.let {
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = null,
                        )
                    }
                    Text(
                        text = paymentMethod?.cardNumber.toString(),
                        modifier = Modifier.padding(4.dp),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            } else {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "Set A Payment Method",
                        modifier = Modifier.padding(4.dp),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
            // The arrow appears in both branches, and SpaceBetween pushes it to the far end of the
            // row.
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = "arrow"
            )
        }
    }
}
/**
 * Draws one product as an image, a name with optional capacity and a description, and a fare on
 * the right. The whole card is clickable.
 */
@Composable
fun ProductEstimateItem(
    productEstimate: ProductEstimate,
    onClick: () -> Unit
) {
    // inversePrimary marks the selected estimate; every other card uses the plain surface colour.
    val containerColor = if (productEstimate.isSelected) {
        MaterialTheme.colorScheme.inversePrimary
    } else {
        MaterialTheme.colorScheme.surface
    }
    // Because clickable comes before padding, the 8dp padding around the card also responds to
    // taps.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            }
            .padding(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = containerColor
        ),
        elevation = CardDefaults.cardElevation(4.dp)
    )
    {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            NetworkImageWithPlaceholder(
                url = productEstimate.product.image
            )
            // weight(1f) gives this column all the width left over, so the image and fare keep
            // their natural sizes and long text wraps inside the column.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    Text(
                        text = productEstimate.product.displayName,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The person icon and count appear only for a positive capacity. For example,
                    // capacity 4 shows the icon and "4", while capacity 0 shows the name alone.
                    if (productEstimate.product.capacity > 0) {
                        Box(
                            modifier = Modifier.padding(horizontal = 6.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Icon(
                                imageVector = Icons.Default.Person,
                                contentDescription = "person",
                            )
                        }
                        Text(
                            text = productEstimate.product.capacity.toString(),
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
                Text(
                    text = productEstimate.product.description,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The fare is shown exactly as the estimate's display string provides it, with no
            // formatting applied here.
            Text(
                text = productEstimate.estimateInfo.fare.display,
                modifier = Modifier.padding(4.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
