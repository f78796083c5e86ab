/*
 * Supplies the HttpLoggingInterceptor from NetworkModule.INSTANCE.httpLoggingInterceptor() and
 * throws if it is null. The factory needs no inputs.
 */
package com.caldadex.caldadexDriver.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return httpLoggingInterceptor();
  }

  public static NetworkModule_HttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor httpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.httpLoggingInterceptor());
  }

  /**
   * The factory is stateless, so a single lazily created instance is shared by every create()
   * call.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_HttpLoggingInterceptorFactory INSTANCE = new NetworkModule_HttpLoggingInterceptorFactory();
  }
}
