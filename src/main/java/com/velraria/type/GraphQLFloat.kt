package com.velraria.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 *
 * The `Float` scalar type represents signed double-precision fractional
 * values as specified by IEEE 754.
 */
public class GraphQLFloat {
  public companion object {
    /**
     * Schema Float maps to kotlin.Double, keeping full double precision.
     */
    public val type: CustomScalarType = CustomScalarType(
      name = "Float",
      className = "kotlin.Double"
    )
  }
}
