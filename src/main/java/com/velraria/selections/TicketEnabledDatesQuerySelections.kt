/*
 * Describes the response shape of the enabled-dates query as Apollo compiled selections. The shape
 * is years, then months, then per-day availability. Each private list is the selection set of one
 * object level and is passed into its parent through `selections(...)`. `__root` is the only
 * public entry point.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.velraria.type.DayAvailability
import com.velraria.type.EnabledMonth
import com.velraria.type.EnabledYear
import com.velraria.type.GraphQLInt

/**
 * Properties are declared from the innermost level outward. Kotlin object initializers run top to
 * bottom, so a list that referred to one declared below it would capture null.
 */
object TicketEnabledDatesQuerySelections {
  /**
   * The innermost selection set holds two nullable ints for each day, used inside the
   * `availability` list of a month.
   */
  private val __availability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "day",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "availability",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Within one month, `days` is a plain list of ints and needs no subselection. `availability` is
   * a list of objects, so it takes `__availability`.
   */
  private val __months: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availability",
      type = DayAvailability.type.list()
    )
    .selections(__availability)
    .build(),
    CompiledField.Builder(
      name = "days",
      type = GraphQLInt.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "month",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * One year holds its number and a list of `EnabledMonth` objects.
   */
  private val __enabledDates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "year",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "months",
      type = EnabledMonth.type.list()
    )
    .selections(__months)
    .build()
  )

  /**
   * Argument and variable names differ here: the `bookingType` argument reads the variable
   * `bookingTypeId`. `source` is the literal "android", not a variable, so every request sends
   * that same value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabledDates",
      type = EnabledYear.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "bookingType",
        value = CompiledVariable("bookingTypeId")
      ).build(),
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "endDate",
        value = CompiledVariable("endDate")
      ).build(),
      CompiledArgument.Builder(
        name = "firstMonth",
        value = CompiledVariable("firstMonth")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build(),
      CompiledArgument.Builder(
        name = "source",
        value = "android"
      ).build(),
      CompiledArgument.Builder(
        name = "startDate",
        value = CompiledVariable("startDate")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(__enabledDates)
    .build()
  )
}
