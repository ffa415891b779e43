/*
 * Serializes a Payment input into GraphQL JSON variables and refuses to read one. toJson always
 * writes the required type field first. It then writes each optional field, in a fixed order, only
 * when its Optional is Present. Scalar values go through the library's nullable adapters, while
 * nested inputs (invoice, eCheck, voucher) are delegated to their own input adapters wrapped in
 * obj(). The singleton keeps no state between calls.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.type.Payment

object Payment_InputAdapter : Adapter<Payment> {
  /**
   * Always throws: an input type is only ever sent to the server, so reading one from a response
   * is treated as an error rather than parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payment {
    throw IllegalStateException("Input type used in output position")
    // this is not used, because this InputAdapter is only used for writing
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Payment,
  ) {
    // Only name/value pairs are written here and no object is begun or ended, so the caller must
    // already have an open JSON object, as the obj() wrapper provides when this adapter is nested.
    with(writer) {
      name("type")
      // type is not Optional and is written with the non-null String adapter, so it appears on
      // every call and is never null.
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      // An Absent field is skipped so its key is omitted entirely, whereas Present(null) writes an
      // explicit null; present() expects a Present value and unwraps it.
      if (value.externalTransactionId is Optional.Present) {
        name("externalTransactionId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.externalTransactionId)
      }
      if (value.invoice is Optional.Present) {
        name("invoice")
        // The chain applies inside out: obj() brackets the Invoice fields in their own JSON
        // object, nullable() lets a null invoice be written as null, and present() unwraps the
        // Optional.
        Invoice_InputAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.invoice)
      }
      if (value.giftcardHolds is Optional.Present) {
        name("giftcardHolds")
        // Writes null for a null list, otherwise an array whose elements may each be a string or
        // null, e.g. ["a", null].
        NullableStringAdapter.list().nullable().present().toJson(writer,
            customScalarAdapters, value.giftcardHolds)
      }
      if (value.couponHolds is Optional.Present) {
        name("couponHolds")
        NullableStringAdapter.list().nullable().present().toJson(writer,
            customScalarAdapters, value.couponHolds)
      }
      if (value.pointsHold is Optional.Present) {
        name("pointsHold")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.pointsHold)
      }
      if (value.optOutLoyalty is Optional.Present) {
        name("optOutLoyalty")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.optOutLoyalty)
      }
      if (value.eCheck is Optional.Present) {
        name("eCheck")
        ECheck_InputAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.eCheck)
      }
      if (value.date is Optional.Present) {
        name("date")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.date)
      }
      if (value.cashReceived is Optional.Present) {
        name("cashReceived")
        // Written as a JSON number through the nullable Double adapter, e.g. 20.5, or as null.
        NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
            value.cashReceived)
      }
      if (value.commonWalletPaymentData is Optional.Present) {
        name("commonWalletPaymentData")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.commonWalletPaymentData)
      }
      if (value.storedPaymentId is Optional.Present) {
        name("storedPaymentId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.storedPaymentId)
      }
      if (value.singlePropertyId is Optional.Present) {
        name("singlePropertyId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.singlePropertyId)
      }
      if (value.externalGatewayTransaction is Optional.Present) {
        name("externalGatewayTransaction")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.externalGatewayTransaction)
      }
      if (value.transactionSetupId is Optional.Present) {
        name("transactionSetupId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.transactionSetupId)
      }
      if (value.voucher is Optional.Present) {
        name("voucher")
        PaymentVoucherInput_InputAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.voucher)
      }
      // Output key order follows the order of these checks: a value with only optOutLoyalty
      // present besides type yields "type" then "optOutLoyalty": true.
      if (value.withAllStoredPayments is Optional.Present) {
        name("withAllStoredPayments")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.withAllStoredPayments)
      }
    }
  }
}
