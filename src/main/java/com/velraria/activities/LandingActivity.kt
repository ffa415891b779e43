package com.velraria.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.velraria.theme.AnchorClientTheme2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LandingActivity : Hilt_LandingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AnchorClientTheme2 {
                ConfigView {
                    launchSplashActivity()
                }
            }
        }
    }

    private fun launchSplashActivity() {
        // Read before the local `intent` below shadows the activity's own intent.
        val data = intent?.data

        // Forward any deep link data to the splash screen
        val intent = Intent(this, SplashActivity::class.java).apply {
            data?.let {
                this.data = it
            }
        }

        startActivity(intent)

        // Finishing removes this screen from the back stack, so Back from splash does not return
        // here.
        finish()
    }
}
