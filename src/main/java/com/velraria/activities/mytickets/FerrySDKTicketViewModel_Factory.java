/*
 * Supplies FerrySDKTicketViewModel objects to dependency injection. The three providers are stored
 * once, by the constructor or by create(); get() then asks each for its value and passes the
 * values to newInstance, which calls the view model's constructor. The factory keeps no other
 * state, so one instance can serve many get() calls.
 */
package com.velraria.activities.mytickets;

import android.content.Context;

import com.velraria.database.daos.ManualOrderExpireCacheDao;
import com.velraria.networks.GraphqlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory. It holds providers, not values, so each get() pulls fresh dependencies
 * and builds a new FerrySDKTicketViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FerrySDKTicketViewModel_Factory implements Factory<FerrySDKTicketViewModel> {
  // Gives the application Context, the view model's first constructor argument.
  private final Provider<Context> applicationContextProvider;

  // Gives the GraphqlRepository, the second constructor argument.
  private final Provider<GraphqlRepository> graphqlRepositoryProvider;

  // Gives the ManualOrderExpireCacheDao, the last of the three arguments.
  private final Provider<ManualOrderExpireCacheDao> manualOrderExpireCacheDaoProvider;

  public FerrySDKTicketViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<ManualOrderExpireCacheDao> manualOrderExpireCacheDaoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.graphqlRepositoryProvider = graphqlRepositoryProvider;
    this.manualOrderExpireCacheDaoProvider = manualOrderExpireCacheDaoProvider;
  }

  @Override
  public FerrySDKTicketViewModel get() {
    // Argument order must match the constructor: context, repository, then the DAO.
    return newInstance(applicationContextProvider.get(), graphqlRepositoryProvider.get(), manualOrderExpireCacheDaoProvider.get());
  }

  // A static twin of the constructor that takes the providers in the same order as the fields.
  public static FerrySDKTicketViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<ManualOrderExpireCacheDao> manualOrderExpireCacheDaoProvider) {
    return new FerrySDKTicketViewModel_Factory(applicationContextProvider, graphqlRepositoryProvider, manualOrderExpireCacheDaoProvider);
  }

  // Builds the view model from values already in hand, with no providers involved.
  public static FerrySDKTicketViewModel newInstance(Context applicationContext, GraphqlRepository graphqlRepository, ManualOrderExpireCacheDao manualOrderExpireCacheDao) {
    return new FerrySDKTicketViewModel(applicationContext, graphqlRepository, manualOrderExpireCacheDao);
  }
}
