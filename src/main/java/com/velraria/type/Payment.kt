/*
 * Carries one payment's values as a data class. Only type is required; every other field defaults
 * to Optional.Absent, so callers set just the fields they need. Equality, copy and toString come
 * from the data class.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out, whereas Optional.Present(null) gives an explicit null, so
 * the two are kept apart.
 */
data class Payment(
  val type: String,
  val externalTransactionId: Optional<String?> = Optional.Absent,
  val invoice: Optional<Invoice?> = Optional.Absent,
  val giftcardHolds: Optional<List<String?>?> = Optional.Absent,
  val couponHolds: Optional<List<String?>?> = Optional.Absent,
  val pointsHold: Optional<String?> = Optional.Absent,
  val optOutLoyalty: Optional<Boolean?> = Optional.Absent,
  val eCheck: Optional<ECheck?> = Optional.Absent,
  val date: Optional<String?> = Optional.Absent,
  val cashReceived: Optional<Double?> = Optional.Absent,
  val commonWalletPaymentData: Optional<String?> = Optional.Absent,
  val storedPaymentId: Optional<String?> = Optional.Absent,
  val singlePropertyId: Optional<String?> = Optional.Absent,
  val externalGatewayTransaction: Optional<String?> = Optional.Absent,
  val transactionSetupId: Optional<String?> = Optional.Absent,
  val voucher: Optional<PaymentVoucherInput?> = Optional.Absent,
  val withAllStoredPayments: Optional<Boolean?> = Optional.Absent,
)
