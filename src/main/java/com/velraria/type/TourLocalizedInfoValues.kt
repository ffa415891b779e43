/*
 * Holds an Apollo ObjectType descriptor named TourLocalizedInfoValues, built once in the companion
 * object.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class TourLocalizedInfoValues {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourLocalizedInfoValues").build()
  }
}
