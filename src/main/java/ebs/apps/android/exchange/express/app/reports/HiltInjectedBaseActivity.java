/*
 * Abstract activity base with the same Hilt component handling as HiltInjectedActivity, but its
 * context-available listener is an InjectionDispatcher built with this activity and the code 4.
 * The manager is created lazily under double-checked locking. Saved-state handle holders are set
 * up in onCreate when the application is a GeneratedComponentManager and cleared in onDestroy.
 * Unlike onDestroy, onCreate is not final here, so an override must call super to keep that setup.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.model2.BaseActivity;
import app.model2.BaseViewModel;
import androidx.databinding.ViewDataBinding;
import app.dispatch.InjectionDispatcher;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltInjectedBaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding>
    extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {

  /**
   * volatile lets the unlocked check in componentManager() safely observe a manager published by
   * another thread.
   */
  public volatile ActivityComponentManager activityComponentManager;
  public final Object componentLock = new Object();
  public SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Flag available to the registered listener for tracking whether injection has already run.
   */
  public boolean injected = false;

  public HiltInjectedBaseActivity() {
    super();
    addOnContextAvailableListener(new InjectionDispatcher(this, 4));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock so only one manager is ever stored.
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Holder setup happens only after super.onCreate and only under a Hilt application.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}
