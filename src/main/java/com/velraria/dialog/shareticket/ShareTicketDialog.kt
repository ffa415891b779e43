/*
 * Lets the user send their ticket passes to an email address through a Compose form shown in a
 * dialog fragment. showShareTicketDialog adds the fragment, whose platform Dialog hosts a
 * ComposeView that opens a Compose Dialog window around ShareTicketView. The view gets
 * ShareTicketDialogViewModel from Hilt, turns its loading and response LiveData into Compose
 * state, and swaps the form for a spinner while a request runs. Share validates the address and
 * calls shareTicket. An effect keyed on both states then closes the dialog on success or shows an
 * error once a sent request ends without one.
 */
package com.velraria.dialog.shareticket

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.asFlow
import com.velraria.R
import com.intuit.sdp.R as SdpR

@AndroidEntryPoint
class ShareTicketDialog : Hilt_ShareTicketDialog() {

    companion object {
        private const val TAG = "ShareTicketDialog"
        fun showShareTicketDialog(appCompatActivity: AppCompatActivity) {
            // Each call shows a new fragment under the same tag.
            return ShareTicketDialog().show(
                appCompatActivity.supportFragmentManager,
                TAG
            )
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog()
    }

    private fun createDialog(): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Cancelable lets the back press close the platform dialog as well.
        dialog.setCancelable(true)
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                // This Dialog is the Compose window composable, not the platform class built
                // above. Its dismiss request and the close button both dismiss the hosting
                // platform dialog, which also closes the fragment.
                Dialog(
                    onDismissRequest = {
                        dialog.dismiss()
                    }
                ) {
                    ShareTicketView(onDismissClick = {
                        dialog.dismiss()
                    })
                }
            }
        }
        dialog.setContentView(composeView)

        return dialog
    }
}

@Composable()
fun ShareTicketView(
    model: ShareTicketDialogViewModel = hiltViewModel(),
    onDismissClick: () -> Unit
) {

    // Both LiveData become flows collected with false as the start value, so the first frame shows
    // the form and no success.
    val loading = model.loading.asFlow().collectAsState(initial = false)
    val response = model.response.asFlow().collectAsState(initial = false)

    // The input and error states are declared above the loading branch, so the typed address and
    // any message survive while the spinner replaces the form.
    var emailInput by remember {
        mutableStateOf(
            TextFieldValue("")
        )
    }

    var emailInputError by remember {
        mutableStateOf("")
    }

    // Once a sent request ends, the dialog closes when the tickets were shared, or shows why not.
    var sent by remember { mutableStateOf(false) }
    // Runs again whenever either key changes. Trace: Share sets sent, loading turns true and
    // nothing happens. When the request ends, a true response closes the dialog. A false response
    // with loading false sets the error. Without sent, the idle start state would show the error
    // at once.
    LaunchedEffect(loading.value, response.value) {
        if (response.value) onDismissClick()
        else if (sent && !loading.value) emailInputError = "The ticket could not be shared"
    }

    // While loading, the whole card is replaced by a full-size spinner, so neither close nor Share
    // can be pressed until the request ends.
    if (loading.value) {
        ProcessingBar()
    } else {
        // The outer column has a fixed height. Its first child takes the leftover space by weight,
        // and SpaceBetween keeps the divider and button row at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .height(dimensionResource(id = SdpR.dimen._250sdp))
                .background(
                    colorResource(id = R.color.white),
                    RoundedCornerShape(10)
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(
                        horizontal = dimensionResource(id = SdpR.dimen._6sdp),
                        vertical = dimensionResource(id = SdpR.dimen._6sdp)
                    ),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = SdpR.dimen._4sdp))
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weighted title fills the row's free width, leaving the fixed-size close
                    // button at the end.
                    Text(
                        text = "Share this ticket / pass?",
                        modifier = Modifier.weight(0.9f),
                        color = colorResource(
                            id = R.color.colorPrimary
                        ),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h6
                    )
                    IconButton(modifier = Modifier.size(dimensionResource(SdpR.dimen._24sdp)),
                        content = {
                            Icon(Icons.Filled.Close, "close",
                                tint = colorResource(
                                    id = R.color.colorPrimaryDark
                                ), modifier = Modifier.size(24.dp)
                            )
                        }, onClick = { onDismissClick(); })
                }
                Column(
                    modifier = Modifier
                        .padding(top = dimensionResource(id = SdpR.dimen._20sdp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // isError only marks the field; the message is drawn below it. Typing does not
                    // clear the error; only a later Share press with a valid address does.
                    OutlinedTextField(
                        value = emailInput,
                        onValueChange = { emailInput = it },
                        modifier = Modifier
                            .padding(
                                bottom = dimensionResource(id = SdpR.dimen._10sdp)
                            )
                            .fillMaxWidth(),
                        readOnly = false,
                        label = {
                            Text(
                                text = "Make sure to verify email first!",
                            )
                        },
                        isError = emailInputError.isNotEmpty(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ),
                        singleLine = true
                    )
                    if (emailInputError.isNotEmpty()) {
                        androidx.compose.material3.Text(
                            text = emailInputError,
                            modifier = Modifier.padding(
                                top = dimensionResource(SdpR.dimen._4sdp)
                            ),
                            color = androidx.compose.material3.MaterialTheme.colorScheme.error,
                            style = androidx.compose.material3.MaterialTheme.typography.bodySmall
                        )
                    }

                }
            }

            Divider(
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = SdpR.dimen._2sdp))
                    .background(colorResource(id = R.color.gray_light))
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = SdpR.dimen._4sdp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                TextButton(modifier = Modifier
                    .weight(1f)
                    .padding(dimensionResource(id = SdpR.dimen._4sdp)),
                    enabled = emailInput.text.isNotEmpty(),
                    content = {
                        Text("Share")
                    },
                    onClick = {
                        emailInputError = if (Patterns.EMAIL_ADDRESS.matcher(
                                emailInput.text
                            ).matches()
                        ) "" else "Email is not Valid!"
                        if (emailInputError.isEmpty()) {
                            // Set before the request so the effect can tell a finished request
                            // from the initial idle state.
                            sent = true
                            model.shareTicket(emailInput.text)
                        }
                    })
            }
        }
    }


}

/**
 * Fills the space it is given and centres a progress indicator in the primary colour.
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
            color = colorResource(id = R.color.colorPrimary)
        )
    }
}
