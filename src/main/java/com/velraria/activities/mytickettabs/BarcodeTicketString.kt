package com.velraria.activities.mytickettabs

import com.velraria.models.Barcode

/**
 * Maps a barcode to its product name when building the ticket string.
 */
internal object BarcodeTicketString : Function1<Barcode?, String> {
    /**
     * A null barcode throws NullPointerException here, so callers must pass a non-null value.
     */
    override fun invoke(barcode: Barcode?): String = barcode!!.productName
}
