/*
 * The Application base that owns the root Hilt component. Its manager holds a supplier that builds
 * AppComponent with the application-context, global-config and client modules. onCreate forces
 * that build before the rest of the subclass's start-up code runs.
 */
package components;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.components.AppComponent;
import app.components.ApplicationComponentBase;
import app.di.ClientModule;
import app.di.GlobalConfigModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of App: builds the application component on first use and injects App in onCreate.
 */
public abstract class Transfer2AccountReportCallback extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;

    /**
     * The supplier runs only when generatedComponent is first called; the manager keeps the
     * result, so the modules are built once.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(Transfer2AccountReportCallback.this), new GlobalConfigModule(), new ClientModule());
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the component exists by the time a subclass's
        // onCreate continues after calling super.
        hiltInternalInject();
        super.onCreate();
    }

    public void hiltInternalInject() {
        // App has no injected members, so this only builds the component once.
        if (!injected) {
            // The flag is set first, so a repeated call does nothing.
            injected = true;
            // Calling generatedComponent here builds the component through the supplier above.
            ApplicationComponentBase component = (ApplicationComponentBase) generatedComponent();
        }
    }
}
