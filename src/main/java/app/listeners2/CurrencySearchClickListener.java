/*
 * Handles clicks on the currency field of BuyCurrencyOrderActivity (action 0) by opening a
 * bottom-sheet search or a spinner dialog. For any other action it passes the click to
 * MyDialog.handleAddItemConfirm. argument is a SpinnerDialog or an AlertDialog, depending on
 * action.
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

public final class CurrencySearchClickListener implements android.view.View.OnClickListener {
    // Selects which of the click behaviours this instance runs.
    public final int action;
    public final Activity activity;
    public final Object argument;

    /**
     * activity must be a BuyCurrencyOrderActivity when action is 0.
     */
    public CurrencySearchClickListener(Activity activity, Object obj, int i) {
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
                // When no currencies are loaded the click does nothing, even if the spinner dialog
                // exists.
                if (arrayList == null || arrayList.size() <= 0) {
                    return;
                }
                // Any setting value other than "bottomSheetSearching" opens the spinner dialog
                // instead.
                if (!SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
                    ((SpinnerDialog) this.argument).showSpinnerDialog();
                    return;
                }
                // Sets the searching type to Currency before the list opens, so the activity
                // routes the chosen name to the currency field rather than the exchange currency.
                buyCurrencyOrderActivity.searchingType = SearchingTypeEnum.SearchingType.Currency.name();
                buyCurrencyOrderActivity.showCurrencyList(buyCurrencyOrderActivity.currencies);
                buyCurrencyOrderActivity.searchEditText.setHint("اختر اسم العملة");
                buyCurrencyOrderActivity.searchEditText.requestFocus();
                return;
            default:
                // Reached for every action other than 0; argument must then be an AlertDialog.
                MyDialog.handleAddItemConfirm(this.activity, (androidx.appcompat.app.AlertDialog) this.argument, view);
                return;
        }
    }
}
