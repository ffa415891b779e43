/*
 * Loads an audio tours description from a remote zip archive and caches it on disk and in memory.
 * getAudioToursList wraps fetchTours in LiveData, emitting a loading state and then the result.
 * fetchTours runs on the IO dispatcher under a mutex. It first checks the in-memory map, then a
 * folder in the app's files directory for audiotours.json. If that file is missing, it downloads
 * and extracts the archive, then parses the JSON with Gson and stores the result in the map.
 */
package com.velraria.networks

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.velraria.activities.liveaudiotours.LoadingItem
import com.velraria.activities.liveaudiotours.Status
import com.velraria.activities.liveaudiotours.models.AudioTours
import com.velraria.extras.FerryApp
import com.velraria.utils.md5
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class AudioToursRepository @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * The cast throws ClassCastException if the injected context is not a FerryApp; here only its
     * filesDir is used.
     */
    val application = (applicationContext as FerryApp)

    private val forThreadSafeProtection = Mutex()
    /**
     * Keyed by the md5 folder name, not by the URL; entries are only added, so they last as long
     * as this singleton.
     */
    private var cachedAudioToursModel = mutableMapOf<String, AudioTours>()

    /**
     * fetchTours as a load: LOADING, then SUCCESS with the tours or ERROR. A null or empty URL
     * emits nothing.
     */
    fun getAudioToursList(remoteUrlOfZip: String?): LiveData<LoadingItem<AudioTours?>> = liveData {
        if (remoteUrlOfZip.isNullOrEmpty()) return@liveData
        emit(LoadingItem(Status.LOADING, null))
        // Any exception from download, unzip, file read or parsing becomes ERROR with no data,
        // while a null result from fetchTours still emits SUCCESS.
        emit(try { LoadingItem(Status.SUCCESS, fetchTours(remoteUrlOfZip)) } catch (e: Exception) { LoadingItem(Status.ERROR, null) })
    }

    suspend fun fetchTours(remoteUrlOfZip: String): AudioTours? = withContext(ioDispatcher) {
        // Each tour archive is stored in a folder named after the hash of its URL
        val folderName = md5(remoteUrlOfZip)
        // One call at a time reads the cache, downloads, extracts and parses, so two callers never
        // write into the same folder at once.
        forThreadSafeProtection.withLock {
            if(cachedAudioToursModel.containsKey(folderName)){
                return@withContext cachedAudioToursModel[folderName]
            }
            var dir: File = File(application.filesDir, folderName)
            var fileAudioTours = File("${dir.absolutePath}/audiotours.json")
            // A folder that already holds audiotours.json is reused without any network call, even
            // across app restarts.
            if (!dir.exists() || !dir.isDirectory || !fileAudioTours.exists()) {
                if(!dir.exists()){
                    Log.e("fetchTours","Dir doest exists: creating...")
                    dir.mkdirs()
                }
                Log.e("fetchTours","Dir exists: ${dir.exists()}")
                // Extraction flattens entries by name, so the JSON must be in the archive as
                // audiotours.json at any depth; otherwise readText below throws and the caller
                // gets ERROR.
                downloadAndExtractZip(remoteUrlOfZip, dir)
            }

            // Both the freshly downloaded path and the already-on-disk path parse here, so later
            // calls for the same URL skip the disk entirely.
            var response = Gson().fromJson<AudioTours>(fileAudioTours.readText(), AudioTours::class.java)
            cachedAudioToursModel[folderName] = response
            return@withContext response
        }
    }

    /**
     * Blocking network and file I/O, reached only from fetchTours while it holds the lock on the
     * IO dispatcher.
     */
    private fun downloadAndExtractZip(remoteZipUrl: String, targetDirectory: File) {
        val url = URL(remoteZipUrl)
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connect()
        val inputStream = BufferedInputStream(connection.inputStream)
        // The archive is saved inside the same folder as the extracted files and stays there
        // afterwards.
        val zipFile = File(targetDirectory, "download.zip")
        val outputStream = FileOutputStream(zipFile)

        // Copies in 1024-byte chunks; read returns -1 at the end of the body, which ends the loop.
        val buffer = ByteArray(1024)
        var bytesRead: Int
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }

        outputStream.flush()
        outputStream.close()
        inputStream.close()
        connection.disconnect()
        // Entries are read in sequence, and each inner read loop stops at the end of the current
        // entry, not at the end of the archive.
        val zipInputStream = ZipInputStream(BufferedInputStream(FileInputStream(zipFile)))
        var entry: ZipEntry?
        while (zipInputStream.nextEntry.also { entry = it } != null) {
            // Entries are flattened into the target directory by their file name only
            val name = File(entry!!.name).name
            // Only the last path segment is kept, so a/x.mp3 and b/x.mp3 both become x.mp3 and the
            // later entry overwrites the earlier one.
            val newFile = File(targetDirectory, name)
            // Directory entries are skipped because no subfolders are created.
            if (!entry!!.isDirectory) {
                // A failure writing one entry is swallowed, and extraction continues with the next
                // entry.
                try {
                    val fileOutputStream = FileOutputStream(newFile)
                    val byteArray = ByteArray(1024)
                    var length: Int
                    while (zipInputStream.read(byteArray).also { length = it } != -1) {
                        fileOutputStream.write(byteArray, 0, length)
                    }
                    fileOutputStream.close()
                } catch (ignored: Exception) {
                }
            }
        }
        zipInputStream.close()
    }
}
