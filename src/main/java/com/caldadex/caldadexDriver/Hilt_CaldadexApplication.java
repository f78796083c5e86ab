/*
 * Builds the app-wide dependency component and injects the CaldadexApplication subclass with it at
 * startup. The component manager holds a supplier that creates the component from a builder given
 * this application as its context. generatedComponent reads the component back through that
 * manager, and onCreate runs hiltInternalInject before the framework's own startup work.
 */
package com.caldadex.caldadexDriver;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CaldadexApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so the application is injected at most once, even if the method is
   * called again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerCaldadexApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CaldadexApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injects before super.onCreate, so injected fields are already set when a subclass's onCreate
    // continues past its super call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((CaldadexApplication_GeneratedInjector) generatedComponent()).injectCaldadexApplication(UnsafeCasts.<CaldadexApplication>unsafeCast(this));
    }
  }
}
