package com.velraria.activities.mytickets

import java.util.Comparator

internal class PurchaseDateDescendingComparator(private val viewModel: FerrySDKTicketViewModel) :
    Comparator<ExtendedBarcode> {
    // Arguments are compared in reverse order so that newer purchases come first
    override fun compare(first: ExtendedBarcode, second: ExtendedBarcode): Int {
        val secondDate = second.purchaseDateString?.let { viewModel.dateFormat.parse(it) }
        val firstDate = first.purchaseDateString?.let { viewModel.dateFormat.parse(it) }
        // compareValues ranks null lowest, so with swapped arguments, barcodes without a purchase
        // date sort after dated ones.
        return compareValues(secondDate, firstDate)
    }
}
