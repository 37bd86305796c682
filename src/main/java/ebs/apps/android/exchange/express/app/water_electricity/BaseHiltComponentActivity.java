/*
 * Supplies Hilt's activity-level component wiring to an AppCompatActivity subclass. A lazily built
 * ActivityComponentManager answers generatedComponent, and the default ViewModel factory is
 * wrapped by Hilt's activity factory. The constructor registers a ContextListener through
 * addOnContextAvailableListener, which runs it once a context exists, before onCreate. onCreate
 * sets up the saved-state handle holders only when the Application is a GeneratedComponentManager,
 * and onDestroy clears them.
 */
package ebs.apps.android.exchange.express.app.water_electricity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import listeners.ContextListener;

public abstract class BaseHiltComponentActivity
        extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager only after
     * another thread has fully built it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public BaseHiltComponentActivity() {
        addOnContextAvailableListener(new ContextListener(this, 3));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof GeneratedComponentManager) {
        componentManager().initSavedStateHandleHolders();
        }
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
    componentManager().clearSavedStateHandleHolders();
  }
}
