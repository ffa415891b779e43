/*
 * Dagger factory that obtains GraphqlRepository through NetworkModule.provideGraphqlRepository
 * rather than the repository's constructor. get() reads an IO dispatcher, two ApolloClient
 * instances and the application Context from providers and forwards them in that order. create
 * builds the factory from providers, and provideGraphqlRepository calls the module with ready
 * values and rejects a null result.
 */
package com.velraria.networks;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NetworkModule_ProvideGraphqlRepositoryFactory implements Factory<GraphqlRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * This shares its type with apolloClientProvider, so only argument position tells them apart.
   * Swapping the two in the constructor, create, get or the static method would still compile.
   */
  private final Provider<ApolloClient> apolloClientV2Provider;

  private final Provider<Context> applicationContextProvider;

  public NetworkModule_ProvideGraphqlRepositoryFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<ApolloClient> apolloClientV2Provider,
      Provider<Context> applicationContextProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.apolloClientV2Provider = apolloClientV2Provider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GraphqlRepository get() {
    // All four providers are read on each call, and this factory caches nothing.
    return provideGraphqlRepository(ioDispatcherProvider.get(), apolloClientProvider.get(), apolloClientV2Provider.get(), applicationContextProvider.get());
  }

  public static NetworkModule_ProvideGraphqlRepositoryFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<ApolloClient> apolloClientV2Provider,
      Provider<Context> applicationContextProvider) {
    return new NetworkModule_ProvideGraphqlRepositoryFactory(ioDispatcherProvider, apolloClientProvider, apolloClientV2Provider, applicationContextProvider);
  }

  public static GraphqlRepository provideGraphqlRepository(CoroutineDispatcher ioDispatcher,
      ApolloClient apolloClient, ApolloClient apolloClientV2, Context applicationContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // repository.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGraphqlRepository(ioDispatcher, apolloClient, apolloClientV2, applicationContext));
  }
}
