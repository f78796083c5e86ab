/*
 * Declares one method that receives a CargoListFragment for injection.
 */
package com.caldadex.caldadexDriver.ui.cargos;

public interface CargoListFragment_GeneratedInjector {
  void injectCargoListFragment(CargoListFragment cargoListFragment);
}
