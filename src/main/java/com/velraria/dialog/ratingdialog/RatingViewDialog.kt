/*
 * Shows a Compose star-rating dialog and routes the result: four stars or more open the store
 * listing, and anything lower opens a mail composer for feedback. handleRatingDialogInteraction is
 * the entry point. It watches the activity-scoped RatingDialogViewModel and shows a new dialog
 * fragment on each emission that qualifies. The fragment's platform Dialog hosts a ComposeView,
 * and RatingView's callbacks dismiss that dialog before acting.
 */
package com.velraria.dialog.ratingdialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.velraria.extras.FerryApp
import com.velraria.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RatingViewDialog : Hilt_RatingViewDialog() {

    companion object {
        private const val TAG = "RatingViewDialog"
        /**
         * With forceAsk true, every emission shows a new dialog, false ones included; otherwise
         * only true values do.
         */
        fun handleRatingDialogInteraction(appCompatActivity: AppCompatActivity, forceAsk: Boolean) {
            val viewModel: RatingDialogViewModel =
                ViewModelProvider(appCompatActivity)[RatingDialogViewModel::class.java]
            viewModel.shouldShowRatingDialog.observe(appCompatActivity) { shouldShow ->
                if (shouldShow || forceAsk) {
                    RatingViewDialog().show(
                        appCompatActivity.supportFragmentManager,
                        TAG
                    )
                }
            }
        }

        fun tellUsWhy(context: Context) {
            val appName: String = Utils.getAppName(context)
            val version: String = Utils.buildVersion(context)
            // The configured feedBackUrl is used as the mail recipient. The cast requires the
            // application object to be a FerryApp.
            val feebBackUrl = (context.applicationContext as FerryApp)
                .ferryConfig.ferryConfigAppBuilder?.app?.feedBackUrl
            val subject = "Feedback $appName - ($version) - Android"
            Intent(Intent.ACTION_SENDTO).apply {
                // ACTION_SENDTO with a bare mailto: URI targets mail apps only; the
                // resolveActivity check starts nothing when no app can handle it.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(feebBackUrl))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                if (resolveActivity(context.packageManager) != null) {
                    context.startActivity(this)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog()
    }

    private fun createDialog(): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                RatingView(
                    onDismissClick = {
                        dialog.dismiss()
                    },
                    onRateApp = { stars ->
                        dialog.dismiss()
                        if (stars >= 4f) {
                            rateApp()
                        } else {
                            tellUsWhy(requireContext())
                        }
                    }
                )
            }
        }
        dialog.setContentView(composeView)

        return dialog
    }

    internal fun rateApp() {
        val appPackageName = requireContext().packageName
        try {
            // The market: scheme opens the store app; if no app handles it, the same listing opens
            // over http instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }

    }
}
