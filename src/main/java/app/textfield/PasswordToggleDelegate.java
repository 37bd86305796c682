/*
 * Keeps the layout and the EditText it held at construction, so textView is null if the layout had
 * no EditText yet, and a later swap is not followed. refreshState only asks the layout to redraw
 * its end icon's state.
 */
package app.textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The password end icon of a TextInputLayout (material's password-toggle delegate, merged into the
 * app): DispatchClickListener(2) flips the masking of textView, then refreshState redraws the icon.
 */
public final class PasswordToggleDelegate {
    public final TextInputLayout textInputLayout;
    public final EditText textView;

    public PasswordToggleDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.textView = textInputLayout.getEditText();
    }

    public void refreshState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
