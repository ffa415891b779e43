/*
 * Dagger factory for the boolean that KeyModule.provide adds to Hilt's view-model key set. It
 * holds no state, so create always returns one shared instance.
 */
package com.velraria.networks;

import dagger.internal.Factory;

public final class GraphqlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GraphqlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GraphqlViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first runs, and JVM class
   * initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final GraphqlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GraphqlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
