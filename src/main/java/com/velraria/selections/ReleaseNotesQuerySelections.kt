/*
 * Describes a query for the blog entries of one property: a single list field, searchBlogs, whose
 * two arguments come from operation variables, with seven nullable scalars selected on each entry.
 * The field is aliased, so the response carries the list under a different key from the schema
 * field name.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.velraria.type.Blog
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLString

public object ReleaseNotesQuerySelections {
  /**
   * All seven fields are nullable; isPrivate is the only one that is not a string.
   */
  private val __searchBlogs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "videoEmbedCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isPrivate",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Because of the alias, a response object holds the list under ReleaseNote rather than
   * searchBlogs, while the server still resolves the searchBlogs field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchBlogs",
      type = Blog.type.list()
    ).alias("ReleaseNote")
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
    .selections(__searchBlogs)
    .build()
  )
}
