/*
 * Declares the one call that injects members into an UberGoogleMapActivity.
 */
package com.velraria.activities.uber.ui;

public interface UberGoogleMapActivity_GeneratedInjector {
  void injectUberGoogleMapActivity(UberGoogleMapActivity activity);
}
