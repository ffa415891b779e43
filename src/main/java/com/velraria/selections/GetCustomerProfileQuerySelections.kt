/*
 * Describes the getCustomerProfile query's shape for Apollo's runtime: one nullable
 * ProfileCustomer object, looked up with the token variable, from which id, email and phone are
 * read.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.velraria.type.GraphQLString
import com.velraria.type.ProfileCustomer

object GetCustomerProfileQuerySelections {
  /**
   * All three fields are nullable Strings and no __typename is selected, so a profile may come
   * back with any of them missing.
   */
  private val __getCustomerProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The token argument reads the operation variable of the same name. Because the object has no
   * sub-object, this list and the three fields above are the whole result shape.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCustomerProfile",
      type = ProfileCustomer.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(__getCustomerProfile)
    .build()
  )
}
