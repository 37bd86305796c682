/*
 * Holds references to the views of a settings screen: CardView containers, radio buttons,
 * switches, and text views showing the current currency and font. The constructor only passes the
 * root to ViewDataBinding and stores the views. It neither reads nor saves any preference.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    public final CardView currencyLayout;
    public final CardView fontLayout;
    public final CardView clearSearchButton;
    public final CardView saveButton;
    /**
     * The radio buttons are separate fields with no RadioGroup reference here, so any mutual
     * exclusion comes from the layout or the holder. spinnerSearchRadio is declared last, apart
     * from the other radio fields, and its constructor parameter is also last.
     */
    public final AppCompatRadioButton imagePrintRadio;
    public final AppCompatRadioButton pdfPrintRadio;
    public final AppCompatRadioButton bottomSheetSearchRadio;
    /**
     * Switch state lives only in the SwitchCompat views; this class keeps no boolean copy, so
     * values must be read with isChecked() when saving.
     */
    public final SwitchCompat fingerprintSwitch;
    public final SwitchCompat printAfterTransferSwitch;
    public final SwitchCompat requiredPasswordSwitch;
    public final Toolbar toolbar;
    public final AppCompatTextView currencyText;
    public final AppCompatTextView fontText;
    public final AppCompatRadioButton spinnerSearchRadio;

    public SettingsBinding(Object bindingComponent, View root, CardView currencyLayout, CardView fontLayout,
            CardView clearSearchButton, CardView saveButton, AppCompatRadioButton imagePrintRadio,
            AppCompatRadioButton pdfPrintRadio, AppCompatRadioButton bottomSheetSearchRadio,
            SwitchCompat fingerprintSwitch, SwitchCompat printAfterTransferSwitch,
            SwitchCompat requiredPasswordSwitch, Toolbar toolbar, AppCompatTextView currencyText,
            AppCompatTextView fontText, AppCompatRadioButton spinnerSearchRadio) {
        super(bindingComponent, root, 0);
        this.currencyLayout = currencyLayout;
        this.fontLayout = fontLayout;
        this.clearSearchButton = clearSearchButton;
        this.saveButton = saveButton;
        this.imagePrintRadio = imagePrintRadio;
        this.pdfPrintRadio = pdfPrintRadio;
        this.bottomSheetSearchRadio = bottomSheetSearchRadio;
        this.fingerprintSwitch = fingerprintSwitch;
        this.printAfterTransferSwitch = printAfterTransferSwitch;
        this.requiredPasswordSwitch = requiredPasswordSwitch;
        this.toolbar = toolbar;
        this.currencyText = currencyText;
        this.fontText = fontText;
        this.spinnerSearchRadio = spinnerSearchRadio;
    }
}
