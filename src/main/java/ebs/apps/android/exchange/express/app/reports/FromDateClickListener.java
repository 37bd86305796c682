/*
 * Opens a date picker for the start date, seeded from the calendar shared with the to-date picker.
 * The chosen date goes to the listener held in the activity's statusHandler.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.app.DatePickerDialog;
import android.view.View;

import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.Calendar;

public final class FromDateClickListener extends OnSingleClickListener {

    public final AccountStatementReportActivity activity;

    public FromDateClickListener(AccountStatementReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View v) {
        // dateType must be set before the dialog shows; StatementDateSetListener reads it to
        // choose which text field receives the date.
        activity.dateType = "fromDate";
        Calendar calendar = activity.calendar;
        new DatePickerDialog(v.getContext(), activity.statusHandler, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
