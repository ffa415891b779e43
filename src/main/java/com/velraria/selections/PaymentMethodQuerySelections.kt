/*
 * Describes the field tree of a customer profile query, three levels deep: customerProfile, then
 * its properties list, then each property's storedPayments list. Every argument of the root field
 * comes from an operation variable, so no argument value is written into the query text. Each
 * inner list is referenced by the one above it. They are therefore declared innermost first, since
 * Kotlin initializes object properties in declaration order and a later list must find the earlier
 * one already built.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.type.CustomerProfile
import com.velraria.type.CustomerProperty
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.StoredPayments

public object PaymentMethodQuerySelections {
  /**
   * Card fields for one stored payment, all declared nullable, isDefault included.
   */
  private val __storedPayments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cardNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cardType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expMonth",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "expYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isDefault",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * storedPayments is a list field, so this nested selection applies to each element of the list
   * rather than to a single object.
   */
  private val __properties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "costRate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "storedPayments",
      type = StoredPayments.type.list()
    ).selections(__storedPayments)
    .build()
  )

  /**
   * firstName, lastName and email are the only non-null fields here; id and the properties list
   * are nullable.
   */
  private val __customerProfile: List<CompiledSelection> = listOf(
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
      name = "properties",
      type = CustomerProperty.type.list()
    ).selections(__properties)
    .build()
  )

  /**
   * The three arguments correlationId, propertyId and token all take their values from operation
   * variables of the same names.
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
      ).build()
    ))
    .selections(__customerProfile)
    .build()
  )
}
