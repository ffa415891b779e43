package com.velraria.activities.auth.email;

/**
 * Hilt calls this to fill the injected fields of a UnifiedEmailAuthActivity.
 */
public interface UnifiedEmailAuthActivity_GeneratedInjector {
  void injectUnifiedEmailAuthActivity(UnifiedEmailAuthActivity unifiedEmailAuthActivity);
}
