package com.velraria.dialog.shareticket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareTicketDialogViewModel_HiltModules {
  private ShareTicketDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ShareTicketDialogViewModel into the class-keyed ViewModel map that Hilt's view model factory reads,
     * so the factory can create it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShareTicketDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareTicketDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key is used. The constant true marks ShareTicketDialogViewModel as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShareTicketDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
