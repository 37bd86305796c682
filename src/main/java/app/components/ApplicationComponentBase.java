package app.components;

import app.di.ClientModule;
import app.di.GlobalConfigModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The application's singleton component. The Hilt managers reach the retained-activity and service
 * builders through the entry points it implements.
 */
@Component(
    modules = {
        ApplicationContextModule.class,
        ClientModule.class,
        GlobalConfigModule.class
    }
)
@Singleton
public abstract class ApplicationComponentBase implements SingletonComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {
}
