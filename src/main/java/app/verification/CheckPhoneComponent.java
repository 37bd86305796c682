package app.verification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;

/**
 * Hilt entry point on the activity component for CheckPhoneActivity. It declares no members.
 */
@OriginatingElement(topLevelClass = CheckPhoneActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckPhoneComponent {
}
