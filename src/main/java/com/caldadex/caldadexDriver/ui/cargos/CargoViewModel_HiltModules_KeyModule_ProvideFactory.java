/*
 * Supplies the String returned by CargoViewModel_HiltModules.KeyModule.provide(). A null value
 * makes checkNotNullFromProvides throw.
 */
package com.caldadex.caldadexDriver.ui.cargos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CargoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CargoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CargoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the stateless factory once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CargoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CargoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
