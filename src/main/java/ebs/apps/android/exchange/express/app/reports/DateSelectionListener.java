/*
 * Writes the day picked in a Material date picker into one of the report form's two date fields,
 * as yyyy-MM-dd text. The activity's dateTarget, set by the field's click listener before the
 * picker opens, decides which field gets it; "toDate" picks the to-date field and any other value
 * picks the from-date field.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.annotation.SuppressLint;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.databinding.ReportFormViews;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener<Object> {
    public final MainReportActivity activity;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onPositiveButtonClick(Object selection) {
        // The selection must be a Long of epoch milliseconds. Formatting in UTC keeps the picker's
        // day intact: 86400000 gives 1970-01-02, where a UTC-5 local zone would print 1970-01-01.
        Date date = new Date((Long) selection);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        ((activity.dateTarget.equals("toDate")) ? ((ReportFormViews) activity.binding).reportDurationToDate : ((ReportFormViews) activity.binding).reportDurationFromDate).setText(dateFormat.format(date));
    }

    public DateSelectionListener(MainReportActivity activity) {
        this.activity = activity;
    }
}
