package ebs.apps.android.exchange.express.app.reports;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

// Empty Hilt module installed in the activity-retained component.
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ActivityRetainedModule {
}
