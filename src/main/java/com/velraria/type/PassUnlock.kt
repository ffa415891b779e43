/*
 * Carries a pass ID; timestamp stays Optional.Absent unless a value is supplied.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class PassUnlock(val passId: String, val timestamp: Optional<Int?> = Optional.Absent)
