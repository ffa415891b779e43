/*
 * Describes a mutation with one root field, assignDeviceTokenToOrder, which returns a Boolean
 * scalar and so selects no subfields. Each of its four arguments comes from an operation variable
 * of the same name; none is written into the query as a literal.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.velraria.type.GraphQLBoolean

public object SetDeviceTokenMutationSelections {
  /**
   * Arguments are listed alphabetically by name, as in every argument list in this package.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assignDeviceTokenToOrder",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "deviceToken",
        value = CompiledVariable("deviceToken")
      ).build(),
      CompiledArgument.Builder(
        name = "orderId",
        value = CompiledVariable("orderId")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build()
    ))
    .build()
  )
}
