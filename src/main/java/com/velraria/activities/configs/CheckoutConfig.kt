/*
 * Holds checkout settings as nullable fields. Each nullable mode or type has an accessor that
 * substitutes a fixed fallback, so callers never branch on null themselves.
 */
package com.velraria.activities.configs

data class CheckoutConfig(
    val mode: CheckoutMode? = null,
    val nativeCheckoutConfig: NativeCheckoutConfig? = null,
    val webCheckoutConfig: WebCheckoutConfig? = null
) {
    enum class CheckoutMode {
        HYBRID,
        NATIVE,
        WEB
    }
    
    data class NativeCheckoutConfig(
        val type: NativeCheckoutType? = null
    ) {
        /**
         * A missing native type resolves to ACTIVATION rather than INDIVIDUAL_BARCODE.
         */
        fun typeOrDefault(): NativeCheckoutType = type ?: NativeCheckoutType.ACTIVATION
    }
    
    enum class NativeCheckoutType {
        INDIVIDUAL_BARCODE,
        ACTIVATION
    }
    
    data class WebCheckoutConfig(
        val type: WebCheckoutType? = null
    ) {
        fun typeOrDefault(): WebCheckoutType = type ?: WebCheckoutType.DEFAULT
    }
    
    enum class WebCheckoutType {
        DEFAULT
    }
    
    /**
     * With no mode configured, checkout falls back to WEB, not HYBRID or NATIVE.
     */
    fun modeOrDefault(): CheckoutMode = mode ?: CheckoutMode.WEB
}
