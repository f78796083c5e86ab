/*
 * Builds VehicleRepository objects for Dagger: get() asks the stored AppService provider for a
 * service and passes it to newInstance, while create() wraps a provider in a new factory.
 */
package com.caldadex.caldadexDriver.ui.profile.vehicle;

import com.caldadex.caldadexDriver.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleRepository_Factory implements Factory<VehicleRepository> {
  private final Provider<AppService> appServiceProvider;

  public VehicleRepository_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public VehicleRepository get() {
    // The provider is asked again on each call, so sharing of AppService follows that provider's
    // own scoping, not this factory.
    return newInstance(appServiceProvider.get());
  }

  public static VehicleRepository_Factory create(Provider<AppService> appServiceProvider) {
    return new VehicleRepository_Factory(appServiceProvider);
  }

  public static VehicleRepository newInstance(AppService appService) {
    return new VehicleRepository(appService);
  }
}
