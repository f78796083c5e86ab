/*
 * Supplies a ViewPump from NetworkModule.INSTANCE.provideCalligraphyDefaultConfig(), with a null
 * result rejected. The factory takes no inputs.
 */
package com.caldadex.caldadexDriver.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.inflationx.viewpump.ViewPump;

public final class NetworkModule_ProvideCalligraphyDefaultConfigFactory implements Factory<ViewPump> {
  @Override
  public ViewPump get() {
    return provideCalligraphyDefaultConfig();
  }

  public static NetworkModule_ProvideCalligraphyDefaultConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewPump provideCalligraphyDefaultConfig() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCalligraphyDefaultConfig());
  }

  /**
   * This single instance is created lazily the first time create() runs and is returned by every
   * later call.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideCalligraphyDefaultConfigFactory INSTANCE = new NetworkModule_ProvideCalligraphyDefaultConfigFactory();
  }
}
