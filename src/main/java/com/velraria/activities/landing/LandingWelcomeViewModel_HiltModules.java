/*
 * Registers LandingWelcomeViewModel with Hilt's view model maps using two Dagger modules keyed by
 * its class. BindsModule binds the injected view model into the ViewModel map. KeyModule
 * contributes the same key to the key set.
 */
package com.velraria.activities.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LandingWelcomeViewModel_HiltModules {
  private LandingWelcomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LandingWelcomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LandingWelcomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LandingWelcomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value stored under this key in the key-set map is always true.
      return true;
    }
  }
}
