/*
 * Exposes the schema object type CustomerProperty as a static descriptor.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Customer property
 */
class CustomerProperty {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerProperty").build()
  }
}
