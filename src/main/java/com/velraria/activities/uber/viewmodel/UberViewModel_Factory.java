/*
 * Creates an UberViewModel by calling its constructor directly with an application context, a
 * directions service, an Uber repository, a GraphQL repository and a preferences wrapper read from
 * providers. It parallels UberModules_ProvideUberViewModelFactory, which reaches the same five
 * dependencies through a module method and a null check. This path needs no such check because a
 * constructor cannot return null. Each get() resolves all five providers and constructs a new view
 * model.
 */
package com.velraria.activities.uber.viewmodel;

import android.content.Context;

import com.velraria.activities.uber.network.UberRepository;
import com.velraria.activities.uber.preferences.SharedPreferencesWrapper;
import com.velraria.networks.GoogleDirectionsApiService;
import com.velraria.networks.GraphqlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UberViewModel_Factory implements Factory<UberViewModel> {
  /**
   * The type is a plain Context. Whatever the bound provider returns is passed through as the
   * applicationContext argument.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<GoogleDirectionsApiService> googleDirectionsApiServiceProvider;

  private final Provider<UberRepository> uberRepositoryProvider;

  private final Provider<GraphqlRepository> graphqlRepositoryProvider;

  private final Provider<SharedPreferencesWrapper> prefsWrapperProvider;

  public UberViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<GoogleDirectionsApiService> googleDirectionsApiServiceProvider,
      Provider<UberRepository> uberRepositoryProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<SharedPreferencesWrapper> prefsWrapperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.googleDirectionsApiServiceProvider = googleDirectionsApiServiceProvider;
    this.uberRepositoryProvider = uberRepositoryProvider;
    this.graphqlRepositoryProvider = graphqlRepositoryProvider;
    this.prefsWrapperProvider = prefsWrapperProvider;
  }

  @Override
  public UberViewModel get() {
    // The provider values are read left to right in constructor order. If any provider throws, no
    // view model is built.
    return newInstance(applicationContextProvider.get(), googleDirectionsApiServiceProvider.get(), uberRepositoryProvider.get(), graphqlRepositoryProvider.get(), prefsWrapperProvider.get());
  }

  /**
   * This static entry point does the same thing as calling the constructor with the same five
   * providers.
   */
  public static UberViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<GoogleDirectionsApiService> googleDirectionsApiServiceProvider,
      Provider<UberRepository> uberRepositoryProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<SharedPreferencesWrapper> prefsWrapperProvider) {
    return new UberViewModel_Factory(applicationContextProvider, googleDirectionsApiServiceProvider, uberRepositoryProvider, graphqlRepositoryProvider, prefsWrapperProvider);
  }

  /**
   * Lets code that already holds the five objects build the view model without any providers.
   */
  public static UberViewModel newInstance(Context applicationContext,
      GoogleDirectionsApiService googleDirectionsApiService, UberRepository uberRepository,
      GraphqlRepository graphqlRepository, SharedPreferencesWrapper prefsWrapper) {
    return new UberViewModel(applicationContext, googleDirectionsApiService, uberRepository, graphqlRepository, prefsWrapper);
  }
}
