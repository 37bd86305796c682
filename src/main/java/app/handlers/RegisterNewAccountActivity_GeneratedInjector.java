package app.handlers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;

/**
 * Hilt entry point on the activity component for RegisterNewAccountActivity. It declares no members.
 */
@OriginatingElement(topLevelClass = RegisterNewAccountActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterNewAccountActivity_GeneratedInjector {
}
