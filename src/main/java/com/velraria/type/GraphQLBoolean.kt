package com.velraria.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 *
 * The `Boolean` scalar type represents `true` or `false`.
 */
public class GraphQLBoolean {
  public companion object {
    /**
     * The name must match the schema scalar, and values map to kotlin.Boolean.
     */
    public val type: CustomScalarType = CustomScalarType(
      name = "Boolean",
      className = "kotlin.Boolean"
    )
  }
}
