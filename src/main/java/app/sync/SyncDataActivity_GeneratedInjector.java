package app.sync;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ebs.apps.android.exchange.express.app.sync_data.SyncDataActivity;

/**
 * Hilt entry point on the activity component for SyncDataActivity. It declares no members.
 */
@OriginatingElement(topLevelClass = SyncDataActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SyncDataActivity_GeneratedInjector {
}
