package com.velraria.activities.auth.phone.models

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthProvider

/**
 * Sealed class representing the authentication flow states
 */
sealed class AuthState {

    /**
     * Initial state
     */
    object Initial : AuthState()

    /**
     * Phone number input state
     * @param countryCode Selected country dialing code (e.g., "+1")
     * @param countryName Selected country name (e.g., "United States")
     */
    data class PhoneInput(
        val countryCode: String = "+1",
        val countryName: String = "United States"
    ) : AuthState()

    /**
     * OTP verification state
     * @param phoneNumber Full phone number with country code
     * @param verificationId Firebase verification ID
     * @param resendToken Token for resending OTP
     */
    data class PhoneOtpVerification(
        val phoneNumber: String,
        val verificationId: String,
        val resendToken: PhoneAuthProvider.ForceResendingToken? = null
    ) : AuthState()

    /**
     * Profile completion state - missing name/email
     * @param phoneUser Firebase user with phone auth
     * @param needsName Whether name is missing
     * @param needsEmail Whether email is missing
     * @param previousEmail Previously used email, if any
     */
    data class ProfileCompletion(
        val phoneUser: FirebaseUser,
        val needsName: Boolean,
        val needsEmail: Boolean,
        val previousEmail: String? = null
    ) : AuthState()

    /**
     * Email conflict state
     * @param phoneUser Firebase user with phone auth
     * @param conflictingEmail Email that already has an account
     * @param errorMessage Original error message
     */
    data class EmailConflict(
        val phoneUser: FirebaseUser,
        val conflictingEmail: String,
        val errorMessage: String
    ) : AuthState()

    /**
     * Loading state
     * @param message Loading message to display
     */
    data class Loading(
        val message: String = "Loading..."
    ) : AuthState()

    /**
     * Success state - authentication complete
     * @param user Authenticated Firebase user
     */
    data class Success(
        val user: FirebaseUser
    ) : AuthState()

    /**
     * Error state
     * @param message Error message to display
     * @param previousState State to return to after error dismissed
     * @param canRetry Whether user can retry the failed operation
     */
    data class Error(
        val message: String,
        val previousState: AuthState? = null,
        val canRetry: Boolean = true
    ) : AuthState()
}
