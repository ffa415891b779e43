/*
 * Holds the fields of a billing input object for an Apollo Kotlin GraphQL operation, each wrapped
 * in Optional so a caller can tell a field left out from one sent as null. Every property defaults
 * to Optional.Absent, so a bare BillingInput() carries no fields, and callers set only what they
 * need, usually through named arguments or copy. The type nests itself through shipping and
 * shippingMultiple. It also embeds other input types for payment info, customer info, tracking
 * details and gift cards.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(null) and Optional.Absent are distinct values: phoneNumber =
 * Optional.Present(null) supplies an explicit null, while keeping the default leaves phoneNumber
 * out entirely. Optional.presentIfNotNull(x) gives Absent when x is null, which avoids sending
 * nulls by accident. As a data class, equals, hashCode and copy cover every property, including
 * nested BillingInput values in shipping and each shippingMultiple element, so comparing two deep
 * trees walks all of them. salesforceInfo and membershipProfile are typed Any?, so the compiler
 * checks nothing about what is placed in them.
 */
data class BillingInput(
    val groupName: Optional<String?> = Optional.Absent,
    val billingAgreeTermsConditions: Optional<Boolean?> = Optional.Absent,
    val billingPhoneAgreeTermsConditions: Optional<Boolean?> = Optional.Absent,
    val checkoutTermsAndConditions: Optional<Boolean?> = Optional.Absent,
    val viaEmail: Optional<Boolean?> = Optional.Absent,
    val viaPhone: Optional<Boolean?> = Optional.Absent,
    val chatkey: Optional<String?> = Optional.Absent,
    val billingDateOfBirthMonth: Optional<String?> = Optional.Absent,
    val billingDateOfBirthDay: Optional<String?> = Optional.Absent,
    val billingDateOfBirthYear: Optional<String?> = Optional.Absent,
    val billingTitle: Optional<String?> = Optional.Absent,
    val phoneNumberExt: Optional<String?> = Optional.Absent,
    val houseNameOrNumber: Optional<String?> = Optional.Absent,
    val billingSenderName: Optional<String?> = Optional.Absent,
    val billingRecipientName: Optional<String?> = Optional.Absent,
    val billingRecipientContactNumber: Optional<String?> = Optional.Absent,
    val billingRecipientDestination: Optional<String?> = Optional.Absent,
    val billingContentsOfPackage: Optional<String?> = Optional.Absent,
    val firstName: Optional<String?> = Optional.Absent,
    val lastName: Optional<String?> = Optional.Absent,
    val email: Optional<String?> = Optional.Absent,
    val city: Optional<String?> = Optional.Absent,
    val phoneNumber: Optional<String?> = Optional.Absent,
    val state: Optional<String?> = Optional.Absent,
    val address: Optional<String?> = Optional.Absent,
    val pobox: Optional<String?> = Optional.Absent,
    val address2: Optional<String?> = Optional.Absent,
    val country: Optional<String?> = Optional.Absent,
    val zip: Optional<String?> = Optional.Absent,
    val sfAccountId: Optional<String?> = Optional.Absent,
    val sfContactId: Optional<String?> = Optional.Absent,
    val sfOpportunityId: Optional<String?> = Optional.Absent,
    val salesforceInfo: Optional<Any?> = Optional.Absent,
    val companyName: Optional<String?> = Optional.Absent,
    val companyTitle: Optional<String?> = Optional.Absent,
    val ticketingPlatform: Optional<String?> = Optional.Absent,
    val url: Optional<String?> = Optional.Absent,
    val socialTags: Optional<String?> = Optional.Absent,
    val howDidYouHearAboutUs: Optional<String?> = Optional.Absent,
    val venues: Optional<String?> = Optional.Absent,
    val externalId: Optional<String?> = Optional.Absent,
    val vendorReferenceNumber: Optional<String?> = Optional.Absent,
    val isOnboardRevenueBooking: Optional<Boolean?> = Optional.Absent,
    val source: Optional<String?> = Optional.Absent,
    val landAndSea: Optional<Boolean?> = Optional.Absent,
    val billingInfoForPayment: Optional<SignedDocumentBillingInfoForPaymentInput?> =
        Optional.Absent,
    val customerInfo: Optional<CustomerInfoInput?> = Optional.Absent,
    val smsConsentStatementAgreement: Optional<Boolean?> = Optional.Absent,
    val shipping: Optional<BillingInput?> = Optional.Absent,
    val parkingId: Optional<String?> = Optional.Absent,
    val shippingId: Optional<String?> = Optional.Absent,
    val membershipId: Optional<String?> = Optional.Absent,
    val trackingDetails: Optional<ShippingTrackingDetailsInput?> = Optional.Absent,
    val membershipProfile: Optional<Any?> = Optional.Absent,
    val shippingMultiple: Optional<List<BillingInput?>?> = Optional.Absent,
    val giftCards: Optional<List<ShippingGiftCardsInput?>?> = Optional.Absent,
    val timeshareVoucher: Optional<String?> = Optional.Absent,
    val eventName: Optional<String?> = Optional.Absent,
    val contactViaWhatsApp: Optional<Boolean?> = Optional.Absent,
    val donationAidAgreeTermsConditions: Optional<Boolean?> = Optional.Absent,
    val ukResident: Optional<Boolean?> = Optional.Absent,
)
