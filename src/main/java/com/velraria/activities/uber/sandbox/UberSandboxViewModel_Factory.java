/*
 * Creates an UberSandboxViewModel by calling its constructor directly with a preferences wrapper
 * and a context taken from providers, with no module method in between. Unlike the UberModules
 * path, no null check is needed, because a constructor call cannot yield null.
 */
package com.velraria.activities.uber.sandbox;

import android.content.Context;

import com.velraria.activities.uber.preferences.SharedPreferencesWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UberSandboxViewModel_Factory implements Factory<UberSandboxViewModel> {
  private final Provider<SharedPreferencesWrapper> prefsWrapperProvider;

  private final Provider<Context> contextProvider;

  public UberSandboxViewModel_Factory(Provider<SharedPreferencesWrapper> prefsWrapperProvider,
      Provider<Context> contextProvider) {
    this.prefsWrapperProvider = prefsWrapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UberSandboxViewModel get() {
    // Both providers are read on every call, and newInstance uses new, so each get() returns a
    // distinct view model.
    return newInstance(prefsWrapperProvider.get(), contextProvider.get());
  }

  public static UberSandboxViewModel_Factory create(
      Provider<SharedPreferencesWrapper> prefsWrapperProvider,
      Provider<Context> contextProvider) {
    return new UberSandboxViewModel_Factory(prefsWrapperProvider, contextProvider);
  }

  public static UberSandboxViewModel newInstance(SharedPreferencesWrapper prefsWrapper,
      Context context) {
    return new UberSandboxViewModel(prefsWrapper, context);
  }
}
