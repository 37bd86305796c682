package app.express.callbacks;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ebs.apps.android.exchange.express.app.home.HomeActivity;

/**
 * Hilt entry point on the activity component for HomeActivity. It declares no members.
 */
@OriginatingElement(topLevelClass = HomeActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeActivityEntryPoint {
}
