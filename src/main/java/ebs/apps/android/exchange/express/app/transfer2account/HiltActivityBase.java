/*
 * Ties an activity into Hilt dependency injection. It lazily builds a single
 * ActivityComponentManager and registers a context-available listener from the constructor. It
 * also routes the default ViewModel factory through Hilt's activity factory so injected view
 * models can be created. onCreate and onDestroy bracket the saved-state handle holders that the
 * manager keeps.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.model2.BaseActivity;
import app.model2.BaseViewModel;
import app.express.callbacks.ActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltActivityBase<VM extends BaseViewModel,VDB extends ViewDataBinding> extends BaseActivity<VM,VDB> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the double-checked lock in componentManager publishes a fully constructed
   * manager to other threads.
   */
  public volatile ActivityComponentManager activityComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public SavedStateHandleHolder savedStateHandleHolder;

  public HiltActivityBase() {
    // The listener is registered in the constructor so it is in place before the context-available
    // event fires during creation.
    addOnContextAvailableListener(new ActivityInjector(this,2));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application app = getApplication();
    // The saved-state holders are set up only when the application itself is a Hilt component
    // holder, while onDestroy clears them in every case.
    if (app instanceof GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
  }



  @Override
  public final void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }


}
