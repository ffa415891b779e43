package com.velraria.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 *
 * The `String` scalar type represents textual data, represented as UTF-8
 * character sequences. The String type is most often used by GraphQL to
 * represent free-form human-readable text.
 */
public class GraphQLString {
  public companion object {
    /**
     * This is the same Kotlin type as ID, so the type alone cannot tell them apart.
     */
    public val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String"
    )
  }
}
