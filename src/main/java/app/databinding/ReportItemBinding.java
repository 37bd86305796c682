/*
 * Binds one report row. Text views show name, number, date, service, description, amount, the
 * amount in words and notes. Further text views serve as details, print and share actions, and two
 * image views sit beside four LinearLayoutCompat sections. An item of any type can be attached
 * through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ReportItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat amountSection;
    public final AppCompatTextView amountText;
    public final AppCompatTextView amountWordsText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView descriptionText;
    /**
     * detailsButton, printButton and shareButton are AppCompatTextView, not Button. They respond
     * only to click listeners set on them.
     */
    public final AppCompatTextView detailsButton;
    public final AppCompatImageView extraActionView;
    public final LinearLayoutCompat extraDetailsSection;
    public final LinearLayoutCompat extraSection;
    public final AppCompatImageView moreActionView;
    public final AppCompatTextView nameText;
    /**
     * noteText and notesText are separate fields of the same type with nearly the same name.
     * Swapping their arguments would bind each to the other's view without any compile error.
     */
    public final AppCompatTextView noteText;
    public final AppCompatTextView notesText;
    public final AppCompatTextView numberText;
    public final LinearLayoutCompat optionalSection;
    public final AppCompatTextView printButton;
    public final AppCompatTextView serviceText;
    public final AppCompatTextView shareButton;

    public ReportItemBinding(Object bindingComponent, View root, LinearLayoutCompat amountSection,
            AppCompatTextView amountText, AppCompatTextView amountWordsText, AppCompatTextView dateText,
            AppCompatTextView descriptionText, AppCompatTextView detailsButton,
            AppCompatImageView extraActionView, LinearLayoutCompat extraDetailsSection,
            LinearLayoutCompat extraSection, AppCompatImageView moreActionView, AppCompatTextView nameText,
            AppCompatTextView noteText, AppCompatTextView notesText, AppCompatTextView numberText,
            LinearLayoutCompat optionalSection, AppCompatTextView printButton,
            AppCompatTextView serviceText, AppCompatTextView shareButton) {
        super(bindingComponent, root, 0);
        this.amountSection = amountSection;
        this.amountText = amountText;
        this.amountWordsText = amountWordsText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.detailsButton = detailsButton;
        this.extraActionView = extraActionView;
        this.extraDetailsSection = extraDetailsSection;
        this.extraSection = extraSection;
        this.moreActionView = moreActionView;
        this.nameText = nameText;
        this.noteText = noteText;
        this.notesText = notesText;
        this.numberText = numberText;
        this.optionalSection = optionalSection;
        this.printButton = printButton;
        this.serviceText = serviceText;
        this.shareButton = shareButton;
    }

    /**
     * item is typed as Object, so a reader has to cast it back to its real type.
     */
    public Object item;

    /**
     * Only stores the reference and doesn't call setVariable. Setting an item neither triggers nor
     * schedules a rebind, and the row's views change only when code writes to them.
     */
    public void setItem(Object item) {
        this.item = item;
    }
}
