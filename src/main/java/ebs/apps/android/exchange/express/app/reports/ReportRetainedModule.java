/*
 * Declares an empty Hilt module installed in the activity-retained component; it adds no bindings.
 */
package ebs.apps.android.exchange.express.app.reports;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ReportRetainedModule {
    // No custom bindings.
}
