/*
 * Builds LiveAudioToursViewModel objects for Dagger from three providers: the FerryApp
 * application, a GeofenceManager and an AudioToursRepository. get() resolves them and passes the
 * values to newInstance, which calls the view model constructor. create() only packages the
 * providers into a new factory. No instance is cached, so each get() yields a new view model.
 */
package com.velraria.activities.liveaudiotours;

import com.velraria.activities.liveaudiotours.geofence.GeofenceManager;
import com.velraria.extras.FerryApp;
import com.velraria.networks.AudioToursRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveAudioToursViewModel_Factory implements Factory<LiveAudioToursViewModel> {
  /**
   * The application is typed as FerryApp rather than a plain Context, so only that application
   * class can satisfy this dependency.
   */
  private final Provider<FerryApp> applicationProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<AudioToursRepository> toursRepositoryProvider;

  public LiveAudioToursViewModel_Factory(Provider<FerryApp> applicationProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<AudioToursRepository> toursRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.toursRepositoryProvider = toursRepositoryProvider;
  }

  @Override
  public LiveAudioToursViewModel get() {
    // The providers are asked in constructor order at each call; a failure in any of them prevents
    // the view model from being built.
    return newInstance(applicationProvider.get(), geofenceManagerProvider.get(), toursRepositoryProvider.get());
  }

  public static LiveAudioToursViewModel_Factory create(Provider<FerryApp> applicationProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<AudioToursRepository> toursRepositoryProvider) {
    return new LiveAudioToursViewModel_Factory(applicationProvider, geofenceManagerProvider, toursRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies construct the view model without going
   * through providers.
   */
  public static LiveAudioToursViewModel newInstance(FerryApp application,
      GeofenceManager geofenceManager, AudioToursRepository toursRepository) {
    return new LiveAudioToursViewModel(application, geofenceManager, toursRepository);
  }
}
