/*
 * Holds typed references to the views of a phone-entry form, so screen code can reach them without
 * findViewById: a toolbar, a phone text input, a next button and two text views. A concrete
 * ViewDataBinding subclass passes each view in once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class EditFormBindingBase extends ViewDataBinding {
    public final Button nextButton;
    public final AppCompatTextView agreementButton;
    public final AppCompatTextView newAccountText;
    public final Toolbar toolbar;
    public final TextInputEditText phoneInput;

    public EditFormBindingBase(Object bindingComponent, View root, Button nextButton,
            AppCompatTextView agreementButton, AppCompatTextView newAccountText, Toolbar toolbar,
            TextInputEditText phoneInput) {
        // Passing 0 as the local field count tells ViewDataBinding that this layout tracks no
        // observable fields, so no change listeners are registered for it.
        super(bindingComponent, root, 0);
        this.nextButton = nextButton;
        this.agreementButton = agreementButton;
        this.newAccountText = newAccountText;
        this.toolbar = toolbar;
        this.phoneInput = phoneInput;
    }
}
