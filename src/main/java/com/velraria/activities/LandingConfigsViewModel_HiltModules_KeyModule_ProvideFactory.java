/*
 * Supplies KeyModule.provide through the Factory interface: create returns one shared instance,
 * and get() returns the constant result boxed as Boolean.
 */
package com.velraria.activities;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LandingConfigsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LandingConfigsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LandingConfigsViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers building the single instance until create() is first called.
  private static final class InstanceHolder {
    private static final LandingConfigsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandingConfigsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
