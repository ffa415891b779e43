/*
 * Holds the Apollo ObjectType for the schema type named CallToAction.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class CallToAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("CallToAction").build()
  }
}
