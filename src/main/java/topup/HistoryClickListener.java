/*
 * Opens the report screen preset to the top-up subscription report by passing a title and a report
 * id as extras.
 */
package topup;

import android.content.Intent;
import android.view.View;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.reports.MainReportActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;

/**
 * Opens the top-up report filter (the subscription-charge report).
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final TopUpActivity activity;

    public HistoryClickListener(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MainReportActivity.class);
        intent.putExtra("title", activity.getString(R.string.report_subscription_charge));
        // The title comes from string resources, while reportID is a fixed key passed unchanged.
        intent.putExtra("reportID", "TopUpSubscribe");
        activity.startActivity(intent);
    }
}
