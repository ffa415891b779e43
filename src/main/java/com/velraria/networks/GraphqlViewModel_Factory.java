/*
 * Dagger factory that creates GraphqlViewModel from the application Context alone. get() reads the
 * Context provider and hands the value to newInstance, which calls the constructor directly.
 */
package com.velraria.networks;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphqlViewModel_Factory implements Factory<GraphqlViewModel> {
  private final Provider<Context> applicationContextProvider;

  public GraphqlViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GraphqlViewModel get() {
    // A new view model is built on every call, because the factory stores none.
    return newInstance(applicationContextProvider.get());
  }

  public static GraphqlViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new GraphqlViewModel_Factory(applicationContextProvider);
  }

  public static GraphqlViewModel newInstance(Context applicationContext) {
    return new GraphqlViewModel(applicationContext);
  }
}
