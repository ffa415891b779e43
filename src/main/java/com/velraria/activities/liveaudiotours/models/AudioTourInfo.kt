/*
 * Read-only holder for one tour's display fields plus its AudioTourItem list.
 */
package com.velraria.activities.liveaudiotours.models

data class AudioTourInfo(
    val title: String,
    val description: String,
    val duration: Int,
    val backgroundImageUrl: String,
    val audioTourItems: List<AudioTourItem>
)
