package com.velraria.activities.mytickettabs

import android.os.Bundle

/**
 * Forwards a Bundle to the manage order callback.
 */
internal class ManageOrderBundleAction(private val onManageOrder: (Bundle) -> Unit) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        // Passes the Bundle through unchanged, giving an object that can be remembered per
        // callback.
        onManageOrder.invoke(bundle)
    }
}
