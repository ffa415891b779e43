/*
 * Declares the method the component uses to inject dependencies into a UnifiedAuthActivity.
 */
package com.velraria.activities.auth.phone;

public interface UnifiedAuthActivity_GeneratedInjector {
  void injectUnifiedAuthActivity(UnifiedAuthActivity unifiedAuthActivity);
}
