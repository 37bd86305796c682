package ebs.apps.android.exchange.express.app.water_electricity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the activity component for Water_Electricity_ReportActivity. It declares no members.
 */
@OriginatingElement(topLevelClass = Water_Electricity_ReportActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WaterElectricityReportEntryPoint {
}
