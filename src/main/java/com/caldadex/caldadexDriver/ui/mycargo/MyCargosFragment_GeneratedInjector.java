/*
 * Declares the single method that takes a MyCargosFragment to inject into.
 */
package com.caldadex.caldadexDriver.ui.mycargo;

public interface MyCargosFragment_GeneratedInjector {
  void injectMyCargosFragment(MyCargosFragment myCargosFragment);
}
