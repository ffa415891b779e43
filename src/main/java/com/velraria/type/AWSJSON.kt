/*
 * Registers the AWSJSON custom scalar with Apollo, typed as kotlin.Any.
 */
package com.velraria.type

import com.apollographql.apollo3.api.CustomScalarType

class AWSJSON {
  companion object {
    val type: CustomScalarType = CustomScalarType("AWSJSON", "kotlin.Any")
  }
}
