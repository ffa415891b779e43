/*
 * Dagger factory for AudioToursRepository. get() takes the app Context from its provider, and
 * NetworkModule.provideAudioToursRepository does the actual construction.
 */
package com.velraria.networks;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAudioToursRepositoryFactory implements Factory<AudioToursRepository> {
  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvideAudioToursRepositoryFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AudioToursRepository get() {
    return provideAudioToursRepository(appContextProvider.get());
  }

  public static NetworkModule_ProvideAudioToursRepositoryFactory create(
      Provider<Context> appContextProvider) {
    return new NetworkModule_ProvideAudioToursRepositoryFactory(appContextProvider);
  }

  public static AudioToursRepository provideAudioToursRepository(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null repository therefore fails here rather than at the class that injects it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAudioToursRepository(appContext));
  }
}
