/*
 * Declares a one-method interface that accepts a CaldadexApplication and returns nothing.
 */
package com.caldadex.caldadexDriver;

public interface CaldadexApplication_GeneratedInjector {
  void injectCaldadexApplication(CaldadexApplication caldadexApplication);
}
