/*
 * Defines the ApplyDiscount GraphQL mutation for the Apollo Kotlin client: it holds the request
 * variables, the operation text and the typed result. The constructor fields are written out as
 * variables by ApplyDiscountMutation_VariablesAdapter. The reply is parsed by
 * ApplyDiscountMutation_ResponseAdapter into the nested Data classes. The operation's id, text and
 * name come from fixed constants in the companion object.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.ApplyDiscountMutation_ResponseAdapter
import com.velraria.adapter.ApplyDiscountMutation_VariablesAdapter
import com.velraria.selections.ApplyDiscountMutationSelections
import com.velraria.type.TicketReservationInput
import org.intellij.lang.annotations.Language

/**
 * The four required variables (propertyId, reservation, correlationId, costRateId excepted) have
 * no default, while each Optional one defaults to Optional.Absent rather than to null.
 */
data class ApplyDiscountMutation(
  val propertyId: String,
  val reservation: TicketReservationInput,
  val couponCodes: Optional<List<String?>?> = Optional.Absent,
  val correlationId: String,
  val token: Optional<String?> = Optional.Absent,
  val costRateId: Optional<Int?> = Optional.Absent,
  val couponHolds: Optional<List<String?>?> = Optional.Absent,
  val gcHolds: Optional<List<String?>?> = Optional.Absent,
  val gcNumbers: Optional<List<String?>?> = Optional.Absent,
) : Mutation<ApplyDiscountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the generated adapter, which reads the constructor fields and writes
   * them as variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ApplyDiscountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The obj() call wraps the Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ApplyDiscountMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Mutation type, carrying the
   * generated selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Mutation.type
  ).selections(ApplyDiscountMutationSelections.__root)
  .build()

  /**
   * applyDiscount is nullable, so a response without it still yields a Data.
   */
  data class Data(
    val applyDiscount: ApplyDiscount?,
  ) : Mutation.Data

  data class ApplyDiscount(
    val giftcardHolds: List<GiftcardHold?>?,
    val couponHolds: List<CouponHold?>?,
  )

  data class GiftcardHold(
    val giftcardNo: String?,
    val giftcardHoldRef: String?,
    val giftcardHoldAmount: Double?,
    val giftcardBalanceRemaining: Double?,
  )

  /**
   * Both tax lists have the same two fields but use separate classes, Tax and TaxesInCurrency.
   */
  data class CouponHold(
    val couponCode: String?,
    val couponHold: String?,
    val discount: Double?,
    val totalDiscount: Double?,
    val discountInCurrency: Double?,
    val totalDiscountInCurrency: Double?,
    val taxes: List<Tax?>?,
    val taxesInCurrency: List<TaxesInCurrency?>?,
  )

  data class Tax(
    val taxName: String?,
    val taxDiscount: Double?,
  )

  data class TaxesInCurrency(
    val taxName: String?,
    val taxDiscount: Double?,
  )

  companion object {
    const val OPERATION_ID: String =
        "3d304ac38863bf8596e9a8021e22e68a1462acf72a7aca8a838058053e4d19cb"

    /**
     * Each ${"$"} yields a literal dollar sign so the GraphQL variable references survive Kotlin
     * string templating. The document selects TaxName and TaxDiscount with capital letters, unlike
     * the Kotlin properties taxName and taxDiscount.
     */
    @get:Language("GraphQL")
    val OPERATION_DOCUMENT: String
      get() = "mutation ApplyDiscount(${"$"}propertyId: String!, ${"$"}reservation: TicketReservationInput!, ${"$"}couponCodes: [String], ${"$"}correlationId: String!, ${"$"}token: String, ${"$"}costRateId: Int, ${"$"}couponHolds: [String], ${"$"}gcHolds: [String], ${"$"}gcNumbers: [String]) { applyDiscount(propertyId: ${"$"}propertyId, reservation: ${"$"}reservation, couponCodes: ${"$"}couponCodes, correlationId: ${"$"}correlationId, token: ${"$"}token, costRateId: ${"$"}costRateId, couponHolds: ${"$"}couponHolds, gcHolds: ${"$"}gcHolds, gcNumbers: ${"$"}gcNumbers) { giftcardHolds { giftcardNo giftcardHoldRef giftcardHoldAmount giftcardBalanceRemaining } couponHolds { couponCode couponHold discount totalDiscount discountInCurrency totalDiscountInCurrency taxes { TaxName TaxDiscount } taxesInCurrency { TaxName TaxDiscount } } } }"

    /**
     * Must equal the operation name given after mutation in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ApplyDiscount"
  }
}
