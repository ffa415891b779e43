package com.velraria.dialog.updatedialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory. It holds providers, not values, so each get() pulls fresh dependencies
 * and builds a new AppUpdateDialogViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppUpdateDialogViewModel_Factory implements Factory<AppUpdateDialogViewModel> {
  private final Provider<Context> applicationContextProvider;

  public AppUpdateDialogViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AppUpdateDialogViewModel get() {
    // The only dependency is the application context.
    return newInstance(applicationContextProvider.get());
  }

  public static AppUpdateDialogViewModel_Factory create(Provider<Context> applicationContextProvider) {
    return new AppUpdateDialogViewModel_Factory(applicationContextProvider);
  }

  // Builds the view model straight from ready values, with no providers involved.
  public static AppUpdateDialogViewModel newInstance(Context applicationContext) {
    return new AppUpdateDialogViewModel(applicationContext);
  }
}
