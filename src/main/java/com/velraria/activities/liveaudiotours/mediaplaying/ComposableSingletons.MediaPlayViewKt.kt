package com.velraria.activities.liveaudiotours.mediaplaying

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.velraria.R

/**
 * Icon slots for the media play view. Each passes a null contentDescription, so screen readers
 * treat these icons as decorative.
 */
object `ComposableSingletons$MediaPlayViewKt` {
   internal var lambda_1: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.ic_drag_handle),
         contentDescription = null,
         tint = colorResource(R.color.white)
      )
   }

   internal var lambda_2: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.ic_fullscreen),
         contentDescription = null,
         tint = colorResource(R.color.white)
      )
   }

   internal var lambda_3: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.ic_close_white),
         contentDescription = null,
         tint = colorResource(R.color.white)
      )
   }

   // Uses the default tint
   internal var lambda_4: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.ic_close_white),
         contentDescription = null
      )
   }
}
