package app.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;

/**
 * Hilt entry point on the activity component for BuyCurrencyOrderActivity. It declares no members.
 */
@OriginatingElement(topLevelClass = BuyCurrencyOrderActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BuyCurrencyOrderActivity_GeneratedInjector {
}
