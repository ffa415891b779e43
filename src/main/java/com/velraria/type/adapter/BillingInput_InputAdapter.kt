/*
 * Serializes a BillingInput into GraphQL request JSON with the Apollo client, writing one JSON
 * member per field the caller set. Each field is an Optional: Optional.Present fields are written,
 * even when they hold null, and Optional.Absent fields are left out, so the server can tell "not
 * sent" apart from "sent as null". Strings and booleans go through Apollo's nullable scalar
 * adapters and two free-form fields through NullableAnyAdapter. Nested inputs go through their own
 * input adapters, wrapped by obj(), which opens and closes the nested JSON object. The shipping
 * and shippingMultiple fields reuse this same adapter, so one billing input can carry further
 * billing inputs inside it.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.type.BillingInput

/**
 * A stateless singleton, so one instance serves every request and every nested BillingInput,
 * including the ones this adapter writes for itself below.
 */
object BillingInput_InputAdapter : Adapter<BillingInput> {
  /**
   * BillingInput is only ever sent to the server, never parsed from a response, so any attempt to
   * read one fails at once with IllegalStateException instead of returning a partly filled object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingInput
      = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs and never calls beginObject or endObject itself, so the writer
   * must already be inside an open JSON object; obj() wrappers supply that for nested use, and the
   * caller must close the object after this returns.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BillingInput
  ) {
    // Every block below follows this pattern. For example, groupName = Optional.Present(null)
    // writes "groupName": null, groupName = Optional.Present("A") writes "groupName": "A", and
    // Optional.Absent writes nothing at all.
    if (value.groupName is Optional.Present) {
      writer.name("groupName")
      // present() unwraps the Optional.Present that the check above guarantees, and the nullable
      // string adapter then writes either the string or a JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.groupName)
    }
    if (value.billingAgreeTermsConditions is Optional.Present) {
      writer.name("billingAgreeTermsConditions")
      // Boolean flags use the same rule, so a flag left Absent is omitted rather than sent as
      // false.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.billingAgreeTermsConditions)
    }
    if (value.billingPhoneAgreeTermsConditions is Optional.Present) {
      writer.name("billingPhoneAgreeTermsConditions")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.billingPhoneAgreeTermsConditions)
    }
    if (value.checkoutTermsAndConditions is Optional.Present) {
      writer.name("checkoutTermsAndConditions")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.checkoutTermsAndConditions)
    }
    if (value.viaEmail is Optional.Present) {
      writer.name("viaEmail")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.viaEmail)
    }
    if (value.viaPhone is Optional.Present) {
      writer.name("viaPhone")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.viaPhone)
    }
    if (value.chatkey is Optional.Present) {
      writer.name("chatkey")
      // The string is written as given, with no trimming or format check at this point.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.chatkey)
    }
    // The month, day and year are three separate string fields, each checked on its own, so any
    // subset of them can appear in the output.
    if (value.billingDateOfBirthMonth is Optional.Present) {
      writer.name("billingDateOfBirthMonth")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingDateOfBirthMonth)
    }
    if (value.billingDateOfBirthDay is Optional.Present) {
      writer.name("billingDateOfBirthDay")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingDateOfBirthDay)
    }
    if (value.billingDateOfBirthYear is Optional.Present) {
      writer.name("billingDateOfBirthYear")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingDateOfBirthYear)
    }
    if (value.billingTitle is Optional.Present) {
      writer.name("billingTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingTitle)
    }
    if (value.phoneNumberExt is Optional.Present) {
      writer.name("phoneNumberExt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumberExt)
    }
    if (value.houseNameOrNumber is Optional.Present) {
      writer.name("houseNameOrNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.houseNameOrNumber)
    }
    if (value.billingSenderName is Optional.Present) {
      writer.name("billingSenderName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingSenderName)
    }
    if (value.billingRecipientName is Optional.Present) {
      writer.name("billingRecipientName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingRecipientName)
    }
    if (value.billingRecipientContactNumber is Optional.Present) {
      writer.name("billingRecipientContactNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingRecipientContactNumber)
    }
    if (value.billingRecipientDestination is Optional.Present) {
      writer.name("billingRecipientDestination")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingRecipientDestination)
    }
    if (value.billingContentsOfPackage is Optional.Present) {
      writer.name("billingContentsOfPackage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingContentsOfPackage)
    }
    // JSON members come out in the order of these checks, not in the order the fields were set.
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.state)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address)
    }
    if (value.pobox is Optional.Present) {
      writer.name("pobox")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pobox)
    }
    if (value.address2 is Optional.Present) {
      writer.name("address2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address2)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zip)
    }
    if (value.sfAccountId is Optional.Present) {
      writer.name("sfAccountId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sfAccountId)
    }
    if (value.sfContactId is Optional.Present) {
      writer.name("sfContactId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sfContactId)
    }
    if (value.sfOpportunityId is Optional.Present) {
      writer.name("sfOpportunityId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sfOpportunityId)
    }
    if (value.salesforceInfo is Optional.Present) {
      writer.name("salesforceInfo")
      // NullableAnyAdapter writes whatever structure the value holds (maps, lists or scalars),
      // descending into nested maps and lists; a value it cannot represent makes the write fail.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.salesforceInfo)
    }
    if (value.companyName is Optional.Present) {
      writer.name("companyName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.companyName)
    }
    if (value.companyTitle is Optional.Present) {
      writer.name("companyTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.companyTitle)
    }
    if (value.ticketingPlatform is Optional.Present) {
      writer.name("ticketingPlatform")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ticketingPlatform)
    }
    if (value.url is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
    }
    if (value.socialTags is Optional.Present) {
      writer.name("socialTags")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.socialTags)
    }
    if (value.howDidYouHearAboutUs is Optional.Present) {
      writer.name("howDidYouHearAboutUs")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.howDidYouHearAboutUs)
    }
    if (value.venues is Optional.Present) {
      writer.name("venues")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.venues)
    }
    if (value.externalId is Optional.Present) {
      writer.name("externalId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.externalId)
    }
    if (value.vendorReferenceNumber is Optional.Present) {
      writer.name("vendorReferenceNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.vendorReferenceNumber)
    }
    if (value.isOnboardRevenueBooking is Optional.Present) {
      writer.name("isOnboardRevenueBooking")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isOnboardRevenueBooking)
    }
    if (value.source is Optional.Present) {
      writer.name("source")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.source)
    }
    if (value.landAndSea is Optional.Present) {
      writer.name("landAndSea")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.landAndSea)
    }
    if (value.billingInfoForPayment is Optional.Present) {
      writer.name("billingInfoForPayment")
      // obj() opens and closes a nested JSON object around the inner adapter's name/value pairs,
      // and nullable() writes a JSON null instead when the present value is null.
      SignedDocumentBillingInfoForPaymentInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.billingInfoForPayment)
    }
    if (value.customerInfo is Optional.Present) {
      writer.name("customerInfo")
      CustomerInfoInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.customerInfo)
    }
    if (value.smsConsentStatementAgreement is Optional.Present) {
      writer.name("smsConsentStatementAgreement")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.smsConsentStatementAgreement)
    }
    if (value.shipping is Optional.Present) {
      writer.name("shipping")
      // Recursive use of this same adapter: the nested billing input goes through the same
      // Present/Absent rules, and the nesting is as deep as the data itself.
      BillingInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.shipping)
    }
    if (value.parkingId is Optional.Present) {
      writer.name("parkingId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.parkingId)
    }
    if (value.shippingId is Optional.Present) {
      writer.name("shippingId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.shippingId)
    }
    if (value.membershipId is Optional.Present) {
      writer.name("membershipId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.membershipId)
    }
    if (value.trackingDetails is Optional.Present) {
      writer.name("trackingDetails")
      // Like the other nested inputs, Absent omits the key, Present(null) writes null, and a
      // present object becomes a nested JSON object.
      ShippingTrackingDetailsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.trackingDetails)
    }
    if (value.membershipProfile is Optional.Present) {
      writer.name("membershipProfile")
      // Like the other free-form field, this is written by NullableAnyAdapter with no schema
      // applied here.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.membershipProfile)
    }
    if (value.shippingMultiple is Optional.Present) {
      writer.name("shippingMultiple")
      // The chain reads from the inside out: each element is an object that may be null, and the
      // list itself may be null. For example, Present(listOf(a, null)) writes "shippingMultiple":
      // [{...}, null], Present(null) writes "shippingMultiple": null, and Absent writes nothing.
      BillingInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.shippingMultiple)
    }
    if (value.giftCards is Optional.Present) {
      writer.name("giftCards")
      // Same list shape as above, with each element written through the gift-card input adapter
      // instead of this one.
      ShippingGiftCardsInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.giftCards)
    }
    if (value.timeshareVoucher is Optional.Present) {
      writer.name("timeshareVoucher")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timeshareVoucher)
    }
    if (value.eventName is Optional.Present) {
      writer.name("eventName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eventName)
    }
    if (value.contactViaWhatsApp is Optional.Present) {
      writer.name("contactViaWhatsApp")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.contactViaWhatsApp)
    }
    if (value.donationAidAgreeTermsConditions is Optional.Present) {
      writer.name("donationAidAgreeTermsConditions")
      // Each flag is independent, so setting one never implies a value for another.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.donationAidAgreeTermsConditions)
    }
    // Last member written; after it the method returns with the enclosing object still open, for
    // the caller or the obj() wrapper to close.
    if (value.ukResident is Optional.Present) {
      writer.name("ukResident")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.ukResident)
    }
  }
}
