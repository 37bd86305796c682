/*
 * Click handler for the period field of AccountStatementReportActivity. When period options exist,
 * it opens the bottom-sheet search over them or the spinner dialog, as the searching-type setting
 * decides.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.view.View;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.R;

public final class PeriodSelectClickListener extends OnSingleClickListener {

    public final AccountStatementReportActivity activity;

    public PeriodSelectClickListener(AccountStatementReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View v) {
        // Null or empty periodOptions leaves the click without effect.
        if (activity.periodOptions != null && activity.periodOptions.size() > 0) {
            if (SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
                // Setting searchingType to MainPeriodTime first makes StatementSearchWatcher
                // filter periodOptions while this sheet is open.
                activity.searchingType = SearchingTypeEnum.SearchingType.MainPeriodTime.name();
                AccountStatementReportActivity.showSearchResults(activity, activity.periodOptions);

                activity.searchEditText.setHint(activity.getResources().getString(R.string.select_period_hint));
                activity.searchEditText.requestFocus();
            } else {
                // Used for every setting other than "bottomSheetSearching".
                activity.periodSpinner.showSpinnerDialog();
            }


        }
    }
}
