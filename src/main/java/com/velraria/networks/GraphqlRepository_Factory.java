/*
 * Builds GraphqlRepository objects for Dagger from four providers: an IO coroutine dispatcher, two
 * ApolloClient instances and the application Context. get() pulls one value from each provider on
 * every call and passes them straight to newInstance, which calls the constructor. create builds
 * the factory itself, and newInstance lets callers construct the repository without going through
 * providers.
 */
package com.velraria.networks;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GraphqlRepository_Factory implements Factory<GraphqlRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * This has the same type as apolloClientProvider, so the compiler cannot catch the two being
   * swapped. Keep the order apolloClient then apolloClientV2 in the constructor, create, get and
   * newInstance.
   */
  private final Provider<ApolloClient> apolloClientV2Provider;

  private final Provider<Context> applicationContextProvider;

  public GraphqlRepository_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<ApolloClient> apolloClientV2Provider,
      Provider<Context> applicationContextProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.apolloClientV2Provider = apolloClientV2Provider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GraphqlRepository get() {
    // Every provider is asked again on each call, and this factory keeps no instance of its own.
    return newInstance(ioDispatcherProvider.get(), apolloClientProvider.get(), apolloClientV2Provider.get(), applicationContextProvider.get());
  }

  public static GraphqlRepository_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<ApolloClient> apolloClientV2Provider,
      Provider<Context> applicationContextProvider) {
    return new GraphqlRepository_Factory(ioDispatcherProvider, apolloClientProvider, apolloClientV2Provider, applicationContextProvider);
  }

  public static GraphqlRepository newInstance(CoroutineDispatcher ioDispatcher,
      ApolloClient apolloClient, ApolloClient apolloClientV2, Context applicationContext) {
    return new GraphqlRepository(ioDispatcher, apolloClient, apolloClientV2, applicationContext);
  }
}
