/*
 * Dagger factory for UberRepository. It reads the app Context from its provider and relies on
 * NetworkModule.provideUberRepository to construct the repository.
 */
package com.velraria.networks;

import android.content.Context;

import com.velraria.activities.uber.network.UberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideUberRepositoryFactory implements Factory<UberRepository> {
  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvideUberRepositoryFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UberRepository get() {
    // Each call goes back to the module, since the factory keeps no repository between calls.
    return provideUberRepository(appContextProvider.get());
  }

  public static NetworkModule_ProvideUberRepositoryFactory create(
      Provider<Context> appContextProvider) {
    return new NetworkModule_ProvideUberRepositoryFactory(appContextProvider);
  }

  public static UberRepository provideUberRepository(Context appContext) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // before the value reaches any injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUberRepository(appContext));
  }
}
