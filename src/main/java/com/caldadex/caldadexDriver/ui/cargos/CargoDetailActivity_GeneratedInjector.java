/*
 * Declares one method that receives a CargoDetailActivity for injection.
 */
package com.caldadex.caldadexDriver.ui.cargos;

public interface CargoDetailActivity_GeneratedInjector {
  void injectCargoDetailActivity(CargoDetailActivity cargoDetailActivity);
}
