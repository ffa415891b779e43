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

@AndroidEntryPoint
class AppUpdateDialog : Hilt_AppUpdateDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog()
    }

    private fun createDialog(): Dialog {
        val dialog = Dialog(this.requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window background is transparent so only the Compose content draws the dialog's
        // visible surface.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancel on back and outside taps turned off, only the skip and update actions close
        // the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(ComposeView(this.requireContext()).apply {
            setContent {
                AppUpdateView(
                    onSkip = {
                        dialog.dismiss()
                    },
                    onUpdate = {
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
            // The market scheme opens the store app. If no installed app handles it, startActivity
            // throws ActivityNotFoundException and the web store page is opened instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    companion object {
        private const val TAG = "AppUpdateDialog"

        fun handleAppUpdateDialogInteraction(appCompatActivity: FragmentActivity) {
            // The ViewModel is scoped to the activity, so the decision survives configuration
            // changes. Every true value delivered to this observer shows a new dialog.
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
