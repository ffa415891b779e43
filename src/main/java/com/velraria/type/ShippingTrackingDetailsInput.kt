package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Shipping tracking details
 *
 * @param shippingStatus Shipping status
 * @param trackingNumber Tracking number
 * @param trackingLink Tracking link
 */
data class ShippingTrackingDetailsInput(
  val shippingStatus: Optional<String?> = Optional.Absent,
  val trackingNumber: Optional<String?> = Optional.Absent,
  val trackingLink: Optional<String?> = Optional.Absent
)
