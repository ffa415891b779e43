/*
 * Loads the landing screen's configuration in sequential network steps and publishes progress,
 * error and completion as LiveData. loadConfigs fetches the property config and stores it on the
 * application. It then fetches the app builder and the default remote config that the app builder
 * names, and replaces the application's ferryConfig while keeping its local part. A missing result
 * at any step posts the same error message and stops the sequence.
 */
package com.velraria.activities

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.velraria.GetPropertyConfigQuery
import com.velraria.R
import com.velraria.extras.FerryApp
import com.velraria.models.FerryConfig
import com.velraria.models.FerryConfigAppBuilder
import com.velraria.models.FerryConfigRemote
import com.velraria.models.PropertyConfig
import com.velraria.networks.DefaultConfigDataSource
import com.velraria.networks.GraphqlRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

class LandingConfigsViewModel @Inject constructor(
    private val graphqlRepository: GraphqlRepository,
    private val defaultConfigDataSource: DefaultConfigDataSource,
    @ApplicationContext val applicationContext: Context
) : ViewModel() {

    /**
     * The cast assumes the application context is a FerryApp; any other type fails with a
     * ClassCastException when the ViewModel is constructed.
     */
    private val application = applicationContext as FerryApp

    /**
     * Null means no error; the screen shows the retry prompt only for a non-null value.
     */
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    private val _processing = MutableLiveData(false)
    val processing: LiveData<Boolean> = _processing

    private val _configsLoaded = MutableLiveData(false)
    val configsLoaded: LiveData<Boolean> = _configsLoaded

    /**
     * The first load starts as soon as the ViewModel is created; later loads come only from the
     * retry button.
     */
    init {
        loadConfigs()
    }

    fun loadConfigs() {
        viewModelScope.launch {
            // postValue delivers asynchronously, and when several posts come in quick succession,
            // observers may see only the last value.
            _processing.postValue(true)
            _errorMessage.postValue(null)

            val propertyConfig: GetPropertyConfigQuery.PropertyConfig? = graphqlRepository.fetchPropertyConfig()

            if (propertyConfig == null) {
                _errorMessage.postValue(application.getString(R.string.message_could_not_load_configs))
                _processing.postValue(false)
                return@launch
            } else {
                // Round-trips the query result through JSON to map it onto the PropertyConfig
                // model by field name; Gson drops fields that the model does not declare.
                val json = Gson().toJson(propertyConfig)
                val propertyConfigModel = Gson().fromJson(json, PropertyConfig::class.java)
                // The property config is stored before the app builder step, so it stays set even
                // if a later step fails.
                application.propertyConfigManager.setPropertyConfig(
                    propertyConfigModel
                )
            }

            val appBuilder: FerryConfigAppBuilder? = graphqlRepository.fetchAppBuilder()
            val remoteConfigDefault = appBuilder?.app?.remoteConfigDefault

            if (appBuilder == null || remoteConfigDefault == null) {
                _errorMessage.postValue(application.getString(R.string.message_could_not_load_configs))
                _processing.postValue(false)
                return@launch
            }

            val defaultConfig = defaultConfigDataSource.getDefaultConfig(remoteConfigDefault)

            // Success needs both a successful HTTP response and a non-null body; anything else
            // falls through to the error branch.
            if (defaultConfig.isSuccessful && defaultConfig.body() != null) {
                application.let { app ->
                    val ferryConfigLocal = app.ferryConfig.ferryConfigLocal
                    val ferryConfigRemote = defaultConfig.body() as FerryConfigRemote
                    app.ferryConfig = FerryConfig(ferryConfigLocal, ferryConfigRemote, appBuilder)
                }

                _configsLoaded.postValue(true)
            } else {
                _errorMessage.postValue(application.getString(R.string.message_could_not_load_configs))
            }

            // Reached after the last step whether it succeeded or failed; earlier failures clear
            // processing themselves before they return.
            _processing.postValue(false)
        }
    }
}
