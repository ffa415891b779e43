/*
 * Describes, as a tree of Apollo compiled fields, which fields the ticket availability query asks
 * for under the ticketAvailabilityV2 root and what type each field has. Leaf lists are declared
 * first, and each parent attaches its children with selections(), so the tree is built bottom-up
 * and ends at the public __root. Arguments either name an operation variable, which is resolved
 * when the operation runs, or carry a fixed literal. notNull() marks fields that must be present
 * in a response, and list() wraps the element type of fields that return arrays.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLFloat
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.IdValue
import com.velraria.type.Product
import com.velraria.type.ProductMedia
import com.velraria.type.ProductTranslationValues
import com.velraria.type.ProductTranslations
import com.velraria.type.ProductType
import com.velraria.type.Stops
import com.velraria.type.TicketAvailability
import com.velraria.type.TicketAvailabilityV2
import com.velraria.type.TicketsData

/**
 * Properties of this object are initialized top to bottom, so a list must be declared above any
 * list that passes it to selections(). If a child were moved below its parent, it would not yet be
 * initialized when the parent is built.
 */
public object GetTicketAvailabilityQuerySelections {
  /**
   * Both url and type are non-null, so every media entry in a response must carry them, although
   * the media list itself may be null.
   */
  private val media: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "type", 
      type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * id is required and value may be null; only translations below uses this list, as the children
   * of its values field.
   */
  private val values: List<CompiledSelection> = listOf(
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
   * Each translation has a required id and a nullable list of values that uses the selections
   * above.
   */
  private val translations: List<CompiledSelection> = listOf(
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
   * Has the same id/value shape as values but is a separate list, because productInfo attaches it
   * under the IdValue-typed settings field.
   */
  private val settings: List<CompiledSelection> = listOf(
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
   * Used only for the top-level productInfo of ticketAvailabilityV2. Unlike productInfo1, it
   * selects media but does not select id or propertyId.
   */
  private val productInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "productId", 
      type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "media", 
      type = ProductMedia.type.list()
      ).selections(media).build(),
      CompiledField.Builder(
      name = "translations", 
      type = ProductTranslations.type.list()
      ).selections(translations).build(),
      CompiledField.Builder(
      name = "settings", 
      type = IdValue.type.list()
      ).selections(settings).build()
  )

  /**
   * Both stop fields are nullable here, while most id fields elsewhere in this file are declared
   * notNull().
   */
  private val stops: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
      ).build()
  )

  private val productTypes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type
      ).build()
  )

  /**
   * settings1, values1 and translations1 repeat the shapes of settings, values and translations
   * but belong only to the productInfo1 branch under ticketsData. Editing one set leaves the other
   * unchanged.
   */
  private val settings1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type
      ).build()
  )

  private val values1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type
      ).build()
  )

  private val translations1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "values", 
      type = ProductTranslationValues.type.list()
      ).selections(values1).build()
  )

  /**
   * Selects id and a non-null propertyId but no media, which is the reverse of the top-level
   * productInfo selection.
   */
  private val productInfo1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "productId", 
      type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "propertyId", 
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "settings", 
      type = IdValue.type.list()
      ).selections(settings1).build(),
      CompiledField.Builder(
      name = "translations", 
      type = ProductTranslations.type.list()
      ).selections(translations1).build()
  )

  /**
   * productInfo here returns a single Product rather than a list and takes only propertyId. That
   * is the same operation variable the root and top-level fields read, so one propertyId value
   * feeds every level.
   */
  private val ticketsData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "TicketId", 
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "TicketPrice", 
      type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
      name = "ProductTypes", 
      type = ProductType.type.list()
      ).selections(productTypes).build(),
      CompiledField.Builder(
      name = "productInfo", 
      type = Product.type
      ).arguments(listOf(
        CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build()
      )).selections(productInfo1).build()
  )

  /**
   * Selects twelve fields, all nullable, and ticketsData is the only nested one. Names are matched
   * exactly and mix capitalized and lower-case forms, so each must keep the spelling shown.
   */
  private val ticketAvailability: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "TimedTicketTypeId", 
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "BookingTypeId", 
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "vacancy", 
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "Capacity", 
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "Cancelled", 
      type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
      name = "ticketsData", 
      type = TicketsData.type.list()
      ).selections(ticketsData).build(),
      CompiledField.Builder(
      name = "StartDate", 
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "StartTime", 
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "EndTime", 
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "pricing", 
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "fromStopId", 
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "toStopId", 
      type = GraphQLInt.type
      ).build()
  )

  /**
   * productInfo and stops both take the correlationId and propertyId variables, while
   * ticketAvailability takes no arguments of its own.
   */
  private val ticketAvailabilityV2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "productInfo", 
      type = Product.type.list()
      ).arguments(listOf(
        CompiledArgument.Builder("correlationId", CompiledVariable("correlationId")).build(),
        CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build()
      )).selections(productInfo).build(),
      CompiledField.Builder(
      name = "stops", 
      type = Stops.type.list()
      ).arguments(listOf(
        CompiledArgument.Builder("correlationId", CompiledVariable("correlationId")).build(),
        CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build()
      )).selections(stops).build(),
      CompiledField.Builder(
      name = "ticketAvailability", 
      type = TicketAvailability.type.list()
      ).selections(ticketAvailability).build()
  )

  /**
   * The bookingType argument is filled from the variable named bookingTypeId, so the variable map
   * must use that key. source is the fixed literal "android", and the other four arguments read
   * variables with their own names.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "ticketAvailabilityV2", 
      type = TicketAvailabilityV2.type
      ).arguments(listOf(
        CompiledArgument.Builder("bookingType", CompiledVariable("bookingTypeId")).build(),
        CompiledArgument.Builder("correlationId", CompiledVariable("correlationId")).build(),
        CompiledArgument.Builder("date", CompiledVariable("date")).build(),
        CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build(),
        CompiledArgument.Builder("source", "android").build(),
        CompiledArgument.Builder("token", CompiledVariable("token")).build()
      )).selections(ticketAvailabilityV2).build()
  )
}
