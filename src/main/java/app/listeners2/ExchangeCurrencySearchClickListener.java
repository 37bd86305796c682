/*
 * Opens the currency search for the exchange currency field of BuyCurrencyOrderActivity when
 * action is 0. For any other action it passes the click to MyDialog.handleAddItemCancel. argument
 * is a SpinnerDialog or an AlertDialog, depending on action.
 */
package app.listeners2;

import android.app.Activity;
import android.view.View;

import ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

import java.util.ArrayList;

public final class ExchangeCurrencySearchClickListener implements android.view.View.OnClickListener {
    // Selects which of the click behaviours this instance runs.
    public final int action;
    public final Activity activity;
    public final Object argument;

    /**
     * activity must be a BuyCurrencyOrderActivity when action is 0.
     */
    public ExchangeCurrencySearchClickListener(Activity activity, Object obj, int i) {
        this.action = i;
        this.activity = activity;
        this.argument = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BuyCurrencyOrderActivity buyCurrencyOrderActivity = (BuyCurrencyOrderActivity) this.activity;
                ArrayList<String> arrayList = buyCurrencyOrderActivity.currencies;
                // When no currencies are loaded the click does nothing.
                if (arrayList == null || arrayList.size() <= 0) {
                    return;
                }
                // Any setting value other than "bottomSheetSearching" falls back to the spinner
                // dialog from argument.
                if (!SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
                    ((SpinnerDialog) this.argument).showSpinnerDialog();
                    return;
                }
                // Same currencies list as the plain currency picker. Only the ExchangeCurrency
                // searching type tells the activity which field receives the pick.
                buyCurrencyOrderActivity.searchingType = SearchingTypeEnum.SearchingType.ExchangeCurrency.name();
                buyCurrencyOrderActivity.showCurrencyList(buyCurrencyOrderActivity.currencies);
                buyCurrencyOrderActivity.searchEditText.setHint("اختر اسم العملة");
                buyCurrencyOrderActivity.searchEditText.requestFocus();
                return;
            default:
                // Reached for every action other than 0; argument must then be an AlertDialog.
                MyDialog.handleAddItemCancel(this.activity, (androidx.appcompat.app.AlertDialog) this.argument, view);
                return;
        }
    }
}
