/*
 * Opens a date picker for the end date, seeded from the calendar it shares with the from-date
 * picker. The picked date goes to the activity's statusHandler listener.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.app.DatePickerDialog;
import android.view.View;

import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.Calendar;

public final class ToDateClickListener extends OnSingleClickListener {

    public final AccountStatementReportActivity activity;

    public ToDateClickListener(AccountStatementReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View v) {
        // Setting "toDate" before the dialog shows sends the picked date to captionText in
        // StatementDateSetListener.
        activity.dateType = "toDate";
        Calendar calendar = activity.calendar;
        new DatePickerDialog(v.getContext(), activity.statusHandler, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
