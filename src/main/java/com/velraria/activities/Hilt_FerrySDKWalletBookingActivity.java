/*
 * Base for FerrySDKWalletBookingActivity that injects its fields at most once. A listener
 * registered in the constructor calls inject() when the activity gains a context.
 */
package com.velraria.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_FerrySDKWalletBookingActivity extends FerryBaseActivity {
  private boolean injected = false;

  Hilt_FerrySDKWalletBookingActivity() {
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
      // The flag is set first, so any later inject() call returns at once. The casts require this
      // object to be a FerrySDKWalletBookingActivity.
      injected = true;
      ((FerrySDKWalletBookingActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectFerrySDKWalletBookingActivity(UnsafeCasts.<FerrySDKWalletBookingActivity>unsafeCast(this));
    }
  }
}
