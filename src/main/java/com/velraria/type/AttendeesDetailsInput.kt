/*
 * Holds one attendee's details for a GraphQL input object, with each value wrapped in Apollo
 * Kotlin's Optional. These details cover name, contact, measurements, identity documents, vehicle
 * data and transfer preferences.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional
import kotlin.collections.List

/**
 * All 37 fields default to Optional.Absent. In Apollo, Absent leaves a field out of the input,
 * while Optional.Present(null) sends an explicit null. For example,
 * AttendeesDetailsInput(attendeeAge = Optional.Present("42")) sends that one field and leaves the
 * other 36 absent. Only noShow is a Boolean, and the three pickup and dropoff fields are lists of
 * nullable strings. Every other field is a nullable String, so numbers, dates and yes/no vehicle
 * values travel as text with no checking here. Being a data class, it gains equality and copy, so
 * one field can be changed without touching the rest.
 */
data class AttendeesDetailsInput(
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val weight: Optional<String?> = Optional.Absent,
  val height: Optional<String?> = Optional.Absent,
  val dob: Optional<String?> = Optional.Absent,
  val attendeeEmail: Optional<String?> = Optional.Absent,
  val attendeeAge: Optional<String?> = Optional.Absent,
  val attendeeShirtSize: Optional<String?> = Optional.Absent,
  val attendeeShoeSize: Optional<String?> = Optional.Absent,
  val attendeeOtherTourPlans: Optional<String?> = Optional.Absent,
  val attendeeGender: Optional<String?> = Optional.Absent,
  val attendeePhoneNumber: Optional<String?> = Optional.Absent,
  val attendeePhoneCountry: Optional<String?> = Optional.Absent,
  val vehicleRegistration: Optional<String?> = Optional.Absent,
  val registrationExpiration: Optional<String?> = Optional.Absent,
  val licenseNumber: Optional<String?> = Optional.Absent,
  val idExpiration: Optional<String?> = Optional.Absent,
  val attendeeNationality: Optional<String?> = Optional.Absent,
  val attendeeIdType: Optional<String?> = Optional.Absent,
  val attendeePassportNumber: Optional<String?> = Optional.Absent,
  val attendeePassportExpirationDate: Optional<String?> = Optional.Absent,
  val noShow: Optional<Boolean?> = Optional.Absent,
  val timeshareVoucher: Optional<String?> = Optional.Absent,
  val vehicleMake: Optional<String?> = Optional.Absent,
  val vehicleModel: Optional<String?> = Optional.Absent,
  val vehicleYear: Optional<String?> = Optional.Absent,
  val vehicleLength: Optional<String?> = Optional.Absent,
  val vehicleHeight: Optional<String?> = Optional.Absent,
  val vehicleIsElectric: Optional<String?> = Optional.Absent,
  val vehicleWidth: Optional<String?> = Optional.Absent,
  val preferredArrivalPickupTime: Optional<List<String?>?> = Optional.Absent,
  val preferredDeparturePickupTime: Optional<List<String?>?> = Optional.Absent,
  val preferredDropoffLocation: Optional<List<String?>?> = Optional.Absent,
  val attendeeNickname: Optional<String?> = Optional.Absent,
  val attendeePronouns: Optional<String?> = Optional.Absent,
  val attendeePreferredName: Optional<String?> = Optional.Absent,
  val attendeeGradeLevelInfo: Optional<String?> = Optional.Absent
)
