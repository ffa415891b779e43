/*
 * Builds FirebaseIORemoteDataSource instances for Dagger by taking a FirebaseIOApiService from a
 * held provider and passing it to the data source constructor.
 */
package com.velraria.networks.vessels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseIORemoteDataSource_Factory implements Factory<FirebaseIORemoteDataSource> {
  private final Provider<FirebaseIOApiService> googleStorageApiServiceProvider;

  public FirebaseIORemoteDataSource_Factory(
      Provider<FirebaseIOApiService> googleStorageApiServiceProvider) {
    this.googleStorageApiServiceProvider = googleStorageApiServiceProvider;
  }

  @Override
  public FirebaseIORemoteDataSource get() {
    // The service is fetched from the provider on every get() call, not at construction. Whether
    // instances are shared is therefore left to the provider's scope.
    return newInstance(googleStorageApiServiceProvider.get());
  }

  public static FirebaseIORemoteDataSource_Factory create(
      Provider<FirebaseIOApiService> googleStorageApiServiceProvider) {
    return new FirebaseIORemoteDataSource_Factory(googleStorageApiServiceProvider);
  }

  public static FirebaseIORemoteDataSource newInstance(FirebaseIOApiService googleStorageApiService) {
    return new FirebaseIORemoteDataSource(googleStorageApiService);
  }
}
