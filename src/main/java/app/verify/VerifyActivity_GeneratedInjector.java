package app.verify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;

/**
 * Hilt entry point on the activity component for VerifyActivity. It declares no members.
 */
@OriginatingElement(topLevelClass = VerifyActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerifyActivity_GeneratedInjector {
}
