/*
 * Makes LoginViewModel available to Hilt's view-model support by adding its fully qualified name
 * to the key set and binding the concrete class as a ViewModel under that name.
 */
package com.caldadex.caldadexDriver.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal and the StringKey on binds must change together, since both entries are
      // matched by this string.
      return "com.caldadex.caldadexDriver.ui.login.LoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.caldadex.caldadexDriver.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
