/*
 * Supplies FerrySDKWalletBookingTabsViewModel objects to dependency injection. The two providers
 * are fixed when the factory is built, by the constructor or by create(); every get() reads both
 * and passes the values to newInstance, which calls the view model's constructor.
 */
package com.velraria.activities.mytickettabs;

import android.content.Context;

import com.velraria.database.daos.ManualOrderExpireCacheDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory. It holds providers, not values, so each get() pulls fresh dependencies
 * and builds a new FerrySDKWalletBookingTabsViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FerrySDKWalletBookingTabsViewModel_Factory implements Factory<FerrySDKWalletBookingTabsViewModel> {
  // Gives the Context, the first constructor argument.
  private final Provider<Context> contextProvider;

  // Gives the ManualOrderExpireCacheDao, the second constructor argument.
  private final Provider<ManualOrderExpireCacheDao> manualOrderExpireCacheDaoProvider;

  public FerrySDKWalletBookingTabsViewModel_Factory(Provider<Context> contextProvider,
      Provider<ManualOrderExpireCacheDao> manualOrderExpireCacheDaoProvider) {
    this.contextProvider = contextProvider;
    this.manualOrderExpireCacheDaoProvider = manualOrderExpireCacheDaoProvider;
  }

  @Override
  public FerrySDKWalletBookingTabsViewModel get() {
    // Argument order must match the constructor: context first, then the DAO.
    return newInstance(contextProvider.get(), manualOrderExpireCacheDaoProvider.get());
  }

  // A static twin of the constructor that takes the providers in field order.
  public static FerrySDKWalletBookingTabsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ManualOrderExpireCacheDao> manualOrderExpireCacheDaoProvider) {
    return new FerrySDKWalletBookingTabsViewModel_Factory(contextProvider, manualOrderExpireCacheDaoProvider);
  }

  // Builds the view model straight from resolved values, skipping the providers.
  public static FerrySDKWalletBookingTabsViewModel newInstance(Context context, ManualOrderExpireCacheDao manualOrderExpireCacheDao) {
    return new FerrySDKWalletBookingTabsViewModel(context, manualOrderExpireCacheDao);
  }
}
