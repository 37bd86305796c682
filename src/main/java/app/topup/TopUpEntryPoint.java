package app.topup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;

/**
 * Hilt entry point on the activity component for TopUpActivity. It declares no members.
 */
@OriginatingElement(topLevelClass = TopUpActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TopUpEntryPoint {
}
