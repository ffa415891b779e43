package com.velraria.testing;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import stubserver.BackendServer;

/**
 * Starts the backend stand-in (stubs/server) on the port the app's settings name
 * (BuildConfig.BACKEND_URL) before the first test, outside Robolectric's sandbox, and stops it
 * when the run ends. Surefire registers it as a listener.
 */
public class BackendListener extends RunListener {
  private BackendServer server;

  @Override
  public void testRunStarted(Description description) {
    try {
      server = BackendServer.start(8765);
    } catch (RuntimeException portInUse) {
      // A stand-in started by another run on this machine already answers on the port.
      System.err.println("backend stand-in not started: " + portInUse);
    }
  }

  @Override
  public void testRunFinished(org.junit.runner.Result result) {
    if (server != null) server.stop();
  }
}
