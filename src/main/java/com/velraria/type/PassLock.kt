/*
 * Carries pass and device IDs; timestamp stays Optional.Absent unless supplied.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class PassLock(val passId: String, val deviceId: String, val timestamp: Optional<Int?> = Optional.Absent)
