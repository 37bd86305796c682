/*
 * Opens a platform DatePickerDialog for the report's start date, starting on the day held in the
 * activity's calendar and reporting the choice through the activity's dateSetListener.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

public final class FromDateClickListener2 implements View.OnClickListener {
    public final MainReportActivity activity;

    public FromDateClickListener2(MainReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // This is set before the dialog opens, so code that reads dateTarget, such as
        // DateSelectionListener, fills the from-date field.
        activity.dateTarget = "fromDate";
        new DatePickerDialog(v.getContext(), activity.dateSetListener, activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
