/*
 * Decides once, when it is created, whether the update prompt should show, and holds the state
 * that AppUpdateView draws. It compares the installed version code with the configured latest
 * version, then checks the force flag and the time since the last prompt, which is stored in
 * seconds.
 */
package com.velraria.dialog.updatedialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.velraria.R
import com.velraria.extras.FerryApp
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class AppUpdateDialogViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context
) : ViewModel() {
    /**
     * The cast throws if the application context is not a FerryApp.
     */
    val application: FerryApp = applicationContext as FerryApp

    private val _shouldShowAppUpdateDialog = MutableLiveData<Boolean>()
    val shouldShowAppUpdateDialog: LiveData<Boolean> = _shouldShowAppUpdateDialog

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _isItForceUpdate = MutableLiveData(false)
    private val isItForceUpdate: LiveData<Boolean> = _isItForceUpdate
    /**
     * Maps the force flag to the skip button's title, with null meaning no skip button.
     */
    val secondButtonTitle = isItForceUpdate.switchMap {
        liveData {
            emit(if (it) null else R.string.fsdk_update_available_negative_button)
        }
    }

    private val _scaleAnimationValue = MutableLiveData(0f)
    /**
     * Each new start value produces a new Animatable, and that new instance restarts the view's
     * LaunchedEffect.
     */
    val scaleAnimationValue = _scaleAnimationValue.switchMap {
        liveData {
            emit(Animatable(it))
        }
    }

    init {
        loadAppUpdateDialogStatus()
    }

    fun resetAnimationValue() {
        _scaleAnimationValue.postValue(0f)
    }

    /**
     * Stores the current time as whole seconds, not milliseconds, so it fits in the Int storage
     * slot.
     */
    fun updateLastAskedTime() {
        application.sdkStorageManager.putInt(KEY_LAST_ASK_TIME, (System.currentTimeMillis() / 1000L).toInt())
    }

    private fun loadAppUpdateDialogStatus() {
        viewModelScope.launch {
            _loading.postValue(true)
            val packageManager = application.packageManager
            val packageInfo = packageManager.getPackageInfo(application.packageName, 0)
            val versionCode = packageInfo.versionCode
            val updateConfig = application.propertyConfigManager?.appConfig?.updateConfig
            _isItForceUpdate.postValue(updateConfig?.forceUpdate == true)
            // With the default of 7 days, the re-ask interval is 7 × 86,400,000 = 604,800,000 ms.
            // A prompt last shown 3 days ago (259,200,000 ms) is not repeated unless the update is
            // forced.
            val daysToAskAgain = updateConfig?.daysToAskAgain ?: 7
            // The stored seconds are turned back into milliseconds so they can be compared with
            // System.currentTimeMillis().
            val lastAskedDate = application.sdkStorageManager.getInt(KEY_LAST_ASK_TIME) * 1000L
            // Show when a newer version exists and the update is forced or enough days passed since the last prompt
            if (versionCode < (updateConfig?.androidLatestVersionCode ?: 0) && (updateConfig?.forceUpdate == true || System.currentTimeMillis() - lastAskedDate >= (daysToAskAgain * 24L * 60L * 60L * 1000L))) {
                // When no positive time is stored yet, the current time is saved as this prompt is
                // shown, so the next interval counts from now.
                if (lastAskedDate <= 0L) {
                    updateLastAskedTime()
                }
                _shouldShowAppUpdateDialog.postValue(true)
            } else {
                _shouldShowAppUpdateDialog.postValue(false)
            }
            _loading.postValue(false)
        }
    }

    companion object {
        const val KEY_LAST_ASK_TIME = "key_update_last_ask_time"
    }
}
