package com.velraria.dialog.shareticket;

/**
 * FragmentC implements this, which is how a ShareTicketDialog gets its injection method.
 */
public interface ShareTicketDialog_GeneratedInjector {
  void injectShareTicketDialog(ShareTicketDialog shareTicketDialog);
}
