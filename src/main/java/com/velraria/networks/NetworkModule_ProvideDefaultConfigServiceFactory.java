/*
 * Dagger factory for DefaultConfigService. get() takes an OkHttpClient and a GsonConverterFactory
 * from their providers and passes them to NetworkModule.provideDefaultConfigService, which builds
 * the service. The static create and provideDefaultConfigService methods let generated components
 * build the factory or call the module method directly.
 */
package com.velraria.networks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideDefaultConfigServiceFactory implements Factory<DefaultConfigService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideDefaultConfigServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public DefaultConfigService get() {
    // Both providers are read on every call, and no result is cached here, so each call returns
    // whatever the module method builds.
    return provideDefaultConfigService(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideDefaultConfigServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideDefaultConfigServiceFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static DefaultConfigService provideDefaultConfigService(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // If the module method returns null, this throws a NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultConfigService(okHttpClient, gsonConverterFactory));
  }
}
