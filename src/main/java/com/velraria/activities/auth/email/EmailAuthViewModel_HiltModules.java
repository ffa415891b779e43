package com.velraria.activities.auth.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmailAuthViewModel_HiltModules {
  private EmailAuthViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts EmailAuthViewModel into the class-keyed ViewModel map that Hilt's view model factory reads,
     * so the factory can create it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EmailAuthViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailAuthViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key is used. The constant true marks EmailAuthViewModel as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EmailAuthViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
