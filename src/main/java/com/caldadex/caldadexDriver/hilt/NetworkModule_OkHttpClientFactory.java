/*
 * Supplies an OkHttpClient built by NetworkModule.INSTANCE.okHttpClient from an
 * HttpLoggingInterceptor and an Android Context. On each get() both inputs are read from their
 * providers, interceptor first. A null client from the module makes checkNotNullFromProvides
 * throw.
 */
package com.caldadex.caldadexDriver.hilt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Context> provideContextProvider;

  public NetworkModule_OkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> provideContextProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.provideContextProvider = provideContextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are called once per get, so the interceptor and context used are whatever the
    // providers return at that moment.
    return okHttpClient(httpLoggingInterceptorProvider.get(), provideContextProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> provideContextProvider) {
    return new NetworkModule_OkHttpClientFactory(httpLoggingInterceptorProvider, provideContextProvider);
  }

  public static OkHttpClient okHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      Context context) {
    // The static form lets callers that already hold both arguments build the client without going
    // through the providers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.okHttpClient(httpLoggingInterceptor, context));
  }
}
