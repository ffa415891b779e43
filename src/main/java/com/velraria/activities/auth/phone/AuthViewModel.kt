/*
 * Runs phone-number sign-in as a state machine that the UI watches through authState and drives by
 * calling the public methods. sendPhoneOtp starts SMS verification, and Firebase callbacks move
 * the state to code entry, or sign in straight away when verification completes on its own.
 * verifyPhoneOtp and that automatic path both reach signInWithPhoneCredential, which either asks
 * for a missing name or email (ProfileCompletion, handled by submitProfile) or hands off to
 * proceedToBackendLogin, which ends in Success. The only state shared by all methods is
 * _authState. Errors can carry the state to return to, which retryAfterError restores.
 */
package com.velraria.activities.auth.phone

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.velraria.activities.auth.phone.models.AuthState
import com.velraria.activities.auth.phone.repository.AuthRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * firebaseAuth handles SMS verification, sign-in and profile updates, while authRepository handles
 * backend completion and sign-out.
 */
class AuthViewModel
    @Inject
    constructor(
        private val firebaseAuth: FirebaseAuth,
        private val authRepository: AuthRepository,
    ) : ViewModel() {
        // Every method reports progress only by writing this value, and later steps read it back
        // to decide what to do, as in verifyPhoneOtp and retryWithDifferentEmail.
        private val _authState = MutableStateFlow<AuthState>(AuthState.Initial)
        val authState: StateFlow<AuthState> = _authState.asStateFlow()

        // Set in the constructor before anything can collect, so observers see PhoneInput first
        // rather than Initial.
        init {
            // Start with phone auth
            _authState.value = AuthState.PhoneInput()
        }

        /**
         * Send phone OTP
         */
        fun sendPhoneOtp(
            phoneNumber: String,
            countryCode: String,
            activity: Activity,
        ) {
            // verifyPhoneNumber returns as soon as the request starts, and outcomes arrive later
            // through the callbacks. This catch therefore covers only building the options and
            // starting the request; verification failures go through onVerificationFailed.
            viewModelScope.launch {
                try {
                    _authState.value = AuthState.Loading("Sending code...")
                    // No separator is inserted, so the country code must carry its own prefix:
                    // "+1" and "5550100" give "+15550100".
                    val fullNumber = "$countryCode$phoneNumber"

                    val callbacks =
                        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                            // Called when Firebase verifies the number without the user typing a
                            // code. The callback is not a suspend function, so it launches a
                            // coroutine to run the suspending sign-in.
                            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                                viewModelScope.launch {
                                    signInWithPhoneCredential(credential)
                                }
                            }

                            // Two known exception types get fixed messages, and anything else uses
                            // Firebase's own text. The previous state passes countryCode back into
                            // PhoneInput, so a retry keeps it.
                            override fun onVerificationFailed(e: FirebaseException) {
                                val message =
                                    when (e) {
                                        is FirebaseAuthInvalidCredentialsException -> "Invalid phone number"
                                        is FirebaseTooManyRequestsException -> "Too many requests. Please try again later"
                                        else -> e.localizedMessage ?: "Verification failed"
                                    }
                                _authState.value =
                                    AuthState.Error(
                                        message = message,
                                        previousState = AuthState.PhoneInput(countryCode),
                                        canRetry = true,
                                    )
                            }

                            // The UI must send verificationId back to verifyPhoneOtp and the token
                            // to resendPhoneOtp. The number is stored already combined, so a
                            // resend uses it as it is.
                            override fun onCodeSent(
                                verificationId: String,
                                token: PhoneAuthProvider.ForceResendingToken,
                            ) {
                                _authState.value =
                                    AuthState.PhoneOtpVerification(
                                        phoneNumber = fullNumber,
                                        verificationId = verificationId,
                                        resendToken = token,
                                    )
                            }
                        }

                    // The 60-second timeout limits how long Firebase waits for automatic code
                    // retrieval. onCodeAutoRetrievalTimeOut is not overridden, so that timeout
                    // does not change the state.
                    val options =
                        PhoneAuthOptions
                            .newBuilder(firebaseAuth)
                            .setPhoneNumber(fullNumber)
                            .setTimeout(60L, TimeUnit.SECONDS)
                            .setActivity(activity)
                            .setCallbacks(callbacks)
                            .build()

                    PhoneAuthProvider.verifyPhoneNumber(options)
                } catch (e: Exception) {
                    // Here PhoneInput() is built without the country code, unlike the callback
                    // path.
                    _authState.value =
                        AuthState.Error(
                            message = e.localizedMessage ?: "Failed to send code",
                            previousState = AuthState.PhoneInput(),
                            canRetry = true,
                        )
                }
            }
        }

        /**
         * Verify phone OTP
         */
        fun verifyPhoneOtp(
            verificationId: String,
            code: String,
        ) {
            viewModelScope.launch {
                // Captured before Loading replaces it, so a failure can return to the code-entry
                // state the user came from.
                val previousState = _authState.value
                try {
                    _authState.value = AuthState.Loading("Verifying code...")
                    // Building the credential does not check the code with the server; a wrong
                    // code is only rejected by the sign-in call below.
                    val credential = PhoneAuthProvider.getCredential(verificationId, code)
                    // signInWithPhoneCredential catches its own exceptions and writes an Error
                    // instead of throwing, so sign-in failures never reach the catch below. The
                    // state is inspected afterwards.
                    signInWithPhoneCredential(credential)
                    val state = _authState.value
                    // Only signInWithPhoneCredential writes canRetry = false. Its error is
                    // re-wrapped with the captured code-entry state so that retryAfterError goes
                    // back to the code field, not to PhoneInput.
                    if (state is AuthState.Error && !state.canRetry) {
                        _authState.value =
                            AuthState.Error(
                                message = state.message,
                                previousState = previousState,
                                canRetry = true,
                            )
                    }
                } catch (e: Exception) {
                    _authState.value =
                        AuthState.Error(
                            message = "Invalid verification code",
                            previousState = previousState,
                            canRetry = true,
                        )
                }
            }
        }

        /**
         * Resend OTP
         */
        fun resendPhoneOtp(
            phoneNumber: String,
            resendToken: PhoneAuthProvider.ForceResendingToken,
            activity: Activity,
        ) {
            // Same flow as sendPhoneOtp, except that phoneNumber is already the full number and
            // the resend token makes Firebase send a new SMS.
            viewModelScope.launch {
                try {
                    _authState.value = AuthState.Loading("Resending code...")

                    val callbacks =
                        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                                viewModelScope.launch {
                                    signInWithPhoneCredential(credential)
                                }
                            }

                            override fun onVerificationFailed(e: FirebaseException) {
                                // No previousState is passed here, so what a retry shows depends
                                // on Error's default for that field.
                                _authState.value =
                                    AuthState.Error(
                                        message = e.localizedMessage ?: "Failed to resend code",
                                        canRetry = true,
                                    )
                            }

                            override fun onCodeSent(
                                verificationId: String,
                                token: PhoneAuthProvider.ForceResendingToken,
                            ) {
                                _authState.value =
                                    AuthState.PhoneOtpVerification(
                                        phoneNumber = phoneNumber,
                                        verificationId = verificationId,
                                        resendToken = token,
                                    )
                            }
                        }

                    val options =
                        PhoneAuthOptions
                            .newBuilder(firebaseAuth)
                            .setPhoneNumber(phoneNumber)
                            .setTimeout(60L, TimeUnit.SECONDS)
                            .setActivity(activity)
                            .setCallbacks(callbacks)
                            .setForceResendingToken(resendToken)
                            .build()

                    PhoneAuthProvider.verifyPhoneNumber(options)
                } catch (e: Exception) {
                    _authState.value =
                        AuthState.Error(
                            message = e.localizedMessage ?: "Failed to resend code",
                            canRetry = true,
                        )
                }
            }
        }

        // The result goes only into _authState. A null user counts as a failure and goes through
        // the same catch as a rejected code. Backend failures never reach this catch, because
        // proceedToBackendLogin runs in its own coroutine with its own handling.
        private suspend fun signInWithPhoneCredential(credential: PhoneAuthCredential) {
            try {
                val result = firebaseAuth.signInWithCredential(credential).await()
                val user = result.user ?: throw Exception("User is null after sign in")

                // Check if profile is complete (has name and email)
                checkProfileCompleteness(user)
            } catch (e: Exception) {
                // The retry flag is false and there is no previous state, so a retry starts over
                // at PhoneInput; verifyPhoneOtp turns it into a retry of the code entry.
                _authState.value =
                    AuthState.Error(
                        message = e.localizedMessage ?: "Sign in failed",
                        canRetry = false,
                    )
            }
        }

        private fun checkProfileCompleteness(user: FirebaseUser) {
            // isNullOrEmpty treats a whitespace-only value as present: a displayName of " " gives
            // needsName = false.
            val needsName = user.displayName.isNullOrEmpty()
            val needsEmail = user.email.isNullOrEmpty()

            // The backend step is reached only when both name and email are non-empty. Otherwise
            // the flags tell the UI which fields to ask for.
            if (!needsName && !needsEmail) {
                // Profile is complete, proceed to backend login
                proceedToBackendLogin(user)
            } else {
                // Need name or email, collect it
                _authState.value =
                    AuthState.ProfileCompletion(
                        phoneUser = user,
                        needsName = needsName,
                        needsEmail = needsEmail,
                    )
            }
        }

        /**
         * Update profile (name and email)
         */
        fun submitProfile(
            firstName: String?,
            lastName: String?,
            email: String,
        ) {
            viewModelScope.launch {
                // Captured so a failed update can return to the form the user submitted from.
                val previousState = _authState.value
                try {
                    _authState.value = AuthState.Loading("Updating profile...")
                    // Uses Firebase's current user rather than the phoneUser held in
                    // ProfileCompletion.
                    val user = firebaseAuth.currentUser ?: throw Exception("User not signed in")

                    // Update name if provided
                    if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
                        val displayName = "$firstName $lastName"
                        val profileUpdates =
                            UserProfileChangeRequest
                                .Builder()
                                .setDisplayName(displayName)
                                .build()
                        user.updateProfile(profileUpdates).await()
                    }

                    // Only an email collision is handled here. Any other failure goes to the outer
                    // catch, which keeps the captured state. By this point a new display name has
                    // already been saved.
                    try {
                        // Update email
                        user.updateEmail(email).await()
                        // Reload refreshes the user's fields from the server before they are
                        // passed to the backend step.
                        user.reload().await()

                        // Proceed to backend login
                        proceedToBackendLogin(user)
                    } catch (e: FirebaseAuthUserCollisionException) {
                        // Email already exists - show error & allow retry
                        _authState.value =
                            AuthState.EmailConflict(
                                phoneUser = user,
                                conflictingEmail = email,
                                errorMessage = "This email is already registered with another account",
                            )
                    }
                } catch (e: Exception) {
                    _authState.value = AuthState.Error(
                        message = e.localizedMessage ?: "Failed to update profile",
                        previousState = previousState,
                        canRetry = true
                    )
                }
            }
        }

        /**
         * Retry with different email after conflict
         */
        fun retryWithDifferentEmail() {
            // Does nothing unless the current state is EmailConflict. The retry asks only for the
            // email and passes the rejected address as previousEmail.
            val currentState = _authState.value
            if (currentState is AuthState.EmailConflict) {
                // Go back to profile completion, keeping the rejected email
                _authState.value = AuthState.ProfileCompletion(
                    phoneUser = currentState.phoneUser,
                    needsName = false,
                    needsEmail = true,
                    previousEmail = currentState.conflictingEmail
                )
            }
        }

        /**
         * Cleanup - sign out through the repository
         */
        fun cleanupPhoneAuth() {
            // Only signs out through the repository and does not reset _authState; cleanup does
            // the same.
            authRepository.signOut()
        }

        /**
         * Complete authentication after profile is complete
         */
        private fun proceedToBackendLogin(user: FirebaseUser) {
            // Launches its own coroutine, so callers return before the backend call finishes. A
            // backend failure is reported with no previousState passed.
            viewModelScope.launch {
                try {
                    _authState.value = AuthState.Loading("Completing login...")

                    // Call backend to complete authentication
                    authRepository.completeAuthentication(user)

                    // Success
                    _authState.value = AuthState.Success(user)
                } catch (e: Exception) {
                    _authState.value =
                        AuthState.Error(
                            message = e.localizedMessage ?: "Login failed. Please try again.",
                            canRetry = true,
                        )
                }
            }
        }

        /**
         * Clean up - sign out through the repository
         */
        fun cleanup() {
            // Same body as cleanupPhoneAuth: signs out through the repository and leaves
            // _authState unchanged.
            authRepository.signOut()
        }

        /**
         * Retry after error
         */
        fun retryAfterError() {
            // An Error that carries a previous state goes back to it. For example, a rejected code
            // restores its PhoneOtpVerification, so the same verificationId can be tried again.
            // Any other state, or an Error whose previousState is null, resets to a fresh
            // PhoneInput().
            val currentState = _authState.value
            if (currentState is AuthState.Error && currentState.previousState != null) {
                _authState.value = currentState.previousState
            } else {
                _authState.value = AuthState.PhoneInput()
            }
        }
    }
