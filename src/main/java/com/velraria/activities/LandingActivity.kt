/*
 * Shows a welcome screen that loads remote configuration and then hands off to the splash screen.
 * LandingActivity sets Compose content in which ConfigView wraps LandingScreen. LandingScreen
 * reads the LandingConfigsViewModel's three LiveData streams as Compose state, animates the logo
 * in, and shows either a retry prompt or a progress panel. Once configsLoaded turns true, the
 * callback starts SplashActivity with this intent's data and extras and then finishes this
 * activity.
 */
package com.velraria.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.velraria.theme.AnchorClientTheme2
import dagger.hilt.android.AndroidEntryPoint
import android.view.animation.OvershootInterpolator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.asFlow

/**
 * Annotated for Hilt so that hiltViewModel() inside this activity's composition can supply an
 * injected LandingConfigsViewModel.
 */
@AndroidEntryPoint
class LandingActivity : Hilt_LandingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AnchorClientTheme2 {
                // This lambda runs only after the ViewModel reports that configs have loaded,
                // through the LaunchedEffect in LandingScreen.
                ConfigView {
                    launchSplashActivity()
                }
            }
        }
    }

    private fun launchSplashActivity() {
        // Read here, before the local val named intent below shadows the activity's intent
        // property; both values are null when the activity has no intent.
        val data = intent?.data
        val extras = intent?.extras

        // Forward any deep link data and the launch extras (the "email" sign-in link, a
        // notification's data) to the splash screen
        val intent = Intent(this, SplashActivity::class.java).apply {
            data?.let {
                this.data = it
            }
            extras?.let { putExtras(it) }
        }

        startActivity(intent)

        // Finishing takes the landing screen off the back stack, so pressing back from the splash
        // screen does not return here and load the configs again.
        finish()
    }
}

@Composable
fun ConfigView(whenConfigReady: () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // ConfigView only adds a full-size background surface; the readiness callback is passed
        // through unchanged.
        LandingScreen { whenConfigReady() }
    }
}

@Composable
fun LandingScreen(
    landingConfigsViewModel: LandingConfigsViewModel = hiltViewModel(),
    launchSplashActivity: () -> Unit
) {
    // The logo scale starts at 0, so the logo is invisible until the animation below grows it to
    // 1.
    val scale = remember { Animatable(initialValue = 0f) }
    // Each LiveData is turned into a Flow and collected as state so that changes recompose this
    // screen; the initial values cover the time before the first emission.
    val errorMessage: String? by landingConfigsViewModel.errorMessage.asFlow().collectAsState(initial = null)
    val processing: Boolean by landingConfigsViewModel.processing.asFlow().collectAsState(initial = false)
    val configsLoaded: Boolean by landingConfigsViewModel.configsLoaded.asFlow().collectAsState(initial = false)
    // Keyed on Unit, this effect runs once for as long as this branch stays in composition, so
    // later recompositions with configsLoaded still true do not start the splash activity again.
    if (configsLoaded) LaunchedEffect(Unit) { launchSplashActivity() }
    // The constant key runs the entrance animation once, over 800 ms; an OvershootInterpolator
    // with tension 4 pushes the scale past 1 before it settles back, which gives a bounce.
    LaunchedEffect(key1 = true) {
        scale.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 800,
                delayMillis = 0,
                easing = {
                    OvershootInterpolator(4f).getInterpolation(it)
                })
        )
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // matchParentSize together with verticalScroll lets the content scroll on short screens;
        // the weighted children below share the height that remains.
        Column(
            modifier = Modifier
                .matchParentSize()
                .verticalScroll(rememberScrollState())
                .padding(dimensionResource(com.intuit.sdp.R.dimen._24sdp))
        ) {
            Image(
                painter = painterResource(id = com.velraria.R.drawable.app_icon),
                contentDescription = "Logo",
                modifier = Modifier
                    .width((LocalConfiguration.current.screenWidthDp.times(0.33f)).dp)
                    .scale(scale.value)
                    .padding(vertical = dimensionResource(com.intuit.sdp.R.dimen._50sdp))
            )
            Text(
                text = stringResource(com.velraria.R.string.label_welcome),
                modifier = Modifier.padding(
                    dimensionResource(com.intuit.sdp.R.dimen._8sdp)
                ),
                style = MaterialTheme.typography.headlineMedium
            )
            Text(
                text = stringResource(
                    com.velraria.R.string.label_welcome_message,
                    stringResource(
                        com.velraria.R.string.app_name
                    )
                ),
                modifier = Modifier.padding(
                    horizontal = dimensionResource(com.intuit.sdp.R.dimen._8sdp)
                ),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.titleMedium
            )
            // The error block appears only while errorMessage is non-null. The ViewModel clears it
            // at the start of each load, so pressing retry hides it. weight(1f, true) fills the
            // remaining height so the message sits vertically centered.
            if (errorMessage != null) Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, true),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = errorMessage!!,
                    modifier = Modifier
                        .padding(top = dimensionResource(com.intuit.sdp.R.dimen._4sdp))
                        .fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Button(
                        onClick = { landingConfigsViewModel.loadConfigs() },
                        modifier = Modifier.padding(dimensionResource(com.intuit.sdp.R.dimen._8sdp))
                    ) {
                        Text(text = stringResource(com.velraria.R.string.label_retry))
                    }
                }
            }
            // The progress panel shows while processing is true and takes the remaining height,
            // the same way as the error block.
            if (processing) Column(modifier = Modifier.weight(1f, true)) { ProcessingBar() }
        }
    }
}

@Composable
fun ProcessingBar() {
    // Covers its space with a white backdrop and centers a card that holds a spinner and a label.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(20))
                .padding(dimensionResource(com.intuit.sdp.R.dimen._24sdp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator()
            Spacer(modifier = Modifier.height(dimensionResource(com.intuit.sdp.R.dimen._4sdp)))
            Text(text = stringResource(com.velraria.R.string.label_processing))
        }
    }
}
