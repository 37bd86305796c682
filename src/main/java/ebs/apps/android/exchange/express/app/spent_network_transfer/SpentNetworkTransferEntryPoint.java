package ebs.apps.android.exchange.express.app.spent_network_transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the activity component for SpentNetworkTransferActivity. It declares no members.
 */
@OriginatingElement(topLevelClass = SpentNetworkTransferActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpentNetworkTransferEntryPoint {
}
