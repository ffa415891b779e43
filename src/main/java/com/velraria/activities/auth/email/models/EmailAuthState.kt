/*
 * Sealed states of the e-mail sign-in flow; the data-carrying ones hold what their step needs.
 */
package com.velraria.activities.auth.email.models

sealed class EmailAuthState {
    object Initial : EmailAuthState()
    object EmailInput : EmailAuthState()
    data class EmailOtpVerification(val email: String, val fingerprint: String) : EmailAuthState()
    object MagicLinkSentRedirect : EmailAuthState()
    data class ProfileCompletion(val needsName: Boolean) : EmailAuthState()
    object Success : EmailAuthState()
    data class Error(val message: String) : EmailAuthState()
    /**
     * An empty message is the default when none is supplied.
     */
    data class Loading(val message: String = "") : EmailAuthState()
}
