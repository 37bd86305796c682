/*
 * Receives the date chosen in either statement date picker, stores it in the activity's shared
 * calendar, and writes it as yyyy-MM-dd to the from or to field according to the activity's
 * dateType.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class StatementDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final AccountStatementReportActivity activity;

    public StatementDateSetListener(AccountStatementReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = activity.calendar;

        // Writing into the shared calendar makes the next picker, from or to, open on the last
        // chosen date.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);


        // Locale.US keeps Western digits in the text, whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);


        // Any dateType other than "fromDate" fills captionText.
        if (activity.dateType.equals("fromDate")) {
            activity.binding.subtitleText.setText(sdf.format(calendar.getTime()));
        } else {
            activity.binding.captionText.setText(sdf.format(calendar.getTime()));
        }

    }
}
