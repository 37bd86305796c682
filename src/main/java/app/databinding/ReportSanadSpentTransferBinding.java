/*
 * Holds the views of the ReportSanadSpentTransfer screen. MaterialTextView values cover sender,
 * receiver, source, amount and amount text, currency, date and transfer date, sanad and public
 * numbers, and notes. Name, address and contact each appear in an Arabic and an English view. An
 * icon, a toolbar, a floating action button and three LinearLayoutCompat containers complete the
 * set. Every field is final and filled once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReportSanadSpentTransferBinding extends ViewDataBinding {
    public final FloatingActionButton actionButton;
    /**
     * Each Arabic and English pair shares the MaterialTextView type. A swapped pair in the
     * constructor compiles and puts each text in the other's view.
     */
    public final MaterialTextView addressArabic;
    public final MaterialTextView addressEnglish;
    public final MaterialTextView amountTextValue;
    public final MaterialTextView amountValue;
    public final MaterialTextView contactArabic;
    public final MaterialTextView contactEnglish;
    public final MaterialTextView currencyValue;
    public final MaterialTextView dateValue;
    public final AppCompatImageView iconView;
    public final MaterialTextView nameArabic;
    public final MaterialTextView nameEnglish;
    public final MaterialTextView notesValue;
    /**
     * printLayout, secondRow and thirdRow are ViewGroups, so a visibility change on one of them
     * applies to every view inside it.
     */
    public final LinearLayoutCompat printLayout;
    public final MaterialTextView publicNumberValue;
    public final MaterialTextView receiverValue;
    public final MaterialTextView sanadNumberValue;
    public final LinearLayoutCompat secondRow;
    public final MaterialTextView senderValue;
    public final MaterialTextView sourceValue;
    public final LinearLayoutCompat thirdRow;
    public final Toolbar toolbar;
    public final MaterialTextView transferDateValue;

    /**
     * Twenty-three views are passed by position, seventeen of them MaterialTextView. Constructor
     * order is the only link between each value field and its on-screen view.
     */
    public ReportSanadSpentTransferBinding(Object bindingComponent, View root,
            FloatingActionButton actionButton, MaterialTextView addressArabic,
            MaterialTextView addressEnglish, MaterialTextView amountTextValue, MaterialTextView amountValue,
            MaterialTextView contactArabic, MaterialTextView contactEnglish, MaterialTextView currencyValue,
            MaterialTextView dateValue, AppCompatImageView iconView, MaterialTextView nameArabic,
            MaterialTextView nameEnglish, MaterialTextView notesValue, LinearLayoutCompat printLayout,
            MaterialTextView publicNumberValue, MaterialTextView receiverValue,
            MaterialTextView sanadNumberValue, LinearLayoutCompat secondRow, MaterialTextView senderValue,
            MaterialTextView sourceValue, LinearLayoutCompat thirdRow, Toolbar toolbar,
            MaterialTextView transferDateValue) {
        // A local field count of 0 means ViewDataBinding tracks no observable fields for this
        // layout.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.addressArabic = addressArabic;
        this.addressEnglish = addressEnglish;
        this.amountTextValue = amountTextValue;
        this.amountValue = amountValue;
        this.contactArabic = contactArabic;
        this.contactEnglish = contactEnglish;
        this.currencyValue = currencyValue;
        this.dateValue = dateValue;
        this.iconView = iconView;
        this.nameArabic = nameArabic;
        this.nameEnglish = nameEnglish;
        this.notesValue = notesValue;
        this.printLayout = printLayout;
        this.publicNumberValue = publicNumberValue;
        this.receiverValue = receiverValue;
        this.sanadNumberValue = sanadNumberValue;
        this.secondRow = secondRow;
        this.senderValue = senderValue;
        this.sourceValue = sourceValue;
        this.thirdRow = thirdRow;
        this.toolbar = toolbar;
        this.transferDateValue = transferDateValue;
    }
}
