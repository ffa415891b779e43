package com.velraria.activities.liveaudiotours

internal object UseListViewOnlyLambda : (Boolean?, Boolean?) -> Boolean {
    /**
     * Permissions not granted or coordinates unavailable forces list-only mode; null counts as false.
     */
    override fun invoke(
        arePermissionsGranted: Boolean?,
        useListViewDueToCoordinatesUnavailability: Boolean?
    ): Boolean = arePermissionsGranted != true || useListViewDueToCoordinatesUnavailability == true
}
