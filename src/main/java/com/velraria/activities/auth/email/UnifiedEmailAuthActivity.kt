/*
 * Hosts a sign-in flow driven entirely by the view model's emailAuthState: the activity collects
 * that state and UnifiedEmailAuthContent draws one screen per state, passing user actions back to
 * view model calls such as sendEmailLink, verifyOtp, resendOtp and submitProfile. States that end
 * the flow (magic link sent, success) start another activity and finish this one from a one-shot
 * effect. Back presses are also routed by the current state, so the view model is the single owner
 * of where the user is in the flow.
 */
package com.velraria.activities.auth.email

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.velraria.activities.auth.email.models.EmailAuthState
import com.velraria.theme.AnchorClientTheme2
import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velraria.activities.MagicLinkActivity
import com.velraria.activities.OnboardingLocationActivity
import com.velraria.activities.auth.common.components.LoadingOverlay
import com.velraria.activities.auth.email.screens.EmailInputScreen
import com.velraria.activities.auth.email.screens.EmailOtpScreen
import com.velraria.activities.auth.email.screens.ProfileCompletionScreen
import com.velraria.extras.FerryApp
import com.velraria.models.AuthProviderType
import com.velraria.utils.AppUtils
import com.velraria.utils.LocationUtils

/**
 * Unified Email Authentication Activity
 * 
 * Features:
 * - Hilt dependency injection
 * - Email OTP verification
 * - Profile completion
 */
@AndroidEntryPoint
class UnifiedEmailAuthActivity : Hilt_UnifiedEmailAuthActivity() {

    /**
     * Scoped to this activity, so the same instance and state survive configuration changes and
     * are shared by the back handler and the composed content.
     */
    private val viewModel: EmailAuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Handle back press depending on the current auth state
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Reads the state's current value at press time rather than a composed snapshot,
                // so it always sees the latest step.
                override fun handleOnBackPressed() {
                    val state = viewModel.emailAuthState.value
                    when {
                        // On the OTP step, back calls retryAfterError instead of leaving the
                        // activity.
                        state is EmailAuthState.EmailOtpVerification -> {
                            viewModel.retryAfterError()
                        }
                        // Calls cleanup before finishing, so the view model can release its work
                        // before the activity closes.
                        state is com.velraria.activities.auth.email.models.EmailAuthState.ProfileCompletion -> {
                            // Allow user to navigate back from profile completion
                            viewModel.cleanup()
                            finish()
                        }
                        else -> finish()
                    }
                }
            }
        )
        
        setContent {
            AnchorClientTheme2 {
                // Each new state recomposes UnifiedEmailAuthContent, which picks the branch to
                // draw.
                val emailAuthState by viewModel.emailAuthState.collectAsState()
                
                // Main content
                UnifiedEmailAuthContent(
                    emailAuthState = emailAuthState,
                    viewModel = viewModel,
                    activity = this@UnifiedEmailAuthActivity
                )
            }
        }
    }
}

/**
 * Exactly one branch of the if/else chain matches a given state; Initial and Loading draw nothing
 * in the chain, and Loading is drawn by the separate overlay check at the end.
 */
@Composable
fun UnifiedEmailAuthContent(
    emailAuthState: EmailAuthState,
    viewModel: EmailAuthViewModel,
    activity: ComponentActivity
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Initial State - nothing to show yet
        if (emailAuthState is EmailAuthState.Initial) {
        }
        // Email Input State
        else if (emailAuthState is EmailAuthState.EmailInput) {
            // The flag tells the input screen whether the EmailOtp provider is enabled in the
            // app's ferryConfig; the submitted email goes to sendEmailLink.
            EmailInputScreen(
                  ((activity.application as FerryApp).ferryConfig.isProviderEnabled(AuthProviderType.EmailOtp))
                ) { email ->
                viewModel.sendEmailLink(email)
            }
        }

        // Magic Link Sent - Redirect to MagicLinkActivity
        else if (emailAuthState is EmailAuthState.MagicLinkSentRedirect) {
            // Keyed on Unit, the effect runs once while this branch stays composed, so
            // recomposition does not start MagicLinkActivity twice.
            LaunchedEffect(Unit) {
                val intent = android.content.Intent(activity, MagicLinkActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
        }

        // OTP Verification State
        else if (emailAuthState is EmailAuthState.EmailOtpVerification) {
            // The email shown comes from the state itself, so verify and resend act on the address
            // held by the view model.
            EmailOtpScreen(
                email = emailAuthState.email,
                onVerifyOtp = { otpCode -> viewModel.verifyOtp(otpCode) },
                onResendOtp = { viewModel.resendOtp() }
            )
        }

        // Profile Completion State
        else if (emailAuthState is EmailAuthState.ProfileCompletion) {
            ProfileCompletionScreen(
                onProfileSubmitted = { firstName, lastName ->
                    viewModel.submitProfile(firstName, lastName)
                }
            )
        }

        // Success State
        else if (emailAuthState is EmailAuthState.Success) {
            // Runs once on entering Success and leaves the flow in one of two ways, depending on
            // location permission.
            LaunchedEffect(Unit) {
                val config = (activity.application as FerryApp).ferryConfig
                if (!LocationUtils.authorizedForLocation(activity)) {
                    //redirect to loc activity
                    val intent =
                        Intent(activity, OnboardingLocationActivity::class.java).apply {
                            // NEW_TASK with CLEAR_TASK drops this activity and everything under
                            // it, so back from location onboarding cannot return to sign-in.
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }

                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    // With location already authorized, AppUtils.redirectToMainHBActivity handles
                    // the move to the main screen.
                    AppUtils.redirectToMainHBActivity(activity.application as FerryApp, activity, true)
                }
            }
        }

        // Error State
        else if (emailAuthState is EmailAuthState.Error) {
            // Dismissing the dialog and pressing Retry both call retryAfterError; only Cancel
            // closes the activity.
            AlertDialog(
                onDismissRequest = {
                    viewModel.retryAfterError()
                },
                confirmButton = {
                    TextButton(onClick = {
                        viewModel.retryAfterError()
                    }) {
                        Text("Retry")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { activity.finish() }) {
                        Text("Cancel")
                    }
                },
                title = { Text("Email Sign-In Error") },
                text = {
                    Text(text = emailAuthState.message)
                }
            )
        }

        // Loading State - drawn below as an overlay
        else if (emailAuthState is EmailAuthState.Loading) {
        }

        // Always show loading overlay on top if currently loading
        if (emailAuthState is EmailAuthState.Loading) {
            // Drawn last inside the Box, so it sits on top of anything drawn earlier; with a
            // Loading state, that is the only content shown.
            LoadingOverlay(emailAuthState.message)
        }
    }
}
