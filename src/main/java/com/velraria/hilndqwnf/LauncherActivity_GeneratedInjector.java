/*
 * Declares members-injection for LauncherActivity, which ActivityC implements.
 */
package com.velraria.hilndqwnf;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
