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
  private volatile BackendServer server;
  private volatile boolean finished;

  @Override
  public void testRunStarted(Description description) {
    try {
      server = BackendServer.start(8765);
    } catch (RuntimeException portInUse) {
      // A stand-in started by another run on this machine already answers on the port; when that
      // run ends and its stand-in stops, this run's takes the port over.
      System.err.println("backend stand-in not started yet: " + portInUse);
      Thread retry = new Thread(() -> {
        while (server == null && !finished) {
          try {
            Thread.sleep(200);
            server = BackendServer.start(8765);
          } catch (InterruptedException e) {
            return;
          } catch (RuntimeException stillInUse) {
            // try again
          }
        }
      }, "backend-stand-in-retry");
      retry.setDaemon(true);
      retry.start();
    }
  }

  @Override
  public void testRunFinished(org.junit.runner.Result result) {
    finished = true;
    if (server != null) server.stop();
  }
}
