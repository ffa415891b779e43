/*
 * Serializes an AttendeesDetailsInput into the JSON body of a GraphQL request through Apollo's
 * adapter API, and refuses to read one back. toJson goes through the fields in a fixed order. For
 * each field wrapped in Optional.Present it writes the key, then passes the unwrapped value to a
 * built-in nullable adapter. Absent fields are left out of the JSON, while a present null is
 * written as an explicit null. Most fields are strings, noShow is a boolean, and three fields are
 * lists of strings.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.velraria.type.AttendeesDetailsInput

/**
 * A stateless singleton, so the one instance can be shared by all code that serializes this input
 * type.
 */
public object AttendeesDetailsInput_InputAdapter : Adapter<AttendeesDetailsInput> {
  /**
   * Input objects only travel from client to server, so any attempt to parse one from a response
   * throws IllegalStateException instead of building a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttendeesDetailsInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs and never opens or closes a JSON object itself. The caller must
   * already have begun an object on the writer and must end it afterwards, because writer.name is
   * only valid inside an object. Keys appear in the output in the order of the checks below.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttendeesDetailsInput,
  ) {
    // This pattern repeats for every field. Optional.Absent writes nothing, so the key is missing
    // from the JSON. Optional.Present(null) writes "firstName": null, and Optional.Present("abc")
    // writes "firstName": "abc".
    val __firstName = value.firstName
    if (__firstName is Optional.Present) {
      writer.name("firstName")
      // present() unwraps the Optional.Present and then delegates to NullableStringAdapter, which
      // writes either a JSON string or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __firstName)
    }
    val __lastName = value.lastName
    if (__lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __lastName)
    }
    // weight and height go through the string adapter, so they reach the JSON as quoted strings,
    // for example "70" rather than 70.
    val __weight = value.weight
    if (__weight is Optional.Present) {
      writer.name("weight")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __weight)
    }
    val __height = value.height
    if (__height is Optional.Present) {
      writer.name("height")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __height)
    }
    // dob and the later expiration fields are passed through as plain strings; this adapter does
    // no date formatting or checking.
    val __dob = value.dob
    if (__dob is Optional.Present) {
      writer.name("dob")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __dob)
    }
    val __attendeeEmail = value.attendeeEmail
    if (__attendeeEmail is Optional.Present) {
      writer.name("attendeeEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeeEmail)
    }
    // attendeeAge is also written as a string, for example "42", not as a JSON number.
    val __attendeeAge = value.attendeeAge
    if (__attendeeAge is Optional.Present) {
      writer.name("attendeeAge")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeeAge)
    }
    val __attendeeShirtSize = value.attendeeShirtSize
    if (__attendeeShirtSize is Optional.Present) {
      writer.name("attendeeShirtSize")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeeShirtSize)
    }
    val __attendeeShoeSize = value.attendeeShoeSize
    if (__attendeeShoeSize is Optional.Present) {
      writer.name("attendeeShoeSize")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeeShoeSize)
    }
    val __attendeeOtherTourPlans = value.attendeeOtherTourPlans
    if (__attendeeOtherTourPlans is Optional.Present) {
      writer.name("attendeeOtherTourPlans")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeeOtherTourPlans)
    }
    val __attendeeGender = value.attendeeGender
    if (__attendeeGender is Optional.Present) {
      writer.name("attendeeGender")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeeGender)
    }
    // Phone number and phone country are separate keys, each included or left out on its own.
    val __attendeePhoneNumber = value.attendeePhoneNumber
    if (__attendeePhoneNumber is Optional.Present) {
      writer.name("attendeePhoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeePhoneNumber)
    }
    val __attendeePhoneCountry = value.attendeePhoneCountry
    if (__attendeePhoneCountry is Optional.Present) {
      writer.name("attendeePhoneCountry")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeePhoneCountry)
    }
    val __vehicleRegistration = value.vehicleRegistration
    if (__vehicleRegistration is Optional.Present) {
      writer.name("vehicleRegistration")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __vehicleRegistration)
    }
    val __registrationExpiration = value.registrationExpiration
    if (__registrationExpiration is Optional.Present) {
      writer.name("registrationExpiration")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __registrationExpiration)
    }
    val __licenseNumber = value.licenseNumber
    if (__licenseNumber is Optional.Present) {
      writer.name("licenseNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __licenseNumber)
    }
    val __idExpiration = value.idExpiration
    if (__idExpiration is Optional.Present) {
      writer.name("idExpiration")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __idExpiration)
    }
    val __attendeeNationality = value.attendeeNationality
    if (__attendeeNationality is Optional.Present) {
      writer.name("attendeeNationality")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeeNationality)
    }
    val __attendeeIdType = value.attendeeIdType
    if (__attendeeIdType is Optional.Present) {
      writer.name("attendeeIdType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeeIdType)
    }
    val __attendeePassportNumber = value.attendeePassportNumber
    if (__attendeePassportNumber is Optional.Present) {
      writer.name("attendeePassportNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeePassportNumber)
    }
    val __attendeePassportExpirationDate = value.attendeePassportExpirationDate
    if (__attendeePassportExpirationDate is Optional.Present) {
      writer.name("attendeePassportExpirationDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeePassportExpirationDate)
    }
    // noShow is written with the boolean adapter, producing true, false or null.
    val __noShow = value.noShow
    if (__noShow is Optional.Present) {
      writer.name("noShow")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, __noShow)
    }
    val __timeshareVoucher = value.timeshareVoucher
    if (__timeshareVoucher is Optional.Present) {
      writer.name("timeshareVoucher")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __timeshareVoucher)
    }
    val __vehicleMake = value.vehicleMake
    if (__vehicleMake is Optional.Present) {
      writer.name("vehicleMake")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __vehicleMake)
    }
    val __vehicleModel = value.vehicleModel
    if (__vehicleModel is Optional.Present) {
      writer.name("vehicleModel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __vehicleModel)
    }
    // vehicleYear goes through the string adapter, so a year is written quoted, as in "2020".
    val __vehicleYear = value.vehicleYear
    if (__vehicleYear is Optional.Present) {
      writer.name("vehicleYear")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __vehicleYear)
    }
    val __vehicleLength = value.vehicleLength
    if (__vehicleLength is Optional.Present) {
      writer.name("vehicleLength")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __vehicleLength)
    }
    val __vehicleHeight = value.vehicleHeight
    if (__vehicleHeight is Optional.Present) {
      writer.name("vehicleHeight")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __vehicleHeight)
    }
    // vehicleIsElectric goes through the string adapter, so it is written as a quoted string or
    // null, not as a JSON true or false.
    val __vehicleIsElectric = value.vehicleIsElectric
    if (__vehicleIsElectric is Optional.Present) {
      writer.name("vehicleIsElectric")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __vehicleIsElectric)
    }
    val __vehicleWidth = value.vehicleWidth
    if (__vehicleWidth is Optional.Present) {
      writer.name("vehicleWidth")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __vehicleWidth)
    }
    // The adapter is built in three layers. present() unwraps the Optional, nullable() allows the
    // whole list to be null, and list() writes each element through NullableStringAdapter, so
    // elements may be null as well. Present(listOf("a", null)) writes ["a", null], Present(null)
    // writes null, and Present(emptyList()) writes [].
    val __preferredArrivalPickupTime = value.preferredArrivalPickupTime
    if (__preferredArrivalPickupTime is Optional.Present) {
      writer.name("preferredArrivalPickupTime")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          __preferredArrivalPickupTime)
    }
    // This field uses the same three-layer list handling as preferredArrivalPickupTime, so the
    // list and its elements may each be null.
    val __preferredDeparturePickupTime = value.preferredDeparturePickupTime
    if (__preferredDeparturePickupTime is Optional.Present) {
      writer.name("preferredDeparturePickupTime")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          __preferredDeparturePickupTime)
    }
    // A list of strings handled the same way as the two pickup-time lists above.
    val __preferredDropoffLocation = value.preferredDropoffLocation
    if (__preferredDropoffLocation is Optional.Present) {
      writer.name("preferredDropoffLocation")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          __preferredDropoffLocation)
    }
    val __attendeeNickname = value.attendeeNickname
    if (__attendeeNickname is Optional.Present) {
      writer.name("attendeeNickname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeeNickname)
    }
    val __attendeePronouns = value.attendeePronouns
    if (__attendeePronouns is Optional.Present) {
      writer.name("attendeePronouns")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeePronouns)
    }
    val __attendeePreferredName = value.attendeePreferredName
    if (__attendeePreferredName is Optional.Present) {
      writer.name("attendeePreferredName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeePreferredName)
    }
    // This is the last key written. A new field needs a similar block, placed where its key should
    // appear in the output order.
    val __attendeeGradeLevelInfo = value.attendeeGradeLevelInfo
    if (__attendeeGradeLevelInfo is Optional.Present) {
      writer.name("attendeeGradeLevelInfo")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __attendeeGradeLevelInfo)
    }
  }
}
