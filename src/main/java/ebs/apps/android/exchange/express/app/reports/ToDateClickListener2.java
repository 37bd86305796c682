/*
 * Opens the Material date picker it was given for the report's end date. Before that, it sets the
 * activity's dateTarget to "toDate", so DateSelectionListener writes the chosen day into the
 * to-date field.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class ToDateClickListener2 implements View.OnClickListener {
    public final MainReportActivity activity;
    public final MaterialDatePicker datePicker;

    public ToDateClickListener2(MainReportActivity activity, MaterialDatePicker datePicker) {
        this.activity = activity;
        this.datePicker = datePicker;
    }

    @Override
    public final void onClick(View v) {
        activity.dateTarget = "toDate";

        FragmentManager fm = activity.getSupportFragmentManager();
        datePicker.show(fm, "MATERIAL_DATE_PICKER");
    }
}
