/*
 * Declares the single method that takes an EditProfileActivity to inject into.
 */
package com.caldadex.caldadexDriver.ui.profile;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
