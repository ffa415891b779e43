/*
 * Dagger factory for OkHttpClient. It takes the app Context from its provider and lets
 * NetworkModule.provideHttpClient build and configure the client.
 */
package com.velraria.networks;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvideHttpClientFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OkHttpClient get() {
    // A client is requested from the module on every call, because no instance is held here.
    return provideHttpClient(appContextProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(
      Provider<Context> appContextProvider) {
    return new NetworkModule_ProvideHttpClientFactory(appContextProvider);
  }

  public static OkHttpClient provideHttpClient(Context appContext) {
    // A null client from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClient(appContext));
  }
}
