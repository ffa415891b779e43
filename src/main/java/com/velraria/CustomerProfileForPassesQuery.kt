package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerProfileForPassesQuery_ResponseAdapter
import com.velraria.adapter.CustomerProfileForPassesQuery_VariablesAdapter
import com.velraria.selections.CustomerProfileForPassesQuerySelections

/**
 * Optional.Absent leaves a variable out of the request entirely, while Optional.Present(null)
 * sends an explicit null. Those variables are nullable in the document, so both forms are
 * accepted.
 */
data class CustomerProfileForPassesQuery(
  val propertyId: String,
  val token: String,
  val correlationId: String,
  val withStoredPayments: Boolean,
  val customerId: Optional<String?> = Optional.Absent,
  val usableOrActivePassesOnly: Optional<Boolean?> = Optional.Absent,
  val includePasses: Boolean,
  val includeRecentBookings: Optional<Boolean?> = Optional.Absent,
) : Query<CustomerProfileForPassesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variable names written here must match the ones declared in OPERATION_DOCUMENT. Renaming a
    // property needs the adapter and the document changed together.
    CustomerProfileForPassesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CustomerProfileForPassesQuery_ResponseAdapter.Data.obj()

  /**
   * These selections must mirror OPERATION_DOCUMENT, since cached responses are read and written
   * through them.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Query.type
  )
    .selections(CustomerProfileForPassesQuerySelections.__root)
    .build()

  companion object {
    // Identifies OPERATION_DOCUMENT to the server, e.g. for persisted queries. If the document
    // text changes, this must change with it.
    const val OPERATION_ID: String =
        "f12146d12a8a14f1a4774152d2c8d7086a7d26a081845b0050deb6d775f2e634"

    // Each ${'$'} yields a literal dollar sign, so GraphQL variables survive Kotlin string
    // templates. storedPayments comes back null unless withStoredPayments is true, and passes is
    // null unless includePasses is true. pendingPasses has no such switch and is always requested.
    val OPERATION_DOCUMENT: String =
        "query customerProfileForPasses(${'$'}propertyId: String!, ${'$'}token: String!, ${'$'}correlationId: String!, ${'$'}withStoredPayments: Boolean!, ${'$'}customerId: String, ${'$'}usableOrActivePassesOnly: Boolean, ${'$'}includePasses: Boolean!, ${'$'}includeRecentBookings: Boolean) { customerProfile(propertyId: ${'$'}propertyId, token: ${'$'}token, correlationId: ${'$'}correlationId, customerId: ${'$'}customerId) { id firstName lastName email properties { id costRate storedPayments @include(if: ${'$'}withStoredPayments) { id isDefault cardNumber cardType expMonth expYear } dependents { dependentName dependentType } } passes(correlationId: ${'$'}correlationId, propertyId: ${'$'}propertyId, usableOrActivePassesOnly: ${'$'}usableOrActivePassesOnly, includeRecentBookings: ${'$'}includeRecentBookings) @include(if: ${'$'}includePasses) { id customerId orderId bookingId activationDate validUntil date cancelled activations { deviceId timestamp } locks isUsable isActive price tax total propertyId productId bookingTypeId tourName product { pairedProducts settings { id value } translations { id values { id value } } } } pendingPasses(correlationId: ${'$'}correlationId, propertyId: ${'$'}propertyId) { id customerId orderId sharedWithEmail activationDate validUntil date cancelled activations { deviceId timestamp } locks isUsable isActive price tax total propertyId productId tourName orderId bookingTypeId bookingId product { settings { id value } translations { id values { id value } } } } } }"

    const val OPERATION_NAME: String = "customerProfileForPasses"
  }

  /**
   * A null customerProfile is a valid response, so callers must handle it.
   */
  data class Data(
    val customerProfile: CustomerProfile?,
  ) : Query.Data

  data class CustomerProfile(
    val id: String?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val properties: List<Property?>?,
    val passes: List<Pass?>?,
    val pendingPasses: List<PendingPass?>?,
  )

  data class Property(
    val id: String?,
    val costRate: Int?,
    val storedPayments: List<StoredPayment?>?,
    val dependents: List<Dependent?>?,
  )

  data class StoredPayment(
    val id: String?,
    val isDefault: Boolean?,
    val cardNumber: String?,
    val cardType: String?,
    val expMonth: Int?,
    val expYear: Int?,
  )

  data class Dependent(
    val dependentName: List<String?>,
    val dependentType: String,
  )

  data class Pass(
    val id: String?,
    val customerId: String?,
    val orderId: String?,
    val bookingId: Int?,
    val activationDate: Int?,
    val validUntil: Int?,
    val date: Int?,
    val cancelled: Boolean?,
    val activations: List<Activation?>?,
    val locks: List<String?>?,
    val isUsable: Boolean?,
    val isActive: Boolean?,
    val price: Double?,
    val tax: Double?,
    val total: Double?,
    val propertyId: String?,
    val productId: Int?,
    val bookingTypeId: String?,
    val tourName: String?,
    val product: Product?,
  )

  data class Activation(
    val deviceId: String?,
    val timestamp: Int?,
  )

  data class Product(
    val pairedProducts: List<String?>?,
    val settings: List<Setting?>?,
    val translations: List<Translation?>?,
  )

  data class Setting(
    val id: String,
    val value: String?,
  )

  data class Translation(
    val id: String,
    val values: List<Value?>?,
  )

  data class Value(
    val id: String,
    val value: String?,
  )

  /**
   * This is kept apart from Pass because its selection differs: it adds sharedWithEmail, and its
   * product omits pairedProducts, hence Product1.
   */
  data class PendingPass(
    val id: String?,
    val customerId: String?,
    val orderId: String?,
    val sharedWithEmail: String?,
    val activationDate: Int?,
    val validUntil: Int?,
    val date: Int?,
    val cancelled: Boolean?,
    val activations: List<Activation1?>?,
    val locks: List<String?>?,
    val isUsable: Boolean?,
    val isActive: Boolean?,
    val price: Double?,
    val tax: Double?,
    val total: Double?,
    val propertyId: String?,
    val productId: Int?,
    val tourName: String?,
    val bookingTypeId: String?,
    val bookingId: Int?,
    val product: Product1?,
  )

  data class Activation1(
    val deviceId: String?,
    val timestamp: Int?,
  )

  data class Product1(
    val settings: List<Setting1?>?,
    val translations: List<Translation1?>?,
  )

  data class Setting1(
    val id: String,
    val value: String?,
  )

  data class Translation1(
    val id: String,
    val values: List<Value1?>?,
  )

  data class Value1(
    val id: String,
    val value: String?,
  )
}
