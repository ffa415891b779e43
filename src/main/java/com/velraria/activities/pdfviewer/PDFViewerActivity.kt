/*
 * Hosts the PDF viewer screen. Callers launch it through the companion's start helper, which packs
 * a title and a file address into intent extras. onCreate reads these back and passes them, along
 * with the Hilt-provided view model, to the Compose screen. The screen's close callback ends the
 * activity.
 */
package com.velraria.activities.pdfviewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PDFViewerActivity : Hilt_PDFViewerActivity() {
    private val viewModel: PDFViewerViewModel by viewModels()

    companion object {
        const val EXTRA_PDF_URL = "extra_pdf_url"
        const val EXTRA_TITLE = "extra_title"

        fun start(context: Context, title: String, pdfUrl: String) {
            val intent = Intent(context, PDFViewerActivity::class.java)
            intent.putExtra(EXTRA_PDF_URL, pdfUrl)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to empty strings, so the screen always receives non-null
        // values.
        val pdfUrl = intent.getStringExtra(EXTRA_PDF_URL) ?: ""
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""

        setContent {
            // The trailing lambda is the screen's close action.
            PDFViewerScreen(viewModel, title, pdfUrl) {
                finish()
            }
        }
    }
}
