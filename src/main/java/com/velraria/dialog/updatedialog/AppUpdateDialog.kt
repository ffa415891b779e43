/*
 * Shows an update prompt as a DialogFragment whose content is a Compose view, and opens the store
 * listing when the user agrees. An activity calls handleAppUpdateDialogInteraction, which observes
 * the view model's shouldShowAppUpdateDialog and shows a new dialog each time it emits true. The
 * dialog wraps AppUpdateView in a plain Dialog and gives it two callbacks: one that only
 * dismisses, and one that dismisses and then calls updateApp. AppUpdateView reads the loading,
 * button and animation state from AppUpdateDialogViewModel, and it records the ask time before
 * either callback runs.
 */
package com.velraria.dialog.updatedialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import android.view.animation.OvershootInterpolator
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.asFlow
import com.velraria.R

@AndroidEntryPoint
class AppUpdateDialog : Hilt_AppUpdateDialog() {

    /**
     * The fragment's dialog is built by createDialog, so the fragment adds no layout of its own.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog()
    }

    /**
     * Builds an untitled Dialog with a transparent window background, so the rounded white Compose
     * surface is the only visible frame.
     */
    private fun createDialog(): Dialog {
        val dialog = Dialog(this.requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancel on back (the fragment's flag, which it sets on its dialog) and outside taps
        // turned off, only the skip and update actions close the dialog.
        dialog.setCancelable(false)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        // The dialog's content is a ComposeView, so closing it goes through the Dialog instance
        // captured in these lambdas rather than through the Compose tree.
        dialog.setContentView(ComposeView(this.requireContext()).apply {
            setContent {
                AppUpdateView(
                    onDismissClick = {
                        dialog.dismiss()
                    },
                    updateAppNow = {
                        dialog.dismiss()
                        updateApp()
                    }
                )
            }
        })
        return dialog
    }

    internal fun updateApp() {
        val packageName = requireContext().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    companion object {
        private const val TAG = "AppUpdateDialog"

        /**
         * The observer is bound to the activity's lifecycle and gets the view model from the
         * activity's ViewModelProvider. A false value does nothing, and each true value shows a
         * new dialog under TAG.
         */
        fun handleAppUpdateDialogInteraction(appCompatActivity: FragmentActivity) {
            ViewModelProvider(appCompatActivity)[AppUpdateDialogViewModel::class.java].shouldShowAppUpdateDialog.observe(
                appCompatActivity
            ) { shouldShowAppUpdateDialog ->
                if (shouldShowAppUpdateDialog) {
                    AppUpdateDialog().show(
                        appCompatActivity.supportFragmentManager,
                        TAG
                    )
                }
            }
        }
    }

}

/**
 * Lays out the prompt and wires both buttons to the view model. The model parameter defaults to
 * hiltViewModel(), and the two lambdas only close the dialog or start the update.
 */
@Composable
fun AppUpdateView(
    model: AppUpdateDialogViewModel = hiltViewModel(),
    onDismissClick: () -> Unit,
    updateAppNow: () -> Unit
) {
    // These states start at null, null and false until the LiveData emits, so the first frame can
    // lack the Animatable and the second button title.
    val scaleAnimationValue = model.scaleAnimationValue.asFlow().collectAsState(null)
    val secondButtonTitle = model.secondButtonTitle.asFlow().collectAsState(null)
    val loading = model.loading.asFlow().collectAsState(false)

    // Keyed on the Animatable instance, so each new instance from the view model restarts the
    // pop-in. It animates from the start value up to 1 over 800 ms, and the overshoot easing makes
    // the logo grow past full size before it settles.
    LaunchedEffect(scaleAnimationValue.value) {
        scaleAnimationValue.value?.animateTo(
            1f,
            animationSpec = tween(
                durationMillis = 800,
                easing = {
                    OvershootInterpolator(4f).getInterpolation(it)
                }
            )
        )
    }
    // A spinner replaces the whole card while the view model is still working out whether to
    // prompt.
    if (loading.value) {
        ProcessingBar()
    } else {
        // A fixed-height card. The top column takes all the spare height through weight(1f), which
        // pins the divider and buttons to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = com.intuit.sdp.R.dimen._250sdp))
                .background(
                    colorResource(R.color.white),
                    RoundedCornerShape(10)
                ),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            /** Top view with logo, and app description **/
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(
                        horizontal = dimensionResource(id = com.intuit.sdp.R.dimen._6sdp),
                        vertical = dimensionResource(id = com.intuit.sdp.R.dimen._12sdp)
                    ),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.fsdk_update_available_title),
                    color = colorResource(id = R.color.black),
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
                )
                Box(
                    modifier = Modifier
                        .padding(dimensionResource(id = com.intuit.sdp.R.dimen._6sdp))
                        .size(dimensionResource(id = com.intuit.sdp.R.dimen._80sdp))
                ) {
                    // Before the Animatable arrives the logo is drawn at scale 1. After that it
                    // tracks the animated value, which starts at 0.
                    Image(
                        painterResource(id = R.drawable.ic_ticket_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .matchParentSize()
                            .scale(scale = scaleAnimationValue.value?.value ?: 1f)
                    )
                }
                Text(
                    text = stringResource(id = R.string.fsdk_update_available_description),
                    modifier = Modifier
                        .padding(dimensionResource(id = com.intuit.sdp.R.dimen._6sdp)),
                    color = colorResource(id = R.color.black),
                    style = MaterialTheme.typography.subtitle1
                )
            }
            /** Bottom view with divider and buttons. **/
            Divider(
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = com.intuit.sdp.R.dimen._2sdp))
                    .background(color = colorResource(id = R.color.gray_light))
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = com.intuit.sdp.R.dimen._4sdp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // This button appears only when the title is not null, and the view model gives
                // null when the update is forced, so a forced update shows only the update button.
                // Tapping it stores the ask time, so the prompt stays away for the configured
                // number of days.
                secondButtonTitle.value?.let { itStringRes ->
                    TextButton(
                        onClick = {
                            model.updateLastAskedTime()
                            onDismissClick()
                        },
                        modifier = Modifier
                            .weight(1f)
                            .padding(dimensionResource(id = com.intuit.sdp.R.dimen._4sdp))
                    ) {
                        Text(
                            text = stringResource(id = itStringRes),
                            style = MaterialTheme.typography.h6
                                .copy(color = colorResource(id = R.color.gray_dark))
                        )
                    }
                }
                // The update button also stores the ask time before it dismisses and leaves for
                // the store.
                TextButton(
                    onClick = {
                        model.updateLastAskedTime()
                        updateAppNow()
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(dimensionResource(id = com.intuit.sdp.R.dimen._4sdp))
                ) {
                    Text(
                        text = stringResource(id = R.string.fsdk_update_button_text),
                        style = MaterialTheme.typography.h6
                            .copy(color = colorResource(id = R.color.colorPrimary))
                    )
                }
            }
        }
    }

}

/**
 * A progress spinner centred in all the space its parent gives it.
 */
@Composable
fun ProcessingBar() {
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = colorResource(R.color.colorPrimary))
    }
}
