/*
 * Binds one location to the selection callback, so a parameterless click handler reports that
 * exact location when invoked.
 */
package com.velraria.activities.liveaudiotours

import com.velraria.models.audiotours.AudioTourLocation

internal class LocationSelectAction(private val selectLocation: (location: AudioTourLocation) -> Unit, private val location: AudioTourLocation) : () -> Unit {
  public override fun invoke() {
    selectLocation.invoke(location)
  }
}
