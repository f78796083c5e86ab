/*
 * Builds LoginRepository objects for Dagger: get() pulls an AppService from the stored provider
 * and hands it to newInstance, and create() wraps a provider in a new factory.
 */
package com.caldadex.caldadexDriver.ui.login;

import com.caldadex.caldadexDriver.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<AppService> appServiceProvider;

  public LoginRepository_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public LoginRepository get() {
    // Each call builds a new LoginRepository; the AppService it gets depends on the provider's
    // scoping.
    return newInstance(appServiceProvider.get());
  }

  public static LoginRepository_Factory create(Provider<AppService> appServiceProvider) {
    return new LoginRepository_Factory(appServiceProvider);
  }

  public static LoginRepository newInstance(AppService appService) {
    return new LoginRepository(appService);
  }
}
