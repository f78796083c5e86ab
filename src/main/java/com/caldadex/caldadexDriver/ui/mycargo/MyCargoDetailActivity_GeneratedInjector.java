/*
 * Declares the single method that takes a MyCargoDetailActivity to inject into.
 */
package com.caldadex.caldadexDriver.ui.mycargo;

public interface MyCargoDetailActivity_GeneratedInjector {
  void injectMyCargoDetailActivity(MyCargoDetailActivity myCargoDetailActivity);
}
