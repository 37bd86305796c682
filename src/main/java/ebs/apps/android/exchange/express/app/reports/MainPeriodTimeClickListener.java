/*
 * Records MainPeriodTime as the activity's searchType, then opens the shared options sheet with
 * rangeOptions. PeriodTimeClickListener uses the same sheet with dateOptions and its own search
 * type.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.view.View;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;

public final class MainPeriodTimeClickListener implements View.OnClickListener {

    public final MainReportActivity activity;

    public MainPeriodTimeClickListener(MainReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The value is stored as the enum constant's name string, and it is set before the sheet
        // is shown.
        activity.searchType = SearchingTypeEnum.SearchingType.MainPeriodTime.name();
        activity.showOptionsSheet(activity.rangeOptions);
    }
}
