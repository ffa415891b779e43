/*
 * Describes the input for a checkout request as one immutable value. It uses Apollo's Optional
 * wrapper, which separates a field left out (Absent) from a field sent as an explicit null
 * (Present(null)). Only billingInfo and payment must be supplied. Every other property defaults to
 * Optional.Absent, so a caller sets just the fields it needs.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * To set an optional field, wrap its value, for example notes = Optional.Present("late arrival").
 * Writing notes = Optional.Present(null) gives a different value from leaving notes at its Absent
 * default, and the two instances are not equal. Nested inputs such as items or shippingInfo are
 * wrapped the same way, and the lists may hold null entries. Because this is a data class,
 * copy(payment = other) returns a new instance that differs only in payment, and every other field
 * keeps its current Optional state.
 */
data class Checkout(
  val agentUserId: Optional<String?> = Optional.Absent,
  val agentUsername: Optional<String?> = Optional.Absent,
  val orderId: Optional<String?> = Optional.Absent,
  val tourHoldRef: Optional<String?> = Optional.Absent,
  val discountCategory: Optional<String?> = Optional.Absent,
  val costRateId: Optional<Int?> = Optional.Absent,
  val notes: Optional<String?> = Optional.Absent,
  val officeComments: Optional<String?> = Optional.Absent,
  val orderNotes: Optional<List<IdValueInput?>?> = Optional.Absent,
  val orderNotesInternal: Optional<List<IdValueInput?>?> = Optional.Absent,
  val isPrivateHelicopter: Optional<Boolean?> = Optional.Absent,
  val shippingOption: Optional<List<String?>?> = Optional.Absent,
  val shippingItems: Optional<List<String?>?> = Optional.Absent,
  val uDFs: Optional<List<UDFInput?>?> = Optional.Absent,
  val showPricesOnConfirm: Optional<Boolean?> = Optional.Absent,
  val sendConfirmation: Optional<Boolean?> = Optional.Absent,
  val sendReceipt: Optional<Boolean?> = Optional.Absent,
  val hideManageOrderOnConfirm: Optional<Boolean?> = Optional.Absent,
  val skipOrderfulfillmentUntilPaid: Optional<Boolean?> = Optional.Absent,
  val companyId: Optional<String?> = Optional.Absent,
  val currency: Optional<String?> = Optional.Absent,
  val nonLineItems: Optional<List<NonLineItemsInput?>?> = Optional.Absent,
  val items: Optional<ItemsRequestInput?> = Optional.Absent,
  val billingInfo: BillingInput,
  val proposal: Optional<ProposalInput?> = Optional.Absent,
  val tourQuestions: Optional<TourQuestionsInput?> = Optional.Absent,
  val payment: Payment,
  val parentOrder: Optional<String?> = Optional.Absent,
  val pricing: Optional<String?> = Optional.Absent,
  val oldOrderId: Optional<String?> = Optional.Absent,
  val expirationWindow: Optional<Int?> = Optional.Absent,
  val expiration: Optional<String?> = Optional.Absent,
  val payAfterEvent: Optional<Boolean?> = Optional.Absent,
  val tableNumbers: Optional<String?> = Optional.Absent,
  val engravings: Optional<List<IdValueInput?>?> = Optional.Absent,
  val compoundItems: Optional<List<CompoundItemsInput?>?> = Optional.Absent,
  val commissionIncentive: Optional<CommissionIncentiveInput?> = Optional.Absent,
  val productsCommissionIncentive: Optional<ProductsCommissionIncentiveInput?> = Optional.Absent,
  val salesChannelSubGroup: Optional<String?> = Optional.Absent,
  val seatMapHold: Optional<Any?> = Optional.Absent,
  val shippingInfo: Optional<ShippingRequestInput?> = Optional.Absent,
  val uberRequest: Optional<UberRequestInput?> = Optional.Absent,
  val weatherQuoteId: Optional<String?> = Optional.Absent,
  val invoiceRequest: Optional<InvoiceRequestInput?> = Optional.Absent,
  val parentPropertyId: Optional<String?> = Optional.Absent,
)
