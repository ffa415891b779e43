/*
 * Shows a remote PDF on a Compose screen. PDFViewerScreen passes the URL to the view model and
 * places a pinned top bar over the content. PdfViewer opens a PdfRenderer for a uri on the IO
 * dispatcher through produceState and releases it on dispose under a shared mutex. It also feeds
 * the page count, page size in pixels, a Coil image loader and that same mutex to a lazy list of
 * page items. BottomButtons queues the file with the system DownloadManager and then calls the
 * dismiss callback.
 */
package com.velraria.activities.pdfviewer

import android.app.DownloadManager
import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Environment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.Coil
import com.velraria.R
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PDFViewerScreen(
    pdfViewerViewModel: PDFViewerViewModel,
    title: String,
    remoteFileUrl: String,
    onBackPressed: () -> Unit
) {
    // Keyed on remoteFileUrl, so the view model is told again only when the URL changes, not on
    // every recomposition.
    LaunchedEffect(remoteFileUrl) {
        pdfViewerViewModel.setRemoteFileUrl(remoteFileUrl)
    }

    MaterialTheme {
        val topAppBarState = rememberTopAppBarState()
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)

        // The Scaffold's nestedScroll connection feeds the content's scroll events into
        // topAppBarState, so the pinned bar can react to scrolling without leaving the screen.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                PDFViewerTopBar(scrollBehavior, title, onBackPressed)
            },
            content = {
                PDFViewerContent(pdfViewerViewModel, remoteFileUrl, title)
            }
        )
    }
}

/**
 * Queues the download and returns at once, saving under fileName in the public Downloads folder
 * with a notification on completion; if no DownloadManager is returned, nothing is queued and no
 * error is raised.
 */
private fun downloadFileToLocal(context: Context, uri: Uri, fileName: String) {
    val request = DownloadManager.Request(uri)
        .setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS, fileName
        )
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
    request.allowScanningByMediaScanner()
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
    if (downloadManager != null) {
        downloadManager.enqueue(request)
    }
}


@Composable
fun BottomButtons(uri: Uri, fileName: String, onDismissClick: () -> Unit) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.lightGrey))
            .padding(dimensionResource(id = com.intuit.sdp.R.dimen._6sdp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .padding(start = dimensionResource(id = com.intuit.sdp.R.dimen._2sdp))
                .weight(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The click queues the download and then dismisses at once, so dismissal never waits
            // for the download to finish or succeed.
            Button(
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.colorPrimary),
                    contentColor = colorResource(id = R.color.white)
                ),
                onClick = {
                    downloadFileToLocal(context, uri, fileName)
                    onDismissClick()
                }
            ) {
                DownloadButtonLabel()
            }
        }
    }
}


@Composable
fun PdfViewer(
    modifier: Modifier = Modifier,
    uri: Uri,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp)
) {
    val coroutineScope = rememberCoroutineScope()
    // The same mutex goes both to releaseRenderer and to every page item, so closing the renderer
    // and rendering pages can be serialized against each other.
    val mutex = remember { Mutex() }

    // Starts as null and restarts whenever uri changes. The IO work runs in the remembered
    // composition scope, and the producer scope is passed in so renderPdf can set the renderer
    // value.
    val rendererState: State<PdfRenderer?> = produceState(initialValue = null, uri) {
        coroutineScope.launch(Dispatchers.IO) {
            renderPdf(uri, this@produceState)
        }
        // Runs when uri changes or the viewer leaves composition, handing release to the shared
        // scope and mutex.
        awaitDispose {
            releaseRenderer(this@produceState, coroutineScope, mutex)
        }
    }

    val context = LocalContext.current
    val loader = coil.Coil.imageLoader(context)
    val coroutineScope2 = rememberCoroutineScope()

    BoxWithConstraints(modifier.fillMaxWidth()) {
        // maxWidth is in dp and is turned into whole pixels. For example, 360dp at density 3 gives
        // 1080 px, and the height becomes (1080 × 1.41421).toInt() = 1527 px.
        val pageWidth = with(LocalDensity.current) { maxWidth.toPx() }.toInt()
        // Pages are laid out with the A-series aspect ratio (1 : sqrt(2))
        val pageHeight = (pageWidth * sqrt(2f)).toInt()
        val renderer = rendererState.value
        // Keyed on the renderer instance, so the derived count is rebuilt when the renderer goes
        // from null to opened and reads the new page count.
        val pageCount = remember(renderer) { derivedStateOf { pageCountOf(rendererState) } }

        LazyColumn(verticalArrangement = verticalArrangement) {
            pdfPageItems(
                pageCount = pageCount,
                uri = uri,
                context = context,
                pageWidth = pageWidth,
                pageHeight = pageHeight,
                loader = loader,
                coroutineScope = coroutineScope2,
                mutex = mutex,
                rendererState = rendererState
            )
        }
    }
}
