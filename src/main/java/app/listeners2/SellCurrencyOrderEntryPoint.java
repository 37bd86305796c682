package app.listeners2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;

/**
 * Hilt entry point on the activity component for SellCurrencyOrderActivity. It declares no members.
 */
@OriginatingElement(topLevelClass = SellCurrencyOrderActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SellCurrencyOrderEntryPoint {
}
