/*
 * Binds the SandSarf report layout. Its twenty-three identified views, from the toolbar to the
 * two-language name, address and contact texts, are found in one walk of the tree, cast in slot
 * order and passed to ReportSanadSpentTransferBinding. The binding holds no variables, so its only
 * state is the dirty flag that the constructor sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ebs.apps.android.exchange.express.R;

public final class ActivityReportSandSarfBinding extends ReportSanadSpentTransferBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Position 0 is kept for the root LinearLayoutCompat, so the ids here start at 1 and end
        // at 23 for transferDateValue.
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.addressArabic, 2);
        sViewsWithIds.put(R.id.addressEnglish, 3);
        sViewsWithIds.put(R.id.amountTextValue, 4);
        sViewsWithIds.put(R.id.amountValue, 5);
        sViewsWithIds.put(R.id.contactArabic, 6);
        sViewsWithIds.put(R.id.contactEnglish, 7);
        sViewsWithIds.put(R.id.currencyValue, 8);
        sViewsWithIds.put(R.id.dateValue, 9);
        sViewsWithIds.put(R.id.iconView, 10);
        sViewsWithIds.put(R.id.nameArabic, 11);
        sViewsWithIds.put(R.id.nameEnglish, 12);
        sViewsWithIds.put(R.id.notesValue, 13);
        sViewsWithIds.put(R.id.printLayout, 14);
        sViewsWithIds.put(R.id.publicNumberValue, 15);
        sViewsWithIds.put(R.id.receiverValue, 16);
        sViewsWithIds.put(R.id.sanadNumberValue, 17);
        sViewsWithIds.put(R.id.secondRow, 18);
        sViewsWithIds.put(R.id.senderValue, 19);
        sViewsWithIds.put(R.id.sourceValue, 20);
        sViewsWithIds.put(R.id.thirdRow, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.transferDateValue, 23);
    }

    public long mDirtyFlags = -1L;

    public ActivityReportSandSarfBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots: slot 1 is the FloatingActionButton, 10 the image view, 14, 18 and 21 row
        // layouts, 22 the toolbar, and every other numbered slot a MaterialTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ActivityReportSandSarfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (FloatingActionButton) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[7], (MaterialTextView) bindings[8], (MaterialTextView) bindings[9],
                (AppCompatImageView) bindings[10], (MaterialTextView) bindings[11], (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[13], (LinearLayoutCompat) bindings[14], (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[16], (MaterialTextView) bindings[17], (LinearLayoutCompat) bindings[18],
                (MaterialTextView) bindings[19], (MaterialTextView) bindings[20], (LinearLayoutCompat) bindings[21],
                (Toolbar) bindings[22], (MaterialTextView) bindings[23]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // The lock pairs this write with the read in hasPendingBindings and the reset in
        // executeBindings.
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
        // True from construction until executeBindings runs, and again after each invalidateAll.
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
        // Returns false for every field, since nothing here registers an observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; this binding writes no values into its views.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
