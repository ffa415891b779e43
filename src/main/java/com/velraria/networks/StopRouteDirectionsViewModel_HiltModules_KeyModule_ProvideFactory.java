package com.velraria.networks;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory for the key-set boolean from KeyModule.provide. Because it holds no
 * fields, create always hands out the same instance.
 */
public final class StopRouteDirectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StopRouteDirectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StopRouteDirectionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create first touches this holder class, and class initialization builds
   * it only once.
   */
  private static final class InstanceHolder {
    private static final StopRouteDirectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StopRouteDirectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
