/*
 * Empty Hilt entry-point interface, installed in the activity component and tied by its
 * annotations to MainReportActivity; it declares no methods.
 */
package ebs.apps.android.exchange.express.app.reports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MainReportActivity.class
)
@GeneratedEntryPoint
public interface MainReportEntryPoint {
}
