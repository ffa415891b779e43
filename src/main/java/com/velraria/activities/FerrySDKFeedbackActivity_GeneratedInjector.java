/*
 * Declares the Hilt entry point, installed in ActivityComponent, through which
 * FerrySDKFeedbackActivity receives its injection.
 */
package com.velraria.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FerrySDKFeedbackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FerrySDKFeedbackActivity_GeneratedInjector {
  void injectFerrySDKFeedbackActivity(FerrySDKFeedbackActivity ferrySDKFeedbackActivity);
}
