/*
 * Holds the GraphQL object type descriptor named EnabledYear for Apollo.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class EnabledYear {
  companion object {
    val type: ObjectType = ObjectType.Builder("EnabledYear").build()
  }
}
