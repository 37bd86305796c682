/*
 * Empty Hilt module installed in the activity-retained component; it provides no bindings.
 */
package ebs.apps.android.exchange.express.app.reports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ReportsActivityRetainedModule {
}
