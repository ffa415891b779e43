/*
 * Declares the method the component uses to inject dependencies into a LandingWelcomeActivity.
 */
package com.velraria.activities.landing;

public interface LandingWelcomeActivity_GeneratedInjector {
  void injectLandingWelcomeActivity(LandingWelcomeActivity landingWelcomeActivity);
}
