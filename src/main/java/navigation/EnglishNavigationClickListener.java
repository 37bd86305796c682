/*
 * A click listener that finishes the given ShowReportActivity on any click; kind is stored but
 * never read.
 */
package navigation;

import android.view.View;

import ebs.apps.android.exchange.express.app.reports.ShowReportActivity;

/**
 * English back button of the report result screen: closes it.
 */
public final class EnglishNavigationClickListener implements View.OnClickListener {
    public final ShowReportActivity activity;
    public final int kind;

    public EnglishNavigationClickListener(ShowReportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
