package app.components;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

// Hilt module of the activity-retained component; it declares no bindings.
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class AppRetainedModule {
}
