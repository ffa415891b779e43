/*
 * Describes the response of a product search. searchProducts, called with the propertyId variable,
 * returns a nullable list of products, each with a non-null productId and a list of id/value
 * settings. The lists nest leaves-first: __settings feeds __searchProducts, which feeds __root.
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
import com.velraria.type.Product

object GetProductsQuerySelections {
  /**
   * Setting ids are declared non-null here, while values may be null.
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

  private val __searchProducts: List<CompiledSelection> = listOf(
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
  )

  /**
   * propertyId is the only argument, and it is read from the operation's variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchProducts",
      type = Product.type.list()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "propertyId",
          value = CompiledVariable("propertyId")
        )
          .build()
      ))
      .selections(__searchProducts)
      .build()
  )
}
