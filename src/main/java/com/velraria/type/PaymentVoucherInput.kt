/*
 * Voucher details: voucherNumber is required, and voucherCustomerID defaults to Optional.Absent.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class PaymentVoucherInput(
  val voucherNumber: String,
  val voucherCustomerID: Optional<String?> = Optional.Absent,
)
