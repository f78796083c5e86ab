/*
 * Builds HomeRepository objects for Dagger: get() asks the stored AppService provider for a
 * service and passes it to newInstance, while create() wraps a provider in a new factory.
 */
package com.caldadex.caldadexDriver.ui.home;

import com.caldadex.caldadexDriver.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<AppService> appServiceProvider;

  public HomeRepository_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // The provider is asked again on each call, so sharing of AppService follows that provider's
    // own scoping.
    return newInstance(appServiceProvider.get());
  }

  public static HomeRepository_Factory create(Provider<AppService> appServiceProvider) {
    return new HomeRepository_Factory(appServiceProvider);
  }

  public static HomeRepository newInstance(AppService appService) {
    return new HomeRepository(appService);
  }
}
