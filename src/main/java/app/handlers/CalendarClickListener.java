/*
 * On a single click, opens a DatePickerDialog seeded from the activity's shared Calendar; the
 * picked date is written back into that Calendar, its millisecond time into selectedTimestamp and
 * its text into the birth date field.
 */
package app.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

// Birth date picker: the chosen day goes into the birth date field as yyyy-MM-dd.
public final class CalendarClickListener extends OnSingleClickListener {
    public final RegisterNewAccountActivity activity;

    public CalendarClickListener(RegisterNewAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View view) {
        Calendar calendar = activity.calendar;
        new DatePickerDialog(activity, (picker, year, month, day) -> {
            // set(year, month, day) keeps the hour, minute and second already in the Calendar, so
            // selectedTimestamp carries them too; month is zero-based, e.g. picking 5 March gives
            // month 2.
            calendar.set(year, month, day);
            activity.selectedTimestamp = calendar.getTimeInMillis();
            activity.binding.birthDateEditText.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
