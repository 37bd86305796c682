package app.components;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

// Hilt binds module of the activity-retained component; it declares no bindings.
@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class AppRetainedBindingsModule {
}
