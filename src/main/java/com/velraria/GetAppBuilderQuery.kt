/*
 * Describes one GraphQL query for the Apollo Kotlin runtime and the typed result it yields. The
 * query object holds the request variables and hands Apollo the operation hash, text and name. It
 * passes variable writing and response reading to the generated adapters in com.velraria.adapter.
 * The nested data classes mirror the selection set field for field. The text, hash, selections and
 * classes must all change together, or requests and parsing will disagree.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.GetAppBuilderQuery_ResponseAdapter
import com.velraria.adapter.GetAppBuilderQuery_VariablesAdapter
import com.velraria.selections.GetAppBuilderQuerySelections

/**
 * propertyId is required and always sent. token and correlationId use Optional, so Absent (the
 * default) is distinct from Present(null), which means an explicit null.
 */
data class GetAppBuilderQuery(
  val propertyId: String,
  val token: Optional<String?> = Optional.Absent,
  val correlationId: Optional<String?> = Optional.Absent
) : Query<GetAppBuilderQuery.Data> {
  /**
   * Returns the fixed hash in OPERATION_ID. Editing OPERATION_DOCUMENT without regenerating it
   * leaves the two describing different queries.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the generated variables adapter, which writes propertyId, token and
   * correlationId into the request JSON.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
     GetAppBuilderQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so it reads the response's data JSON object into the
   * Data tree below.
   */
  public override fun adapter(): Adapter<GetAppBuilderQuery.Data> =
      GetAppBuilderQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field "data", typed as the schema's Query type, with the generated selection
   * tree. That tree must match the fields named in OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.velraria.type.Query.type
  )
      .selections(GetAppBuilderQuerySelections.__root)
      .build()

  /**
   * getAppBuilder is nullable, so callers must handle a null result even when the request
   * succeeds.
   */
  data class Data(
    val getAppBuilder: GetAppBuilder?
  ) : Query.Data

  data class GetAppBuilder(
    val app: App?,
    val cities: List<City?>?,
    val main_tags: List<Main_tag?>?
  )

  /**
   * Every field is nullable and kept as the raw String the schema delivers. Values such as
   * isLoginRequired or imageWidth need parsing by the caller.
   */
  data class App(
    val appName: String?,
    val appType: String?,
    val audioFileUrl: String?,
    val backgroundVideo: String?,
    val bg_start: List<String?>?,
    val feedBackUrl: String?,
    val ferryLogoUrl: String?,
    val gtfsFileUrl: String?,
    val imageWidth: String?,
    val isLoginRequired: String?,
    val localizedInfo: List<LocalizedInfo?>?,
    val logoUrl: String?,
    val longDescription: String?,
    val q1: List<String?>?,
    val remoteConfigDefault: String?,
    val ticketType: List<String?>?
  )

  /**
   * LocalizedInfo, LocalizedInfo1 and LocalizedInfo2 share one shape but are separate types. Each
   * belongs to its own path in the selection (app, cities, main_tags), so they cannot be used in
   * place of each other.
   */
  data class LocalizedInfo(
    val locale: String,
    val values: List<Value?>?
  )

  data class Value(
    val id: String,
    val value: String?
  )

  /**
   * lat and long arrive as strings, not numbers. Each social or link field is its own name/url
   * class.
   */
  data class City(
    val contactUs: ContactUs?,
    val country: String?,
    val custom: List<Custom?>?,
    val desc: String?,
    val facebook: Facebook?,
    val faq: Faq?,
    val height: String?,
    val imageUrl: String?,
    val lat: String?,
    val leftMenuLogoUrl: String?,
    val linkedin: Linkedin?,
    val localizedInfo: List<LocalizedInfo1?>?,
    val long: String?,
    val name: String?,
    val order: String?,
    val pinterest: Pinterest?,
    val primaryColor: String?,
    val privacy: Privacy?,
    val propertyId: String?,
    val secondaryColor: String?,
    val twitter: Twitter?,
    val term: Term?,
    val youtube: Youtube?
  )

  /**
   * This and the other name/url classes are identical in shape, but each field in City has its own
   * generated type.
   */
  data class ContactUs(
    val name: String?,
    val url: String?
  )

  data class Custom(
    val name: String?,
    val url: String?
  )

  data class Facebook(
    val name: String?,
    val url: String?
  )

  data class Faq(
    val name: String?,
    val url: String?
  )

  data class Linkedin(
    val name: String?,
    val url: String?
  )

  data class LocalizedInfo1(
    val locale: String,
    val values: List<Value1?>?
  )

  data class Value1(
    val id: String,
    val value: String?
  )

  data class Pinterest(
    val name: String?,
    val url: String?
  )

  data class Privacy(
    val name: String?,
    val url: String?
  )

  data class Twitter(
    val name: String?,
    val url: String?
  )

  data class Term(
    val name: String?,
    val url: String?
  )

  data class Youtube(
    val name: String?,
    val url: String?
  )

  /**
   * Every scalar here, including flags like augmentedReality or bookNow, is a nullable String.
   */
  data class Main_tag(
    val audioTours: String?,
    val augmentedReality: String?,
    val bookNow: String?,
    val city: String?,
    val custom: String?,
    val iconUrl: String?,
    val mixnmatch: String?,
    val name: String?,
    val propertyId: String?,
    val searchTerm: String?,
    val type: String?,
    val localizedInfo: List<LocalizedInfo2?>?
  )

  data class LocalizedInfo2(
    val locale: String,
    val values: List<Value2?>?
  )

  data class Value2(
    val id: String,
    val value: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "dd130a52fa0f1e208e60a6f40a659759ac6cdbb13d9fb668492c8067f97cf3f1"
    // ${'$'} produces a literal dollar sign, since a bare $ would start a Kotlin string template.
    // The getter returns the same text on every access.
    val OPERATION_DOCUMENT: String
      get() =
        "query GetAppBuilder(${'$'}propertyId: String!, ${'$'}token: String, ${'$'}correlationId: String) { getAppBuilder(propertyId: ${'$'}propertyId, token: ${'$'}token, correlationId: ${'$'}correlationId) { app { appName appType audioFileUrl backgroundVideo bg_start feedBackUrl ferryLogoUrl gtfsFileUrl imageWidth isLoginRequired localizedInfo { locale values { id value } } logoUrl longDescription q1 remoteConfigDefault ticketType } cities { contactUs { name url } country custom { name url } desc facebook { name url } faq { name url } height imageUrl lat leftMenuLogoUrl linkedin { name url } localizedInfo { locale values { id value } } long name order pinterest { name url } primaryColor privacy { name url } propertyId secondaryColor twitter { name url } term { name url } youtube { name url } } main_tags { audioTours augmentedReality bookNow city custom iconUrl mixnmatch name propertyId searchTerm type localizedInfo { locale values { id value } } } } }"

    // Must equal the operation name written in OPERATION_DOCUMENT, GetAppBuilder.
    const val OPERATION_NAME: String = "GetAppBuilder"
  }
}
