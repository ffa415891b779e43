/*
 * Injection base for FerrySdkMapActivity. The constructor registers a context-available listener,
 * and that listener's inject() call passes this activity to the component's injector.
 */
package com.velraria.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_FerrySdkMapActivity extends FerryBaseActivity {
  private boolean injected = false;

  Hilt_FerrySdkMapActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marking the flag before injecting makes repeat calls do nothing, so fields are injected at
      // most once per instance.
      injected = true;
      ((FerrySdkMapActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectFerrySdkMapActivity(UnsafeCasts.<FerrySdkMapActivity>unsafeCast(this));
    }
  }
}
