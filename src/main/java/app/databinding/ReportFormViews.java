/*
 * Holds the views of a report form: a name input, amount and notes inputs, from and to date views,
 * text views for the filter and range-time choices, and a report button. Six LinearLayoutCompat
 * section fields are kept alongside them. Nothing here stores the entered values, so they are read
 * from the views when needed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ReportFormViews extends ViewDataBinding {
    public final LinearLayoutCompat reportAmountLayout;
    public final MaterialButton reportButton;
    /**
     * reportDurationFromDate and reportDurationToDate are declared as AppCompatTextView, not edit
     * texts. By default they display a date rather than accept typed input.
     */
    public final AppCompatTextView reportDurationFromDate;
    public final LinearLayoutCompat reportDurationLayout;
    public final AppCompatTextView reportDurationToDate;
    public final LinearLayoutCompat reportFilterLayout;
    /**
     * reportFilterSpinner and reportRangeTimeSpinner are AppCompatTextView despite their names.
     * They have no adapter or selection API, so a chosen value exists only as their text.
     */
    public final AppCompatTextView reportFilterSpinner;
    public final LinearLayoutCompat reportMessageLayout;
    public final AppCompatEditText reportName;
    public final LinearLayoutCompat reportNameLayout;
    public final LinearLayoutCompat reportNumberLayout;
    public final AppCompatTextView reportRangeTimeSpinner;
    public final Toolbar toolbar;
    public final AppCompatEditText amountView;
    public final AppCompatEditText notesView;

    /**
     * The six section containers share one type, and so do several of the text views. The
     * positional order of this constructor is the only link between each field and its view.
     */
    public ReportFormViews(Object bindingComponent, View root, LinearLayoutCompat reportAmountLayout,
            MaterialButton reportButton, AppCompatTextView reportDurationFromDate,
            LinearLayoutCompat reportDurationLayout, AppCompatTextView reportDurationToDate,
            LinearLayoutCompat reportFilterLayout, AppCompatTextView reportFilterSpinner,
            LinearLayoutCompat reportMessageLayout, AppCompatEditText reportName,
            LinearLayoutCompat reportNameLayout, LinearLayoutCompat reportNumberLayout,
            AppCompatTextView reportRangeTimeSpinner, Toolbar toolbar, AppCompatEditText amountView,
            AppCompatEditText notesView) {
        super(bindingComponent, root, 0);
        this.reportAmountLayout = reportAmountLayout;
        this.reportButton = reportButton;
        this.reportDurationFromDate = reportDurationFromDate;
        this.reportDurationLayout = reportDurationLayout;
        this.reportDurationToDate = reportDurationToDate;
        this.reportFilterLayout = reportFilterLayout;
        this.reportFilterSpinner = reportFilterSpinner;
        this.reportMessageLayout = reportMessageLayout;
        this.reportName = reportName;
        this.reportNameLayout = reportNameLayout;
        this.reportNumberLayout = reportNumberLayout;
        this.reportRangeTimeSpinner = reportRangeTimeSpinner;
        this.toolbar = toolbar;
        this.amountView = amountView;
        this.notesView = notesView;
    }
}
