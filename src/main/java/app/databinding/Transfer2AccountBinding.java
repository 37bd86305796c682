/*
 * Holds references to an account transfer form. It has edit fields for account number, amount and
 * notes, a currency label, an amount-in-words text, image views for favourites and scanning, and a
 * MaterialButton to submit. The constructor forwards the root to ViewDataBinding and stores the
 * views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class Transfer2AccountBinding extends ViewDataBinding {
    public final ImageView favorite;
    public final ImageView scanBarcode;
    public final MaterialButton submit;
    /**
     * amountLiteral is an AppCompatImageView, not a text view, while amountInWordsText is the
     * TextView. Keep the two apart when writing the words for an amount.
     */
    public final AppCompatImageView amountLiteral;
    public final LinearLayoutCompat form;
    public final Toolbar toolbar;
    /**
     * These edit fields have no Text suffix (accountNumber, amount, notes), unlike the matching
     * fields in the other bindings here.
     */
    public final AppCompatEditText accountNumber;
    public final AppCompatEditText amount;
    public final TextView amountInWordsText;
    public final AppCompatTextView currency;
    public final AppCompatEditText notes;

    public Transfer2AccountBinding(Object bindingComponent, View root, ImageView favorite,
            ImageView scanBarcode, MaterialButton submit, AppCompatImageView amountLiteral,
            LinearLayoutCompat form, Toolbar toolbar, AppCompatEditText accountNumber,
            AppCompatEditText amount, TextView amountInWordsText, AppCompatTextView currency,
            AppCompatEditText notes) {
        super(bindingComponent, root, 0);
        this.favorite = favorite;
        this.scanBarcode = scanBarcode;
        this.submit = submit;
        this.amountLiteral = amountLiteral;
        this.form = form;
        this.toolbar = toolbar;
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.amountInWordsText = amountInWordsText;
        this.currency = currency;
        this.notes = notes;
    }
}
