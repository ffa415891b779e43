/*
 * Each lambda is created once, when the object is first initialised, and the same instance is
 * passed wherever the screen uses it.
 */
package com.velraria.activities.pdfviewer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.velraria.R

/**
 * Shared composable lambdas of the PDF viewer screen: the close icon and the download button label.
 */
@Suppress("ClassName")
internal object ComposableSingletonsPDFViewerScreenKt {
    /**
     * The orange tint is read from the app's color resources during composition, so it follows the
     * resource value for the current configuration.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Close,
            "Close",
            tint = colorResource(id = R.color.orange)
        )
    }

    /**
     * The RowScope receiver lets this be passed to a row-scoped content slot, such as a button
     * body.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = "DOWNLOAD",
            style = MaterialTheme.typography.h6
        )
    }
}
