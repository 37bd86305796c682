/*
 * Bridges two callback interfaces to a screen held in target. Dialog-action status codes drive the
 * loading indicator on a details-message fragment. Error messages become toasts for either the
 * spent-transfer or the transfer-to-account screen, chosen by kind.
 */
package app.transfer.ui;

import android.util.Log;

import ebs.apps.android.exchange.express.app.notification.DetailsMessageFragment;
import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.R;

import app.model2.BaseActivity;
import app.events.Messages;
import app.events.StatusEvent;
import common.EmptyTarget;
import app.util.ToastUtil;
public final class ResultCallback implements Messages.ErrorCallback, StatusEvent.StatusCallback {
    public final int kind;
    public final Object target;

    /**
     * Defaults to kind 1 with EmptyTarget.INSTANCE as the target, so onError takes the
     * Transfer2AccountActivity branch.
     */
    public ResultCallback() {
        this.kind = 1;
        this.target = EmptyTarget.INSTANCE;
    }

    @Override
    public final void onDialogAction(int i) {
        int i2 = DetailsMessageFragment.DEFAULT_ID;
        // This method ignores kind and always treats target as a DetailsMessageFragment. Code 0
        // shows loading and 1 hides it. Codes 2 and 3 log a failure or an error and then hide it.
        // Any other code does nothing.
        DetailsMessageFragment detailsMessageFragment = (DetailsMessageFragment) this.target;
        if (i == 0) {
            detailsMessageFragment.showLoading(detailsMessageFragment.getString(R.string.loading_tips));
        } else if (i == 1) {
            detailsMessageFragment.hideLoading();
        } else if (i == 2) {
            Log.wtf("IMMessageFragment", "initData: FAILURE");
            detailsMessageFragment.hideLoading();
        } else if (i != 3) {
        } else {
            Log.wtf("IMMessageFragment", "initData: ERROR");
            detailsMessageFragment.hideLoading();
        }
    }

    @Override
    public final void onError(String str) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int i = SpentTransferActivity.DEFAULT_FLAG;
                ((SpentTransferActivity) obj).getClass();
                ToastUtil.show(str);
                return;
            default:
                int i2 = Transfer2AccountActivity.DEFAULT_FLAG;
                ((Transfer2AccountActivity) obj).getClass();
                ToastUtil.show(str);
                return;
        }
    }

    public ResultCallback(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }
}
