/*
 * Turns a remote file address into something the viewer can display, and publishes progress as a
 * LiveData of Result. Callers post an address with setRemoteFileUrl. A collector started in init
 * reacts to each address by posting InProgress, then either downloads PDF links into the app cache
 * or passes other addresses straight through as a non-PDF Success. The download finishes on an
 * OkHttp callback thread, so every state update uses postValue. setProcessingStatus lets the
 * screen overwrite the state directly.
 */
package com.velraria.activities.pdfviewer

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.velraria.extras.FerryApp
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import javax.inject.Inject

class PDFViewerViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context
) : ViewModel() {
    /**
     * The cast throws ClassCastException if the application context is not a FerryApp; the
     * instance is used only for its cache directory.
     */
    val application = applicationContext as FerryApp

    /**
     * Holds null until the first Result is posted.
     */
    private val _processingRequest: MutableLiveData<Result<FileToRender>> = MutableLiveData(null)
    val processingRequest: LiveData<Result<FileToRender>> = _processingRequest

    private val _remoteFilePath = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            // LiveData keeps only its latest value, so addresses posted in quick succession may
            // reach this collector as one emission.
            _remoteFilePath.asFlow().collect {
                // add loader
                _processingRequest.postValue(Result.InProgress)

                if (it.lowercase().contains(".pdf")) {
                    downloadFile(it)
                } else {
                    _processingRequest.postValue(
                        Result.Success(
                            FileToRender(
                                filePath = it,
                                isItPdf = false,
                            )
                        )
                    )
                }
            }
        }
    }

    fun setProcessingStatus(status: Result<FileToRender>) {
        _processingRequest.postValue(status)
    }

    fun setRemoteFileUrl(remoteFileUrl: String) {
        _remoteFilePath.postValue(remoteFileUrl)
    }

    /**
     * The request is enqueued, so this returns at once and the outcome arrives later through the
     * callback.
     */
    private fun downloadFile(fileUrl: String) {
        val client = OkHttpClient()
        val request = Request.Builder().url(fileUrl).build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                _processingRequest.postValue(Result.Error(e))
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // A non-2xx response becomes an Error before anything is written to disk.
                    if (!response.isSuccessful) {
                        IOException("Unexpected code $response").also {
                            _processingRequest.postValue(Result.Error(it))
                        }
                        return
                    }

                    val random: File
                    try {
                        // Each download gets a new uniquely named file in the cache directory,
                        // prefixed pdfs and ending in .pdf.
                        random = File.createTempFile("pdfs", ".pdf", application.cacheDir)
                        FileUtil.copy(response.body!!.byteStream(), random.outputStream())
                    } catch (e: IOException) {
                        _processingRequest.postValue(Result.Error(e))
                        return
                    }
                    val fileToRender = FileToRender(
                        filePath = Uri.fromFile(random).toString(),
                        isItPdf = true,
                    )

                    _processingRequest.postValue(Result.Success(fileToRender))
                }
            }
        })
    }
}
