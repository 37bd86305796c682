/*
 * Holds the views of a password form: old, new and confirm password fields, plus a save button.
 * Each field comes as a TextInputEditText paired with a TextInputLayout. Callers read text from
 * the edit text and set error or hint state on the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBindingBase extends ViewDataBinding {
    public final MaterialButton saveButton;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout oldPasswordLayout;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputEditText passwordEditText;
    public final TextInputEditText oldPasswordEditText;
    public final TextInputEditText confirmPasswordEditText;

    /**
     * The three layouts share one type, and so do the three edit texts. The position of each
     * argument is the only thing that ties each field to its view, so the order here must match
     * the caller's.
     */
    public LoginFormBindingBase(Object bindingComponent, View root, MaterialButton saveButton,
            TextInputLayout passwordLayout, TextInputLayout oldPasswordLayout,
            TextInputLayout confirmPasswordLayout, TextInputEditText passwordEditText,
            TextInputEditText oldPasswordEditText, TextInputEditText confirmPasswordEditText) {
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.passwordLayout = passwordLayout;
        this.oldPasswordLayout = oldPasswordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.passwordEditText = passwordEditText;
        this.oldPasswordEditText = oldPasswordEditText;
        this.confirmPasswordEditText = confirmPasswordEditText;
    }
}
