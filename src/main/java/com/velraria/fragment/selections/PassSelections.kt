/*
 * Describes, as Apollo compiled selections, which fields of a pass are requested and how its
 * nested objects are expanded. The public __root list is the entry point. It references the
 * private lists for activations and product, and product in turn references settings and
 * translations, whose values field uses __values. Each private list is declared above the list
 * that uses it, so it is already built when the referencing list is initialised.
 */
package com.velraria.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLFloat
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.IdValue
import com.velraria.type.PassActivations
import com.velraria.type.Product
import com.velraria.type.ProductTranslationValues
import com.velraria.type.ProductTranslations

public object PassSelections {
  /**
   * Each activation yields a device ID and an integer timestamp, both nullable.
   */
  private val __activations: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "deviceId", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "timestamp", type = GraphQLInt.type).build()
  )

  /**
   * Settings entries are id and value pairs where id is required and value may be null. __values
   * below has the same fields but is kept as a separate list.
   */
  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "value", type = GraphQLString.type).build()
  )

  private val __values: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "value", type = GraphQLString.type).build()
  )

  /**
   * A translation has a required id and a nullable list of values, each expanded with __values.
   */
  private val __translations: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "values", type = ProductTranslationValues.type.list()).selections(
        selections = __values).build()
  )

  /**
   * pairedProducts is a plain list of strings, while settings and translations are lists of
   * objects expanded by the lists above.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "pairedProducts", type = GraphQLString.type.list()).build(),
    CompiledField.Builder(name = "settings", type = IdValue.type.list()).selections(selections =
        __settings).build(),
    CompiledField.Builder(name = "translations", type = ProductTranslations.type.list()).selections(selections =
        __translations).build()
  )

  /**
   * No field here is non-null. activationDate, validUntil and date are integers, and price, tax
   * and total are floats, unlike the string totals in LineItemDescSelections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "customerId", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "orderId", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "bookingId", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "activationDate", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "validUntil", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "date", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "cancelled", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "activations", type = PassActivations.type.list()).selections(
        selections = __activations).build(),
    CompiledField.Builder(name = "locks", type = GraphQLString.type.list()).build(),
    CompiledField.Builder(name = "isUsable", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "isActive", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "price", type = GraphQLFloat.type).build(),
    CompiledField.Builder(name = "tax", type = GraphQLFloat.type).build(),
    CompiledField.Builder(name = "total", type = GraphQLFloat.type).build(),
    CompiledField.Builder(name = "propertyId", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "productId", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "bookingTypeId", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "tourName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "product", type = Product.type).selections(selections = __product).build()
  )
}
