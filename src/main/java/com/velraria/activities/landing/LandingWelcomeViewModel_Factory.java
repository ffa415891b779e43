/*
 * Creates LandingWelcomeViewModel objects for Dagger from a single Context provider. get()
 * resolves the context and passes it to newInstance, which calls the constructor.
 */
package com.velraria.activities.landing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingWelcomeViewModel_Factory implements Factory<LandingWelcomeViewModel> {
  private final Provider<Context> applicationContextProvider;

  public LandingWelcomeViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LandingWelcomeViewModel get() {
    // The context is fetched on each call, so every view model gets whatever the provider returns
    // at that moment.
    return newInstance(applicationContextProvider.get());
  }

  public static LandingWelcomeViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new LandingWelcomeViewModel_Factory(applicationContextProvider);
  }

  public static LandingWelcomeViewModel newInstance(Context applicationContext) {
    return new LandingWelcomeViewModel(applicationContext);
  }
}
