/*
 * Empty Hilt entry-point interface installed in the activity component, with ShowReportActivity as
 * its originating class; it declares no methods.
 */
package ebs.apps.android.exchange.express.app.reports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShowReportActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ShowReportActivityEntryPoint {
}
