/*
 * Builds VehicleViewModel objects for Dagger from a VehicleRepository provider: get() fetches a
 * repository and passes it to newInstance, which calls the constructor directly, and create()
 * wraps a provider in a new factory.
 */
package com.caldadex.caldadexDriver.ui.profile.vehicle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleViewModel_Factory implements Factory<VehicleViewModel> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public VehicleViewModel_Factory(Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public VehicleViewModel get() {
    // The repository is fetched at each get(), so each view model gets whatever instance the
    // provider yields then.
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static VehicleViewModel_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new VehicleViewModel_Factory(vehicleRepositoryProvider);
  }

  public static VehicleViewModel newInstance(VehicleRepository vehicleRepository) {
    return new VehicleViewModel(vehicleRepository);
  }
}
