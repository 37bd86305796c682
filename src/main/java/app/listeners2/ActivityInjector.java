/*
 * Marks one Hilt activity as injected when its context becomes available, choosing the activity
 * type by action. Each branch sets the activity's injected flag before it fetches the generated
 * component, so later calls on the same activity return at once. The activity field is cast per
 * action, and a mismatched pairing throws ClassCastException.
 */
package app.listeners2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.model2.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import ebs.apps.android.exchange.express.app.reports.HiltInjectedListActivity;
import ebs.apps.android.exchange.express.app.reports.ShowReportActivity;
import ebs.apps.android.exchange.express.app.reports.ShowReportActivityEntryPoint;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.setting.SettingsActivity;

import app.settings.SettingsComponent;

public final class ActivityInjector implements OnContextAvailableListener {
    // Selects which Hilt activity this listener marks as injected.
    public final int action;
    public final BaseActivity activity;

    /**
     * The constructor takes the activity first and the action second, in the opposite order to the
     * field declarations.
     */
    public ActivityInjector(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.action) {
            case 0:
                HiltSellCurrencyOrderActivity sellActivity = (HiltSellCurrencyOrderActivity) this.activity;
                // The flag makes the work run once per activity even if this listener fires again.
                if (!sellActivity.injected) {
                    sellActivity.injected = true;
                    SellCurrencyOrderEntryPoint sellEntryPoint = (SellCurrencyOrderEntryPoint) sellActivity.generatedComponent();
                    SellCurrencyOrderActivity sellTarget = (SellCurrencyOrderActivity) UnsafeCasts.unsafeCast(sellActivity);
                    sellEntryPoint.getClass();
                    return;
                }
                return;
            case 1:
                // Action 1 expects a settings.BaseActivity and reads a SettingsComponent from it.
                settings.BaseActivity baseActivity = (settings.BaseActivity) this.activity;
                if (!baseActivity.injected) {
                    baseActivity.injected = true;
                    SettingsComponent settingsComponent = (SettingsComponent) baseActivity.generatedComponent();
                    SettingsActivity settingsTarget = (SettingsActivity) UnsafeCasts.unsafeCast(baseActivity);
                    settingsComponent.getClass();
                    return;
                }
                return;
            default:
                // Every action other than 0 and 1 expects a HiltInjectedListActivity.
                HiltInjectedListActivity hiltInjectedListActivity = (HiltInjectedListActivity) this.activity;
                if (!hiltInjectedListActivity.injected) {
                    hiltInjectedListActivity.injected = true;
                    ShowReportActivityEntryPoint reportEntryPoint = (ShowReportActivityEntryPoint) hiltInjectedListActivity.generatedComponent();
                    ShowReportActivity reportTarget = (ShowReportActivity) UnsafeCasts.unsafeCast(hiltInjectedListActivity);
                    reportEntryPoint.getClass();
                    return;
                }
                return;
        }
    }
}
