/*
 * Declares an empty Hilt entry point installed in the activity component and tied to
 * Transfer2AccountActivity through OriginatingElement; it adds no methods.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Transfer2AccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Transfer2AccountEntryPoint {
}
