package app.dispatch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ebs.apps.android.exchange.express.app.account.AboutAppActivity;

/**
 * Hilt entry point on the activity component for AboutAppActivity. It declares no members.
 */
@OriginatingElement(topLevelClass = AboutAppActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AboutAppComponent {
}
