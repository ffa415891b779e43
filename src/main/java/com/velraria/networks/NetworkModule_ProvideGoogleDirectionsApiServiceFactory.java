/*
 * Dagger factory for GoogleDirectionsApiService. It pairs an OkHttpClient with a
 * GsonConverterFactory, both taken from providers, and delegates construction to
 * NetworkModule.provideGoogleDirectionsApiService. create wraps the providers in a factory, while
 * the static provide method accepts concrete values for callers that already hold them.
 */
package com.velraria.networks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGoogleDirectionsApiServiceFactory implements Factory<GoogleDirectionsApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideGoogleDirectionsApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public GoogleDirectionsApiService get() {
    // Each call reads both providers again, and the factory keeps no built service.
    return provideGoogleDirectionsApiService(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideGoogleDirectionsApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideGoogleDirectionsApiServiceFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static GoogleDirectionsApiService provideGoogleDirectionsApiService(
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    // A null result from the module method raises a NullPointerException at this point instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGoogleDirectionsApiService(okHttpClient, gsonConverterFactory));
  }
}
