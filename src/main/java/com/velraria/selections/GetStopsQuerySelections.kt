/*
 * Describes the response of the stop lookup. getStops, called with the propertyId variable,
 * returns a nullable list of stops, each with an id, a name, coordinates, a stop number, location
 * strings and id/value settings. __settings is declared first because __getStops refers to it, and
 * __getStops comes before __root for the same reason.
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
import com.velraria.type.Stops

object GetStopsQuerySelections {
  /**
   * Settings use the same IdValue shape as the product query, with a non-null id and a nullable
   * value.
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
      .build(),
  )

  /**
   * lat and long are separate nullable floats, so a stop may come back with one coordinate
   * missing. Because notNull() is applied before list(), locations is a nullable list whose
   * entries, when present, are non-null strings.
   */
  private val __getStops: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "lat",
      type = GraphQLFloat.type
    )
      .build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLFloat.type
    )
      .build(),
    CompiledField.Builder(
      name = "stopNumber",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "locations",
      type = GraphQLString.type.notNull().list()
    )
      .build(),
    CompiledField.Builder(
      name = "settings",
      type = IdValue.type.list()
    )
      .selections(__settings)
      .build(),
  )

  /**
   * Stops come back as a nullable list, filtered only by the propertyId variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getStops",
      type = Stops.type.list()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "propertyId",
          value = CompiledVariable("propertyId")
        )
          .build()
      ))
      .selections(__getStops)
      .build()
  )
}
