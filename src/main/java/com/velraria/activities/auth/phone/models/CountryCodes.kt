/*
 * Holds a fixed list of 50 countries with dialing and two-letter codes, built once when the object
 * is first used and read as an immutable list. The order written below does not matter, because
 * the list is re-sorted by name before being stored. Dialing codes are not unique here: "+1"
 * belongs to both United States and Canada, so only the name or two-letter code picks out one
 * entry.
 */
package com.velraria.activities.auth.phone.models

/**
 * List of common country codes, sorted by country name
 */
object CountryCodes {
    /**
     * sortedBy compares names as plain strings, so Argentina comes first ("r" before "u" in
     * Australia) and Vietnam comes last (after Venezuela). For "+1", Canada lands before United
     * States, so a search that takes the first entry matching a dialing code gets Canada.
     */
    val DEFAULT_COUNTRIES = listOf(
        CountryCode("United States", "+1", "US"),
        CountryCode("Canada", "+1", "CA"),
        CountryCode("United Kingdom", "+44", "GB"),
        CountryCode("Australia", "+61", "AU"),
        CountryCode("India", "+91", "IN"),
        CountryCode("Mexico", "+52", "MX"),
        CountryCode("Germany", "+49", "DE"),
        CountryCode("France", "+33", "FR"),
        CountryCode("Spain", "+34", "ES"),
        CountryCode("Italy", "+39", "IT"),
        CountryCode("Brazil", "+55", "BR"),
        CountryCode("Japan", "+81", "JP"),
        CountryCode("China", "+86", "CN"),
        CountryCode("South Korea", "+82", "KR"),
        CountryCode("Singapore", "+65", "SG"),
        CountryCode("Malaysia", "+60", "MY"),
        CountryCode("Thailand", "+66", "TH"),
        CountryCode("Philippines", "+63", "PH"),
        CountryCode("Indonesia", "+62", "ID"),
        CountryCode("Vietnam", "+84", "VN"),
        CountryCode("New Zealand", "+64", "NZ"),
        CountryCode("South Africa", "+27", "ZA"),
        CountryCode("United Arab Emirates", "+971", "AE"),
        CountryCode("Saudi Arabia", "+966", "SA"),
        CountryCode("Turkey", "+90", "TR"),
        CountryCode("Russia", "+7", "RU"),
        CountryCode("Poland", "+48", "PL"),
        CountryCode("Netherlands", "+31", "NL"),
        CountryCode("Belgium", "+32", "BE"),
        CountryCode("Switzerland", "+41", "CH"),
        CountryCode("Sweden", "+46", "SE"),
        CountryCode("Norway", "+47", "NO"),
        CountryCode("Denmark", "+45", "DK"),
        CountryCode("Finland", "+358", "FI"),
        CountryCode("Austria", "+43", "AT"),
        CountryCode("Ireland", "+353", "IE"),
        CountryCode("Portugal", "+351", "PT"),
        CountryCode("Greece", "+30", "GR"),
        CountryCode("Czech Republic", "+420", "CZ"),
        CountryCode("Hungary", "+36", "HU"),
        CountryCode("Romania", "+40", "RO"),
        CountryCode("Israel", "+972", "IL"),
        CountryCode("Egypt", "+20", "EG"),
        CountryCode("Nigeria", "+234", "NG"),
        CountryCode("Kenya", "+254", "KE"),
        CountryCode("Argentina", "+54", "AR"),
        CountryCode("Chile", "+56", "CL"),
        CountryCode("Colombia", "+57", "CO"),
        CountryCode("Peru", "+51", "PE"),
        CountryCode("Venezuela", "+58", "VE")
    ).sortedBy { it.name }
}
