/*
 * Sets the application's ViewPump field from a Dagger provider when the application is injected.
 */
package com.caldadex.caldadexDriver;

import dagger.MembersInjector;

import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Provider;

public final class CaldadexApplication_MembersInjector implements MembersInjector<CaldadexApplication> {
  private final Provider<ViewPump> mCalligraphyConfigProvider;

  public CaldadexApplication_MembersInjector(Provider<ViewPump> mCalligraphyConfigProvider) {
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
  }

  public static MembersInjector<CaldadexApplication> create(
      Provider<ViewPump> mCalligraphyConfigProvider) {
    return new CaldadexApplication_MembersInjector(mCalligraphyConfigProvider);
  }

  @Override
  public void injectMembers(CaldadexApplication instance) {
    // Fetches from the provider on every call; whether the same instance comes back depends on the
    // provider's scope.
    injectMCalligraphyConfig(instance, mCalligraphyConfigProvider.get());
  }

  /**
   * Static so that the component can assign the field directly, which requires mCalligraphyConfig
   * to be non-private.
   */
  public static void injectMCalligraphyConfig(CaldadexApplication instance,
      ViewPump mCalligraphyConfig) {
    instance.mCalligraphyConfig = mCalligraphyConfig;
  }
}
