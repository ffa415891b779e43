/*
 * Holds a set of tour booking answers in one immutable value, each wrapped in Apollo's Optional so
 * that an answer can be left out entirely rather than only set to null. Every property defaults to
 * Optional.Absent, so callers pass only the answers they have by named arguments and leave the
 * rest unset.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Each property has three states: Optional.Absent leaves the field unset, Optional.Present(null)
 * sets it explicitly to null, and Optional.Present(value) carries an answer. For example,
 * TourQuestionsInput(bikesTotal = Optional.Present("2")) sets one field, and the other forty-eight
 * stay Absent. Counts, times and yes/no answers such as bikesTotal, pickupTime and isBikePickUp
 * are typed as strings, so callers must convert them to text first. The two pickup-location fields
 * take a list that may itself be null and may contain null entries. Being a data class, equals and
 * copy cover all properties, including whether each is Absent or Present.
 */
data class TourQuestionsInput(
  val specialRequests: Optional<String?> = Optional.Absent,
  val departureAirline: Optional<String?> = Optional.Absent,
  val tourQuestionBoatName: Optional<String?> = Optional.Absent,
  val tourQuestionBoatLength: Optional<String?> = Optional.Absent,
  val tourQuestionPaxOnBoard: Optional<String?> = Optional.Absent,
  val generalPrivateTourRequestQuestions: Optional<String?> = Optional.Absent,
  val schoolPrivateTourRequestQuestions: Optional<String?> = Optional.Absent,
  val tourQuestionReferral: Optional<String?> = Optional.Absent,
  val departureFlightNumber: Optional<String?> = Optional.Absent,
  val menuDietaryNotes: Optional<String?> = Optional.Absent,
  val departureFlightTime: Optional<String?> = Optional.Absent,
  val arrivalFlightTime: Optional<String?> = Optional.Absent,
  val dropOffLocation: Optional<String?> = Optional.Absent,
  val attendeeAlternateTourTimePreference: Optional<String?> = Optional.Absent,
  val departurePickupLocation: Optional<String?> = Optional.Absent,
  val arrivalPickupLocation: Optional<String?> = Optional.Absent,
  val hotelPickup: Optional<String?> = Optional.Absent,
  val hotelPickupOther: Optional<String?> = Optional.Absent,
  val customerLanguage: Optional<String?> = Optional.Absent,
  val howDidYouHearAboutUs: Optional<String?> = Optional.Absent,
  val howDidYouHearAboutUsOnCompanyWebsite: Optional<String?> = Optional.Absent,
  val areYouAbleToWalkUp: Optional<String?> = Optional.Absent,
  val areYouDomesticOrInternational: Optional<String?> = Optional.Absent,
  val getPetInfo: Optional<String?> = Optional.Absent,
  val petInfoBreed: Optional<String?> = Optional.Absent,
  val petInfoSize: Optional<String?> = Optional.Absent,
  val petInfoTotal: Optional<String?> = Optional.Absent,
  val petInfoNotes: Optional<String?> = Optional.Absent,
  val isBikePickUp: Optional<String?> = Optional.Absent,
  val bikesTotal: Optional<String?> = Optional.Absent,
  val isOneWayTramInfo: Optional<String?> = Optional.Absent,
  val isArrivalOrReturnTram: Optional<String?> = Optional.Absent,
  val tramDate: Optional<String?> = Optional.Absent,
  val attendeeGradeLevelInfo: Optional<String?> = Optional.Absent,
  val departurePickupStreetNumber: Optional<String?> = Optional.Absent,
  val passNumber: Optional<String?> = Optional.Absent,
  val departurePickupVilaNumber: Optional<String?> = Optional.Absent,
  val multiHotelPickupLocationsInfo: Optional<List<MultiHotelPickupLocationsInfoInput?>?> = Optional.Absent,
  val multiDeparturePickupLocationsInfo: Optional<List<MultiHotelPickupLocationsInfoInput?>?> =
      Optional.Absent,
  val attendeeAbilityToClimbStairs: Optional<String?> = Optional.Absent,
  val requestComplimentaryShuttle: Optional<String?> = Optional.Absent,
  val oneDayCustomDropOffLocation: Optional<String?> = Optional.Absent,
  val threeDayCustomDropOffLocationDayOne: Optional<String?> = Optional.Absent,
  val threeDayCustomDropOffLocationDayTwo: Optional<String?> = Optional.Absent,
  val threeDayCustomDropOffLocationDayThree: Optional<String?> = Optional.Absent,
  val festivalDropOffLocation: Optional<String?> = Optional.Absent,
  val pickupTime: Optional<String?> = Optional.Absent,
  val medicalInfo: Optional<String?> = Optional.Absent,
)
