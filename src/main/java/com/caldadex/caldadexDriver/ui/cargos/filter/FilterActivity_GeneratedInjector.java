/*
 * Declares the single method that takes a FilterActivity to inject into.
 */
package com.caldadex.caldadexDriver.ui.cargos.filter;

public interface FilterActivity_GeneratedInjector {
  void injectFilterActivity(FilterActivity filterActivity);
}
