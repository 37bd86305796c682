/*
 * Holds direct, typed references to the views of a transfer receipt screen, so callers can fill
 * them without looking views up by id. The class is abstract, so a subclass must supply the root
 * and every child view through the constructor. The constructor hands the root to ViewDataBinding
 * and then stores each child in a public final field. No text is set and no input is handled here;
 * whoever holds the binding does all of that, and the fields never change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReportSendTransferBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once in the constructor and is final, so replacing a
     * view takes a new binding instance. The constructor does no null check, so a null argument
     * stays null in its field.
     */
    public final MaterialTextView amountInWordsText;
    public final MaterialTextView amountText;
    public final MaterialTextView cardIdText;
    public final MaterialTextView commissionText;
    /**
     * The ...Ar and ...En fields come in pairs for address, contact and name. Each member of a
     * pair is a separate view and has to be filled on its own.
     */
    public final MaterialTextView companyAddressArText;
    public final MaterialTextView companyAddressEnText;
    public final MaterialTextView companyContactArText;
    public final MaterialTextView companyContactEnText;
    public final AppCompatImageView companyLogoImage;
    public final MaterialTextView companyNameArText;
    public final MaterialTextView companyNameEnText;
    public final MaterialTextView currencyNameText;
    public final MaterialTextView notesText;
    /**
     * optionalInfoView, reportContainer and secondOptionalInfoView are LinearLayoutCompat
     * containers, not text views. A single visibility call on one of them affects every child
     * inside it.
     */
    public final LinearLayoutCompat optionalInfoView;
    /**
     * printButton is a FloatingActionButton, and no listener is attached in this class, so it does
     * nothing until the holder wires it.
     */
    public final FloatingActionButton printButton;
    public final MaterialTextView receiptNumberText;
    public final MaterialTextView receiverNameText;
    public final MaterialTextView receiverPhoneText;
    public final LinearLayoutCompat reportContainer;
    public final LinearLayoutCompat secondOptionalInfoView;
    public final MaterialTextView senderNameText;
    public final MaterialTextView senderPhoneText;
    public final MaterialTextView sourceNameText;
    public final MaterialTextView targetNameText;
    public final Toolbar toolbar;
    public final MaterialTextView totalWithCommissionText;
    public final MaterialTextView transferDateText;
    public final MaterialTextView transferNumberText;

    /**
     * Many parameters share the type MaterialTextView, so swapping two of them still compiles but
     * binds the wrong view to a field. Callers must keep the declared order.
     */
    public ReportSendTransferBinding(Object bindingComponent, View root, MaterialTextView amountInWordsText,
            MaterialTextView amountText, MaterialTextView cardIdText, MaterialTextView commissionText,
            MaterialTextView companyAddressArText, MaterialTextView companyAddressEnText,
            MaterialTextView companyContactArText, MaterialTextView companyContactEnText,
            AppCompatImageView companyLogoImage, MaterialTextView companyNameArText,
            MaterialTextView companyNameEnText, MaterialTextView currencyNameText,
            MaterialTextView notesText, LinearLayoutCompat optionalInfoView,
            FloatingActionButton printButton, MaterialTextView receiptNumberText,
            MaterialTextView receiverNameText, MaterialTextView receiverPhoneText,
            LinearLayoutCompat reportContainer, LinearLayoutCompat secondOptionalInfoView,
            MaterialTextView senderNameText, MaterialTextView senderPhoneText,
            MaterialTextView sourceNameText, MaterialTextView targetNameText, Toolbar toolbar,
            MaterialTextView totalWithCommissionText, MaterialTextView transferDateText,
            MaterialTextView transferNumberText) {
        // The 0 is ViewDataBinding's local field count: this binding observes no variables, so the
        // base class registers no change listeners.
        super(bindingComponent, root, 0);
        this.amountInWordsText = amountInWordsText;
        this.amountText = amountText;
        this.cardIdText = cardIdText;
        this.commissionText = commissionText;
        this.companyAddressArText = companyAddressArText;
        this.companyAddressEnText = companyAddressEnText;
        this.companyContactArText = companyContactArText;
        this.companyContactEnText = companyContactEnText;
        this.companyLogoImage = companyLogoImage;
        this.companyNameArText = companyNameArText;
        this.companyNameEnText = companyNameEnText;
        this.currencyNameText = currencyNameText;
        this.notesText = notesText;
        this.optionalInfoView = optionalInfoView;
        this.printButton = printButton;
        this.receiptNumberText = receiptNumberText;
        this.receiverNameText = receiverNameText;
        this.receiverPhoneText = receiverPhoneText;
        this.reportContainer = reportContainer;
        this.secondOptionalInfoView = secondOptionalInfoView;
        this.senderNameText = senderNameText;
        this.senderPhoneText = senderPhoneText;
        this.sourceNameText = sourceNameText;
        this.targetNameText = targetNameText;
        this.toolbar = toolbar;
        this.totalWithCommissionText = totalWithCommissionText;
        this.transferDateText = transferDateText;
        this.transferNumberText = transferNumberText;
    }
}
