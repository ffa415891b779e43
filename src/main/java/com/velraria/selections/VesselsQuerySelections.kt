/*
 * Declares the vessel search query's response shape as Apollo compiled selections. The root
 * `searchVessels` field returns a list of vessels, and each vessel nests a `details` list of
 * id/value pairs and a `translations` list keyed by locale. Every object level selects a non-null
 * `__typename`. The private lists are built leaf-first and joined through `selections(...)`, with
 * `__root` as the public entry.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.IdValue
import com.velraria.type.TranslationValues
import com.velraria.type.Translations
import com.velraria.type.Vessel

/**
 * Kotlin runs these initializers in declaration order, so a child list must stay above the parent
 * that embeds it.
 */
object VesselsQuerySelections {
  /**
   * Each detail entry has a required `id` and an optional `value`.
   */
  private val __details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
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
   * Translation values have the same shape as `__details`, but they are selected under
   * `TranslationValues`.
   */
  private val __values: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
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
   * A translation requires its `locale` string and may carry a list of values. A response missing
   * `locale` does not fit this shape.
   */
  private val __translations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "values",
      type = TranslationValues.type.list()
    )
    .selections(__values)
    .build()
  )

  /**
   * Every vessel field except `__typename` is nullable. `resourceId` is an int, and `categories`
   * arrives as a single string, not as a list.
   */
  private val __searchVessels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "resourceId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "categories",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "details",
      type = IdValue.type.list()
    )
    .selections(__details)
    .build(),
    CompiledField.Builder(
      name = "translations",
      type = Translations.type.list()
    )
    .selections(__translations)
    .build()
  )

  /**
   * The search is filtered only by two variables, `correlationId` and `propertyId`.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchVessels",
      type = Vessel.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build()
    ))
    .selections(__searchVessels)
    .build()
  )
}
