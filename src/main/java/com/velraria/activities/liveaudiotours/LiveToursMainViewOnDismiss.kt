/*
 * Wraps a dismiss callback as a class, forwarding each call unchanged.
 */
package com.velraria.activities.liveaudiotours

class LiveToursMainViewOnDismiss(
    private val onDismissClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissClick()
    }
}
