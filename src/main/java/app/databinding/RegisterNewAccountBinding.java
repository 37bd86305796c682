/*
 * Gives the account registration screen typed handles to its views. There are fifteen text inputs
 * for personal, address, identity and login details, two gender radio buttons, three image views,
 * three text views, ten MaterialButtons and five LinearLayoutCompat containers, three of them step
 * sections. Fields and constructor parameters follow the same alphabetical order, and each
 * argument goes into the field of the same name. The class keeps no input values and no step
 * state; text, checked state and visibility live only in the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RegisterNewAccountBinding extends ViewDataBinding {
    /**
     * The three step layouts are independent fields, and no step index is kept here. Which step is
     * visible depends only on the visibility each layout currently has.
     */
    public final LinearLayoutCompat activationLayout;
    public final AppCompatTextView activityTypeText;
    public final AppCompatEditText addressEditText;
    public final AppCompatEditText birthDateEditText;
    public final MaterialButton branchButton;
    public final AppCompatTextView branchText;
    /**
     * calendarButton is declared as an AppCompatImageView, not a button, so any click behavior
     * comes only from a listener set on that view.
     */
    public final AppCompatImageView calendarButton;
    public final AppCompatTextView cardIdTypeText;
    public final AppCompatEditText cardNumberEditText;
    public final AppCompatEditText cityEditText;
    public final MaterialButton clickHandlerButton;
    /**
     * confirmPasswordEdit and passwordEdit are both plain AppCompatEditText. Comparing the two
     * entries means reading the current text of both views, since this class holds no copy.
     */
    public final AppCompatEditText confirmPasswordEdit;
    public final AppCompatEditText districtEditText;
    public final AppCompatEditText emailEditText;
    /**
     * The gender choice is two separate AppCompatRadioButton fields, and this binding holds no
     * RadioGroup. Reading the choice means checking isChecked on each button.
     */
    public final AppCompatRadioButton femaleRadioButton;
    public final AppCompatImageView firstImage;
    public final MaterialButton formSubmitButton;
    public final AppCompatEditText fullNameEditText;
    public final MaterialButton imagePickButton;
    public final AppCompatEditText jobEditText;
    public final MaterialButton keyboardToggleButton;
    public final AppCompatRadioButton maleRadioButton;
    /**
     * Ten fields share the MaterialButton type, and only their names tell them apart.
     */
    public final MaterialButton multiActionButton;
    public final AppCompatEditText nationalityEditText;
    public final AppCompatEditText notesEditText;
    public final AppCompatEditText passwordEdit;
    public final AppCompatEditText phoneEditText;
    public final MaterialButton reportButton;
    public final MaterialButton searchButton;
    public final AppCompatImageView secondImage;
    public final LinearLayoutCompat securityNumberLayout;
    public final MaterialButton singleClickButton;
    public final LinearLayoutCompat stepOneLayout;
    public final LinearLayoutCompat stepThreeLayout;
    public final LinearLayoutCompat stepTwoLayout;
    public final AppCompatEditText streetEditText;
    public final MaterialButton submitButton;
    public final Toolbar toolbar;
    public final AppCompatEditText userNameEdit;

    /**
     * Thirty-nine views are passed by position. Fifteen are AppCompatEditText and ten are
     * MaterialButton, so a swap inside either group compiles without error and wires a field to
     * the wrong view.
     */
    public RegisterNewAccountBinding(Object bindingComponent, View root, LinearLayoutCompat activationLayout,
            AppCompatTextView activityTypeText, AppCompatEditText addressEditText,
            AppCompatEditText birthDateEditText, MaterialButton branchButton, AppCompatTextView branchText,
            AppCompatImageView calendarButton, AppCompatTextView cardIdTypeText,
            AppCompatEditText cardNumberEditText, AppCompatEditText cityEditText,
            MaterialButton clickHandlerButton, AppCompatEditText confirmPasswordEdit,
            AppCompatEditText districtEditText, AppCompatEditText emailEditText,
            AppCompatRadioButton femaleRadioButton, AppCompatImageView firstImage,
            MaterialButton formSubmitButton, AppCompatEditText fullNameEditText,
            MaterialButton imagePickButton, AppCompatEditText jobEditText,
            MaterialButton keyboardToggleButton, AppCompatRadioButton maleRadioButton,
            MaterialButton multiActionButton, AppCompatEditText nationalityEditText,
            AppCompatEditText notesEditText, AppCompatEditText passwordEdit, AppCompatEditText phoneEditText,
            MaterialButton reportButton, MaterialButton searchButton, AppCompatImageView secondImage,
            LinearLayoutCompat securityNumberLayout, MaterialButton singleClickButton,
            LinearLayoutCompat stepOneLayout, LinearLayoutCompat stepThreeLayout,
            LinearLayoutCompat stepTwoLayout, AppCompatEditText streetEditText, MaterialButton submitButton,
            Toolbar toolbar, AppCompatEditText userNameEdit) {
        // A local field count of 0 means ViewDataBinding registers no observable-field listeners
        // for this layout.
        super(bindingComponent, root, 0);
        this.activationLayout = activationLayout;
        this.activityTypeText = activityTypeText;
        this.addressEditText = addressEditText;
        this.birthDateEditText = birthDateEditText;
        this.branchButton = branchButton;
        this.branchText = branchText;
        this.calendarButton = calendarButton;
        this.cardIdTypeText = cardIdTypeText;
        this.cardNumberEditText = cardNumberEditText;
        this.cityEditText = cityEditText;
        this.clickHandlerButton = clickHandlerButton;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.districtEditText = districtEditText;
        this.emailEditText = emailEditText;
        this.femaleRadioButton = femaleRadioButton;
        this.firstImage = firstImage;
        this.formSubmitButton = formSubmitButton;
        this.fullNameEditText = fullNameEditText;
        this.imagePickButton = imagePickButton;
        this.jobEditText = jobEditText;
        this.keyboardToggleButton = keyboardToggleButton;
        this.maleRadioButton = maleRadioButton;
        this.multiActionButton = multiActionButton;
        this.nationalityEditText = nationalityEditText;
        this.notesEditText = notesEditText;
        this.passwordEdit = passwordEdit;
        this.phoneEditText = phoneEditText;
        this.reportButton = reportButton;
        this.searchButton = searchButton;
        this.secondImage = secondImage;
        this.securityNumberLayout = securityNumberLayout;
        this.singleClickButton = singleClickButton;
        this.stepOneLayout = stepOneLayout;
        // stepThreeLayout is assigned before stepTwoLayout only because the parameters are sorted
        // alphabetically. The order has no effect, since each is a plain final field.
        this.stepThreeLayout = stepThreeLayout;
        this.stepTwoLayout = stepTwoLayout;
        this.streetEditText = streetEditText;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.userNameEdit = userNameEdit;
    }
}
