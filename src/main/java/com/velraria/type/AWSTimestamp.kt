/*
 * Registers the AWSTimestamp custom scalar with Apollo, typed as kotlin.Any.
 */
package com.velraria.type

import com.apollographql.apollo3.api.CustomScalarType

class AWSTimestamp {
  companion object {
    val type: CustomScalarType = CustomScalarType("AWSTimestamp", "kotlin.Any")
  }
}
