/*
 * Exposes the schema object type DayAvailability through a companion-held ObjectType descriptor.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Reservation Availability
 */
class DayAvailability {
  companion object {
    val type: ObjectType = ObjectType.Builder("DayAvailability").build()
  }
}
