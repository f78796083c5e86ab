/*
 * Declares the single method that takes a LogoutDialogFragment to inject into.
 */
package com.caldadex.caldadexDriver.ui.profile;

public interface LogoutDialogFragment_GeneratedInjector {
  void injectLogoutDialogFragment(LogoutDialogFragment logoutDialogFragment);
}
