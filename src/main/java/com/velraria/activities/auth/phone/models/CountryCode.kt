package com.velraria.activities.auth.phone.models

/**
 * Model representing a country with its dialing code
 */
data class CountryCode(
    val name: String,          // Country name (e.g., "United States")
    val code: String,          // Dialing code (e.g., "+1")
    val countryCode: String    // ISO 3166-1 alpha-2 code (e.g., "US")
)
