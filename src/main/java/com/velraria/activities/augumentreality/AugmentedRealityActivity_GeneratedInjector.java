package com.velraria.activities.augumentreality;

/**
 * The generated component implements this to inject AugmentedRealityActivity's fields.
 */
public interface AugmentedRealityActivity_GeneratedInjector {
  void injectAugmentedRealityActivity(AugmentedRealityActivity augmentedRealityActivity);
}
