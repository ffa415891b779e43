package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Only ticketId and qty are required. Fields left as Optional.Absent are omitted from the sent
 * input, while Optional.Present(null) sends an explicit null.
 */
data class ReservationQtyInput(
  val ticketId: Int,
  val qty: Int,
  val vehicleId: Optional<String?> = Optional.Absent,
  val vehicleMake: Optional<String?> = Optional.Absent,
  val vehicleModel: Optional<String?> = Optional.Absent,
  val vehicleLengthFt: Optional<String?> = Optional.Absent,
  val vehicleLengthCapacityId: Optional<String?> = Optional.Absent,
  val vehicleTrim: Optional<String?> = Optional.Absent,
  val vehicleYear: Optional<String?> = Optional.Absent,
  val `price`: Optional<Double?> = Optional.Absent,
  val appliedItems: Optional<List<AppliedItemsQtysInput?>?> = Optional.Absent,
  val itemName: Optional<String?> = Optional.Absent,
  val groupName: Optional<String?> = Optional.Absent,
  val attendees: Optional<List<AttendeesDetailsInput?>?> = Optional.Absent,
  val barcodes: Optional<List<BarcodeInput?>?> = Optional.Absent,
  val baseQty: Optional<Int?> = Optional.Absent,
  val modifiable: Optional<Boolean?> = Optional.Absent,
  val couponCode: Optional<String?> = Optional.Absent,
  val mileagePerRoute: Optional<List<MileagePerRouteInput?>?> = Optional.Absent,
  val hobbsTime: Optional<Double?> = Optional.Absent,
)
