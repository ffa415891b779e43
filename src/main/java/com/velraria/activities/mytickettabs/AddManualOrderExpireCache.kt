package com.velraria.activities.mytickettabs

/**
 * Adds a ticket number to the ViewModel's manual order expire cache.
 */
internal class AddManualOrderExpireCache(private val viewModel: FerrySDKWalletBookingTabsViewModel) : Function1<String, Unit> {
    override fun invoke(ticketNumber: String) {
        // Only delegates to the ViewModel and holds no state, so a fresh instance behaves the
        // same.
        viewModel.addToManualOrderExpireCache(ticketNumber)
    }
}
