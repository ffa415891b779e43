/*
 * Runs an Uber sandbox trip and tracks it until a driver is assigned. createSandboxRun sends the
 * request through the repository and saves the returned run id under the "RunUUID" preference key.
 * In sandbox mode, init watches that key and copies non-blank ids into runId. Each new runId
 * schedules a loop that, after 15 seconds, fetches the run status every 10 seconds until
 * driver_ids is non-empty. A failed fetch saves an empty id, which cancels pollingJob and clears
 * the status. Every step appends a line to the in-memory log list, which the UI can read through
 * logs.
 */
package com.velraria.activities.uber.sandbox

import android.content.Context
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.velraria.activities.uber.helper.UberConfig
import com.velraria.activities.uber.helper.UberTripState
import com.velraria.activities.uber.network.UberRepository
import com.velraria.activities.uber.preferences.SharedPreferencesWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class UberSandboxViewModel @Inject constructor(
    private val prefsWrapper: SharedPreferencesWrapper,
    @ApplicationContext private val context: Context
) : ViewModel() {
    // Compose state, so the sandbox run view redraws once the pickup and drop-off are known.
    var _pickUpDropOff: Pair<LatLng, LatLng>? by mutableStateOf(null)

    private val uberRepository = UberRepository(context)
    /**
     * Starts empty and only addLog changes it, one entry per call, so the list only grows.
     */
    private val _logs = MutableLiveData<List<String>>(emptyList())
    /**
     * Lives in the app's private files directory; writeLogsToFile overwrites it with the full list
     * each time.
     */
    private val logFile = File(context.filesDir, "debug_logs.txt")

    /**
     * The one handle for polling work. It first holds the 15-second delay job, and
     * startPollingRunStatus then replaces that with the polling loop, so a single cancel stops
     * whichever phase is running.
     */
    private var pollingJob: Job? = null


    private val _sandboxRunStatus = MutableLiveData<RunResponse?>()
    private val _isDriverStateUpdated = MutableLiveData<Boolean>()

    private val _runId = MutableLiveData<String?>()
    private var _tripState = MutableLiveData<UberTripState>()
    val tripState: LiveData<UberTripState> = _tripState
    /**
     * Joins every entry with the platform line separator and replaces the file's old contents. A
     * write failure goes only to Logcat, so callers never see it.
     */
    private fun writeLogsToFile() {
        _logs.value?.let { logs ->
            try {
                logFile.writeText(logs.joinToString(System.lineSeparator()))
            } catch (e: Exception) {
                Log.e("UberDebugging", "Failed to write logs to file: ${e.message}")
            }
        }
    }
    fun setPickupDropOff(pickup: LatLng, dropoff: LatLng) {
        _pickUpDropOff = Pair(pickup, dropoff)
    }


    init {
        viewModelScope.launch {
            // distinctUntilChanged skips repeated writes of the same id, so saving an id twice
            // does not restart polling.
            observeRunUUID()
                .distinctUntilChanged()
                .asFlow().collect { runUUID ->
                    Log.e("UberSandboxViewModel", "observeRunUUID:$runUUID")
                    // Outside sandbox mode the saved id is ignored, and runId and pollingJob stay
                    // untouched.
                    if (UberConfig.SANDBOX) {
                        runUUID?.takeIf { it.isNotBlank() }?.let {
                            _runId.postValue(it)
                        } ?: run {
                            pollingJob?.cancel()
                            _sandboxRunStatus.postValue(null)
                        }
                    }

                }
        }

        viewModelScope.launch {
            sandboxRunStatus.asFlow().collect{ status->
                Log.e("UberSandboxViewModel", "sandboxRunStatus: $status")
            }
        }
        viewModelScope.launch {
            isDriverStateUpdated().asFlow().collect{ isUpdated->
                Log.e("UberSandboxViewModel", "isDriverStateUpdated: $isUpdated")
            }
        }
        viewModelScope.launch {
            runId.distinctUntilChanged().asFlow().collect {runUUID->
                Log.e("UberSandboxViewModel", "runId: $runUUID")
                // Each distinct non-null id starts a new delayed job, held in pollingJob. An
                // earlier job or poll is cancelled first, so only the latest run is polled.
                if (runUUID !=null){
                    pollingJob?.cancel()
                    pollingJob = viewModelScope.launch {
                        // Gives the newly created run 15 seconds before the first status request.
                        delay(15000)
                        startPollingRunStatus(runUUID)
                    }

                }
            }

        }
    }

    private fun observeRunUUID(): LiveData<String?> {
        return prefsWrapper.getKeyLiveData("RunUUID")
    }

    private fun saveRunUUID(runUUID: String?) {
        prefsWrapper.setSelectedKeyValue("RunUUID", runUUID ?: "")
    }
    /**
     * This runs inside the delay job that pollingJob still holds, so the cancel ends that job. The
     * new loop is launched on viewModelScope, not as a child of that job, so it survives the
     * cancel.
     */
    private fun startPollingRunStatus(runId: String) {
        // Cancel any existing job if already running
        pollingJob?.cancel()

        pollingJob = viewModelScope.launch {
            while (true) {
                // Fetch the sandbox run status
                getSandboxRunStatus(runId)

                // Check if the driver is assigned
                val isDriverAssigned = !_sandboxRunStatus.value?.driver_ids.isNullOrEmpty()

                if (isDriverAssigned) {
                    // Stop polling once a driver has been assigned
                    addLog("Stopping polling as driver is assigned")
                    break
                }

                // Wait for 10 seconds before polling again
                delay(10000)
            }
        }
    }

    fun addLog(message: String) {
        // Appended on the main thread (view model scope and composition), so each line is kept.
        _logs.value = _logs.value.orEmpty() + message
    }
    /**
     * Only a successful response that carries a run_id saves the id and starts the polling chain.
     * The response body is posted as the status even when run_id is missing. Failures and
     * exceptions are only logged.
     */
    fun createSandboxRun(runRequest: RunRequest) {
        viewModelScope.launch {
            try {
                addLog("Creating sandbox run...")
                // Make an HTTP request to create the sandbox run
                val response = uberRepository.createSandboxRun(runRequest)
                if (response?.isSuccessful == true) {
                    response.body()?.run_id?.let { runUUID ->
                        addLog("Run created successfully: $runUUID")
                        saveRunUUID(runUUID)
                    }
                    _sandboxRunStatus.postValue(response.body())
                } else {
                    addLog("createSandboxRun Error: ${response?.message()}")
                }
            } catch (e: Exception) {
                // Handle any exceptions
                addLog("createSandboxRun Exception: ${e.message}")
            }
        }
    }

    // Fetches the status of the run with the given id
    private suspend fun getSandboxRunStatus(runId: String) {
        // Any exception from the repository is caught and logged, so the polling loop goes on to
        // its next delay and retries.
        coroutineScope {
            try {
                addLog("Fetching run status...")
                val response = uberRepository.getSandboxRunStatus(runId)
                if (response?.isSuccessful == true) {
                    _sandboxRunStatus.postValue(response.body())
                    if (response.body()?.driver_ids?.isNullOrEmpty() == false) {
                        addLog("Driver assigned, stopping polling.")
                        // This runs inside the polling loop's job, so the loop stops at its
                        // next suspension, the 10-second delay.
                        pollingJob?.cancel() // Stop polling once a driver is assigned
                    }else{
                        addLog("No Driver, try again...")
                    }
                } else {
                    addLog("getSandboxRunStatus Error: ${response?.message()}")
                    addLog("Resetting Run...")
                    // Stores an empty id, which the init observer treats as blank, cancelling
                    // pollingJob and posting a null status.
                    saveRunUUID(null)
                }
            } catch (e: Exception) {
                addLog("getSandboxRunStatus Exception: ${e.message}")
            }
        }
    }
    /**
     * On success it posts true. It never posts false, so after the first success the flag stays
     * true for later calls.
     */
    fun updateDriverState(runId: String, driverId: String,
                          state: String) {
        viewModelScope.launch {
            addLog("Updating Driver state: $state")
            try {
                val response = uberRepository.updateDriveState(runId,driverId, state)
                if (response?.isSuccessful == true) {
                    _isDriverStateUpdated.postValue(true)
                    addLog("Drive State Updated!")
                } else {
                    addLog("Failed to Update Driver State: ${response?.raw()?.message}!")
                }
            } catch (e: Exception) {
                addLog("updateDriverState Exception: ${e.message}")
            }
        }
    }

    /**
     * postValue lets this be called from any thread. A null argument is posted as-is.
     */
    fun setTripState(uberTripState: UberTripState?){
        _tripState.postValue(uberTripState)
    }
    // Expose LiveData or StateFlow for UI to observe if necessary
    val sandboxRunStatus: LiveData<RunResponse?> get() = _sandboxRunStatus

    val runId: LiveData<String?> get() = _runId

    /**
     * Re-derived on every status change. It emits the first driver id, or null when the status is
     * null or its driver list is null or empty.
     */
    val mockDriverId: LiveData<String?>  =  sandboxRunStatus.switchMap {
        liveData {
            emit(it?.driver_ids?.firstOrNull())
        }
    }

    fun isDriverStateUpdated(): LiveData<Boolean> = _isDriverStateUpdated



    /**
     * Read-only view of the accumulated entries, for example for an on-screen debug log.
     */
    val logs: LiveData<List<String>> get() = _logs
}
