/*
 * Adds the same Hilt component wiring to the project's data-binding BaseActivity, typed by a
 * BaseViewModel and a ViewDataBinding. The constructor registers an ActivityInjector as a
 * context-available listener, so it runs before onCreate. The ActivityComponentManager is created
 * lazily under a lock and serves generatedComponent. onCreate sets up saved-state handle holders
 * when the Application is a GeneratedComponentManager, onDestroy clears them, and the default
 * ViewModel factory is routed through Hilt's activity factory.
 */
package ebs.apps.android.exchange.express.app.water_electricity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.model2.BaseActivity;
import app.model2.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ebs.apps.android.exchange.express.app.notification.ActivityInjector;

public abstract class BaseViewModelActivity<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends BaseActivity<VM, VDB>
        implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    
    /**
     * Volatile so that threads reading it outside the lock see the manager only after its
     * construction completes.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public BaseViewModelActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof GeneratedComponentManager) {
        componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    // This call goes through componentManager(), so a manager is created here if none existed yet;
    // the holders are cleared only after super.onDestroy has run.
    componentManager().clearSavedStateHandleHolders();
  }
}
