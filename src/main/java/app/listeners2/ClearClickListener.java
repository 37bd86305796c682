/*
 * Each click sets every given edit text and text view to an empty string, in array order; empty
 * arrays make the click do nothing.
 */
package app.listeners2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * New-document button of the buy/sell screens: empties the amount and both currency fields.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final Object activity;
    public final AppCompatEditText[] editTexts;
    public final AppCompatTextView[] textViews;

    /**
     * The arrays are stored as given, so later changes to them change what a click clears.
     */
    public ClearClickListener(Object activity, AppCompatEditText[] editTexts, AppCompatTextView[] textViews) {
        this.activity = activity;
        this.editTexts = editTexts;
        this.textViews = textViews;
    }

    @Override
    public final void onClick(View view) {
        for (AppCompatEditText editText : editTexts) {
            editText.setText("");
        }
        for (AppCompatTextView textView : textViews) {
            textView.setText("");
        }
    }
}
