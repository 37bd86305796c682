/*
 * Completes the one-time Hilt injection step for one of six activity base classes once the
 * activity's context becomes available. The int kind picks the base class and its generated
 * injector type, and target must be an instance of that base class. Each branch sets the base's
 * injected flag before touching the component, so a repeated callback does nothing. It then casts
 * generatedComponent() to the injector type and the base to the concrete activity.
 */
package app.dispatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.branch.BranchActivity_GeneratedInjector;
import app.branch.BranchHiltBase;
import app.model2.BaseActivity;
import app.listeners2.BaseMvvmActivity;
import app.order.BuyCurrencyOrderActivity_GeneratedInjector;
import app.sync.HiltSyncBase;
import app.sync.SyncDataActivity_GeneratedInjector;
import app.verify.VerifyActivity_GeneratedInjector;
import app.verify.VerifyHiltBase;

import dagger.hilt.internal.UnsafeCasts;

import ebs.apps.android.exchange.express.app.account.AccountInfoActivity;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.reports.HiltInjectedPanelActivity;
import ebs.apps.android.exchange.express.app.reports.MainReportActivity;
import ebs.apps.android.exchange.express.app.reports.MainReportEntryPoint;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.sync_data.SyncDataActivity;
import ebs.apps.android.exchange.express.app.welcome.BranchActivity;

// Runs the one-time injection step of the activity selected by kind once its context is available.
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Cases 0 to 4 select account info, verify, buy-currency order, sync data and branch; any
     * other value, negative ones included, falls to the report-panel default.
     */
    public final int kind;
    /**
     * Cast to the base class chosen by kind; a mismatch throws ClassCastException when the context
     * arrives.
     */
    public final BaseActivity target;

    public ActivityInjector(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onContextAvailable(Context context) {

        switch (kind){
            case 0 : {
                final AccountInfoHiltBase account_info_activity = (AccountInfoHiltBase) target;
                // The flag is checked and set before generatedComponent() is called, so a second
                // onContextAvailable call for the same activity skips the block.
                if (!account_info_activity.injected) {
                    account_info_activity.injected = true;
                    // The cast throws ClassCastException if the activity's component does not
                    // implement this injector interface.
                    AccountInfoActivity_GeneratedInjector injector = (AccountInfoActivity_GeneratedInjector) account_info_activity.generatedComponent();
                    AccountInfoActivity activity = UnsafeCasts.unsafeCast(account_info_activity);
                    // getClass() throws NullPointerException if the component is null; no members
                    // are passed to the injector, so beyond the flag and the casts nothing else
                    // happens here.
                    injector.getClass();
                }

                return;
            }

            case 1 : {
                final VerifyHiltBase verify_activity = (VerifyHiltBase) target;
                if (!verify_activity.injected) {
                    verify_activity.injected = true;
                    VerifyActivity_GeneratedInjector injector = (VerifyActivity_GeneratedInjector) verify_activity.generatedComponent();
                    VerifyActivity activity = UnsafeCasts.unsafeCast(verify_activity);
                    injector.getClass();
                }

                return;
            }

            case 2 : {
                final BaseMvvmActivity buy_currency_order_activity = (BaseMvvmActivity) target;
                if (!buy_currency_order_activity.injected) {
                    buy_currency_order_activity.injected = true;
                    BuyCurrencyOrderActivity_GeneratedInjector injector = (BuyCurrencyOrderActivity_GeneratedInjector) buy_currency_order_activity.generatedComponent();
                    BuyCurrencyOrderActivity activity = UnsafeCasts.unsafeCast(buy_currency_order_activity);
                    injector.getClass();
                }

                return;
            }

            case 3 : {
                final HiltSyncBase sync_data_activity = (HiltSyncBase) target;
                if (!sync_data_activity.injected) {
                    sync_data_activity.injected = true;
                    SyncDataActivity_GeneratedInjector injector = (SyncDataActivity_GeneratedInjector) sync_data_activity.generatedComponent();
                    SyncDataActivity activity = UnsafeCasts.unsafeCast(sync_data_activity);
                    injector.getClass();
                }

                return;
            }

            case 4 : {
                final BranchHiltBase branch_activity = (BranchHiltBase) target;
                if (!branch_activity.injected) {
                    branch_activity.injected = true;
                    BranchActivity_GeneratedInjector injector = (BranchActivity_GeneratedInjector) branch_activity.generatedComponent();
                    BranchActivity activity = UnsafeCasts.unsafeCast(branch_activity);
                    injector.getClass();
                }

                return;
            }

            // Example: kind 7 reaches here, and target must then be a HiltInjectedPanelActivity
            // whose component is a MainReportEntryPoint.
            default: {
                final HiltInjectedPanelActivity main_report_activity = (HiltInjectedPanelActivity) target;
                if (!main_report_activity.injected) {
                    main_report_activity.injected = true;
                    // Unlike the other branches, the component is cast to an entry-point type
                    // rather than a generated injector.
                    MainReportEntryPoint injector = (MainReportEntryPoint) main_report_activity.generatedComponent();
                    MainReportActivity activity = UnsafeCasts.unsafeCast(main_report_activity);
                    injector.getClass();
                }

                return;
            }
        }
    }
}
