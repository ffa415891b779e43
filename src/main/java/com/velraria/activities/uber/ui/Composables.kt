/*
 * Shows a remote image in a fixed 48 dp square, loaded asynchronously with Coil, with bundled
 * drawables shown while it loads and if loading fails.
 */
package com.velraria.activities.uber.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.velraria.R

@Composable
fun NetworkImageWithPlaceholder(url: String) {
    // Coil's request builder needs an Android Context, which is read here from the current
    // composition.
    val context = LocalContext.current
    // Crop fills the square and cuts off the overflow, while the corner rounding is applied to the
    // loaded image before it is drawn.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest
                .Builder(context)
                .data(data = url)
                .placeholder(R.drawable.ic_downloading)
                .error(R.drawable.ic_error)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(16.0f))
                .build(),
        ),
        contentDescription = "Network Image",
        modifier = Modifier.size(48.dp),
        contentScale = ContentScale.Crop,
    )
}
