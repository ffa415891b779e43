/*
 * Supplies VesselsViewModel instances to Dagger. Two providers, one for the remote data source and
 * one for the application Context, are stored at construction. On every get() both are resolved
 * anew and passed to the view model constructor.
 */
package com.velraria.networks.vessels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VesselsViewModel_Factory implements Factory<VesselsViewModel> {
  private final Provider<FirebaseIORemoteDataSource> firebaseIORemoteDataSourceProvider;

  private final Provider<Context> applicationContextProvider;

  public VesselsViewModel_Factory(
      Provider<FirebaseIORemoteDataSource> firebaseIORemoteDataSourceProvider,
      Provider<Context> applicationContextProvider) {
    this.firebaseIORemoteDataSourceProvider = firebaseIORemoteDataSourceProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public VesselsViewModel get() {
    // The order is fixed: the data source goes first and the context second, matching newInstance
    // and the VesselsViewModel constructor.
    return newInstance(firebaseIORemoteDataSourceProvider.get(), applicationContextProvider.get());
  }

  public static VesselsViewModel_Factory create(
      Provider<FirebaseIORemoteDataSource> firebaseIORemoteDataSourceProvider,
      Provider<Context> applicationContextProvider) {
    return new VesselsViewModel_Factory(firebaseIORemoteDataSourceProvider, applicationContextProvider);
  }

  public static VesselsViewModel newInstance(FirebaseIORemoteDataSource firebaseIORemoteDataSource,
      Context applicationContext) {
    return new VesselsViewModel(firebaseIORemoteDataSource, applicationContext);
  }
}
