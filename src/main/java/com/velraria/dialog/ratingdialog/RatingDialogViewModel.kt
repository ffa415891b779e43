/*
 * Decides once, when the view model is created, whether to show an app-rating prompt, and exposes
 * the dialog's UI state as LiveData. The init block starts a coroutine that gathers four inputs:
 * the ask interval from the property config fetched through graphqlRepository, the enable flag
 * from application.ferryConfig, and the stored response flag and last-ask time from
 * sdkStorageManager. It then posts the decision. The selected star rating feeds two derived
 * streams, the second button's title and the smiley drawable. The storage update methods write the
 * values that the next load reads back.
 */
package com.velraria.dialog.ratingdialog

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.velraria.GetPropertyConfigQuery
import com.velraria.R
import com.velraria.extras.FerryApp
import com.velraria.models.AppTourConfigKT
import com.velraria.networks.GraphqlRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

class RatingDialogViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val graphqlRepository: GraphqlRepository
) : ViewModel() {

    companion object {
        const val KEY_LAST_ASK_TIME = "key_last_ask_time"
        const val KEY_ALREADY_RESPONDED_STATUS = "key_already_responded_status"
    }

    /**
     * The cast throws ClassCastException if the injected application context is not a FerryApp.
     */
    val application: FerryApp = applicationContext as FerryApp

    private val _shouldShowRatingDialog = MutableLiveData<Boolean>()
    val shouldShowRatingDialog: LiveData<Boolean> = _shouldShowRatingDialog

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _ratingSelected = MutableLiveData<Float>()
    val ratingSelected: LiveData<Float> = _ratingSelected

    private val _scaleAnimationValue = MutableLiveData(0f)
    /**
     * Each posted float produces a new Animatable that starts at that value, so
     * resetAnimationValue gives observers a fresh Animatable at 0.
     */
    val scaleAnimationValue: LiveData<Animatable<Float, AnimationVector1D>> = _scaleAnimationValue.switchMap { value ->
        liveData {
            emit(Animatable(value))
        }
    }

    /**
     * A rating of 0f yields a null title, so there is no second-button text before a rating is
     * picked; for example, 1.5 gives "Tell us why" and 4.5 gives "Rate it".
     */
    val secondButtonTitle = _ratingSelected.switchMap { value ->
        liveData {
            emit(
                when (value) {
                    0f -> null
                    in 0.1f..2f -> "Tell us why"
                    in 2.1f..3.9f -> "Tell us why"
                    else -> "Rate it"
                }
            )
        }

    }

    /**
     * For example, 0 shows the initial face, 3 confused, 4.5 happy and 5 the heart.
     */
    val smileyImage = _ratingSelected.switchMap { value ->
        liveData {
            emit(
                when (value) {
                    0f -> R.drawable.ic_sm_initial
                    in 0.1f..2f -> R.drawable.ic_sm_bored
                    in 2.1f..3.9f -> R.drawable.ic_sm_confused
                    in 4f..4.9f -> R.drawable.ic_sm_happy
                    else -> R.drawable.ic_sm_heart
                }
            )
        }
    }

    init {
        loadRatingDialogStatus()
    }

    fun setRating(rating: Float) {
        _ratingSelected.postValue(rating)
    }

    fun resetAnimationValue() {
        _scaleAnimationValue.postValue(0f)
    }

    fun updateLastAskedTime() {
        // Stores epoch seconds as an Int; loadRatingDialogStatus multiplies the value by 1000L so
        // it can be compared in milliseconds.
        application.sdkStorageManager.putInt(KEY_LAST_ASK_TIME, (System.currentTimeMillis() / 1000).toInt())
    }

    fun updateRateAppAskStatus(status: Boolean) {
        application.sdkStorageManager.putBool(KEY_ALREADY_RESPONDED_STATUS, status)
    }

    private fun loadRatingDialogStatus() {
        viewModelScope.launch {
            _loading.postValue(true)

            /** By Default we want to show the rating dialog to the user once after 14 days */
            var askRateAppEnabled = true
            var askRateAppAtInterval = 14
            var isAlreadyEverResponded: Boolean = false
            var lastAskedTime: Long = 0
            var shouldShowRating = false

            // If the config is null or has no "appTourConfig" setting, the interval stays at 14
            // days.
            val propertyConfig: GetPropertyConfigQuery.PropertyConfig? = graphqlRepository.fetchPropertyConfig()
            val appTourConfig = propertyConfig?.settings?.find { it?.id == "appTourConfig" }?.value?.let {
                Gson().fromJson(it, AppTourConfigKT::class.java)
            }

            appTourConfig?.let {
                // A null appRatingDays also keeps the 14-day default.
                askRateAppAtInterval = it.appRatingDays ?: 14
            }

            application.ferryConfig?.ferryConfigRemote?.ferryConfigs?.let {
                askRateAppEnabled = it.enableAppRatingDialog ?: true
            }

            isAlreadyEverResponded = application.sdkStorageManager.getBool(KEY_ALREADY_RESPONDED_STATUS)

            lastAskedTime = application.sdkStorageManager.getInt(KEY_LAST_ASK_TIME) * 1000L

            // A stored time of zero or less means no ask has been recorded yet. The current time
            // is saved and the dialog is not shown, so the first prompt waits a full interval.
            if (lastAskedTime <= 0) {
                updateLastAskedTime()
                shouldShowRating = false
            } else {
                // With the 14-day default, the threshold is 14 × 86,400,000 = 1,209,600,000 ms
                // since the last ask, and the user must never have responded.
                shouldShowRating = (!isAlreadyEverResponded &&
                        askRateAppEnabled == true &&
                        System.currentTimeMillis() - lastAskedTime >= askRateAppAtInterval * 24L * 60 * 60 * 1000)
            }

            if (shouldShowRating) {
                _shouldShowRatingDialog.postValue(true)
            } else {
                _shouldShowRatingDialog.postValue(false)
            }

            // Loading is cleared only after the decision has been posted.
            _loading.postValue(false)
        }
    }

}
