/*
 * Builds a CargoViewModel from a CargoRepository read from its provider on every get().
 */
package com.caldadex.caldadexDriver.ui.cargos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CargoViewModel_Factory implements Factory<CargoViewModel> {
  private final Provider<CargoRepository> cargoRepositoryProvider;

  public CargoViewModel_Factory(Provider<CargoRepository> cargoRepositoryProvider) {
    this.cargoRepositoryProvider = cargoRepositoryProvider;
  }

  @Override
  public CargoViewModel get() {
    return newInstance(cargoRepositoryProvider.get());
  }

  public static CargoViewModel_Factory create(Provider<CargoRepository> cargoRepositoryProvider) {
    return new CargoViewModel_Factory(cargoRepositoryProvider);
  }

  /**
   * This is the direct constructor path. get() is this plus a fresh provider read.
   */
  public static CargoViewModel newInstance(CargoRepository cargoRepository) {
    return new CargoViewModel(cargoRepository);
  }
}
