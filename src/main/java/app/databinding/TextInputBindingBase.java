/*
 * Holds references to two groups of inputs. One LinearLayoutCompat holds a code input with a send
 * button, and another holds new and confirm password fields, with a save button. The constructor
 * forwards the root to ViewDataBinding without observed variables. Showing or hiding either group
 * is not done here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBindingBase extends ViewDataBinding {
    public final MaterialButton sendButton;
    public final MaterialButton saveButton;
    public final LinearLayoutCompat codeLayout;
    public final LinearLayoutCompat passwordsLayout;
    public final TextInputEditText codeInput;
    /**
     * Both a TextInputLayout and a TextInputEditText reference are kept for each password. A
     * caller can therefore reach layout-level calls such as setError and the entered text
     * separately.
     */
    public final TextInputLayout newPasswordLayout;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;

    public TextInputBindingBase(Object bindingComponent, View root, MaterialButton sendButton,
            MaterialButton saveButton, LinearLayoutCompat codeLayout, LinearLayoutCompat passwordsLayout,
            TextInputEditText codeInput, TextInputLayout newPasswordLayout,
            TextInputLayout confirmPasswordLayout, TextInputEditText newPasswordInput,
            TextInputEditText confirmPasswordInput) {
        super(bindingComponent, root, 0);
        this.sendButton = sendButton;
        this.saveButton = saveButton;
        this.codeLayout = codeLayout;
        this.passwordsLayout = passwordsLayout;
        this.codeInput = codeInput;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }
}
