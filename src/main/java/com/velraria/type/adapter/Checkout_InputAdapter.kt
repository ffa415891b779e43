/*
 * Serializes a Checkout input value into the fields of a GraphQL JSON object, and refuses to read
 * one back. Each optional property is written only when it holds Optional.Present: an Absent value
 * leaves its key out entirely, while Present(null) writes an explicit null. billingInfo and
 * payment are written on every call. Nested inputs are handed to other *_InputAdapter objects
 * wrapped with obj(), which opens and closes each nested JSON object around that delegate's
 * name/value pairs. Keys come out in the order of the statements below.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.type.Checkout

public object Checkout_InputAdapter : Adapter<Checkout> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Checkout {
    // Reading is never supported, so any attempt to deserialize a Checkout fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits one name/value pair per chosen property and never calls beginObject or endObject, so it
   * must run inside an object that is already open, as the obj() wrapper arranges. Each
   * writer.name call is followed by exactly one value write; dropping or doubling a value write
   * would leave the JSON malformed.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout
  ) {
    // For example, Optional.Absent skips both lines, Present("a1") writes "agentUserId":"a1", and
    // Present(null) writes "agentUserId":null. present() unwraps the Optional before
    // NullableStringAdapter writes either the string or null.
    if (value.agentUserId is Optional.Present) {
      writer.name("agentUserId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.agentUserId)
    }
    if (value.agentUsername is Optional.Present) {
      writer.name("agentUsername")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.agentUsername)
    }
    if (value.orderId is Optional.Present) {
      writer.name("orderId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.orderId)
    }
    if (value.tourHoldRef is Optional.Present) {
      writer.name("tourHoldRef")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tourHoldRef)
    }
    if (value.discountCategory is Optional.Present) {
      writer.name("discountCategory")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.discountCategory)
    }
    if (value.costRateId is Optional.Present) {
      writer.name("costRateId")
      // costRateId is written as a JSON number, and a null inside Present becomes JSON null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.costRateId)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
    }
    if (value.officeComments is Optional.Present) {
      writer.name("officeComments")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.officeComments)
    }
    if (value.orderNotes is Optional.Present) {
      writer.name("orderNotes")
      // Read the adapter chain from the inside out: each IdValueInput element is written as an
      // object, elements may be null, the elements form a JSON array, the array itself may be
      // null, and present() unwraps the Optional. So Present(listOf(x, null)) gives [{...}, null],
      // and Present(null) gives null.
      IdValueInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.orderNotes)
    }
    if (value.orderNotesInternal is Optional.Present) {
      writer.name("orderNotesInternal")
      IdValueInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.orderNotesInternal)
    }
    if (value.isPrivateHelicopter is Optional.Present) {
      writer.name("isPrivateHelicopter")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPrivateHelicopter)
    }
    if (value.shippingOption is Optional.Present) {
      writer.name("shippingOption")
      // shippingOption is an array of nullable strings, and the list itself may also be null.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.shippingOption)
    }
    if (value.shippingItems is Optional.Present) {
      writer.name("shippingItems")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.shippingItems)
    }
    if (value.uDFs is Optional.Present) {
      // The Kotlin property uDFs is sent under the wire key "UDFs", so changing this string
      // changes what the server receives.
      writer.name("UDFs")
      UDFInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.uDFs)
    }
    if (value.showPricesOnConfirm is Optional.Present) {
      writer.name("showPricesOnConfirm")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.showPricesOnConfirm)
    }
    if (value.sendConfirmation is Optional.Present) {
      writer.name("sendConfirmation")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.sendConfirmation)
    }
    if (value.sendReceipt is Optional.Present) {
      writer.name("sendReceipt")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.sendReceipt)
    }
    if (value.hideManageOrderOnConfirm is Optional.Present) {
      writer.name("hideManageOrderOnConfirm")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hideManageOrderOnConfirm)
    }
    if (value.skipOrderfulfillmentUntilPaid is Optional.Present) {
      writer.name("skipOrderfulfillmentUntilPaid")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.skipOrderfulfillmentUntilPaid)
    }
    if (value.companyId is Optional.Present) {
      writer.name("companyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.companyId)
    }
    if (value.currency is Optional.Present) {
      writer.name("currency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currency)
    }
    if (value.nonLineItems is Optional.Present) {
      writer.name("nonLineItems")
      NonLineItemsInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.nonLineItems)
    }
    if (value.items is Optional.Present) {
      writer.name("items")
      // items is a single nullable object rather than a list, so its chain has no list() step.
      ItemsRequestInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.items)
    }
    // billingInfo is required. No Optional check guards it, so it is written on every call and
    // lands between items and proposal in the output. Its chain uses obj() without nullable(), so
    // a non-null value is expected here.
    writer.name("billingInfo")
    BillingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.billingInfo)
    if (value.proposal is Optional.Present) {
      writer.name("proposal")
      ProposalInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.proposal)
    }
    if (value.tourQuestions is Optional.Present) {
      writer.name("tourQuestions")
      TourQuestionsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tourQuestions)
    }
    // payment is the second required field and is written unconditionally, like billingInfo.
    writer.name("payment")
    Payment_InputAdapter.obj().toJson(writer, customScalarAdapters, value.payment)
    if (value.parentOrder is Optional.Present) {
      writer.name("parentOrder")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.parentOrder)
    }
    if (value.pricing is Optional.Present) {
      writer.name("pricing")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pricing)
    }
    if (value.oldOrderId is Optional.Present) {
      writer.name("oldOrderId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.oldOrderId)
    }
    if (value.expirationWindow is Optional.Present) {
      writer.name("expirationWindow")
      // expirationWindow is written as an integer, separately from the expiration string below;
      // this adapter neither relates nor checks the two.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.expirationWindow)
    }
    if (value.expiration is Optional.Present) {
      writer.name("expiration")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.expiration)
    }
    if (value.payAfterEvent is Optional.Present) {
      writer.name("payAfterEvent")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.payAfterEvent)
    }
    if (value.tableNumbers is Optional.Present) {
      writer.name("tableNumbers")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tableNumbers)
    }
    if (value.engravings is Optional.Present) {
      writer.name("engravings")
      IdValueInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.engravings)
    }
    if (value.compoundItems is Optional.Present) {
      writer.name("compoundItems")
      CompoundItemsInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.compoundItems)
    }
    if (value.commissionIncentive is Optional.Present) {
      writer.name("commissionIncentive")
      CommissionIncentiveInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.commissionIncentive)
    }
    if (value.productsCommissionIncentive is Optional.Present) {
      writer.name("productsCommissionIncentive")
      ProductsCommissionIncentiveInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.productsCommissionIncentive)
    }
    if (value.salesChannelSubGroup is Optional.Present) {
      writer.name("salesChannelSubGroup")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.salesChannelSubGroup)
    }
    if (value.seatMapHold is Optional.Present) {
      writer.name("seatMapHold")
      // seatMapHold is untyped. NullableAnyAdapter writes whatever the value holds, such as maps,
      // lists, strings or numbers, as the matching JSON structure, or writes null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.seatMapHold)
    }
    if (value.shippingInfo is Optional.Present) {
      writer.name("shippingInfo")
      ShippingRequestInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.shippingInfo)
    }
    if (value.uberRequest is Optional.Present) {
      writer.name("uberRequest")
      UberRequestInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.uberRequest)
    }
    if (value.weatherQuoteId is Optional.Present) {
      writer.name("weatherQuoteId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.weatherQuoteId)
    }
    if (value.invoiceRequest is Optional.Present) {
      writer.name("invoiceRequest")
      InvoiceRequestInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.invoiceRequest)
    }
    if (value.parentPropertyId is Optional.Present) {
      writer.name("parentPropertyId")
      // parentPropertyId is the final key. The method then returns without closing the object,
      // because closing is left to the wrapper that opened it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.parentPropertyId)
    }
  }
}
