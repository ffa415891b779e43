package com.velraria.activities.mytickets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.velraria.R
import com.intuit.sdp.R as SdpR

/** Shared button contents for the ferry ticket screen. */
object `ComposableSingletons$FerrySDKTicketActivityKt` {
    /**
     * Same label as lambda_2 but fixed to titleSmall, while lambda_2 takes whatever text style its
     * caller supplies, so the two can render at different sizes.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.fsdk_buy_tickets),
            modifier = Modifier.padding(dimensionResource(id = SdpR.dimen._4sdp)),
            color = Color.White,
            style = MaterialTheme.typography.titleSmall,
        )
    }

    /**
     * Merging this with lambda_1 would change the text size where either is used.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.fsdk_buy_tickets),
            modifier = Modifier.padding(dimensionResource(id = SdpR.dimen._4sdp)),
            color = Color.White,
        )
    }

    /**
     * All four use 4sdp padding, which scales with screen width, and always-white text.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(id = R.string.fsdk_manage_order_button),
            modifier = Modifier.padding(dimensionResource(id = SdpR.dimen._4sdp)),
            color = Color.White,
        )
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(id = R.string.fsdk_redeem_now_button),
            modifier = Modifier.padding(dimensionResource(id = SdpR.dimen._4sdp)),
            color = Color.White,
        )
    }
}
