/*
 * Declares the single method that takes a LoginFragment to inject into.
 */
package com.caldadex.caldadexDriver.ui.login.fragment;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
