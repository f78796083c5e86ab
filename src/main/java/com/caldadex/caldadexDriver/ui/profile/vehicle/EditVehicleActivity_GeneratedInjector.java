/*
 * Declares the single method that takes an EditVehicleActivity to inject into.
 */
package com.caldadex.caldadexDriver.ui.profile.vehicle;

public interface EditVehicleActivity_GeneratedInjector {
  void injectEditVehicleActivity(EditVehicleActivity editVehicleActivity);
}
