package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Discount applied to the reservation by customer or promotion
 */
class Discount {
  /**
   * Only the GraphQL type name is registered; the class has no fields.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("Discount").build()
  }
}
