/*
 * Holds the fields for one gift card as a GraphQL input object, with every field wrapped in
 * Optional and defaulting to Absent.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * An Absent field is left out of the request, while Present(null) sends an explicit null;
 * bonusOrDonation nests a GiftcardBonus.
 */
data class GiftcardInput(
  val productId: Optional<Int?> = Optional.Absent,
  val quantity: Optional<Int?> = Optional.Absent,
  val amount: Optional<Double?> = Optional.Absent,
  val design: Optional<String?> = Optional.Absent,
  val recipientName: Optional<String?> = Optional.Absent,
  val recipientEmail: Optional<String?> = Optional.Absent,
  val giftCardOccasion: Optional<String?> = Optional.Absent,
  val sendBonusTo: Optional<String?> = Optional.Absent,
  val sendBonusToEmail: Optional<String?> = Optional.Absent,
  val sendBonusToDesign: Optional<String?> = Optional.Absent,
  val message: Optional<String?> = Optional.Absent,
  val from: Optional<String?> = Optional.Absent,
  val bonusOrDonation: Optional<GiftcardBonus?> = Optional.Absent,
  val number: Optional<String?> = Optional.Absent
)
