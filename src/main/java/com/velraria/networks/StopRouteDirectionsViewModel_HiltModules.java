/*
 * Registers StopRouteDirectionsViewModel with Hilt. KeyModule adds its class to the key set that
 * marks injectable view models, and BindsModule maps the same class key to the view model exposed
 * as a ViewModel. The two keys must match for the entry to resolve.
 */
package com.velraria.networks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StopRouteDirectionsViewModel_HiltModules {
  private StopRouteDirectionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StopRouteDirectionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StopRouteDirectionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StopRouteDirectionsViewModel viewModel);
  }
}
