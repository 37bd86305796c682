/*
 * Concrete binding for a report card item. mapBindings walks the inflated tree and fills a
 * nineteen-slot array: the CardView root at slot 0 and eighteen id-mapped views at slots 1 to 18.
 * The private constructor casts these and passes them positionally to ReportItemBinding. After
 * clearing the root's tag and registering itself on the root, the binding marks itself dirty and
 * schedules a rebind. No variables are bound, so executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

public final class CustomMainReportBinding extends ReportItemBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must line up with the casts in the private constructor. Slots 7 and
        // 10 are image views, slots 1, 8, 9 and 15 are LinearLayoutCompat sections, and every
        // other slot is a text view.
        sViewsWithIds.put(R.id.amountSection, 1);
        sViewsWithIds.put(R.id.amountText, 2);
        sViewsWithIds.put(R.id.amountWordsText, 3);
        sViewsWithIds.put(R.id.dateText, 4);
        sViewsWithIds.put(R.id.descriptionText, 5);
        sViewsWithIds.put(R.id.detailsButton, 6);
        sViewsWithIds.put(R.id.extraActionView, 7);
        sViewsWithIds.put(R.id.extraDetailsSection, 8);
        sViewsWithIds.put(R.id.extraSection, 9);
        sViewsWithIds.put(R.id.moreActionView, 10);
        sViewsWithIds.put(R.id.nameText, 11);
        sViewsWithIds.put(R.id.noteText, 12);
        sViewsWithIds.put(R.id.notesText, 13);
        sViewsWithIds.put(R.id.numberText, 14);
        sViewsWithIds.put(R.id.optionalSection, 15);
        sViewsWithIds.put(R.id.printButton, 16);
        sViewsWithIds.put(R.id.serviceText, 17);
        sViewsWithIds.put(R.id.shareButton, 18);
    }

    public long mDirtyFlags = -1L;

    public CustomMainReportBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots hold the root plus eighteen mapped ids; raising any slot number in
        // sViewsWithIds past 18 means raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private CustomMainReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view actually inflated for that id, or construction throws
        // ClassCastException. The details, print and share buttons at slots 6, 16 and 18 are text
        // views here.
        super(bindingComponent, root,
                (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[7], (LinearLayoutCompat) bindings[8], (LinearLayoutCompat) bindings[9],
                (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (LinearLayoutCompat) bindings[15],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18]);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
