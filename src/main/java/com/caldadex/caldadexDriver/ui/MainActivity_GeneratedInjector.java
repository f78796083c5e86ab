/*
 * Declares one method that receives a MainActivity for injection.
 */
package com.caldadex.caldadexDriver.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
