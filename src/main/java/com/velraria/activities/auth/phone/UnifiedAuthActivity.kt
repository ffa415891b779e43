/*
 * Runs phone sign-in as one Compose screen that is redrawn from the AuthState flow of
 * AuthViewModel, showing phone entry, SMS code entry, profile completion, an email conflict or an
 * error dialog. Each screen hands user input back to the view model, whose next emitted state
 * picks what is drawn next. The chosen country code lives only in local remembered state and is
 * fed into phone entry. On success a one-shot effect sends the user either to location onboarding
 * or to the main app.
 */
package com.velraria.activities.auth.phone

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.velraria.R
import com.velraria.theme.AnchorClientTheme2
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velraria.activities.auth.common.components.LoadingOverlay
import com.velraria.activities.auth.phone.components.CountryCodePickerDialog
import com.velraria.activities.auth.phone.models.AuthState
import com.velraria.activities.auth.phone.screens.EmailConflictScreen
import com.velraria.activities.auth.phone.screens.PhoneInputScreen
import com.velraria.activities.auth.phone.screens.PhoneOtpScreen
import com.velraria.activities.auth.phone.screens.ProfileCompletionScreen
import com.velraria.extras.FerryApp
import com.velraria.utils.AppUtils
import com.velraria.utils.LocationUtils

/**
 * Unified Phone Authentication Activity: shows UnifiedAuthContent for the state of its
 * AuthViewModel (phone number, SMS code, profile completion, email conflict).
 */
@AndroidEntryPoint
class UnifiedAuthActivity : Hilt_UnifiedAuthActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so the same instance and its
     * auth state survive configuration changes.
     */
    private val viewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AnchorClientTheme2 {
                // Called without an initial value, so authState is a StateFlow. Every emitted
                // state recomposes the content below.
                val authState by viewModel.authState.collectAsState()

                // The activity is passed so the view model can send or resend codes with it and so
                // the branches can start activities and finish this one.
                UnifiedAuthContent(
                    authState = authState,
                    viewModel = viewModel,
                    activity = this@UnifiedAuthActivity
                )
            }
        }
    }
}

/**
 * Compose content for unified phone authentication
 */
@Composable
fun UnifiedAuthContent(
    authState: AuthState,
    viewModel: AuthViewModel,
    activity: ComponentActivity
) {
    // These use remember rather than rememberSaveable, so a configuration change resets the picker
    // to closed and the code to "+1".
    var showCountryPicker by remember { mutableStateOf(false) }
    var selectedCountryCode by remember { mutableStateOf("+1") }
    var selectedCountryName by remember { mutableStateOf("United States") }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        when (authState) {
            is AuthState.Initial -> {
                // Show nothing initially
            }

            is AuthState.PhoneInput -> {
                // The screen gets the current code for display and reports both the number and the
                // code when sending, so the view model receives the code the screen submits.
                PhoneInputScreen(
                    selectedCountryCode = selectedCountryCode,
                    onSendOtp = { phoneNumber, countryCode ->
                        viewModel.sendPhoneOtp(phoneNumber, countryCode, activity)
                    },
                    onCountryPickerClicked = {
                        showCountryPicker = true
                    }
                )
            }

            is AuthState.PhoneOtpVerification -> {
                // The verification id and resend token come from the state that started this step,
                // so an older code request is never mixed with a newer one.
                PhoneOtpScreen(
                    phoneNumber = authState.phoneNumber,
                    onOtpEntered = { otp ->
                        viewModel.verifyPhoneOtp(authState.verificationId, otp)
                    },
                    onResendOtp = {
                        authState.resendToken?.let { token ->
                            viewModel.resendPhoneOtp(authState.phoneNumber, token, activity)
                        }
                    }
                )
            }

            is AuthState.ProfileCompletion -> {
                // The flags and previous email from the state are passed straight through, so only
                // this state decides which fields the screen asks for.
                ProfileCompletionScreen(
                    needsName = authState.needsName,
                    needsEmail = authState.needsEmail,
                    previousEmail = authState.previousEmail,
                    onContinue = { firstName, lastName, email ->
                        viewModel.submitProfile(firstName, lastName, email)
                    }
                )
            }

            is AuthState.EmailConflict -> {
                // Both exits that leave the flow call cleanupPhoneAuth first; retrying only asks
                // the view model for a new state and keeps this activity open.
                EmailConflictScreen(
                    email = authState.conflictingEmail,
                    onTryDifferentEmail = {
                        viewModel.retryWithDifferentEmail()
                    },
                    onLoginWithEmail = {
                        viewModel.cleanupPhoneAuth()
                        // Redirect to email login
                        val intent = android.content.Intent(activity, com.velraria.activities.LoginActivity::class.java)
                        intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity.startActivity(intent)
                        activity.finish()
                    },
                    onCancel = {
                        viewModel.cleanupPhoneAuth()
                        activity.finish()
                    }
                )
            }

            is AuthState.Success -> {
                // Success state - navigate to location onboarding or the main app

                LaunchedEffect(Unit) {
                    // Requires the application object to be FerryApp; any other type throws
                    // ClassCastException here.
                    val app = activity.application as FerryApp

                    // Without location permission the user goes to onboarding first, again on a
                    // cleared task, and this activity finishes.
                    if(!LocationUtils.authorizedForLocation(activity)){

                        val onboardingIntent = android.content.Intent(activity, com.velraria.activities.OnboardingLocationActivity::class.java)
                        onboardingIntent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity.startActivity(onboardingIntent)

                        activity.finish()
                    }else{

                        // With permission already granted, AppUtils handles the move to the main
                        // screen.
                        AppUtils.redirectToMainHBActivity(app, activity, true)
                    }
                }

            }

            is AuthState.Error -> {
                // Dismissing the dialog and pressing retry both call retryAfterError, so only
                // Cancel leaves the flow and finishes the activity.
                AlertDialog(
                    onDismissRequest = {
                        viewModel.retryAfterError()
                    },
                    confirmButton = {
                        TextButton(onClick = {
                            viewModel.retryAfterError()
                        }) {
                            Text(stringResource(R.string.auth_retry))
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = {
                            activity.finish()
                        }) {
                            Text(stringResource(R.string.auth_cancel))
                        }
                    },
                    title = { Text("Error") },
                    text = { Text(authState.message) }
                )
            }

            is AuthState.Loading -> {
                // Loading will be handled by overlay below
            }

            else -> {
                // Nothing to show for other states
            }
        }

        // Show loading overlay for loading states
        if (authState is AuthState.Loading) {
            // Drawn after the state branch inside the same Box, so the overlay sits on top. The
            // Loading branch itself draws nothing beneath it.
            LoadingOverlay(authState.message)
        }
    }

    // Country code picker dialog
    if (showCountryPicker) {
        // Placed outside the Box and shown whenever the flag is set. Choosing a country stores its
        // code and name and closes the dialog, which recomposes phone entry with the new code.
        CountryCodePickerDialog(
            onDismiss = { showCountryPicker = false },
            onCountrySelected = { countryCode, countryName ->
                selectedCountryCode = countryCode
                selectedCountryName = countryName
                showCountryPicker = false
            }
        )
    }
}
