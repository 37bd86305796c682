/*
 * Keeps typed references to the nine views of a shorter transfer details screen: a toolbar plus
 * text views for amount, currency, notes, names, target, date and number. The constructor forwards
 * the root to ViewDataBinding, observing no variables, and stores each view once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ReportSendTransferDetailsBinding extends ViewDataBinding {
    public final MaterialTextView amountText;
    public final MaterialTextView currencyNameText;
    public final MaterialTextView notesText;
    public final MaterialTextView receiverNameText;
    public final MaterialTextView senderNameText;
    public final MaterialTextView targetNameText;
    public final Toolbar toolbar;
    public final MaterialTextView transferDateText;
    public final MaterialTextView transferNumberText;

    /**
     * Eight of the nine parameters after root are MaterialTextView, so a wrong argument order
     * still compiles. Callers must follow the declared order exactly.
     */
    public ReportSendTransferDetailsBinding(Object bindingComponent, View root, MaterialTextView amountText,
            MaterialTextView currencyNameText, MaterialTextView notesText, MaterialTextView receiverNameText,
            MaterialTextView senderNameText, MaterialTextView targetNameText, Toolbar toolbar,
            MaterialTextView transferDateText, MaterialTextView transferNumberText) {
        super(bindingComponent, root, 0);
        this.amountText = amountText;
        this.currencyNameText = currencyNameText;
        this.notesText = notesText;
        this.receiverNameText = receiverNameText;
        this.senderNameText = senderNameText;
        this.targetNameText = targetNameText;
        this.toolbar = toolbar;
        this.transferDateText = transferDateText;
        this.transferNumberText = transferNumberText;
    }
}
