/*
 * Uses the same dispatch scheme as ActionClickListener but has no tap-forwarding kind. Kind 0
 * dismisses the dialog and finishes the transfer screen, kind 1 refreshes the sync list without
 * syncing, and any other kind opens purpose selection on the send-transfer screen. The target
 * passed to the constructor must be of the type its kind expects.
 */
package app.transfer.ui;

import android.view.View;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.sync_data.SyncDataActivity;

import dialog.DialogManager;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // TransferResultObserver uses kind 0 for the button on its server-message dialog.
                TransferResultObserver transferResultObserver = (TransferResultObserver) obj;
                DialogManager.INSTANCE.dismiss();
                transferResultObserver.activity.finish();
                return;
            case 1:
                int i = SyncDataActivity.DEFAULT_VALUE;
                SyncDataActivity syncDataActivity = (SyncDataActivity) obj;
                // Views that are not clickable are ignored; unlike ActionClickListener, this
                // branch does not call syncData and reloads the list with true.
                if (view.isClickable()) {
                    syncDataActivity.adapter.setAllData(syncDataActivity.syncDataList, true);
                    return;
                }
                return;
            default:
                SendTransferActivity sendTransferActivity = (SendTransferActivity) obj;
                // Nothing happens when no purposes are loaded; otherwise the setting chooses
                // either the bottom-sheet search, tagged as Purpose in searchingType, or the
                // spinner dialog.
                if (sendTransferActivity.purposeNames != null && sendTransferActivity.purposeNames.size() > 0) {
                    if (SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
                        sendTransferActivity.searchingType = SearchingTypeEnum.SearchingType.Purpose.name();
                        sendTransferActivity.showSearchResults(sendTransferActivity.purposeNames);
                        sendTransferActivity.searchEditText.setHint("اختر غرض التحويل");
                        sendTransferActivity.searchEditText.requestFocus();
                        return;
                    }
                    sendTransferActivity.purposeDialog.showSpinnerDialog();
                    return;
                }
                return;
        }
    }

    public ActionClickListener2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
