/*
 * Supplies a Retrofit to Dagger. Each get() reads an OkHttpClient and a GsonConverterFactory from
 * their providers, in that order. It passes them to NetworkModule.INSTANCE.getRetrofit. The static
 * getRetrofit is also callable directly with ready-made arguments.
 */
package com.caldadex.caldadexDriver.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_GetRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call. Whether the same Retrofit comes back each time
    // therefore depends on the providers and the module method, not on this class.
    return getRetrofit(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_GetRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_GetRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit getRetrofit(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never get a
    // null Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getRetrofit(okHttpClient, gsonConverterFactory));
  }
}
