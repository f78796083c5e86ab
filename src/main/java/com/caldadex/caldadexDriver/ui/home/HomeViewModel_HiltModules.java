/*
 * Registers HomeViewModel with Hilt through two Dagger modules: one adds its class name to the key
 * set, and the other binds the view model into a map under that same name.
 */
package com.caldadex.caldadexDriver.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, or the set entry and map entry no
      // longer pair up.
      return "com.caldadex.caldadexDriver.ui.home.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.caldadex.caldadexDriver.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
