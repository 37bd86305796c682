package app.dispatch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ebs.apps.android.exchange.express.app.account.AccountInfoActivity;

/**
 * Hilt entry point on the activity component for AccountInfoActivity. It declares no members.
 */
@OriginatingElement(topLevelClass = AccountInfoActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountInfoActivity_GeneratedInjector {
}
