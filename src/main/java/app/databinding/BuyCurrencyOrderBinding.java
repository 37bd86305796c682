/*
 * Base binding for a currency-purchase order screen. It covers a toolbar, a form layout with
 * amount and notes inputs, price, total and amount-in-words texts, two currency labels, and
 * submit, new and action buttons. A concrete subclass resolves every view and hands it to the
 * constructor in the parameter order shown. This class keeps the references and observes no
 * fields, so filling the texts, reading the inputs and handling clicks fall to the code that holds
 * the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BuyCurrencyOrderBinding extends ViewDataBinding {
    public final MaterialButton btnSubmit;
    public final Button btnNew;
    public final AppCompatImageView btnAction;
    public final LinearLayoutCompat formLayout;
    public final Toolbar toolbar;
    public final TextView txtPrice;
    public final TextView txtTotal;
    public final AppCompatEditText edtAmount;
    public final TextView amountInWordsText;
    public final AppCompatTextView txtCurrency;
    public final AppCompatTextView txtExchangeCurrency;
    public final AppCompatEditText edtNotes;

    /**
     * Views are passed by position. Swapping two arguments of the same type, such as edtAmount and
     * edtNotes, still compiles but wires the wrong view, so subclasses must keep this exact order.
     */
    public BuyCurrencyOrderBinding(Object bindingComponent, View root, MaterialButton btnSubmit,
            Button btnNew, AppCompatImageView btnAction, LinearLayoutCompat formLayout, Toolbar toolbar,
            TextView txtPrice, TextView txtTotal, AppCompatEditText edtAmount, TextView amountInWordsText,
            AppCompatTextView txtCurrency, AppCompatTextView txtExchangeCurrency,
            AppCompatEditText edtNotes) {
        super(bindingComponent, root, 0);
        this.btnSubmit = btnSubmit;
        this.btnNew = btnNew;
        this.btnAction = btnAction;
        this.formLayout = formLayout;
        this.toolbar = toolbar;
        this.txtPrice = txtPrice;
        this.txtTotal = txtTotal;
        this.edtAmount = edtAmount;
        this.amountInWordsText = amountInWordsText;
        this.txtCurrency = txtCurrency;
        this.txtExchangeCurrency = txtExchangeCurrency;
        this.edtNotes = edtNotes;
    }
}
