/*
 * Supplies an UberViewModel by reading a context, a directions service, an Uber repository, a
 * GraphQL repository and a preferences wrapper from their providers and passing them to
 * UberModules.INSTANCE.provideUberViewModel. The providers are stored at construction but are only
 * read when get() runs, so each get() asks all five providers again. The static
 * provideUberViewModel lets code that already holds the five objects skip the providers, and it
 * rejects a null result from the module method.
 */
package com.velraria.activities.uber.helper;

import android.content.Context;

import com.velraria.activities.uber.network.UberRepository;
import com.velraria.activities.uber.preferences.SharedPreferencesWrapper;
import com.velraria.activities.uber.viewmodel.UberViewModel;
import com.velraria.networks.GoogleDirectionsApiService;
import com.velraria.networks.GraphqlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UberModules_ProvideUberViewModelFactory implements Factory<UberViewModel> {
  /**
   * The provider is kept unresolved so the context is fetched when get() runs, not when this
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GoogleDirectionsApiService> googleDirectionsApiServiceProvider;

  private final Provider<UberRepository> uberRepositoryProvider;

  private final Provider<GraphqlRepository> graphqlRepositoryProvider;

  private final Provider<SharedPreferencesWrapper> prefsWrapperProvider;

  public UberModules_ProvideUberViewModelFactory(Provider<Context> contextProvider,
      Provider<GoogleDirectionsApiService> googleDirectionsApiServiceProvider,
      Provider<UberRepository> uberRepositoryProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<SharedPreferencesWrapper> prefsWrapperProvider) {
    this.contextProvider = contextProvider;
    this.googleDirectionsApiServiceProvider = googleDirectionsApiServiceProvider;
    this.uberRepositoryProvider = uberRepositoryProvider;
    this.graphqlRepositoryProvider = graphqlRepositoryProvider;
    this.prefsWrapperProvider = prefsWrapperProvider;
  }

  @Override
  public UberViewModel get() {
    // The arguments are resolved left to right in the order the module method takes them. If a
    // provider throws, the call stops before the module method runs.
    return provideUberViewModel(contextProvider.get(), googleDirectionsApiServiceProvider.get(), uberRepositoryProvider.get(), graphqlRepositoryProvider.get(), prefsWrapperProvider.get());
  }

  /**
   * This static entry point does the same thing as calling the constructor with the same five
   * providers.
   */
  public static UberModules_ProvideUberViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<GoogleDirectionsApiService> googleDirectionsApiServiceProvider,
      Provider<UberRepository> uberRepositoryProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<SharedPreferencesWrapper> prefsWrapperProvider) {
    return new UberModules_ProvideUberViewModelFactory(contextProvider, googleDirectionsApiServiceProvider, uberRepositoryProvider, graphqlRepositoryProvider, prefsWrapperProvider);
  }

  public static UberViewModel provideUberViewModel(Context context,
      GoogleDirectionsApiService googleDirectionsApiService, UberRepository uberRepository,
      GraphqlRepository graphqlRepository, SharedPreferencesWrapper prefsWrapper) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out a null view model.
    return Preconditions.checkNotNullFromProvides(UberModules.INSTANCE.provideUberViewModel(context, googleDirectionsApiService, uberRepository, graphqlRepository, prefsWrapper));
  }
}
