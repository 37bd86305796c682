/*
 * Abstract activity base that owns the Hilt activity component manager. The constructor registers
 * ActivityContextListener, which calls generatedComponent() when the context first becomes
 * available, and that call lazily builds the manager. onCreate sets up saved-state handle holders
 * only when the application is a GeneratedComponentManager, and onDestroy clears them. The default
 * ViewModel factory is wrapped with Hilt's activity factory. Every lifecycle and component method
 * is final, so subclasses cannot skip these steps.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.model2.BaseActivity;
import app.model2.BaseViewModel;
import androidx.databinding.ViewDataBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltInjectedActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {

    /**
     * Lazily instantiated
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Mutex
     */
    public final Object componentLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set by ActivityContextListener so the component lookup runs once per activity.
     */
    public boolean injected = false;

    public HiltInjectedActivity() {
        super();
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                // The second null check, made under the lock, keeps two threads that both passed
                // the first check from each creating a manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a Hilt application, the holders are left uninitialised.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // componentManager() creates a manager here if none exists yet.
        componentManager().clearSavedStateHandleHolders();
    }
}
