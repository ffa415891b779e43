/*
 * Exposes KeyModule.provide() as a Dagger factory for the key-set entry. create() hands out one
 * shared instance kept in a nested holder class, which is only built on first access.
 */
package com.velraria.networks.vessels;

import dagger.internal.Factory;

public final class VesselsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VesselsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VesselsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VesselsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VesselsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
