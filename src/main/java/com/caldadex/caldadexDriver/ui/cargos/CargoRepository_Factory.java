/*
 * Builds a CargoRepository by taking an AppService from its provider and passing it to the
 * constructor. get() does this on every call.
 */
package com.caldadex.caldadexDriver.ui.cargos;

import com.caldadex.caldadexDriver.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CargoRepository_Factory implements Factory<CargoRepository> {
  private final Provider<AppService> appServiceProvider;

  public CargoRepository_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public CargoRepository get() {
    return newInstance(appServiceProvider.get());
  }

  public static CargoRepository_Factory create(Provider<AppService> appServiceProvider) {
    return new CargoRepository_Factory(appServiceProvider);
  }

  /**
   * This calls the constructor directly, with no null check on the result or the argument.
   */
  public static CargoRepository newInstance(AppService appService) {
    return new CargoRepository(appService);
  }
}
