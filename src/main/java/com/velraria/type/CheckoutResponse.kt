/*
 * Holds the Apollo ObjectType for the schema type named CheckoutResponse.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class CheckoutResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("CheckoutResponse").build()
  }
}
