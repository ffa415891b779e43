/*
 * Declares the method through which a Hilt component injects FerrySdkMapActivity, tied to that
 * class by @OriginatingElement.
 */
package com.velraria.activities;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = FerrySdkMapActivity.class
)
public interface FerrySdkMapActivity_GeneratedInjector {
  void injectFerrySdkMapActivity(FerrySdkMapActivity ferrySdkMapActivity);
}
