/*
 * Compiled selection tree for a plain customer-profile query: the root customerProfile field with
 * a flat set of scalar fields. It has no nested objects and no conditions.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.velraria.type.CustomerProfile
import com.velraria.type.GraphQLString

public object CustomerProfileQuerySelections {
  /**
   * Includes phoneNumber, which the passes query does not select. firstName, lastName and email
   * are declared non-null.
   */
  private val customerProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Passes correlationId, propertyId and token, but not customerId, so the profile is selected by
   * those three variables alone.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerProfile",
      type = CustomerProfile.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "correlationId",
          value = CompiledVariable("correlationId")
        ).build(),
        CompiledArgument.Builder(
          name = "propertyId",
          value = CompiledVariable("propertyId")
        ).build(),
        CompiledArgument.Builder(
          name = "token",
          value = CompiledVariable("token")
        ).build(),
      ))
      .selections(customerProfile).build(),
  )
}
