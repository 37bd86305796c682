/*
 * Routes one click to one of four behaviours chosen by action: 0 opens a currency picker on a
 * SellCurrencyOrderActivity, 1 and 2 run a Dexter permission check on a report activity, and any
 * other value passes the click to MyDialog.handleAgreementConfirm. target and argument are untyped
 * and are cast differently for each action, so whoever builds the listener must pair them with the
 * matching action or onClick throws ClassCastException.
 */
package app.listeners2;

import android.view.View;

import com.karumi.dexter.Dexter;

import ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.spent_transfer.ReportSpentTransferActivity.PrintPermissionListener;
import ebs.apps.android.exchange.express.app.spent_transfer.ReportSpentTransferActivity;
import ebs.apps.android.exchange.express.app.transfer2account.ReportTransfer2AccountActivity;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

import java.util.ArrayList;

public final class ActivityActionClickListener implements android.view.View.OnClickListener {
    // Selects which of the click behaviours this instance runs.
    public final int action;
    /**
     * Cast to SellCurrencyOrderActivity, ReportSpentTransferActivity,
     * ReportTransfer2AccountActivity or IClickDialog, depending on action.
     */
    public final Object target;
    /**
     * A SpinnerDialog for action 0, a permission name String for 1 and 2, and an AlertDialog for
     * any other action.
     */
    public final Object argument;

    public ActivityActionClickListener(Object obj, Object argument, int i) {
        this.action = i;
        this.target = obj;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SellCurrencyOrderActivity sellCurrencyOrderActivity = (SellCurrencyOrderActivity) this.target;
                ArrayList<String> arrayList = sellCurrencyOrderActivity.currencyNames;
                // With no currency names loaded, the click does nothing, so neither picker opens
                // on an empty list.
                if (arrayList == null || arrayList.size() <= 0) {
                    return;
                }
                // Only the exact setting value "bottomSheetSearching" uses the in-screen search;
                // any other value falls back to the spinner dialog passed as argument.
                if (!SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
                    ((SpinnerDialog) this.argument).showSpinnerDialog();
                    return;
                }
                // searchType is set before showSearchResults so the activity knows the chosen name
                // belongs to the exchange currency.
                sellCurrencyOrderActivity.searchType = SearchingTypeEnum.SearchingType.ExchangeCurrency.name();
                sellCurrencyOrderActivity.showSearchResults(sellCurrencyOrderActivity.currencyNames);
                sellCurrencyOrderActivity.searchEditText.setHint("اختر اسم العملة");
                sellCurrencyOrderActivity.searchEditText.requestFocus();
                return;
            case 1:
                ReportSpentTransferActivity reportSpentTransferActivity = (ReportSpentTransferActivity) this.target;
                // The PrintPermissionListener receives the grant or denial result, so nothing
                // after check() may assume the permission was granted.
                Dexter.withActivity(reportSpentTransferActivity).withPermission((String) this.argument).withListener(new PrintPermissionListener(reportSpentTransferActivity)).check();
                return;
            case 2:
                ReportTransfer2AccountActivity reportTransfer2AccountActivity = (ReportTransfer2AccountActivity) this.target;
                Dexter.withActivity(reportTransfer2AccountActivity).withPermission((String) this.argument).withListener(new ebs.apps.android.exchange.express.app.transfer2account.PrintPermissionListener(reportTransfer2AccountActivity)).check();
                return;
            default:
                // Reached for every action other than 0, 1 and 2, including negative values.
                MyDialog.handleAgreementConfirm((IClickDialog) this.target, (androidx.appcompat.app.AlertDialog) this.argument, view);
                return;
        }
    }
}
