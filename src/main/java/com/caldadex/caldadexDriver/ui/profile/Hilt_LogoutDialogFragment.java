/*
 * Gives LogoutDialogFragment its Hilt injection on top of BaseDialogFragment. On attach it builds
 * a FragmentComponentManager for this fragment, once, and uses the resulting component to inject
 * the subclass. It also routes default view-model creation through Hilt's fragment factory,
 * wrapping the factory the superclass would have used.
 */
package com.caldadex.caldadexDriver.ui.profile;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caldadex.caldadexDriver.common.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LogoutDialogFragment<V extends ViewModel> extends BaseDialogFragment<V> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LogoutDialogFragment(Class<V> classType) {
    super(classType);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked first read see a fully built
    // manager, and the lock keeps two threads from building two.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // onAttach can run again when the fragment is re-attached; the flag limits injection to the
    // first time.
    if (!injected) {
      injected = true;
      ((LogoutDialogFragment_GeneratedInjector) this.generatedComponent()).injectLogoutDialogFragment(UnsafeCasts.<LogoutDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
