/*
 * Supplies an UberSandboxViewModel by reading a preferences wrapper and then a context from
 * providers on each get(). It passes them, in that order, to
 * UberModules.INSTANCE.provideUberViewSandboxModel, and the static method does the same for
 * callers that already hold both objects.
 */
package com.velraria.activities.uber.helper;

import android.content.Context;

import com.velraria.activities.uber.preferences.SharedPreferencesWrapper;
import com.velraria.activities.uber.sandbox.UberSandboxViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UberModules_ProvideUberViewSandboxModelFactory implements Factory<UberSandboxViewModel> {
  private final Provider<SharedPreferencesWrapper> prefsWrapperProvider;

  private final Provider<Context> contextProvider;

  public UberModules_ProvideUberViewSandboxModelFactory(
      Provider<SharedPreferencesWrapper> prefsWrapperProvider, Provider<Context> contextProvider) {
    this.prefsWrapperProvider = prefsWrapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UberSandboxViewModel get() {
    // The preferences wrapper comes first and the context second, matching the module method's
    // parameter order.
    return provideUberViewSandboxModel(prefsWrapperProvider.get(), contextProvider.get());
  }

  public static UberModules_ProvideUberViewSandboxModelFactory create(
      Provider<SharedPreferencesWrapper> prefsWrapperProvider,
      Provider<Context> contextProvider) {
    return new UberModules_ProvideUberViewSandboxModelFactory(prefsWrapperProvider, contextProvider);
  }

  public static UberSandboxViewModel provideUberViewSandboxModel(
      SharedPreferencesWrapper prefsWrapper, Context context) {
    // If the module method returns null, this throws NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(UberModules.INSTANCE.provideUberViewSandboxModel(prefsWrapper, context));
  }
}
