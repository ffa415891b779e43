/*
 * Holds the Apollo ObjectType for the schema type named BookingGuest.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class BookingGuest {
  companion object {
    val type: ObjectType = ObjectType.Builder("BookingGuest").build()
  }
}
