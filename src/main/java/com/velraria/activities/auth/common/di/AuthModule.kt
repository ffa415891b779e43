package com.velraria.activities.auth.common.di

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.velraria.extras.FerryApp
import com.velraria.extras.FerrySDKSessionManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AuthModule {

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    /**
     * The session manager FerryApp builds in onCreate, so sign-in through the auth screens updates
     * the same session the rest of the app reads. Not scoped: each request reads the app's current
     * instance.
     */
    @Provides
    fun provideFerrySDKSessionManager(@ApplicationContext appContext: Context): FerrySDKSessionManager {
        return (appContext as FerryApp).sdkSessionManager
    }
}
