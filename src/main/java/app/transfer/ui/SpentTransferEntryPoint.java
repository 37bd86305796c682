/*
 * An empty Hilt entry point installed in the activity component, with SpentTransferActivity as its
 * originating class; it declares no accessor methods.
 */
package app.transfer.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;

@GeneratedEntryPoint
@InstallIn(value = {ActivityComponent.class})
@OriginatingElement(topLevelClass = SpentTransferActivity.class)
public interface SpentTransferEntryPoint {
}
