/*
 * Base activity that wires Hilt into BaseActivity. The constructor registers an injection step
 * that runs once a context is available. A lazily built ActivityComponentManager then supplies the
 * generated component, the saved-state holders set up in onCreate and cleared in onDestroy, and
 * the Hilt view-model factory. Subclasses keep BaseActivity's view-model and binding type
 * parameters.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import app.dispatch.InjectionDispatcher;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.model2.BaseActivity;
import app.model2.BaseViewModel;

/**
 * A hilt implementation of the {@link BaseActivity}
 */
public abstract class ComponentManagedActivity<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends BaseActivity<VM, VDB>
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Perform dependency injection
     */
    public ComponentManagedActivity() {
        // Injects the dependencies once the context is available
        addOnContextAvailableListener(new InjectionDispatcher(this, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application application = getApplication();
        // Saved-state holders are set up only when the application itself is a Hilt component
        // manager.
        if (application instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    /**
     * Creates the activity component manager for this Activity if not created
     * and returns it
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Checked once without the lock for the common case and again inside it, so two threads
        // racing here create only one manager.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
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
        // Hilt's factory wraps the framework default, which stays the fallback for view models
        // Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; if no manager existed yet, this call creates one just to
        // clear it.
        componentManager().clearSavedStateHandleHolders();
    }
}
