/*
 * Composable title showing the current location's name; reading the State here recomposes it on
 * change, and shows empty text when the location is null.
 */
package com.velraria.activities.liveaudiotours

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.velraria.models.audiotours.AudioTourLocation

class MainScaffoldViewTitle(
    private val audioTourLocation: State<AudioTourLocation?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = audioTourLocation.value?.name ?: "")
    }
}
