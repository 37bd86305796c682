/*
 * Serves error, status and LiveData callbacks for a few screens, with kind choosing the owner type
 * for the first two. Errors become toasts on a sell-order or sync-data screen, and status actions
 * show or hide progress on a send-transfer binding or activity. onChanged always treats owner as
 * the check-phone screen and moves on to verification when the number is registered.
 */
package app.dispatch;

import app.events.Messages;
import app.events.StatusEvent;
import app.util.ToastUtil;

import androidx.lifecycle.Observer;

import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.sync_data.SyncDataActivity;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;
import ebs.apps.android.exchange.express.R;

public final class PhoneCheckCallbacks implements StatusEvent.StatusCallback, Observer, Messages.ErrorCallback {
    public final int kind;
    public final Object owner;

    public PhoneCheckCallbacks(int kind,Object owner) {
        this.kind= kind;
        this.owner=owner;
    }

    @Override
    public final void onError(String msg) {

        // Kind 2 means a sell-order owner; every other kind is treated as a sync-data owner.
        switch (kind){
            case 2 : {
                ((SellCurrencyOrderActivity) owner).getClass();
                ToastUtil.show(msg);
                return;
            }

                default : {
                    int requestCode = SyncDataActivity.DEFAULT_VALUE;
                    ((SyncDataActivity) owner).getClass();
                    ToastUtil.show(msg);
                }
        }
    }

    @Override
    public final void onDialogAction(int action) {

        switch (kind){
            case 0:
            if (action != 0) {
                if (action == 1 || action == 2 || action == 3) {
                    // The binding's dialog is dismissed only when it exists and is showing, so
                    // actions 1 to 3 arriving before any progress was shown do nothing.
                    if (((SendTransferBinding) owner).dialog != null) {
                        if (((SendTransferBinding) owner).dialog.isShowing()) {
                            ((SendTransferBinding) owner).dialog.dismiss();
                        }
                    }
                }
            } else {
                ((SendTransferBinding) owner).showProgress(((SendTransferBinding) owner).getString(R.string.loading_tips));
            }

            return;

                default: {
                    if (action != 0) {
                        if (action == 1 || action == 2 || action == 3) {
                            ((SendTransferActivity) owner).dismissProgress();
                        }
                    } else {
                        ((SendTransferActivity) owner).showProgress(((SendTransferActivity) owner).getString(R.string.loading_tips));
                    }
                }

        }


    }

    @Override
    public final void onChanged(Object value) {

        // The value must be a non-null ResponseCheckPhoneNumber, and kind is not consulted.
        ResponseCheckPhoneNumber number = (ResponseCheckPhoneNumber) value;
        int requestCode = CheckPhoneActivity.requestCode;
        if (number.getResultPhone()) {
            // The flag is persisted first; then the verify screen is opened and this one finished,
            // so Back does not return to it.
            SettingUtil.getInstance().setIsCheckedPhone(true);
            ((CheckPhoneActivity) owner).openActivity(VerifyActivity.class);
            ((CheckPhoneActivity) owner).finish();
        } else {
            // An unregistered number only shows a toast and leaves the user on this screen.
            ToastUtil.show(((CheckPhoneActivity) owner).getString(R.string.phone_not_registered));
        }

    }
}
