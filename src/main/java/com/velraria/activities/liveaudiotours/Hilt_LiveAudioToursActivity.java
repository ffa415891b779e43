/*
 * Base class that injects LiveAudioToursActivity through Hilt. The constructor registers a
 * listener that calls inject() once a context is available. inject() casts this activity to a
 * component holder, treats its component as the LiveAudioToursActivity injector and injects the
 * activity into it.
 */
package com.velraria.activities.liveaudiotours;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velraria.activities.FerryBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveAudioToursActivity extends FerryBaseActivity {
  /**
   * Guards inject() so the activity is injected at most once, even if inject() runs more than
   * once.
   */
  private boolean injected = false;

  Hilt_LiveAudioToursActivity() {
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
      // The flag is set before injecting, so a repeated call made during injection does nothing.
      injected = true;
      ((LiveAudioToursActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLiveAudioToursActivity(UnsafeCasts.<LiveAudioToursActivity>unsafeCast(this));
    }
  }
}
