/*
 * Hilt module in the singleton component that supplies one SharedPreferencesWrapper for the app,
 * built from the application context so it outlives any activity and uses default_prefs.
 */
package com.velraria.activities.uber.preferences

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SharedPreferencesModule {

    @Provides
    @Singleton
    fun provideSharedPreferencesWrapper(@ApplicationContext context: Context): SharedPreferencesWrapper {
        return SharedPreferencesWrapper(context)
    }
}
