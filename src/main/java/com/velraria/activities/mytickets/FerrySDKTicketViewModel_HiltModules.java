package com.velraria.activities.mytickets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FerrySDKTicketViewModel_HiltModules {
  private FerrySDKTicketViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts FerrySDKTicketViewModel into the class-keyed ViewModel map that Hilt's view model factory reads,
     * so the factory can create it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FerrySDKTicketViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FerrySDKTicketViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key is used. The constant true marks FerrySDKTicketViewModel as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FerrySDKTicketViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
