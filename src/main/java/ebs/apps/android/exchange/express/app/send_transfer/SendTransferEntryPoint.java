/*
 * Hilt entry point for SendTransferActivity, installed in the activity component; it declares no
 * methods of its own.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SendTransferActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SendTransferEntryPoint {
}
