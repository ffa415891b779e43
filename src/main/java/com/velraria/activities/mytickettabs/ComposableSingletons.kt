package com.velraria.activities.mytickettabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.intuit.sdp.R

/**
 * Shared content of the "Manage Order" button: a white label with a small padding.
 */
object ComposableSingletons {
    object FerrySDKWalletBookingTabsActivityKt {
        /**
         * Held in one shared instance, so the button content is not rebuilt on each recomposition.
         * The padding uses an sdp dimension, which scales with screen size.
         */
        internal val lambda_1: @Composable RowScope.() -> Unit = {
            Text(
                text = "Manage Order", modifier = Modifier.padding(dimensionResource(R.dimen._4sdp)),
                color = Color.White
            )
        }
    }
}
