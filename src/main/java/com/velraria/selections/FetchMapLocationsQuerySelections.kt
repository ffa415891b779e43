/*
 * Gives Apollo's runtime the field tree of the map-locations query. The root is a nullable list of
 * mapLocations selected with three variable-bound arguments. Each entry carries scalar details
 * plus nested callToAction and media lists. The private lists are built first and referenced by
 * the ones after them, ending in __root, so data flows from the leaves up in property
 * initialization order. Each nested object selects __typename as a non-null String, which ties
 * every element to its concrete type.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.type.CallToAction
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.MapLocations
import com.velraria.type.MapMedia

object FetchMapLocationsQuerySelections {
  /**
   * Selection for each callToAction entry. Only __typename is declared non-null; name and link may
   * be null.
   */
  private val __callToAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Selection for each media entry. type and url are declared String!, while caption, sortOrder
   * and fileName are nullable. sortOrder is the only Int selected in this file.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "sortOrder",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "fileName",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Fields of one map location. latitude, longitude and locationOrder are selected as Strings, not
   * numbers, so any arithmetic or sorting needs parsing first. callToAction and media use list(),
   * i.e. [CallToAction] and [MapMedia], where both the list and its elements are nullable.
   */
  private val __mapLocations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "mapLocationId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "locationName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "locationPhoneNumber",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "locationCategory",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "locationBeaconId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "callToAction",
      type = CallToAction.type.list()
    )
    .selections(__callToAction)
    .build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "locationShortDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isArchived",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "media",
      type = MapMedia.type.list()
    )
    .selections(__media)
    .build(),
    CompiledField.Builder(
      name = "locationOrder",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Root selection. Its arguments read correlationId, mapLocationId and propertyId by name from
   * the operation variables. With a normalized cache, the resolved values become part of the
   * field's key, so two different propertyId values are stored as separate mapLocations entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mapLocations",
      type = MapLocations.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "mapLocationId",
        value = CompiledVariable("mapLocationId")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build()
    ))
    .selections(__mapLocations)
    .build()
  )
}
