/*
 * Click handler for the currency field of AccountStatementReportActivity. When currency options
 * exist, it opens the bottom-sheet search or the spinner dialog, depending on the searching-type
 * setting.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.view.View;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.R;

public final class CurrencySelectClickListener extends OnSingleClickListener {

    public final AccountStatementReportActivity activity;

    public CurrencySelectClickListener(AccountStatementReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View v) {
        // A null or empty option list makes the click do nothing.
        if (activity.currencyOptions != null && activity.currencyOptions.size() > 0) {
            if (SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
                // searchingType is set before the sheet opens, because StatementSearchWatcher
                // reads it to filter currencyOptions rather than periodOptions.
                activity.searchingType = SearchingTypeEnum.SearchingType.Currency.name();
                AccountStatementReportActivity.showSearchResults(activity, activity.currencyOptions);
                activity.searchEditText.setHint(activity.getResources().getString(R.string.select_currency));
                activity.searchEditText.requestFocus();
            } else {
                // Any setting other than "bottomSheetSearching" uses the spinner dialog.
                activity.currencySpinner.showSpinnerDialog();
            }


        }


    }
}
