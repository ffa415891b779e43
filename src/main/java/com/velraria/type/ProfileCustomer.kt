/*
 * Exposes the ProfileCustomer GraphQL object type as an ObjectType built once from its name.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class ProfileCustomer {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfileCustomer").build()
  }
}
