/*
 * Defines one GraphQL query that fetches map locations for a correlation id, optionally narrowed
 * by property and map location id. Apollo gets the variables through serializeVariables, sends the
 * document or its id, and reads the JSON reply with the response adapter into Data, MapLocation,
 * CallToAction and Medium.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.FetchMapLocationsQuery_ResponseAdapter
import com.velraria.adapter.FetchMapLocationsQuery_VariablesAdapter
import com.velraria.selections.FetchMapLocationsQuerySelections

/**
 * Under Apollo's Optional, Absent leaves a variable out of the request, while Present(null) sends
 * it as an explicit null.
 */
data class FetchMapLocationsQuery(
  val correlationId: String,
  val propertyId: Optional<String?> = Optional.Absent,
  val mapLocationId: Optional<String?> = Optional.Absent,
) : Query<FetchMapLocationsQuery.Data> {

  companion object {
    /**
     * Stands for the document when the server accepts an operation id in place of the full query
     * text.
     */
    const val OPERATION_ID: String =
        "9ab144be379c13c883366bb71416ca43fcde264a375ebf83a6396833be2ea4a9"

    const val OPERATION_NAME: String = "fetchMapLocations"

    /**
     * The ${'$'} escapes produce a literal dollar sign, since a bare $ would start a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query fetchMapLocations(${'$'}correlationId: String!, ${'$'}propertyId: String, ${'$'}mapLocationId: String) { mapLocations(mapLocationId: ${'$'}mapLocationId, propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId) { __typename mapLocationId locationName locationPhoneNumber locationCategory locationBeaconId color callToAction { __typename name link } latitude longitude locationShortDescription isArchived media { __typename type url caption sortOrder fileName } locationOrder } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes correlationId, plus whichever optional variables are present, into the request JSON.
    FetchMapLocationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = FetchMapLocationsQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the query's selections to the schema's Query type under the response's "data" key.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Query.type
  )
  .selections(FetchMapLocationsQuerySelections.__root)
  .build()

  /**
   * Both the list and its entries may be null, so callers must check each. Latitude and longitude
   * arrive as strings.
   */
  data class Data(
    val mapLocations: List<MapLocation?>?,
  ) : Query.Data

  /**
   * Map location
   */
  data class MapLocation(
    val __typename: String,
    val mapLocationId: String?,
    val locationName: String?,
    val locationPhoneNumber: String?,
    val locationCategory: String?,
    val locationBeaconId: String?,
    val color: String?,
    val callToAction: List<CallToAction?>?,
    val latitude: String?,
    val longitude: String?,
    val locationShortDescription: String?,
    val isArchived: Boolean?,
    val media: List<Medium?>?,
    val locationOrder: String?,
  )

  /**
   * Location call to actions
   */
  data class CallToAction(
    val __typename: String,
    val name: String?,
    val link: String?,
  )

  /**
   * Media
   */
  data class Medium(
    val __typename: String,
    val type: String,
    val url: String,
    val caption: String?,
    val sortOrder: Int?,
    val fileName: String?,
  )
}
