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

/**
 * Unified Email Authentication Activity
 * 
 * Features:
 * - Hilt dependency injection
 * - Email OTP verification
 * - Profile completion
 */
@AndroidEntryPoint
class UnifiedEmailAuthActivity : ComponentActivity() {

    private val viewModel: EmailAuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Handle back press depending on the current auth state
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is always enabled, so the default back action never runs and every
                // state must end in a branch here. In the OTP step, back calls retryAfterError()
                // and keeps the activity open instead of closing it.
                override fun handleOnBackPressed() {
                    // Reads the state at the moment of the press rather than a value captured when
                    // the callback was registered.
                    val state = viewModel.emailAuthState.value
                    when {
                        state is EmailAuthState.EmailOtpVerification -> {
                            viewModel.retryAfterError()
                        }
                        state is com.velraria.activities.auth.email.models.EmailAuthState.ProfileCompletion -> {
                            // Allow user to navigate back from profile completion
                            viewModel.cleanup()
                            // cleanup() runs before finish() so the view model is cleared before
                            // the activity closes.
                            finish()
                        }
                        else -> finish()
                    }
                }
            }
        )
        
        setContent {
            AnchorClientTheme2 {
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
