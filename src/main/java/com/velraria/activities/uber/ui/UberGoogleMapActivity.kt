package com.velraria.activities.uber.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.velraria.R

/**
 * A null contentDescription hides the icon from accessibility services, so the surrounding control
 * must carry the label.
 */
val forwardIcon: @Composable () -> Unit = {
    val tint = colorResource(id = R.color.white)
    Icon(
        Icons.Filled.ArrowForward,
        tint = tint,
        contentDescription = null
    )
}

/**
 * No tint is set, so the icon takes the content color of its container.
 */
val estimatesSheetIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Menu, contentDescription = "Estimates Sheet")

}

val getEstimatesButtonContent: @Composable RowScope.() -> Unit = {
    Text("Get Estimates", color = Color.White)
}
