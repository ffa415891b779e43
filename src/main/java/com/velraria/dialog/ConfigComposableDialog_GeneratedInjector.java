/*
 * Declares one method that takes a ConfigComposableDialog to inject into.
 */
package com.velraria.dialog;

public interface ConfigComposableDialog_GeneratedInjector {
  void injectConfigComposableDialog(ConfigComposableDialog configComposableDialog);
}
