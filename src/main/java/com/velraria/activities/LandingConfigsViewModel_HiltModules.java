/*
 * Registers LandingConfigsViewModel for view-model lookup. KeyModule adds its class to the key
 * set, and BindsModule maps the same class key to the instance, exposed as ViewModel.
 */
package com.velraria.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LandingConfigsViewModel_HiltModules {
  private LandingConfigsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LandingConfigsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The presence of the key is what counts; the value is a constant.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LandingConfigsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LandingConfigsViewModel viewModel);
  }
}
