/*
 * Holds the views of a theme picker: a RadioGroup, four MaterialRadioButtons named for colors and
 * a default, and a save button. The class stores no selection. Which option is chosen has to be
 * read from the radio views themselves, for example through the group's checked id or each
 * button's isChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioBindingBase extends ViewDataBinding {
    public final MaterialButton saveButton;
    public final MaterialRadioButton blueRadio;
    public final MaterialRadioButton greenRadio;
    public final RadioGroup themeGroup;
    public final MaterialRadioButton redRadio;
    public final MaterialRadioButton defaultRadio;

    public RadioBindingBase(Object bindingComponent, View root, MaterialButton saveButton,
            MaterialRadioButton blueRadio, MaterialRadioButton greenRadio, RadioGroup themeGroup,
            MaterialRadioButton redRadio, MaterialRadioButton defaultRadio) {
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.blueRadio = blueRadio;
        this.greenRadio = greenRadio;
        this.themeGroup = themeGroup;
        this.redRadio = redRadio;
        this.defaultRadio = defaultRadio;
    }
}
