package app.home;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

// Hilt key module of a view model; its key is inlined in ActivityComponentImpl.getViewModelKeys.
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class HomeKeyModule {
}
