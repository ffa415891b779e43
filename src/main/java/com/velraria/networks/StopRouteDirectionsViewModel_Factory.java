/*
 * Dagger factory for StopRouteDirectionsViewModel. get() takes a GoogleDirectionsApiService and
 * the application Context from their providers and passes them to newInstance, which calls the
 * constructor. create builds the factory from providers, and newInstance builds the view model
 * from values already in hand.
 */
package com.velraria.networks;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopRouteDirectionsViewModel_Factory implements Factory<StopRouteDirectionsViewModel> {
  private final Provider<GoogleDirectionsApiService> googleDirectionsApiServiceProvider;

  /**
   * The Context comes second in every signature here, after the directions service, and must stay
   * in that position to match the constructor.
   */
  private final Provider<Context> applicationContextProvider;

  public StopRouteDirectionsViewModel_Factory(
      Provider<GoogleDirectionsApiService> googleDirectionsApiServiceProvider,
      Provider<Context> applicationContextProvider) {
    this.googleDirectionsApiServiceProvider = googleDirectionsApiServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public StopRouteDirectionsViewModel get() {
    // Both providers are read on every call, so each get() yields a new view model whose service
    // comes from the current provider.
    return newInstance(googleDirectionsApiServiceProvider.get(), applicationContextProvider.get());
  }

  public static StopRouteDirectionsViewModel_Factory create(
      Provider<GoogleDirectionsApiService> googleDirectionsApiServiceProvider,
      Provider<Context> applicationContextProvider) {
    return new StopRouteDirectionsViewModel_Factory(googleDirectionsApiServiceProvider, applicationContextProvider);
  }

  public static StopRouteDirectionsViewModel newInstance(
      GoogleDirectionsApiService googleDirectionsApiService, Context applicationContext) {
    return new StopRouteDirectionsViewModel(googleDirectionsApiService, applicationContext);
  }
}
