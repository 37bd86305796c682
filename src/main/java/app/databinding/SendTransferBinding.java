/*
 * Gathers typed references to the views of a transfer entry form. It holds editable fields for
 * amount, names, phones and notes, read-only text views for currency, purpose, region and target,
 * and the image buttons beside them. The constructor hands the root to ViewDataBinding with no
 * observed variables, then stores each child in a final public field. All input handling is left
 * to the code that holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SendTransferBinding extends ViewDataBinding {
    public final ImageView favoritesButton;
    public final Button sendButton;
    /**
     * checkBox keeps its own checked state, and this binding stores no copy, so the state must be
     * read from the view itself.
     */
    public final CheckBox checkBox;
    public final AppCompatImageView branchesButton;
    public final LinearLayoutCompat formLayout;
    public final LinearLayoutCompat senderLayout;
    public final Toolbar toolbar;
    /**
     * amountText, notesText and the name and phone fields are AppCompatEditText. Their content is
     * read through getText(), which returns an Editable rather than a String.
     */
    public final AppCompatEditText amountText;
    /**
     * amountInWordsText is a plain TextView, and nothing here links it to amountText. The holder
     * must keep the words in step with the entered amount.
     */
    public final TextView amountInWordsText;
    public final ImageView contactsButton;
    public final AppCompatTextView currencyText;
    public final ImageView passwordButton;
    public final ImageView phoneBookButton;
    public final AppCompatEditText notesText;
    public final AppCompatTextView purposeText;
    public final AppCompatEditText receiverNameText;
    public final AppCompatEditText receiverPhoneText;
    public final AppCompatTextView regionText;
    public final AppCompatEditText senderNameText;
    public final AppCompatEditText senderPhoneText;
    public final AppCompatTextView targetText;

    /**
     * Parameters follow the same order as the field declarations above, one to one. A new view
     * must be added in both places and in the same position.
     */
    public SendTransferBinding(Object bindingComponent, View root, ImageView favoritesButton,
            Button sendButton, CheckBox checkBox, AppCompatImageView branchesButton,
            LinearLayoutCompat formLayout, LinearLayoutCompat senderLayout, Toolbar toolbar,
            AppCompatEditText amountText, TextView amountInWordsText, ImageView contactsButton,
            AppCompatTextView currencyText, ImageView passwordButton, ImageView phoneBookButton,
            AppCompatEditText notesText, AppCompatTextView purposeText, AppCompatEditText receiverNameText,
            AppCompatEditText receiverPhoneText, AppCompatTextView regionText,
            AppCompatEditText senderNameText, AppCompatEditText senderPhoneText,
            AppCompatTextView targetText) {
        super(bindingComponent, root, 0);
        this.favoritesButton = favoritesButton;
        this.sendButton = sendButton;
        this.checkBox = checkBox;
        this.branchesButton = branchesButton;
        this.formLayout = formLayout;
        this.senderLayout = senderLayout;
        this.toolbar = toolbar;
        this.amountText = amountText;
        this.amountInWordsText = amountInWordsText;
        this.contactsButton = contactsButton;
        this.currencyText = currencyText;
        this.passwordButton = passwordButton;
        this.phoneBookButton = phoneBookButton;
        this.notesText = notesText;
        this.purposeText = purposeText;
        this.receiverNameText = receiverNameText;
        this.receiverPhoneText = receiverPhoneText;
        this.regionText = regionText;
        this.senderNameText = senderNameText;
        this.senderPhoneText = senderPhoneText;
        this.targetText = targetText;
    }
}
