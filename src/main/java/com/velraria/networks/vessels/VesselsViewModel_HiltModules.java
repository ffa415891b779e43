/*
 * Registers VesselsViewModel with Hilt's view model maps. BindsModule puts the instance binding
 * into the map under the class key. KeyModule adds a matching true entry to the key set, so both
 * maps use the same lazily resolved class key.
 */
package com.velraria.networks.vessels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VesselsViewModel_HiltModules {
  private VesselsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VesselsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VesselsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VesselsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
