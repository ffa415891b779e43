/*
 * Groups a user's tickets by booking type into either a group of passes or a group of barcodes,
 * and exposes one shared set of properties that screens can read without checking which kind they
 * hold. Each shared property branches on the sealed subtype, and adding a new subtype makes every
 * such `when` fail to compile until it is handled. Display values such as the tour name and the
 * color come from the first item or from the barcode group's route. Call prepareData before
 * reading a pass group's color, because that color is read from the first pass.
 */
package com.velraria.activities.mytickets

import android.content.Context
import android.graphics.Color
import com.velraria.R
import com.velraria.extras.FerryApp
import com.velraria.utils.getCustomColorForTicket
import com.velraria.models.FerryConfigRemote

sealed class GroupedTicket {

    /**
     * Kept per group instance and null until groupColor is assigned. While it is null, groupColor
     * derives its value on every read.
     */
    private var _groupColor: Int? = null

    data class GroupedPasses(
        val bookingTypeIdOfPasses: Int,
        var passes: List<ExtendedPass>
    ) : GroupedTicket() {

        val remainingCount: Int
            get() {
                return passes.size
            }

        val expiredCount: Int
            get() {
                return passes.size
            }

        val usedCount: Int
            get() {
                return passes.size
            }

        val color: Int?
            get() {
                return passes.firstOrNull()?.color
            }
    }

    data class GroupedBarcodes(
        val bookingTypeIdOfBarcodes: Int,
        var barcodes: List<ExtendedBarcode>,
        val route: FerryConfigRemote.FerryConfigs.Route? = null
    ) : GroupedTicket() {

        val remainingCount: Int
            get() {
                // Expired barcodes add nothing even if they still report a remaining count. For
                // example, barcodes with 3 remaining (not expired) and 2 remaining (expired) give
                // 3.
                return barcodes.sumOf { if (it.isExpired) 0 else it.remainingCount }
            }

        val expiredCount: Int
            get() {
                return barcodes.sumOf { it.expiredCount }
            }

        val usedCount: Int
            get() {
                return barcodes.sumOf { it.usedCount }
            }

        val color: Int?
            get() {
                return barcodes.firstOrNull()?.color
            }

        /**
         * Overrides the base getter. For a barcode group the answer comes from its barcodes, so
         * the fixed false in the base getter's branch does not apply to it.
         */
        override val isPass: Boolean
            get() {
                return barcodes.any { it.isPass }
            }
    }

    val bookingTypeId: Int
        get() = when (this) {
            is GroupedPasses -> this.bookingTypeIdOfPasses
            is GroupedBarcodes -> this.bookingTypeIdOfBarcodes
        }

    /**
     * Only the first item is read. An empty list, or a first pass without a pass object, gives "".
     */
    val tourName: String
        get() = when (this) {
            is GroupedPasses -> this.passes.firstOrNull()?.pass?.tourName ?: ""
            is GroupedBarcodes -> this.barcodes.firstOrNull()?.tourName ?: ""
        }

    val routeFrom: String
        get() = when (this) {
            is GroupedPasses -> this.passes.firstOrNull()?.pass?.tourName ?: ""
            is GroupedBarcodes -> this.route?.from?.name ?: ""
        }

    val routeTo: String
        get() = when (this) {
            is GroupedPasses -> this.passes.firstOrNull()?.pass?.tourName ?: ""
            is GroupedBarcodes -> this.route?.to?.name ?: ""
        }

    val routeObject: FerryConfigRemote.FerryConfigs.Route?
        get() = when (this) {
            is GroupedPasses -> null
            is GroupedBarcodes -> this.route
        }

    /**
     * The route's color text is parsed here. Text that Color.parseColor rejects becomes null, so
     * groupColor falls back to the first barcode's color instead of throwing.
     */
    val routeColor: Int?
        get() = when (this) {
            is GroupedPasses -> null
            is GroupedBarcodes -> this.route?.color?.let {
                try {
                    Color.parseColor(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }

    open val isPass: Boolean
        get() = when (this) {
            is GroupedPasses -> true
            is GroupedBarcodes -> false
        }

    /**
     * Delegates to the subtype's own count, so each kind keeps its own counting rule.
     */
    val remainingTicketPassCount: Int
        get() = when (this) {
            is GroupedPasses -> this.remainingCount
            is GroupedBarcodes -> this.remainingCount
        }

    val isCoupon: Boolean
        get() = when (this) {
            is GroupedPasses -> false
            is GroupedBarcodes -> this.barcodes.any { it.isCoupon }
        }

    val usedTicketPassCount: Int
        get() = when (this) {
            is GroupedPasses -> this.usedCount
            is GroupedBarcodes -> this.usedCount
        }

    val expiredTicketPassCount: Int
        get() = when (this) {
            is GroupedPasses -> this.expiredCount
            is GroupedBarcodes -> this.expiredCount
        }

    /**
     * The route color takes priority over the barcode color. The result is null when there is no
     * route color and the list is empty. A color set here replaces both.
     */
    var groupColor: Int?
        get() = _groupColor ?: when (this) {
            is GroupedPasses -> this.color
            is GroupedBarcodes -> this.routeColor ?: this.color
        }
        set(value) {
            _groupColor = value
        }

    /**
     * Gives each pass of a pass group its booking type's ticket color from the app config, as
     * barcodes get theirs when their usage is updated. Barcode groups need nothing more.
     */
    fun prepareData(context: Context) {
        if (this is GroupedPasses) {
            // The `as` cast throws ClassCastException if the application object is not a FerryApp.
            val app = context.applicationContext as FerryApp
            passes.forEach {
                // None of the arguments depend on the pass, so every pass in the group gets the
                // same color. The app config may be null when propertyConfigManager is null, and
                // primaryColor is passed alongside it.
                it.color = getCustomColorForTicket(
                    app.propertyConfigManager?.appConfig,
                    app.getColor(R.color.primaryColor),
                    bookingTypeIdOfPasses
                )
            }
        }
    }
}
