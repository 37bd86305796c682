/*
 * One click listener that picks its action from kind, which is set at construction together with a
 * target whose type must match that kind or the cast in onClick fails. Kind 0 dismisses the dialog
 * and finishes the transfer screen. Kind 1 syncs and then refreshes a sync list. Kind 2 forwards
 * the tap. Any other kind opens currency selection on the send-transfer screen.
 */
package app.transfer.ui;

import android.view.View;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.sync_data.SyncDataActivity;

import action.ClickTarget;
import dialog.DialogManager;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                TransferResultObserver transferResultObserver = (TransferResultObserver) obj;
                DialogManager.INSTANCE.dismiss();
                transferResultObserver.activity.finish();
                return;
            case 1:
                int i = SyncDataActivity.DEFAULT_VALUE;
                SyncDataActivity syncDataActivity = (SyncDataActivity) obj;
                // The sync runs only while the clicked view is clickable; otherwise the click is
                // ignored.
                if (view.isClickable()) {
                    syncDataActivity.syncData();
                    // The list is reloaded from syncDataList right after syncData is called, with
                    // false as the second argument; ActionClickListener2 passes true here.
                    syncDataActivity.adapter.setAllData(syncDataActivity.syncDataList, false);
                    return;
                }
                return;
            case 2:
                ((ClickTarget) obj).onTap();
                return;
            default:
                SendTransferActivity sendTransferActivity = (SendTransferActivity) obj;
                // With no currencies loaded there is nothing to choose, so the click does nothing.
                if (sendTransferActivity.currencyNames != null && sendTransferActivity.currencyNames.size() > 0) {
                    // The searching-type setting chooses between the inline bottom-sheet search,
                    // which first tags searchingType as Currency, and the spinner dialog.
                    if (SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
                        sendTransferActivity.searchingType = SearchingTypeEnum.SearchingType.Currency.name();
                        sendTransferActivity.showSearchResults(sendTransferActivity.currencyNames);
                        sendTransferActivity.searchEditText.setHint("اختر اسم العملة");
                        sendTransferActivity.searchEditText.requestFocus();
                        return;
                    }
                    sendTransferActivity.currencyDialog.showSpinnerDialog();
                    return;
                }
                return;
        }
    }

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
