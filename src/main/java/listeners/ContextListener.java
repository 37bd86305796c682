/*
 * An OnContextAvailableListener that branches on kind, casts target to the matching Hilt base
 * class and runs that class's one-time injection step. Each step checks and sets the base class's
 * injected flag, then fetches the generated component as the screen's entry-point interface and
 * casts the activity to its concrete type. Because of the flag, only the first context-available
 * callback on an instance does the work, and later callbacks return at once.
 */
package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.transfer.ui.SpentTransferEntryPoint;

import dagger.hilt.internal.UnsafeCasts;

import ebs.apps.android.exchange.express.app.notification.BaseFragment;
import ebs.apps.android.exchange.express.app.notification.ListNotifyFragment;
import ebs.apps.android.exchange.express.app.notification.NotificationListEntryPoint;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferEntryPoint;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferHiltBase;
import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;
import ebs.apps.android.exchange.express.app.water_electricity.BaseHiltComponentActivity;
import ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityReportEntryPoint;
import ebs.apps.android.exchange.express.app.water_electricity.Water_Electricity_ReportActivity;

import transfer.TransferBaseActivity;

/**
 * Runs the one-time injection of the activity chosen by kind: 0 notification list, 1 spent
 * transfer, 2 spent network transfer, any other value the water and electricity report.
 */
public final class ContextListener implements OnContextAvailableListener {
    /**
     * Picks the branch; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;
    public final AppCompatActivity target;

    public ContextListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // A target that is not the base class expected for its kind throws ClassCastException at
        // the cast in its branch.
        switch (kind) {
            case 0: {
                BaseFragment activity = (BaseFragment) target;
                // The flag is set before the component is fetched, so a repeated callback on the
                // same instance skips this block.
                if (!activity.injected) {
                    activity.injected = true;
                    // generatedComponent is cast to the entry-point interface; a component that
                    // does not implement it throws ClassCastException.
                    NotificationListEntryPoint entryPoint = (NotificationListEntryPoint) activity.generatedComponent();
                    // UnsafeCasts.unsafeCast is Hilt's unchecked cast to the concrete activity
                    // type.
                    ListNotifyFragment listNotifyFragment = UnsafeCasts.unsafeCast(activity);
                }
                // Each case returns so that control never falls through into the next branch.
                return;
            }
            case 1: {
                TransferBaseActivity activity = (TransferBaseActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    SpentTransferEntryPoint entryPoint = (SpentTransferEntryPoint) activity.generatedComponent();
                    SpentTransferActivity spentTransferActivity = UnsafeCasts.unsafeCast(activity);
                }
                return;
            }
            case 2: {
                SpentNetworkTransferHiltBase activity = (SpentNetworkTransferHiltBase) target;
                if (!activity.injected) {
                    activity.injected = true;
                    SpentNetworkTransferEntryPoint entryPoint = (SpentNetworkTransferEntryPoint) activity.generatedComponent();
                    SpentNetworkTransferActivity spentNetworkTransferActivity = UnsafeCasts.unsafeCast(activity);
                }
                return;
            }
            // The default branch also takes negative and out-of-range kinds, so every such target
            // must be a BaseHiltComponentActivity.
            default: {
                BaseHiltComponentActivity activity = (BaseHiltComponentActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    WaterElectricityReportEntryPoint entryPoint = (WaterElectricityReportEntryPoint) activity.generatedComponent();
                    Water_Electricity_ReportActivity reportActivity = UnsafeCasts.unsafeCast(activity);
                }
            }
        }
    }
}
