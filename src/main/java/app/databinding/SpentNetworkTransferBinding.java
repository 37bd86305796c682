/*
 * Holds references to the views of a lookup screen. It has an editable transfer number field with
 * search and clear buttons, a block of read-only text views for a transfer's details, and a
 * RelativeLayout around the action controls. The constructor passes the root to ViewDataBinding
 * with no observed variables and stores each view in a final field. Searching, clearing and
 * filling the details are not done in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SpentNetworkTransferBinding extends ViewDataBinding {
    public final MaterialButton search;
    public final MaterialButton clear;
    public final RelativeLayout spendActionLayout;
    public final Toolbar toolbar;
    public final MaterialTextView amountText;
    public final MaterialTextView commissionText;
    public final MaterialTextView currencyNameText;
    /**
     * commissionCurrencyText is separate from currencyNameText, so the commission and the amount
     * each carry their own currency label.
     */
    public final MaterialTextView commissionCurrencyText;
    public final MaterialTextView dateText;
    public final MaterialTextView notesText;
    public final MaterialTextView publicNumberText;
    public final MaterialTextView receiverNameText;
    public final MaterialTextView receiverPhoneText;
    public final MaterialTextView senderNameText;
    public final MaterialTextView senderPhoneText;
    /**
     * network is an AppCompatTextView, not an editable field, even though it sits beside
     * transferNumberEdit in the parameter list.
     */
    public final AppCompatTextView network;
    /**
     * transferNumberEdit is the only editable view. Every detail field is a MaterialTextView, so
     * results are shown to the user, not typed in.
     */
    public final AppCompatEditText transferNumberEdit;

    public SpentNetworkTransferBinding(Object bindingComponent, View root, MaterialButton search,
            MaterialButton clear, RelativeLayout spendActionLayout, Toolbar toolbar,
            MaterialTextView amountText, MaterialTextView commissionText, MaterialTextView currencyNameText,
            MaterialTextView commissionCurrencyText, MaterialTextView dateText, MaterialTextView notesText,
            MaterialTextView publicNumberText, MaterialTextView receiverNameText,
            MaterialTextView receiverPhoneText, MaterialTextView senderNameText,
            MaterialTextView senderPhoneText, AppCompatTextView network,
            AppCompatEditText transferNumberEdit) {
        super(bindingComponent, root, 0);
        this.search = search;
        this.clear = clear;
        this.spendActionLayout = spendActionLayout;
        this.toolbar = toolbar;
        this.amountText = amountText;
        this.commissionText = commissionText;
        this.currencyNameText = currencyNameText;
        this.commissionCurrencyText = commissionCurrencyText;
        this.dateText = dateText;
        this.notesText = notesText;
        this.publicNumberText = publicNumberText;
        this.receiverNameText = receiverNameText;
        this.receiverPhoneText = receiverPhoneText;
        this.senderNameText = senderNameText;
        this.senderPhoneText = senderPhoneText;
        this.network = network;
        this.transferNumberEdit = transferNumberEdit;
    }
}
