/*
 * Carries the billing name, business and address fields sent as a GraphQL input object.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out of the request, while Optional.Present(null) sends an
 * explicit null.
 */
data class SignedDocumentBillingInfoForPaymentInput(
    val addresseesName: Optional<String?> = Optional.Absent,
    val addresseesTitle: Optional<String?> = Optional.Absent,
    val businessName: Optional<String?> = Optional.Absent,
    val streetAddress: Optional<String?> = Optional.Absent,
    val city: Optional<String?> = Optional.Absent,
    val state: Optional<String?> = Optional.Absent,
    val zip: Optional<String?> = Optional.Absent
)
