/*
 * Holds the GraphQL object type descriptor named GatewayInfo for Apollo.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class GatewayInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("GatewayInfo").build()
  }
}
