package app.components;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

// Hilt binds module of the activity component; it declares no bindings.
@Module
@InstallIn(ActivityComponent.class)
public abstract class AppActivityBindingsModule {
}
