/*
 * Hosts a Compose config loading view inside a titleless, transparent dialog fragment that the
 * user cannot cancel. The companion function builds the fragment with a callback and shows it
 * under a fixed tag. When the view reports that it is done, the callback runs first and then the
 * dialog is dismissed.
 */
package com.velraria.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.velraria.activities.ConfigView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Non-cancelable dialog that shows the config loading view.
 */
@AndroidEntryPoint
class ConfigComposableDialog(private val onDismissCallback: () -> Unit = {}) : Hilt_ConfigComposableDialog() {

    companion object {
        private const val TAG: String = "ConfigComposableDialog"

        fun showConfigLoadingDialog(
            appCompatActivity: AppCompatActivity,
            onDismissCallback: () -> Unit
        ) {
            val dialog = ConfigComposableDialog(onDismissCallback)
            dialog.show(
                appCompatActivity.supportFragmentManager, TAG
            )
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog()
    }

    private fun createDialog(): Dialog {
        val dialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent background means only the Compose content is drawn, without the
            // default dialog frame behind it.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Turns off Back and outside taps on the Dialog object itself.
            setCancelable(false)
            setContentView(ComposeView(requireContext()).apply {
                setContent {
                    ConfigView {
                        // Qualified so it reaches the fragment's constructor callback, which runs
                        // before the dismiss below.
                        this@ConfigComposableDialog.onDismissCallback.invoke()
                        // Resolves to the enclosing Dialog, not the fragment
                        dismiss()
                    }
                }
            })
        }
        // The fragment sets its own flag on the dialog, so Back must be turned off there too.
        isCancelable = false
        return dialog
    }
}
