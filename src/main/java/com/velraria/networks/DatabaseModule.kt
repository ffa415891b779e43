/*
 * Hilt module in the singleton component that supplies app-wide single instances: the app
 * database, a DAO taken from it, two GraphQL clients and a geofence manager. Both Apollo clients
 * share the injected OkHttpClient and differ only in the path appended to the base_url string
 * resource. Callers pick a client by its @Named qualifier.
 */
package com.velraria.networks

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.velraria.R
import com.velraria.activities.liveaudiotours.geofence.GeofenceManager
import com.velraria.database.daos.ManualOrderExpireCacheDao
import com.velraria.extras.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext appContext: Context): AppDatabase{
        // The instance FerryApp's getSdkDatabase() also uses, so both read and write one database.
        return AppDatabase.getInstance(appContext)
    }

    @Singleton
    @Provides
    fun provideManualOrderExpireCacheDao(appDatabase: AppDatabase): ManualOrderExpireCacheDao{
        // Taken from the provided AppDatabase singleton, so it works on that same database.
        return appDatabase.manualOrderExpireCacheDao()
    }

    @Singleton
    @Provides
    @Named("apolloClient")
    fun provideApolloClient1(
        @ApplicationContext appContext: Context,
        okHttpClient: OkHttpClient,
    ): ApolloClient {

        // "graphql" is appended directly to base_url, so the resource needs a trailing slash; a
        // base ending in /api/ gives /api/graphql.
        return ApolloClient.Builder()
            .serverUrl("${appContext.getString(R.string.base_url)}graphql")
            .okHttpClient(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    @Named("apolloClientV2")
    fun provideApolloClient2(
        @ApplicationContext appContext: Context,
        okHttpClient: OkHttpClient,
    ): ApolloClient {

        // Same setup as the first client, but it targets graphql2 and is injected with
        // @Named("apolloClientV2").
        return ApolloClient.Builder()
            .serverUrl("${appContext.getString(R.string.base_url)}graphql2")
            .okHttpClient(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun provideGeofenceManager(
        @ApplicationContext appContext: Context,
    ): GeofenceManager {
        return GeofenceManager(appContext)
    }
}
