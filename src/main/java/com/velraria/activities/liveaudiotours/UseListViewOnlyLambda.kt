package com.velraria.activities.liveaudiotours

internal object UseListViewOnlyLambda : (Boolean?, Boolean?) -> Boolean {
    /**
     * Either flag being true forces list-only mode; null counts as false.
     */
    override fun invoke(
        arePermissionsGranted: Boolean?,
        useListViewDueToCoordinatesUnavailability: Boolean?
    ): Boolean = arePermissionsGranted == true || useListViewDueToCoordinatesUnavailability == true
}
