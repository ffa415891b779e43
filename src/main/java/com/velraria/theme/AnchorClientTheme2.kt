package com.velraria.theme

import androidx.compose.material.lightColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.velraria.R

/**
 * The app's Compose theme: light colours with the app's primary and accent colours, for both the
 * Material 3 and the Material components its screens use.
 */
@Composable
fun AnchorClientTheme2(content: @Composable () -> Unit) {
    val primary = colorResource(R.color.colorPrimary)
    val primaryDark = colorResource(R.color.colorPrimaryDark)
    androidx.compose.material.MaterialTheme(
        colors = lightColors(primary = primary, primaryVariant = primaryDark)
    ) {
        MaterialTheme(
            colorScheme = lightColorScheme(primary = primary),
            content = content
        )
    }
}
