/*
 * Holds the Apollo ObjectType for the schema type named BookingProducts.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class BookingProducts {
  companion object {
    val type: ObjectType = ObjectType.Builder("BookingProducts").build()
  }
}
