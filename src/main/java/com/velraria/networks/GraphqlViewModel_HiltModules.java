/*
 * Registers GraphqlViewModel with Hilt in two parts. KeyModule puts its class into the key set
 * that marks a view model as injectable, and BindsModule maps the same class key to the view
 * model, typed as ViewModel. Both entries must use the same key.
 */
package com.velraria.networks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GraphqlViewModel_HiltModules {
  private GraphqlViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GraphqlViewModel.class)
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
    @LazyClassKey(GraphqlViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GraphqlViewModel viewModel);
  }
}
