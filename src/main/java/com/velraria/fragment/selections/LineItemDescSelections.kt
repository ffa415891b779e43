/*
 * Declares the flat set of fields for one line item description, which
 * BookingConfirmationSelections nests under each lineItemsDesc entry. Every field is nullable and
 * none has sub-selections, and passType is the only field not typed as String, Int or Boolean.
 */
package com.velraria.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.PassType

public object LineItemDescSelections {
  /**
   * qty, ticketPrice and total are strings, not numbers, and isInsurance is a string while the
   * other is-flags are Booleans, so any arithmetic or flag test on them needs a conversion first.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "desc", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "qty", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "ticketDesc", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "ticketPrice", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "ticketId", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "total", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "isInsurance", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "isTicket", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "isEnhancement", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "isCelebrationPackageEnh", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "isBeverageEnh", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "isFoodEnh", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "isMerchEnh", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "passType", type = PassType.type).build()
  )
}
