package ebs.apps.android.exchange.express.app.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the activity component for ListNotifyFragment. It declares no members.
 */
@OriginatingElement(topLevelClass = ListNotifyFragment.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationListEntryPoint {
}
