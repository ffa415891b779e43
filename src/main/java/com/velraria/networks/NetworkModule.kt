/*
 * Hilt module that binds the app's network graph as singletons: one OkHttp client with 15-second
 * connect and read timeouts and a Chucker interceptor, and one Gson converter, both shared by
 * three Retrofit services that differ only in base URL. It also builds the audio tours, Uber and
 * GraphQL repositories from the application context. The GraphQL repository also takes an IO
 * dispatcher and two Apollo clients, which are looked up by the names apolloClient and
 * apolloClientV2.
 */
package com.velraria.networks

import android.content.Context

import com.apollographql.apollo3.ApolloClient
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.velraria.activities.uber.network.UberRepository
import com.velraria.networks.vessels.FirebaseIOApiService
import com.velraria.networks.vessels.NetworkURLConstants

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideHttpClient(@ApplicationContext appContext: Context): OkHttpClient {
        // Singleton-scoped, so every Retrofit service below shares this client's connection pool,
        // timeouts and Chucker interceptor, and any change here reaches all three.
        return OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(
                ChuckerInterceptor.Builder(appContext).build()
            )
            .build()
    }

    /**
     * Unscoped, but it returns the shared Dispatchers.IO each time. Only the GraphQL repository
     * receives it by injection; the audio tours repository is handed Dispatchers.IO directly, so
     * rebinding this provider does not reach that repository.
     */
    @Provides
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Singleton
    fun provideConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    fun provideFirebaseIOApiService(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): FirebaseIOApiService {
        // The @Url argument of the service call is resolved against this base URL, so relative
        // JSON file paths end up under its assets_tracking/prod/ path.
        return Retrofit.Builder()
            .baseUrl(NetworkURLConstants.FIREBASE_IO_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(FirebaseIOApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideDefaultConfigService(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): DefaultConfigService {
        return Retrofit.Builder()
            .baseUrl(NetworkURLConstants.VELRARIA_ASSET_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(DefaultConfigService::class.java)
    }

    @Provides
    @Singleton
    fun provideAudioToursRepository(
        @ApplicationContext appContext: Context
    ): AudioToursRepository {
        return AudioToursRepository(
            applicationContext = appContext,
            ioDispatcher = Dispatchers.IO
        )
    }

    @Provides
    @Singleton
    fun provideGoogleDirectionsApiService(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): GoogleDirectionsApiService {
        return Retrofit.Builder()
            .baseUrl(NetworkURLConstants.GOOGLE_DIRECTIONS_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(GoogleDirectionsApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideUberRepository(
        @ApplicationContext appContext: Context
    ): UberRepository {
        return UberRepository(
            context = appContext
        )
    }

    @Provides
    @Singleton
    fun provideGraphqlRepository(
        ioDispatcher: CoroutineDispatcher/*By default Dispatchers.IO*/,
        @Named("apolloClient") apolloClient: ApolloClient,
        @Named("apolloClientV2") apolloClientV2: ApolloClient,
        @ApplicationContext applicationContext: Context,
    ): GraphqlRepository {
        // Arguments are passed by position, so their order must match the GraphqlRepository
        // constructor: dispatcher, then the two Apollo clients, then the context.
        return GraphqlRepository(
            ioDispatcher,
            apolloClient,
            apolloClientV2,
            applicationContext
        )
    }

}
