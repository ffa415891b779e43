package com.velraria.activities.mytickettabs

/**
 * Removes a ticket number from the ViewModel's manual order expire cache.
 */
internal class RemoveManualOrderExpireCache(private val viewModel: FerrySDKWalletBookingTabsViewModel) : Function1<String, Unit> {
    override fun invoke(ticketNumber: String) {
        // Only delegates to the ViewModel and holds no state, so a fresh instance behaves the
        // same.
        viewModel.removeFromManualOrderExpireCache(ticketNumber)
    }
}
