package com.velraria.dialog.updatedialog;

/**
 * FragmentC implements this, which is how an AppUpdateDialog gets its injection method.
 */
public interface AppUpdateDialog_GeneratedInjector {
  void injectAppUpdateDialog(AppUpdateDialog appUpdateDialog);
}
