package com.velraria.models

/**
 * A magic-link / OTP request fingerprint: the SHA-256 hash of "uuid:salt:email", with the uuid and
 * email it was made from.
 */
data class FingerprintModel(
    val fingerprint: String,
    val uuid: String,
    val email: String
)
