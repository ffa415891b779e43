/*
 * Declares one method that takes a FerrySDKHomeActivity to inject into.
 */
package com.velraria.activities;

public interface FerrySDKHomeActivity_GeneratedInjector {
  void injectFerrySDKHomeActivity(FerrySDKHomeActivity ferrySDKHomeActivity);
}
