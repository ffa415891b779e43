/*
 * Declares the Hilt injection method that receives a FerrySDKHBWalletActivity instance.
 */
package com.velraria.activities;

public interface FerrySDKHBWalletActivity_GeneratedInjector {
  public void injectFerrySDKHBWalletActivity(FerrySDKHBWalletActivity ferrySDKHBWalletActivity);
}
