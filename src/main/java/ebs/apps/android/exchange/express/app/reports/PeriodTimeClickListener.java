/*
 * Opens the activity's options sheet with dateOptions and stores PeriodTime, as an enum name
 * string, in the activity's searchType.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.view.View;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;

public final class PeriodTimeClickListener implements View.OnClickListener {
    public final MainReportActivity activity;

    public PeriodTimeClickListener(MainReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showOptionsSheet(activity.dateOptions);
        // This is assigned after showOptionsSheet returns, which is the reverse of the order used
        // in MainPeriodTimeClickListener.
        activity.searchType = SearchingTypeEnum.SearchingType.PeriodTime.name();
    }
}
