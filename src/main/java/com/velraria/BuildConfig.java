/**
 * Build constants (the build writes no BuildConfig of its own).
 */
package com.velraria;

public final class BuildConfig {
  /**
   * Uber rides go to the Uber sandbox (guest-rides sandbox API, driver states set from the app).
   */
  public static final boolean SANDBOX = true;

  /**
   * The backend and the outside services the app calls (GraphQL, assets, GTFS, realtime feeds,
   * directions, Uber guest rides): on this machine, the stand-in server in stubs/server.
   */
  public static final String BACKEND_URL = "http://127.0.0.1:8765/";

  /**
   * The public token Mapbox's clients send (they refuse one without the "pk." form); the stand-in's
   * Mapbox routes take any such token.
   */
  public static final String MAPBOX_ACCESS_TOKEN = "pk.backend-stand-in";
}
