/*
 * Maps the ticket-availability query as Apollo compiled selections. The response goes from
 * availability entries to tickets, then to product info with settings and translations, then to
 * translated values. Each private list is the selection set of one object type, built leaf-first
 * and linked by `selections(...)`. The `propertyId` variable is read at two levels: by the root
 * field and again by the nested `productInfo` field.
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
import com.velraria.type.TicketsData

/**
 * Properties are initialized in declaration order. Each list must come before any list that embeds
 * it, or the parent captures null.
 */
object TicketProductsQuerySelections {
  /**
   * Settings entries have a non-null string `id` and a nullable `value`; they are selected on
   * `IdValue`.
   */
  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * This has the same two fields as `__settings`, kept as a separate list because it belongs to
   * `ProductTranslationValues`.
   */
  private val __values: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * A translation groups its values under a non-null `id`.
   */
  private val __translations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "values",
      type = ProductTranslationValues.type.list()
    )
    .selections(__values)
    .build()
  )

  /**
   * Only `propertyId` and `productId` are non-null here, while `id` may be null. A response
   * missing either of the non-null fields will not parse into this shape.
   */
  private val __productInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "settings",
      type = IdValue.type.list()
    )
    .selections(__settings)
    .build(),
    CompiledField.Builder(
      name = "translations",
      type = ProductTranslations.type.list()
    )
    .selections(__translations)
    .build()
  )

  /**
   * The field names are capitalized exactly as the schema returns them (for example `TicketId` and
   * `TicketPrice`), and the price is a float. `productInfo` takes a `propertyId` argument of its
   * own, bound to the same variable as the root field, so one value serves both.
   */
  private val __ticketsData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "TicketId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "TicketDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "TicketPrice",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "SortOrder",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "productInfo",
      type = Product.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build()
    ))
    .selections(__productInfo)
    .build()
  )

  /**
   * An availability entry pairs two int identifiers with its list of tickets.
   */
  private val __ticketAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "TimedTicketTypeId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "BookingTypeId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "ticketsData",
      type = TicketsData.type.list()
    )
    .selections(__ticketsData)
    .build()
  )

  /**
   * All five arguments are variables. `bookingType` here reads a variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ticketAvailability",
      type = TicketAvailability.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "bookingType",
        value = CompiledVariable("bookingType")
      ).build(),
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "costRateId",
        value = CompiledVariable("costRateId")
      ).build(),
      CompiledArgument.Builder(
        name = "date",
        value = CompiledVariable("date")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build()
    ))
    .selections(__ticketAvailability)
    .build()
  )
}
