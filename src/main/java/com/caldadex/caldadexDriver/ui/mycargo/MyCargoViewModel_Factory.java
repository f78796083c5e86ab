/*
 * Builds MyCargoViewModel objects for Dagger from a CargoRepository provider: get() fetches a
 * repository and passes it to newInstance, which calls the constructor directly, and create()
 * wraps a provider in a new factory.
 */
package com.caldadex.caldadexDriver.ui.mycargo;

import com.caldadex.caldadexDriver.ui.cargos.CargoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCargoViewModel_Factory implements Factory<MyCargoViewModel> {
  private final Provider<CargoRepository> cargoRepositoryProvider;

  public MyCargoViewModel_Factory(Provider<CargoRepository> cargoRepositoryProvider) {
    this.cargoRepositoryProvider = cargoRepositoryProvider;
  }

  @Override
  public MyCargoViewModel get() {
    // The repository is fetched at each get(), so each view model gets whatever instance the
    // provider yields at that moment.
    return newInstance(cargoRepositoryProvider.get());
  }

  public static MyCargoViewModel_Factory create(
      Provider<CargoRepository> cargoRepositoryProvider) {
    return new MyCargoViewModel_Factory(cargoRepositoryProvider);
  }

  public static MyCargoViewModel newInstance(CargoRepository cargoRepository) {
    return new MyCargoViewModel(cargoRepository);
  }
}
