/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that asks the server to start a login
 * for an email address and get back one nullable string. The runtime takes the operation id, text
 * and name from the companion constants. It writes the constructor properties as variables through
 * the variables adapter and parses the reply into Data with the response adapter, following the
 * selections rooted at the schema's Mutation type.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerRequestMagicLinkMutation_ResponseAdapter
import com.velraria.adapter.CustomerRequestMagicLinkMutation_VariablesAdapter
import com.velraria.selections.CustomerRequestMagicLinkMutationSelections
import com.velraria.type.FirebaseActionCodeSettingsInput

/**
 * iss defaults to Optional.Absent and is the only variable the document declares nullable; the
 * other seven must always be given.
 */
data class CustomerRequestMagicLinkMutation(
  val propertyId: String,
  val id: String,
  val email: String,
  val fingerprint: String,
  val actionCodeSettings: FirebaseActionCodeSettingsInput,
  val correlationId: String,
  val useOtp: Boolean,
  val iss: Optional<String?> = Optional.Absent,
) : Mutation<CustomerRequestMagicLinkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CustomerRequestMagicLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CustomerRequestMagicLinkMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as Mutation; its selections must match the fields in
   * OPERATION_DOCUMENT for requestLogin to be read.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Mutation.type
  ).selections(CustomerRequestMagicLinkMutationSelections.__root).build()

  data class Data(
    val requestLogin: String?,
  ) : Mutation.Data

  companion object {
    public const val OPERATION_ID: String = "c2913a70d9013f442be44053bf07d84814cd2538d080f5dc88c07b1d9615e6bd"

    public const val OPERATION_NAME: String = "customerRequestMagicLink"

    /**
     * locale is fixed to "en" inside the text, so it is not a property and cannot change per call;
     * the dollar signs are escaped to stop Kotlin string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation customerRequestMagicLink(\$propertyId: String!, \$id: String!, \$email: String!, \$fingerprint: String!, \$actionCodeSettings: FirebaseActionCodeSettingsInput!, \$correlationId: String!, \$useOtp: Boolean!, \$iss: String) { requestLogin(propertyId: \$propertyId, id: \$id, email: \$email, fingerprint: \$fingerprint, actionCodeSettings: \$actionCodeSettings, locale: \"en\", correlationId: \$correlationId, iss: \$iss, useOtp: \$useOtp) }"
  }
}
