package com.velraria.hilndqwnf;

/**
 * Declares one method that takes an AnchorClientApp instance; implementations supply its body.
 */
public interface AnchorClientApp_GeneratedInjector {
  void injectAnchorClientApp(AnchorClientApp anchorClientApp);
}
