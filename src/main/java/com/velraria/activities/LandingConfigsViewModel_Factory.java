/*
 * Builds LandingConfigsViewModel for the dependency graph. The constructor or create stores three
 * providers, and each get() takes one value from each, in the order repository, default config
 * source, application context. It passes them to newInstance, which calls the view model's
 * constructor.
 */
package com.velraria.activities;

import android.content.Context;

import com.velraria.networks.DefaultConfigDataSource;
import com.velraria.networks.GraphqlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LandingConfigsViewModel_Factory implements Factory<LandingConfigsViewModel> {
  private final Provider<GraphqlRepository> graphqlRepositoryProvider;

  private final Provider<DefaultConfigDataSource> defaultConfigDataSourceProvider;

  private final Provider<Context> applicationContextProvider;

  public LandingConfigsViewModel_Factory(
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<DefaultConfigDataSource> defaultConfigDataSourceProvider,
      Provider<Context> applicationContextProvider) {
    this.graphqlRepositoryProvider = graphqlRepositoryProvider;
    this.defaultConfigDataSourceProvider = defaultConfigDataSourceProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LandingConfigsViewModel get() {
    // Every call returns a new view model; whether its arguments are shared depends on how their
    // providers are scoped.
    return newInstance(graphqlRepositoryProvider.get(), defaultConfigDataSourceProvider.get(), applicationContextProvider.get());
  }

  // Equivalent to the constructor: providers are only stored, and nothing is resolved until get().
  public static LandingConfigsViewModel_Factory create(
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<DefaultConfigDataSource> defaultConfigDataSourceProvider,
      Provider<Context> applicationContextProvider) {
    return new LandingConfigsViewModel_Factory(graphqlRepositoryProvider, defaultConfigDataSourceProvider, applicationContextProvider);
  }

  // Usable directly with ready-made arguments, bypassing the providers.
  public static LandingConfigsViewModel newInstance(GraphqlRepository graphqlRepository,
      DefaultConfigDataSource defaultConfigDataSource, Context applicationContext) {
    return new LandingConfigsViewModel(graphqlRepository, defaultConfigDataSource, applicationContext);
  }
}
