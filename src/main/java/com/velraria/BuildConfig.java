/**
 * Build constants (the build writes no BuildConfig of its own).
 */
package com.velraria;

public final class BuildConfig {
  /**
   * Uber rides go to the Uber sandbox (guest-rides sandbox API, driver states set from the app).
   */
  public static final boolean SANDBOX = true;
}
