/*
 * Declares the single method that takes an OtpFragment to inject into.
 */
package com.caldadex.caldadexDriver.ui.login.fragment;

public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment otpFragment);
}
