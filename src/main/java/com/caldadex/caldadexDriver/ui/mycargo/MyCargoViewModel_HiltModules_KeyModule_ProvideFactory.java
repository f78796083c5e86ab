/*
 * Supplies the key string from MyCargoViewModel_HiltModules.KeyModule as a Factory<String>; get()
 * delegates to provide(), and create() returns one shared instance.
 */
package com.caldadex.caldadexDriver.ui.mycargo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCargoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyCargoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads only on first access, so the shared instance is built lazily without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(MyCargoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyCargoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCargoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
