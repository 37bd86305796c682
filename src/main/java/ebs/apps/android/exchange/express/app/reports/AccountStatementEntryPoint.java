/*
 * Empty Hilt entry point installed in the activity component and tied to
 * AccountStatementReportActivity; having no methods, it exposes no bindings.
 */
package ebs.apps.android.exchange.express.app.reports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountStatementReportActivity.class
)
@GeneratedEntryPoint
public interface AccountStatementEntryPoint {
}
