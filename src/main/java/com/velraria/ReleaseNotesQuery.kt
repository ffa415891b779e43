/*
 * Describes a GraphQL query for Apollo Kotlin that takes two required string variables and fetches
 * a list of release notes. serializeVariables passes this instance to the variables adapter, and
 * adapter() parses the response JSON into Data. id, document and name each return a fixed
 * companion constant, so every instance reports the same operation.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.ReleaseNotesQuery_ResponseAdapter
import com.velraria.adapter.ReleaseNotesQuery_VariablesAdapter
import com.velraria.selections.ReleaseNotesQuerySelections
import java.io.IOException

data class ReleaseNotesQuery(
  val propertyId: String,
  val correlationId: String,
) : Query<ReleaseNotesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ReleaseNotesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ReleaseNotesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.velraria.type.Query.type)
    .selections(ReleaseNotesQuerySelections.__root)
    .build()

  /**
   * Both the list and its entries are nullable, so callers must handle a null list as well as null
   * items inside it.
   */
  data class Data(
    val releaseNote: List<ReleaseNote?>?,
  ) : Query.Data

  /**
   * Every property is nullable, so a note can arrive with any field missing; isPrivate may be null
   * rather than false.
   */
  data class ReleaseNote(
    val id: String?,
    val propertyId: String?,
    val title: String?,
    val body: String?,
    val author: String?,
    val videoEmbedCode: String?,
    val isPrivate: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "0c99ab0f86b8c0d21de2b9788b1bb1f8bdfa38527e18dd5ebdcee99c42fa7855"

    /**
     * Each ${'$'} emits a literal dollar sign, so Kotlin does not treat $propertyId as a string
     * template.
     */
    val OPERATION_DOCUMENT: String =
        "query ReleaseNotes(${'$'}propertyId: String!, ${'$'}correlationId: String!) { ReleaseNote: searchBlogs(propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId) { id propertyId title body author videoEmbedCode isPrivate } }"

    const val OPERATION_NAME: String = "ReleaseNotes"
  }
}
