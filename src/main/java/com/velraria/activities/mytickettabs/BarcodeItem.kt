/*
 * Shows one grouped barcode from a lazy list by taking the item at the given index and passing it,
 * with the selected tab value, to BarcodeLayoutViewCompose, whose callbacks act on the view model,
 * the shared expanded-order list and the manage-order handler.
 */
package com.velraria.activities.mytickettabs

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velraria.extras.FerryApp
import com.velraria.models.GroupedBarcode

@Composable
internal fun LazyItemScope.BarcodeItem(
    index: Int,
    items: List<GroupedBarcode>,
    model: FerrySDKWalletBookingTabsViewModel,
    app: FerryApp,
    expandOrders: SnapshotStateList<String>,
    onManageOrder: (Bundle) -> Unit,
    stateDelegate: MutableState<Int>
) {
    // The index must lie within items; otherwise the list lookup throws.
    val barcode: GroupedBarcode = items[index]

    // Reading the state value during composition makes this row recompose when the selection
    // changes.
    val selected = stateDelegate.value
    val addExpire = AddManualOrderExpireCache(model)
    val removeExpire = RemoveManualOrderExpireCache(model)
    val toggleExpanded = remember { ToggleExpandedOrder(expandOrders) }
    // Keyed on onManageOrder, so a new callback builds a new wrapper and an unchanged one reuses
    // it.
    val manageOrderAction = remember(onManageOrder) { ManageOrderBundleAction(onManageOrder) }
    BarcodeLayoutViewCompose(
        ferrySDKWalletBookingTabsViewModel = model,
        orderModel = barcode,
        app = app,
        state = selected,
        expandedOrderList = expandOrders,
        onAddToManuallyExpire = addExpire,
        onRemoveFromManuallyExpire = removeExpire,
        onExpandCollapse = toggleExpanded,
        onManageOrder = manageOrderAction
    )
}
