/*
 * Contract through which LandingActivity receives its injected dependencies.
 */
package com.velraria.activities;

public interface LandingActivity_GeneratedInjector {
  void injectLandingActivity(LandingActivity landingActivity);
}
