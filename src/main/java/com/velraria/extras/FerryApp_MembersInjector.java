/*
 * Sets FerryApp's six injected fields for Dagger, reading each one from its own Provider and
 * writing it straight into the package-visible field. The constructor or create stores the
 * providers. injectMembers then calls get on each in a fixed order and passes the result to the
 * matching static inject method. Each static method can also be called alone to set one field.
 */
package com.velraria.extras;

import com.apollographql.apollo3.ApolloClient;
import com.velraria.activities.liveaudiotours.geofence.GeofenceManager;
import com.velraria.networks.AudioToursRepository;
import com.velraria.networks.GraphqlRepository;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only providers, so one injector can serve several FerryApp objects; each injection asks
 * the providers again, and whether that yields new objects depends on the providers.
 */
public final class FerryApp_MembersInjector implements MembersInjector<FerryApp> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<ApolloClient> apolloClientV2Provider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<AudioToursRepository> audioToursRepositoryProvider;

  private final Provider<GraphqlRepository> graphqlRepositoryProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers.
   */
  public FerryApp_MembersInjector(Provider<ApolloClient> apolloClientProvider,
      Provider<ApolloClient> apolloClientV2Provider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<AudioToursRepository> audioToursRepositoryProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.apolloClientV2Provider = apolloClientV2Provider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.audioToursRepositoryProvider = audioToursRepositoryProvider;
    this.graphqlRepositoryProvider = graphqlRepositoryProvider;
  }

  /**
   * Static factory equal to the constructor. Both ApolloClient providers share a type, so swapping
   * those two arguments would swap the named clients without any error.
   */
  public static MembersInjector<FerryApp> create(Provider<ApolloClient> apolloClientProvider,
      Provider<ApolloClient> apolloClientV2Provider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<AudioToursRepository> audioToursRepositoryProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider) {
    return new FerryApp_MembersInjector(apolloClientProvider, apolloClientV2Provider, ioDispatcherProvider, geofenceManagerProvider, audioToursRepositoryProvider, graphqlRepositoryProvider);
  }

  @Override
  public void injectMembers(FerryApp instance) {
    // Calls run from apolloClient to graphqlRepository; if a provider throws, the fields after it
    // stay unset.
    injectApolloClient(instance, apolloClientProvider.get());
    injectApolloClientV2(instance, apolloClientV2Provider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectGeofenceManager(instance, geofenceManagerProvider.get());
    injectAudioToursRepository(instance, audioToursRepositoryProvider.get());
    injectGraphqlRepository(instance, graphqlRepositoryProvider.get());
  }

  /**
   * The qualifier repeats the field's name so the two ApolloClient fields stay distinct.
   */
  @Named("apolloClient")
  public static void injectApolloClient(FerryApp instance, ApolloClient apolloClient) {
    instance.apolloClient = apolloClient;
  }

  @Named("apolloClientV2")
  public static void injectApolloClientV2(FerryApp instance, ApolloClient apolloClientV2) {
    instance.apolloClientV2 = apolloClientV2;
  }

  public static void injectIoDispatcher(FerryApp instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  public static void injectGeofenceManager(FerryApp instance, GeofenceManager geofenceManager) {
    instance.geofenceManager = geofenceManager;
  }

  public static void injectAudioToursRepository(FerryApp instance,
      AudioToursRepository audioToursRepository) {
    instance.audioToursRepository = audioToursRepository;
  }

  public static void injectGraphqlRepository(FerryApp instance,
      GraphqlRepository graphqlRepository) {
    instance.graphqlRepository = graphqlRepository;
  }
}
