/*
 * Declares the method the component uses to inject dependencies into a LiveAudioToursActivity.
 */
package com.velraria.activities.liveaudiotours;

public interface LiveAudioToursActivity_GeneratedInjector {
  void injectLiveAudioToursActivity(LiveAudioToursActivity liveAudioToursActivity);
}
