/*
 * Base binding for a details screen. It covers a toolbar; a details card with sender, receiver,
 * target, amount, currency, date, public number and notes texts; inputs for a transfer number and
 * notes; and an action layout with submit, cancel and action buttons plus two chips. A subclass
 * resolves all twenty views and passes them to the constructor. This class only keeps the
 * references and tracks no observable fields, so showing data, toggling layouts and handling
 * clicks belong to whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChipBindingBase extends ViewDataBinding {
    public final MaterialButton actionButton;
    /**
     * Both of these are Chip views, and Chip extends a checkbox class, so isChecked and setChecked
     * are available on each.
     */
    public final Chip requestCheckBox;
    public final Chip editButton;
    public final MaterialButton cancelButton;
    public final MaterialButton submitButton;
    public final CardView detailsLayout;
    public final RelativeLayout actionLayout;
    public final Toolbar toolbar;
    public final MaterialTextView amountText;
    public final MaterialTextView currencyText;
    public final MaterialTextView dateText;
    public final MaterialTextView notesText;
    public final MaterialTextView publicNumberText;
    public final MaterialTextView receiverNameText;
    public final MaterialTextView receiverPhoneText;
    public final MaterialTextView senderNameText;
    public final MaterialTextView senderPhoneText;
    public final MaterialTextView targetNameText;
    public final AppCompatEditText notesEdit;
    public final AppCompatEditText transferNumberEdit;

    /**
     * Twenty views arrive positionally and many share the MaterialTextView type. A swapped
     * argument compiles and silently shows data in the wrong field, so callers must follow this
     * order exactly.
     */
    public ChipBindingBase(Object bindingComponent, View root, MaterialButton actionButton,
            Chip requestCheckBox, Chip editButton, MaterialButton cancelButton, MaterialButton submitButton,
            CardView detailsLayout, RelativeLayout actionLayout, Toolbar toolbar,
            MaterialTextView amountText, MaterialTextView currencyText, MaterialTextView dateText,
            MaterialTextView notesText, MaterialTextView publicNumberText, MaterialTextView receiverNameText,
            MaterialTextView receiverPhoneText, MaterialTextView senderNameText,
            MaterialTextView senderPhoneText, MaterialTextView targetNameText, AppCompatEditText notesEdit,
            AppCompatEditText transferNumberEdit) {
        // Zero observed fields: no change notification from a data object reaches this binding.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.requestCheckBox = requestCheckBox;
        this.editButton = editButton;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.detailsLayout = detailsLayout;
        this.actionLayout = actionLayout;
        this.toolbar = toolbar;
        this.amountText = amountText;
        this.currencyText = currencyText;
        this.dateText = dateText;
        this.notesText = notesText;
        this.publicNumberText = publicNumberText;
        this.receiverNameText = receiverNameText;
        this.receiverPhoneText = receiverPhoneText;
        this.senderNameText = senderNameText;
        this.senderPhoneText = senderPhoneText;
        this.targetNameText = targetNameText;
        this.notesEdit = notesEdit;
        this.transferNumberEdit = transferNumberEdit;
    }
}
