/*
 * Injection base for FerryWalletActivity. Once the activity's context exists, the listener added
 * in the constructor calls inject(), which passes this instance to the component's injector.
 */
package com.velraria.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_FerryWalletActivity extends FerryBaseActivity {
  private boolean injected = false;

  Hilt_FerryWalletActivity() {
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
      // The guard flag is set before injecting, so a second inject() call skips the injector and
      // fields are set at most once.
      injected = true;
      ((FerryWalletActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectFerryWalletActivity(UnsafeCasts.<FerryWalletActivity>unsafeCast(this));
    }
  }
}
