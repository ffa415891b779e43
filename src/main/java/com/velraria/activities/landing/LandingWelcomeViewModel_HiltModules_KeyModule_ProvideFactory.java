/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>: get() boxes the result of the static
 * provide(), which delegates to the module. create() hands out one shared instance.
 */
package com.velraria.activities.landing;

import dagger.internal.Factory;

public final class LandingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LandingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LandingWelcomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final LandingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
