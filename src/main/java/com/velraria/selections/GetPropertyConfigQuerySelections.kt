/*
 * Describes the response of the property configuration query: one propertyConfig object, fetched
 * by the propertyId variable, with its id, name and property id plus nested lists for settings,
 * currencies and features. Settings and features share the PropertyConfigItem type but keep
 * separate selection lists with identical fields, so either can change without touching the other.
 * Every field selected here is nullable, including the ids.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.PropertyConfig
import com.velraria.type.PropertyConfigCurrency
import com.velraria.type.PropertyConfigItem

object GetPropertyConfigQuerySelections {
  /**
   * Id/value pairs for general settings. Unlike in the product and stop queries, the id is
   * nullable here.
   */
  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
      .build(),
  )

  /**
   * Each currency offers an id, a label, a numeric currencyId, a stripeCurrency string and an
   * isDefault flag. Nothing in this selection forces exactly one entry to have isDefault true, so
   * readers may find none or several.
   */
  private val __currencies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "isDefault",
      type = GraphQLBoolean.type
    )
      .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "currencyId",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "stripeCurrency",
      type = GraphQLString.type
    )
      .build(),
  )

  /**
   * Features arrive as id/value strings rather than booleans, so any typed meaning has to be
   * derived from the string value.
   */
  private val __features: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
      .build(),
  )

  private val __propertyConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "settings",
      type = PropertyConfigItem.type.list()
    )
      .selections(__settings)
      .build(),
    CompiledField.Builder(
      name = "currencies",
      type = PropertyConfigCurrency.type.list()
    )
      .selections(__currencies)
      .build(),
    CompiledField.Builder(
      name = "features",
      type = PropertyConfigItem.type.list()
    )
      .selections(__features)
      .build(),
  )

  /**
   * Returns a single nullable config object rather than a list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyConfig",
      type = PropertyConfig.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "propertyId",
          value = CompiledVariable("propertyId")
        )
          .build()
      ))
      .selections(__propertyConfig)
      .build()
  )
}
