/*
 * Builds ProfileRepository objects for Dagger: get() asks the stored AppService provider for a
 * service and passes it to newInstance, while create() wraps a provider in a new factory.
 */
package com.caldadex.caldadexDriver.ui.profile;

import com.caldadex.caldadexDriver.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<AppService> appServiceProvider;

  public ProfileRepository_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    // The provider is asked again on each call, so sharing of AppService follows that provider's
    // own scoping.
    return newInstance(appServiceProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<AppService> appServiceProvider) {
    return new ProfileRepository_Factory(appServiceProvider);
  }

  public static ProfileRepository newInstance(AppService appService) {
    return new ProfileRepository(appService);
  }
}
