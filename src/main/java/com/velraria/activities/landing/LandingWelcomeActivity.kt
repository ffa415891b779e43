package com.velraria.activities.landing

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.velraria.extras.FerryApp
import com.velraria.theme.AnchorClientTheme2
import com.velraria.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LandingWelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AnchorClientTheme2 {
                // onContinue hands off to the main activity; the application cast throws
                // ClassCastException if the app class is not FerryApp, so the screen relies on
                // that.
                LandingWelcomeScreen(
                    onContinue = {
                        // Navigate to main activity
                        AppUtils.redirectToMainHBActivity(
                            application as FerryApp,
                            this,
                            true
                        )
                    }
                )
            }
        }
    }
}
