package app.branch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ebs.apps.android.exchange.express.app.welcome.BranchActivity;

/**
 * Hilt entry point on the activity component for BranchActivity. It declares no members.
 */
@OriginatingElement(topLevelClass = BranchActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BranchActivity_GeneratedInjector {
}
