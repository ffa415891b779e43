package com.velraria.activities.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.core.net.toFile
import androidx.lifecycle.asFlow
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.memory.MemoryCache
import com.velraria.R
import java.io.IOException
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Top bar of the viewer: the title and a close icon that runs onBackPressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PDFViewerTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    title: String,
    onBackPressed: () -> Unit
) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                ComposableSingletonsPDFViewerScreenKt.`lambda-1`()
            }
        },
        scrollBehavior = scrollBehavior
    )
}

/**
 * Label of the bottom bar's download button.
 */
@Composable
fun RowScope.DownloadButtonLabel() {
    ComposableSingletonsPDFViewerScreenKt.`lambda-2`(this)
}

/**
 * Body of the viewer: a progress indicator while the file loads, the error when it fails, then
 * the downloaded PDF's pages with a download bar, or the remote file shown as an image.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PDFViewerContent(
    pdfViewerViewModel: PDFViewerViewModel,
    remoteFileUrl: String,
    title: String
) {
    // The view model starts with no request, which shows as loading.
    val request: Result<FileToRender>? by pdfViewerViewModel.processingRequest.asFlow()
        .collectAsState(initial = null)
    // The download bar goes away once its button has queued the download.
    var showBottomButtons by remember { mutableStateOf(true) }

    // The content sits below the top bar, which the scaffold draws over it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = TopAppBarDefaults.TopAppBarExpandedHeight)
    ) {
        when (val result = request) {
            null, is Result.InProgress -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }

            is Result.Error -> {
                Text(
                    text = result.exception.message ?: stringResource(id = R.string.unknown_exception),
                    modifier = Modifier.padding(dimensionResource(id = com.intuit.sdp.R.dimen._12sdp))
                )
            }

            is Result.Success -> {
                val file = result.data
                if (file.isItPdf) {
                    PdfViewer(
                        modifier = Modifier.weight(1f),
                        uri = Uri.parse(file.filePath)
                    )
                    if (showBottomButtons) {
                        BottomButtons(Uri.parse(remoteFileUrl), "$title.pdf") {
                            showBottomButtons = false
                        }
                    }
                } else {
                    AsyncImage(
                        model = file.filePath,
                        contentDescription = title,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

/**
 * Opens the downloaded file and publishes its renderer. A file PdfRenderer cannot read (not a PDF,
 * or password protected) publishes none, so no pages are listed.
 */
internal fun renderPdf(uri: Uri, rendererState: ProduceStateScope<PdfRenderer?>) {
    try {
        val descriptor = ParcelFileDescriptor.open(uri.toFile(), ParcelFileDescriptor.MODE_READ_ONLY)
        rendererState.value = try {
            PdfRenderer(descriptor)
        } catch (e: Exception) {
            descriptor.close()
            throw e
        }
    } catch (e: IOException) {
        Log.e("PDFViewer", "Cannot open $uri", e)
    } catch (e: SecurityException) {
        Log.e("PDFViewer", "Cannot open $uri", e)
    }
}

/**
 * Closes the renderer off the main thread, under the lock that page rendering holds, so no page is
 * being drawn while it closes.
 */
internal fun releaseRenderer(
    rendererState: ProduceStateScope<PdfRenderer?>,
    coroutineScope: CoroutineScope,
    mutex: Mutex
) {
    val renderer = rendererState.value
    coroutineScope.launch(Dispatchers.IO) {
        mutex.withLock {
            renderer?.close()
        }
    }
}

/**
 * Zero until a renderer is open.
 */
internal fun pageCountOf(rendererState: State<PdfRenderer?>): Int {
    return rendererState.value?.pageCount ?: 0
}

/**
 * One list item per page. Each page is rendered once into a bitmap of the given size and kept in
 * the image loader's memory cache under "uri-index".
 */
internal fun LazyListScope.pdfPageItems(
    pageCount: State<Int>,
    uri: Uri,
    context: Context,
    pageWidth: Int,
    pageHeight: Int,
    loader: ImageLoader,
    coroutineScope: CoroutineScope,
    mutex: Mutex,
    rendererState: State<PdfRenderer?>
) {
    items(
        count = pageCount.value,
        key = { index -> "$uri-$index" }
    ) { index ->
        PdfPage(index, uri, pageWidth, pageHeight, loader, coroutineScope, mutex, rendererState)
    }
}

@Composable
private fun PdfPage(
    index: Int,
    uri: Uri,
    pageWidth: Int,
    pageHeight: Int,
    loader: ImageLoader,
    coroutineScope: CoroutineScope,
    mutex: Mutex,
    rendererState: State<PdfRenderer?>
) {
    val cacheKey = MemoryCache.Key("$uri-$index")
    var bitmap by remember { mutableStateOf(loader.memoryCache?.get(cacheKey)?.bitmap) }
    val pageModifier = Modifier
        .background(androidx.compose.ui.graphics.Color.White)
        .aspectRatio(1f / sqrt(2f))
        .fillMaxWidth()
    val pageBitmap = bitmap
    if (pageBitmap == null) {
        DisposableEffect(uri, index) {
            val job = coroutineScope.launch(Dispatchers.IO) {
                val destination = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888)
                destination.eraseColor(Color.WHITE)
                mutex.withLock {
                    if (!isActive) return@launch
                    val renderer = rendererState.value ?: return@launch
                    renderer.openPage(index).use { page ->
                        page.render(destination, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
                loader.memoryCache?.set(cacheKey, MemoryCache.Value(destination))
                bitmap = destination
            }
            onDispose { job.cancel() }
        }
        Box(modifier = pageModifier)
    } else {
        Image(
            bitmap = pageBitmap.asImageBitmap(),
            contentDescription = null,
            modifier = pageModifier,
            contentScale = ContentScale.Fit
        )
    }
}
