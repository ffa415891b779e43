/*
 * Drives an email sign-in screen as a state machine published through a StateFlow. sendEmailLink
 * asks the repository for a fingerprint and stores it together with the returned email. It then
 * moves to OTP entry or a magic-link redirect, depending on the app's provider configuration.
 * verifyOtp sends the code with those stored values, and routes to profile completion when the
 * resulting Firebase user has no display name; submitProfile then saves "first last" as that name.
 * cleanup clears the stored pair, optionally the session manager's magic-link email, and signs out
 * of Firebase.
 */
package com.velraria.activities.auth.email

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.velraria.activities.auth.email.models.EmailAuthState
import com.velraria.activities.auth.email.repository.EmailAuthRepository
import com.velraria.extras.FerryApp
import com.velraria.extras.FerrySDKSessionManager
import com.velraria.models.AuthProviderType
import com.velraria.models.FingerprintModel
import com.velraria.networks.GraphqlRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class EmailAuthViewModel @Inject constructor(
    private val emailAuthRepository: EmailAuthRepository,
    private val sessionManager: FerrySDKSessionManager,
    private val graphqlRepository: GraphqlRepository,
    private val firebaseAuth: FirebaseAuth,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Only this class writes the state; the UI collects the read-only view below.
     */
    private val _emailAuthState =
        MutableStateFlow<EmailAuthState>(EmailAuthState.Initial)
    val emailAuthState: StateFlow<EmailAuthState> =
        _emailAuthState.asStateFlow()

    /**
     * Both are null until sendEmailLink succeeds and again after cleanup; verifyOtp treats null as
     * an expired session.
     */
    private var currentFingerprint: String? = null
    private var currentEmail: String? = null

    /**
     * Replaces Initial during construction, so collectors first see EmailInput.
     */
    init {
        // Initialize the state
        _emailAuthState.value = EmailAuthState.EmailInput
    }

    /**
     * Requests a magic link or OTP for the provided email
     */
    fun sendEmailLink(email: String) {
        // Only blankness is checked, so "   " fails without a network call, while a malformed
        // address still reaches the repository.
        if (email.isBlank()) {
            _emailAuthState.value = EmailAuthState.Error("Email cannot be empty")
            return
        }

        viewModelScope.launch {
            try {
                // Update UI state to loading
                _emailAuthState.value = EmailAuthState.Loading("Sending verification...")

                // A null result is a failure without an exception and ends in the Error state
                // below.
                val ferryModel: FingerprintModel? = emailAuthRepository.requestMagicLinkOrOtp(email)
                if (ferryModel != null) {
                    // Store the fingerprint for OTP verification
                    currentFingerprint = ferryModel.fingerprint
                    // The repository's email is stored, not the argument, so resend and verify use
                    // the value the repository returned.
                    currentEmail = ferryModel.email // Store the email consistently
                    // The cast requires the application class to be FerryApp; otherwise the
                    // ClassCastException is caught below and becomes an Error.
                    val config =
                        (context.applicationContext as FerryApp)
                            .ferryConfig
                    // EmailOtp enabled leads to the code screen with email and fingerprint; any
                    // other configuration leads to MagicLinkSentRedirect.
                    if (config.isProviderEnabled(AuthProviderType.EmailOtp)) {
                        // If OTP (6-digit code flow)
                        _emailAuthState.value =
                            EmailAuthState.EmailOtpVerification(ferryModel.email, ferryModel.fingerprint)
                    } else {
                        // Continue with magic link flow
                        _emailAuthState.value = EmailAuthState.MagicLinkSentRedirect
                    }
                } else {
                    _emailAuthState.value = EmailAuthState.Error("Failed to send verification. Please try again.")
                }
            } catch (e: Exception) {
                // Exceptions with a null message fall back to the generic text.
                _emailAuthState.value = EmailAuthState.Error(e.message ?: "An error occurred")
            }
        }
    }

    /**
     * Resends the OTP to the current email
     */
    fun resendOtp() {
        // Does nothing when no email is stored, for example after cleanup; otherwise the full
        // request runs again and replaces the stored fingerprint.
        currentEmail?.let {
            sendEmailLink(it)
        }
    }

    /**
     * Verifies the OTP code for the current email
     */
    fun verifyOtp(otpCode: String) {
        // Only length and blankness are checked: "12345" is rejected, six spaces are rejected,
        // "abcdef" goes on to the repository.
        if (otpCode.isBlank() || otpCode.length != 6) {
            _emailAuthState.value = EmailAuthState.Error("Please enter a valid 6-digit code")
            return
        }

        // Local copies let the coroutine keep the values checked here even if cleanup clears the
        // fields while it runs.
        val emailToVerify = currentEmail
        val fingerprintToVerify = currentFingerprint

        if (emailToVerify == null || fingerprintToVerify == null) {
            _emailAuthState.value = EmailAuthState.Error("Session expired. Please try again.")
            return
        }

        viewModelScope.launch {
            try {
                _emailAuthState.value = EmailAuthState.Loading("Verifying OTP...")

                // Verify OTP and get user
                val firebaseUser =
                    emailAuthRepository.verifyOtp(
                        otpValue = otpCode,
                        email = emailToVerify,
                        fingerprint = fingerprintToVerify
                    )

                // Check if user profile is complete
                checkProfileCompletion(firebaseUser)
            } catch (e: Exception) {
                _emailAuthState.value = EmailAuthState.Error(e.message ?: "Verification failed")
            }
        }
    }

    /**
     * Checks if user profile is complete and updates state accordingly
     */
    private suspend fun checkProfileCompletion(firebaseUser: FirebaseUser) {
        // Check if displayName is null or empty to determine if profile completion is needed
        val needsProfileCompletion = firebaseUser.displayName.isNullOrEmpty()

        // A displayName of null or "" both count as missing and lead to ProfileCompletion(true).
        if (needsProfileCompletion) {
            _emailAuthState.value = EmailAuthState.ProfileCompletion(true)
        } else {
            // Profile is complete, authentication successful
            _emailAuthState.value = EmailAuthState.Success
        }
    }

    /**
     * Updates user profile with the provided names
     */
    fun submitProfile(firstName: String, lastName: String) {
        // Names are not validated; "Ana" and "" produce "Ana " with a trailing space.
        viewModelScope.launch {
            try {
                _emailAuthState.value = EmailAuthState.Loading("Updating profile...")

                // Get current user
                val firebaseUser = firebaseAuth.currentUser

                // With no signed-in user, the exception lands in the catch and shows "User not
                // found".
                if (firebaseUser == null) {
                    throw Exception("User not found")
                }

                // Update display name
                val fullName = "$firstName $lastName"
                val updateRequest = UserProfileChangeRequest.Builder()
                    .setDisplayName(fullName)
                    .build()

                // Suspends until the Firebase task finishes; a failed update throws into the
                // catch.
                firebaseUser.updateProfile(updateRequest).await()

                // Mark authentication as complete
                _emailAuthState.value = EmailAuthState.Success
            } catch (e: Exception) {
                _emailAuthState.value = EmailAuthState.Error(e.message ?: "Failed to update profile")
            }
        }
    }

    /**
     * Resets the state to retry after an error
     */
    fun retryAfterError() {
        // cleanup also signs out and clears the magic-link email, so the retry starts from a fresh
        // session.
        cleanup()
        _emailAuthState.value = EmailAuthState.EmailInput
    }

    /**
     * Cleans up the current auth session
     */
    fun cleanup(clearMagicLinkEmail: Boolean = true) {
        currentFingerprint = null
        currentEmail = null

        // Only clear the magic link email if requested
        if (clearMagicLinkEmail) {
            // Passing false keeps the magic-link email stored in the session manager.
            sessionManager.setMagicLinkEmail(null)
        }

        firebaseAuth.signOut()
    }

    override fun onCleared() {
        // The state is read before super.onCleared so the choice below reflects the final screen.
        val currentState = _emailAuthState.value
        super.onCleared()
        if (currentState !is EmailAuthState.Success) {
            // While a magic link is pending, only the in-memory pair is dropped; the Firebase
            // session and the stored magic-link email are kept.
            if (currentState is EmailAuthState.MagicLinkSentRedirect) {
                currentFingerprint = null
                currentEmail = null
            } else {
                cleanup(true)
            }
        }
    }
}
