/*
 * Declares the single method that takes a LoginActivity to inject into.
 */
package com.caldadex.caldadexDriver.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
