package com.velraria.activities;

/**
 * ActivityC implements this, so every activity built on BaseActivity gets its injected members.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
