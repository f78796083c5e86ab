/*
 * Supplies the Gson from NetworkModule.INSTANCE.gson(), rejecting a null result. The factory holds
 * no state, so create() returns one shared instance.
 */
package com.caldadex.caldadexDriver.hilt;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  public static NetworkModule_GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.gson());
  }

  /**
   * The holder class is loaded, and the instance made, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_GsonFactory INSTANCE = new NetworkModule_GsonFactory();
  }
}
