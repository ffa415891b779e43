/*
 * Renders the barcode at a given index and passes it the app, the current value of the shared
 * state and the view model's feature flags. Expire and unexpire actions go to the view model's
 * manual expiry cache. Redeem and manage-order actions go to the caller's callbacks.
 */
package com.velraria.activities.mytickets

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.velraria.extras.FerryApp

class TabsViewItem(
    private val items: List<ExtendedBarcode>,
    private val app: FerryApp,
    private val viewModel: FerrySDKTicketViewModel,
    private val onRedeemTicket: (String, position: Int) -> Unit,
    private val onManageOrder: (order: Bundle) -> Unit,
    private val state: MutableState<Int>
) {
        @Composable
        operator fun invoke(scope: LazyItemScope, i: Int) {
            // Reading state.value during composition makes this item recompose whenever that value
            // changes.
            BarcodeView(
                items[i],
                app,
                state.value,
                viewModel.haveManualExpireFeature,
                viewModel.haveAddToGoogleWalletOption,
                {
                    viewModel.addToManualOrderExpireCache(it)
                },
                {
                    viewModel.removeFromManualOrderExpireCache(it)
                },
                onRedeemTicket,
                remember(onManageOrder) {
                    { bundle: Bundle -> onManageOrder(bundle) }
                },
            )
        }
}
