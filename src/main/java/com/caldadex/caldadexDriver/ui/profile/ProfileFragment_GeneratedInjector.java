/*
 * Declares the single method that takes a ProfileFragment to inject into.
 */
package com.caldadex.caldadexDriver.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
