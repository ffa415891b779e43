/*
 * Describes the field tree of a second ticket availability query on the same ticketAvailabilityV2
 * root, with __typename selected at every object level. Each availability entry has fewer fields
 * than in GetTicketAvailabilityQuerySelections, while each ticket gets more. As there, child lists
 * are declared before the parents that attach them, ending in __root. Operation variables fill
 * most arguments, and source is a fixed literal.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.type.GraphQLFloat
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.IdValue
import com.velraria.type.Product
import com.velraria.type.ProductTranslationValues
import com.velraria.type.ProductTranslations
import com.velraria.type.TicketAvailability
import com.velraria.type.TicketAvailabilityV2
import com.velraria.type.TicketsData

public object GetTicketAvailabilityV2QuerySelections {
  /**
   * __typename is requested as non-null in every list here, so each object in the response names
   * its own type. Removing it from one list affects only that level.
   */
  private val settings: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type
      ).build()
  )

  private val values: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type
      ).build()
  )

  /**
   * values and translations follow the same id/value pattern as the settings list, each with
   * __typename added.
   */
  private val translations: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "values", 
      type = ProductTranslationValues.type.list()
      ).selections(values).build()
  )

  /**
   * ticketsData uses this list for its single productInfo object. There is no media field, and id
   * is the only nullable scalar.
   */
  private val productInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "propertyId", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "productId", 
      type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "settings", 
      type = IdValue.type.list()
      ).selections(settings).build(),
      CompiledField.Builder(
      name = "translations", 
      type = ProductTranslations.type.list()
      ).selections(translations).build()
  )

  /**
   * Adds TicketDescription and SortOrder to the ticket fields of the other query. productInfo is
   * one object bound to the propertyId variable, which the root also uses.
   */
  private val ticketsData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "TicketId", 
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "TicketDescription", 
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "TicketPrice", 
      type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
      name = "SortOrder", 
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "productInfo", 
      type = Product.type
      ).arguments(listOf(
        CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build()
      )).selections(productInfo).build()
  )

  /**
   * Only the two type ids and ticketsData are selected; times, capacity, vacancy and stop ids are
   * not requested.
   */
  private val ticketAvailability: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "TimedTicketTypeId", 
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "BookingTypeId", 
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "ticketsData", 
      type = TicketsData.type.list()
      ).selections(ticketsData).build()
  )

  /**
   * No productInfo or stops is selected at this level, so correlationId reaches the server only
   * through the root argument.
   */
  private val ticketAvailabilityV2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "ticketAvailability", 
      type = TicketAvailability.type.list()
      ).selections(ticketAvailability).build()
  )

  /**
   * Seven arguments are passed. Here bookingType reads a variable of the same name, costRateId is
   * an extra variable, and source is the literal "ios".
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "ticketAvailabilityV2", 
      type = TicketAvailabilityV2.type
      ).arguments(listOf(
        CompiledArgument.Builder("bookingType", CompiledVariable("bookingType")).build(),
        CompiledArgument.Builder("correlationId", CompiledVariable("correlationId")).build(),
        CompiledArgument.Builder("costRateId", CompiledVariable("costRateId")).build(),
        CompiledArgument.Builder("date", CompiledVariable("date")).build(),
        CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build(),
        CompiledArgument.Builder("source", "ios").build(),
        CompiledArgument.Builder("token", CompiledVariable("token")).build()
      )).selections(ticketAvailabilityV2).build()
  )
}
