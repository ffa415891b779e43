package com.velraria.activities.mytickettabs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FerrySDKWalletBookingTabsViewModel_HiltModules {
  private FerrySDKWalletBookingTabsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts FerrySDKWalletBookingTabsViewModel into the class-keyed ViewModel map that Hilt's view model factory reads,
     * so the factory can create it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FerrySDKWalletBookingTabsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FerrySDKWalletBookingTabsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key is used. The constant true marks FerrySDKWalletBookingTabsViewModel as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FerrySDKWalletBookingTabsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
