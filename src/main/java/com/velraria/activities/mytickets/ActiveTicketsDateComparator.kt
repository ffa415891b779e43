/*
 * Sorts barcodes newest purchase first by parsing each purchase date string with the view model's
 * date format.
 */
package com.velraria.activities.mytickets

class ActiveTicketsDateComparator(val model: FerrySDKTicketViewModel) : Comparator<ExtendedBarcode> {
    override fun compare(first: ExtendedBarcode, second: ExtendedBarcode): Int {
        // The arguments are passed in swapped order, so a barcode with no purchase date sorts
        // after dated ones.
        return compareValues(
            second.purchaseDateString?.let { model.dateFormat.parse(it) },
            first.purchaseDateString?.let { model.dateFormat.parse(it) })
    }
}
