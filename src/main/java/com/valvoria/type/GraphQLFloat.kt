package com.valvoria.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed double-precision fractional
 * values as specified by IEEE 754.
 */
public class GraphQLFloat {
  public companion object {
    /**
     * Maps Float to kotlin.Double, which carries the 64-bit IEEE 754 value without loss.
     */
    public val type: CustomScalarType = CustomScalarType(
        name = "Float",
        className = "kotlin.Double"
    )
  }
}
