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

@AndroidEntryPoint
class ShareTicketDialog : DialogFragment() {

    companion object {
        private const val TAG = "ShareTicketDialog"
        fun showShareTicketDialog(appCompatActivity: AppCompatActivity) {
            // Every call adds a new instance under TAG to the activity's fragment manager.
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
        // A transparent window background leaves only the Compose content visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                // A dismiss request from the inner Compose dialog, such as an outside tap or back
                // press, closes the hosting dialog, as does the view's own close action.
                Dialog(
                    onDismissRequest = {
                        dialog.dismiss()
                    }
                ) {
                    ShareTicketView(onDismiss = {
                        dialog.dismiss()
                    })
                }
            }
        }
        dialog.setContentView(composeView)

        return dialog
    }
}
