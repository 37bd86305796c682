/*
 * Adds Hilt support to the settings activity's base class. The constructor registers an injector
 * that runs once a context is available. The component manager is created lazily and at most once,
 * even across threads, and it backs generatedComponent, the saved-state holders set up in onCreate
 * and cleared in onDestroy, and the Hilt-aware view-model factory.
 */
package settings;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.model2.BaseViewModel;
import app.listeners2.ActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of SettingsActivity: owns its activity component and saved-state holders, and supplies Hilt's
 * view-model factory.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends app.model2.BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the unlocked read in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // Injects once the context is available, before onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // Wraps the parent's default factory so that Hilt view models get their injected
        // dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holders are set up only when the application is a Hilt component holder; otherwise
        // this step is skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the holders after the parent's teardown each time the activity is destroyed.
        componentManager().clearSavedStateHandleHolders();
    }
}
