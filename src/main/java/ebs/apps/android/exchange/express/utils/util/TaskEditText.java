/*
 * Wraps a Context used for error strings and the input-method service. The validators scan their
 * fields in order and stop at the first empty one, which gets the required-field error and the
 * focus. clearForm walks a view tree recursively, and the keyboard methods go through
 * InputMethodManager.
 */
package ebs.apps.android.exchange.express.utils.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import ebs.apps.android.exchange.express.R;

/**
 * Form helpers: required-field checks, clearing a form and the soft keyboard.
 */
public final class TaskEditText {
    /**
     * The Context supplies the field_required text and the input-method system service.
     */
    public final Context context;

    private TaskEditText(Context context) {
        this.context = context;
    }

    /**
     * Each call creates a new instance bound to the Context it is given; no instance is shared
     * between calls.
     */
    public static TaskEditText getInstance(Context context) {
        return new TaskEditText(context);
    }

    /** False when a field is empty; that field gets the required error and the focus. */
    public boolean validateEditText(EditText... editTexts) {
        for (EditText editText : editTexts) {
            // The text is trimmed, so a field holding only spaces counts as empty. The scan stops
            // at the first empty field, and fields after it keep whatever error they had.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                editText.setError(context.getString(R.string.field_required));
                editText.requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Same rules as validateEditText, applied to TextViews.
     */
    public boolean validateTextView(TextView... textViews) {
        for (TextView textView : textViews) {
            if (TextUtils.isEmpty(textView.getText().toString().trim())) {
                textView.setError(context.getString(R.string.field_required));
                textView.requestFocus();
                return false;
            }
        }
        return true;
    }

    /** The same check for the text field inside each layout; the layout shows the error. */
    public boolean validateTextInputLayout(TextInputLayout... layouts) {
        for (TextInputLayout layout : layouts) {
            // A layout without an inner EditText also counts as empty.
            if (layout.getEditText() == null || TextUtils.isEmpty(layout.getEditText().getText().toString().trim())) {
                layout.setError(context.getString(R.string.field_required));
                layout.requestFocus();
                return false;
            }
            // Each passing layout has its stale error cleared; layouts after the first failure
            // keep their old errors.
            layout.setError(null);
        }
        return true;
    }

    /**
     * A top-up number must be digits, with a service picked: nine digits for a mobile number
     * (starting with 7), six to nine for a landline or ADSL number.
     */
    public boolean validateTopUpService(String phone, String service) {
        // Both the phone and the service must be non-empty, and the phone must be all digits.
        if (TextUtils.isEmpty(service) || TextUtils.isEmpty(phone) || !TextUtils.isDigitsOnly(phone)) return false;
        // Example: 712345678 starts with 7 and has nine digits, so it passes; 71234567 fails;
        // 1234567 has seven digits and passes; 12345 fails.
        return phone.startsWith("7") ? phone.length() == 9 : phone.length() >= 6 && phone.length() <= 9;
    }

    /** Empties every text field inside the layout. */
    public static void clearForm(ViewGroup group) {
        // Depth-first walk: EditTexts, including subclasses, are emptied, nested groups are
        // descended into, and every other view is left alone.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof EditText) {
                ((EditText) view).setText("");
            } else if (view instanceof ViewGroup) {
                clearForm((ViewGroup) view);
            }
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view must be attached to a window to supply a token; flag 0 requests no special hide
        // behavior.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        // Focus is requested first so that the keyboard targets this view; SHOW_IMPLICIT is a hint
        // the system may decline.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
