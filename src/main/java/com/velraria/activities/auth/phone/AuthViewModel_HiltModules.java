/*
 * Registers AuthViewModel with Hilt's view model maps through two Dagger modules under the same
 * class key. BindsModule maps that key to the injected AuthViewModel, typed as ViewModel.
 * KeyModule adds the key to the key set.
 */
package com.velraria.activities.auth.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthViewModel_HiltModules {
  /**
   * The private constructor keeps this outer holder of the two modules from being instantiated.
   */
  private AuthViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry for this key is the constant true.
      return true;
    }
  }
}
