/*
 * Lists shared-preference keys; its single constant names the location-permission ask status.
 */
package com.velraria.database

enum class AppSharedPreferencesKeys {
    LocationPermissionAskStatus
}
