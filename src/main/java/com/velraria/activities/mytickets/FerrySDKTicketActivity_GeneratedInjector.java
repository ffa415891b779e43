package com.velraria.activities.mytickets;

/**
 * The generated component implements this to inject FerrySDKTicketActivity's fields.
 */
public interface FerrySDKTicketActivity_GeneratedInjector {
  void injectFerrySDKTicketActivity(FerrySDKTicketActivity ferrySDKTicketActivity);
}
