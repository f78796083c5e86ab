/*
 * Supplies a GsonConverterFactory by taking a Gson from its provider and passing it to
 * NetworkModule.INSTANCE.gsonConverterFactory. A null result from the module is rejected by
 * checkNotNullFromProvides.
 */
package com.caldadex.caldadexDriver.hilt;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_GsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  public NetworkModule_GsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // The Gson is fetched anew from the provider on each get, before the converter factory is
    // built.
    return gsonConverterFactory(gsonProvider.get());
  }

  public static NetworkModule_GsonConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new NetworkModule_GsonConverterFactoryFactory(gsonProvider);
  }

  public static GsonConverterFactory gsonConverterFactory(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.gsonConverterFactory(gson));
  }
}
