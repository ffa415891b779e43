/*
 * Holds the GraphQL object type descriptor named GiftcardHold for Apollo.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class GiftcardHold {
  companion object {
    val type: ObjectType = ObjectType.Builder("GiftcardHold").build()
  }
}
