package com.velraria.hilndqwnf

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.velraria.activities.LandingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posting to this thread's looper with a 1 ms delay runs the navigation after onCreate
        // returns; checkNotNull throws if the thread has no Looper.
        Handler(checkNotNull(Looper.myLooper())).postDelayed({
            val landingIntent = Intent(this@LauncherActivity, LandingActivity::class.java)
            // The launch intent's data string, if any, is forwarded as the "email" extra;
            // otherwise the extra is left out. Its extras (a notification's data) go along too.
            this@LauncherActivity.intent.dataString?.run {
                landingIntent.putExtra("email", this)
            }
            this@LauncherActivity.intent.extras?.let { landingIntent.putExtras(it) }
            startActivity(landingIntent)
            // Finishing stops Back from returning to this launcher.
            finish()
        }, 1)
    }
}
