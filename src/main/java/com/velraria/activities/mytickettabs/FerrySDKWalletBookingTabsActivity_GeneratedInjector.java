package com.velraria.activities.mytickettabs;

/**
 * The generated component implements this to inject FerrySDKWalletBookingTabsActivity's fields.
 */
public interface FerrySDKWalletBookingTabsActivity_GeneratedInjector {
  void injectFerrySDKWalletBookingTabsActivity(FerrySDKWalletBookingTabsActivity ferrySDKWalletBookingTabsActivity);
}
