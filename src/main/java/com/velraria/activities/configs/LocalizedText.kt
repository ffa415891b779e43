/*
 * Stores one text in several languages, keyed by language code, and picks the variant matching the
 * device's default locale.
 */
package com.velraria.activities.configs

import java.util.Locale

data class LocalizedText(
    val localized: Map<String, String>? = null
) {
    fun getText(): String {
        // Only the language part is used, so a locale such as es_MX matches the "es" key.
        val currentLocale = Locale.getDefault().language
        
        // Falls back to English, then to an empty string
        return localized?.get(currentLocale) ?: localized?.get("en") ?: ""
    }
    
    companion object {
        /**
         * Builds an English-only entry, which getText returns for any locale through its English
         * fallback.
         */
        fun fromString(text: String): LocalizedText {
            return LocalizedText(localized = mapOf("en" to text))
        }
        
        fun create(localizedValues: Map<String, String>): LocalizedText {
            return LocalizedText(localized = localizedValues)
        }
    }
}
