/*
 * Hilt module installed in the singleton component. It supplies the two Uber view models as
 * app-wide singletons, building each from bindings Hilt resolves elsewhere plus the application
 * context. Because these view models are scoped here rather than to a screen, any state they hold
 * lasts for the whole process.
 */
package com.velraria.activities.uber.helper

import android.content.Context

import com.velraria.activities.uber.network.UberRepository
import com.velraria.activities.uber.preferences.SharedPreferencesWrapper
import com.velraria.activities.uber.sandbox.UberSandboxViewModel
import com.velraria.activities.uber.viewmodel.UberViewModel
import com.velraria.networks.GoogleDirectionsApiService
import com.velraria.networks.GraphqlRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UberModules {
    /**
     * Every injection point receives this same UberViewModel instance. Its constructor gets the
     * application context, so the shared instance never holds an Activity.
     */
    @Provides
    @Singleton
    fun provideUberViewModel(
        @ApplicationContext context: Context,
        googleDirectionsApiService: GoogleDirectionsApiService,
        uberRepository: UberRepository,
        graphqlRepository: GraphqlRepository,
        prefsWrapper: SharedPreferencesWrapper,
    ): UberViewModel =
        UberViewModel(
            context,
            googleDirectionsApiService,
            uberRepository,
            graphqlRepository,
            prefsWrapper,
        )

    /**
     * The arguments are passed prefs first, then context, which matches the UberSandboxViewModel
     * constructor order.
     */
    @Provides
    @Singleton
    fun provideUberViewSandboxModel(
        prefsWrapper: SharedPreferencesWrapper,
        @ApplicationContext context: Context,
    ): UberSandboxViewModel = UberSandboxViewModel(prefsWrapper, context)
}
