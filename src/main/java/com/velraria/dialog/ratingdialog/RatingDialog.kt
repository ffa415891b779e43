/*
 * Shows a rating prompt whose state comes entirely from RatingDialogViewModel LiveData, turned
 * into flows and collected as Compose state. While loading is true, only a centered spinner is
 * drawn. Otherwise it draws a fixed-height card with a title, a scaling smiley, a half-step star
 * bar and one or two buttons. Star changes go back to the model through setRating. Each button
 * updates the model's ask bookkeeping before calling the caller's callback.
 */
package com.velraria.dialog.ratingdialog

import android.view.animation.OvershootInterpolator
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.asFlow
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarConfig
import com.gowtham.ratingbar.RatingBarStyle
import com.gowtham.ratingbar.StepSize
import com.velraria.R
import com.intuit.sdp.R as SdpR

@Composable
fun RatingView(
    model: RatingDialogViewModel = hiltViewModel(),
    onDismissClick: () -> Unit,
    onRateApp: (Float) -> Unit
) {
    // Starts as null until the LiveData emits; the smiley's scale falls back to 1f while it is
    // null.
    val scaleAnimationValue by model.scaleAnimationValue.asFlow().collectAsState(null)
    val secondButtonTitle by model.secondButtonTitle.asFlow().collectAsState(null)
    val loading by model.loading.asFlow().collectAsState(false)
    val ratingSelected by model.ratingSelected.asFlow().collectAsState(0f)

    // Before the model emits, the initial smiley drawable is used, so painterResource always gets
    // a valid id.
    val smileyImage by model.smileyImage.asFlow().collectAsState(R.drawable.ic_sm_initial)

    // Keyed on the Animatable instance itself, so the overshoot animation restarts only when the
    // model emits a new object, not when its value changes. OvershootInterpolator(4f) is wrapped
    // as a Compose Easing by feeding it the time fraction. This makes the scale pass 1f partway
    // through the 800 ms and then settle back to exactly 1f.
    LaunchedEffect(scaleAnimationValue) {
        scaleAnimationValue?.animateTo(
            targetValue = 1f, animationSpec = tween(
                durationMillis = 800, easing = Easing { OvershootInterpolator(4f).getInterpolation(it) }
            )
        )
    }
    // The spinner replaces the whole card rather than overlaying it, so nothing can be tapped
    // while loading.
    if (loading) ProcessingBar()
    else
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(SdpR.dimen._250sdp))
                .background(colorResource(R.color.white),
                    RoundedCornerShape(10)),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives this column whatever height of the 250sdp card is left after the
            // divider and the button row.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(
                        horizontal = dimensionResource(SdpR.dimen._6sdp),
                        vertical = dimensionResource(SdpR.dimen._12sdp)
                    ),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "How are you enjoying the app?",
                    color = colorResource(id = R.color.black),
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
                )
                Box(
                    modifier = Modifier
                        .padding(dimensionResource(SdpR.dimen._6sdp))
                        .size(dimensionResource(SdpR.dimen._50sdp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Reading the Animatable's value here makes the image recompose on every
                    // animation frame, which is what drives the visible scaling.
                    Image(
                        painter = painterResource(id = smileyImage),
                        contentDescription = null,
                        modifier = Modifier
                            .matchParentSize()
                            .scale(scaleAnimationValue?.value ?: 1f)
                    )
                }
                // With StepSize.HALF, values move in 0.5 steps, e.g. 3.5f. onValueChange fires
                // while the user drags and only updates the rating. onRatingChanged fires on the
                // final value and also calls resetAnimationValue.
                RatingBar(
                    value = ratingSelected,
                    config =
                    RatingBarConfig()
                        .activeColor(colorResource(R.color.orange))
                        .inactiveColor(Color.Gray)
                        .inactiveBorderColor(Color.Gray)
                        .size(dimensionResource(SdpR.dimen._40sdp))
                        .stepSize(StepSize.HALF)
                        .padding(dimensionResource(SdpR.dimen._4sdp))
                        .style(RatingBarStyle.HighLighted),
                    onValueChange = {
                        model.setRating(it)
                    },
                    onRatingChanged = {
                        model.setRating(it)
                        model.resetAnimationValue()
                    }
                )
            }
            Divider(
                modifier = Modifier
                    .padding(vertical = dimensionResource(SdpR.dimen._2sdp))
                    .background(color = colorResource(R.color.gray_light)),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(SdpR.dimen._4sdp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // updateLastAskedTime runs before onDismissClick, so the model records the
                // dismissal even if the caller removes the dialog at once.
                TextButton(
                    onClick = {
                        model.updateLastAskedTime()
                        onDismissClick.invoke()
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(dimensionResource(SdpR.dimen._4sdp)),
                ) {
                    Text(
                        "Not Now",
                        style = MaterialTheme.typography.subtitle2.copy(
                            color = colorResource(R.color.gray_dark)
                        ), fontWeight = FontWeight.Bold)

                }
                // With no title, the second button is left out, and Not Now, with its weight of 1,
                // takes the whole row.
                if (secondButtonTitle != null)
                    // Passes the rating as it stands at click time, e.g. 4.5f, after first calling
                    // updateRateAppAskStatus(true) on the model.
                    TextButton(onClick = {
                        model.updateRateAppAskStatus(true)
                        onRateApp.invoke(ratingSelected)
                    }, modifier = Modifier
                        .weight(1f)
                        .padding(dimensionResource(SdpR.dimen._4sdp))) {
                        // A delegated property can't be smart-cast, so the null check above has to
                        // be repeated here with !!.
                        Text(
                            secondButtonTitle!!,
                            style = MaterialTheme.typography.h6.copy(
                                color = colorResource(
                                    R.color.gray_dark
                                )
                            ),
                        )

                    }
            }
        }
}

/**
 * Fills the space it is given and centers an indeterminate spinner tinted with colorPrimary.
 */
@Composable
fun ProcessingBar() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            color = colorResource(
                id = R.color.colorPrimary
            )
        )
    }
}
