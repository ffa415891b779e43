/*
 * Dagger factory for FirebaseIOApiService. get() collects an OkHttpClient and a
 * GsonConverterFactory from their providers and forwards them to
 * NetworkModule.provideFirebaseIOApiService, which creates the service. The static helpers let
 * generated code build this factory, or skip it and call the module method with ready values.
 */
package com.velraria.networks;

import com.velraria.networks.vessels.FirebaseIOApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideFirebaseIOApiServiceFactory implements Factory<FirebaseIOApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideFirebaseIOApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public FirebaseIOApiService get() {
    // Nothing is stored between calls, so each get() reads both providers and asks the module for
    // a fresh result.
    return provideFirebaseIOApiService(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideFirebaseIOApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideFirebaseIOApiServiceFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static FirebaseIOApiService provideFirebaseIOApiService(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFirebaseIOApiService(okHttpClient, gsonConverterFactory));
  }
}
