/*
 * Fills the injected fields of an UberSupportApp. Six values are set through
 * FerryApp_MembersInjector's static helpers, and then the two Uber view models are assigned
 * directly. Providers are stored at construction and read only inside injectMembers, with one
 * get() per field, so each injection pulls whatever the providers return at that moment. The
 * static inject methods let other code set the two view model fields without going through
 * providers.
 */
package com.velraria.activities.uber.viewmodel;

import com.apollographql.apollo3.ApolloClient;
import com.velraria.activities.liveaudiotours.geofence.GeofenceManager;
import com.velraria.activities.uber.sandbox.UberSandboxViewModel;
import com.velraria.extras.FerryApp_MembersInjector;
import com.velraria.networks.AudioToursRepository;
import com.velraria.networks.GraphqlRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UberSupportApp_MembersInjector implements MembersInjector<UberSupportApp> {
  /**
   * The first and second parameters share the type Provider<ApolloClient>. Swapping them at a call
   * site would still compile but would put each client into the other's field.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<ApolloClient> apolloClientV2Provider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<AudioToursRepository> audioToursRepositoryProvider;

  private final Provider<GraphqlRepository> graphqlRepositoryProvider;

  private final Provider<UberViewModel> uberViewModelProvider;

  private final Provider<UberSandboxViewModel> uberSandboxViewModelProvider;

  /**
   * The parameter order must match the call order in injectMembers. Both ApolloClient providers
   * have the same type, so position alone decides which client goes where.
   */
  public UberSupportApp_MembersInjector(Provider<ApolloClient> apolloClientProvider,
      Provider<ApolloClient> apolloClientV2Provider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<AudioToursRepository> audioToursRepositoryProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<UberViewModel> uberViewModelProvider,
      Provider<UberSandboxViewModel> uberSandboxViewModelProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.apolloClientV2Provider = apolloClientV2Provider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.audioToursRepositoryProvider = audioToursRepositoryProvider;
    this.graphqlRepositoryProvider = graphqlRepositoryProvider;
    this.uberViewModelProvider = uberViewModelProvider;
    this.uberSandboxViewModelProvider = uberSandboxViewModelProvider;
  }

  public static MembersInjector<UberSupportApp> create(
      Provider<ApolloClient> apolloClientProvider, Provider<ApolloClient> apolloClientV2Provider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<AudioToursRepository> audioToursRepositoryProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<UberViewModel> uberViewModelProvider,
      Provider<UberSandboxViewModel> uberSandboxViewModelProvider) {
    return new UberSupportApp_MembersInjector(apolloClientProvider, apolloClientV2Provider, ioDispatcherProvider, geofenceManagerProvider, audioToursRepositoryProvider, graphqlRepositoryProvider, uberViewModelProvider, uberSandboxViewModelProvider);
  }

  @Override
  public void injectMembers(UberSupportApp instance) {
    // The six FerryApp values are set first by reusing FerryApp_MembersInjector's setters, so
    // instance must be a type those setters accept.
    FerryApp_MembersInjector.injectApolloClient(instance, apolloClientProvider.get());
    FerryApp_MembersInjector.injectApolloClientV2(instance, apolloClientV2Provider.get());
    FerryApp_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    FerryApp_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
    FerryApp_MembersInjector.injectAudioToursRepository(instance, audioToursRepositoryProvider.get());
    FerryApp_MembersInjector.injectGraphqlRepository(instance, graphqlRepositoryProvider.get());
    // The two view models are set last. Each one comes from its own provider call, so the instance
    // gets whatever objects those providers return at injection time.
    injectUberViewModel(instance, uberViewModelProvider.get());
    injectUberSandboxViewModel(instance, uberSandboxViewModelProvider.get());
  }

  public static void injectUberViewModel(UberSupportApp instance, UberViewModel uberViewModel) {
    // There is no null check, so a null uberViewModel is stored as is. The field is written
    // directly, so it must stay visible to this package.
    instance.uberViewModel = uberViewModel;
  }

  public static void injectUberSandboxViewModel(UberSupportApp instance,
      UberSandboxViewModel uberSandboxViewModel) {
    // This works the same as injectUberViewModel: a direct field write with no null check.
    instance.uberSandboxViewModel = uberSandboxViewModel;
  }
}
