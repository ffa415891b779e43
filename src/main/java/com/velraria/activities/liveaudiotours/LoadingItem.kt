package com.velraria.activities.liveaudiotours

/**
 * Where a load stands: LOADING while it runs, then SUCCESS or ERROR.
 */
enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}

/**
 * One step of a load with its status; data is set on SUCCESS and null otherwise.
 */
data class LoadingItem<T>(val status: Status, val data: T?)
