package com.velraria.dialog.ratingdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RatingDialogViewModel_HiltModules {
  private RatingDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts RatingDialogViewModel into the class-keyed ViewModel map that Hilt's view model factory reads,
     * so the factory can create it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RatingDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RatingDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key is used. The constant true marks RatingDialogViewModel as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RatingDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
