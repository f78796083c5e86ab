/*
 * Supplies an AppService from NetworkModule.INSTANCE.provideFreeAppService. The Retrofit it is
 * given comes from secondRetrofitProvider, read on each get. A null service makes
 * checkNotNullFromProvides throw.
 */
package com.caldadex.caldadexDriver.hilt;

import com.caldadex.caldadexDriver.api.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFreeAppServiceFactory implements Factory<AppService> {
  /**
   * The Retrofit instance this provider yields is chosen by how the provider is bound. This class
   * only reads from it and passes the result on.
   */
  private final Provider<Retrofit> secondRetrofitProvider;

  public NetworkModule_ProvideFreeAppServiceFactory(Provider<Retrofit> secondRetrofitProvider) {
    this.secondRetrofitProvider = secondRetrofitProvider;
  }

  @Override
  public AppService get() {
    return provideFreeAppService(secondRetrofitProvider.get());
  }

  public static NetworkModule_ProvideFreeAppServiceFactory create(
      Provider<Retrofit> secondRetrofitProvider) {
    return new NetworkModule_ProvideFreeAppServiceFactory(secondRetrofitProvider);
  }

  /**
   * This is callable directly when a Retrofit is already at hand. It applies the same null check
   * as get().
   */
  public static AppService provideFreeAppService(Retrofit secondRetrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFreeAppService(secondRetrofit));
  }
}
