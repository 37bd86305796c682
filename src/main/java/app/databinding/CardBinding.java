/*
 * Wires views from an inflated layout into its parent binding's constructor and tracks whether a
 * rebind is pending. The public constructor calls mapBindings to fill an 18-slot array from the id
 * table, and the private constructor casts each slot and passes it to super by position. A
 * dirty-flag word, guarded by the instance lock, is set on creation and by invalidateAll and
 * cleared by executeBindings; no variable or observable field ever sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class CardBinding extends BuyCurrencyOrderBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each key is a view id and each value is that view's slot in the array from mapBindings.
        // Slot 0 is left for the root, so the values run 1 to 17 and the array size passed below
        // is 18.
        sViewsWithIds.put(2131362866, 1);
        sViewsWithIds.put(2131362431, 2);
        sViewsWithIds.put(2131362118, 3);
        sViewsWithIds.put(2131362355, 4);
        sViewsWithIds.put(2131362905, 5);
        sViewsWithIds.put(2131362108, 6);
        sViewsWithIds.put(2131362906, 7);
        sViewsWithIds.put(2131362111, 8);
        sViewsWithIds.put(2131362919, 9);
        sViewsWithIds.put(2131362112, 10);
        sViewsWithIds.put(2131362946, 11);
        sViewsWithIds.put(2131362039, 12);
        sViewsWithIds.put(2131362891, 13);
        sViewsWithIds.put(2131362889, 14);
        sViewsWithIds.put(2131361811, 15);
        sViewsWithIds.put(2131362968, 16);
        sViewsWithIds.put(2131362067, 17);
    }

    public long mDirtyFlags = -1L;

    public CardBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 18, null, sViewsWithIds));
    }

    private CardBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Arguments go by position: the view whose id maps to 12 is cast to MaterialButton and
        // becomes the first argument. An absent id leaves null in its slot, and null casts without
        // error; a view of another type throws ClassCastException.
        super(bindings, root,
            (MaterialButton) views[12],
            (Button) views[17],
            (AppCompatImageView) views[4],
            (LinearLayoutCompat) views[2],
            (Toolbar) views[1],
            (TextView) views[14],
            (TextView) views[13],
            (AppCompatEditText) views[5],
            (TextView) views[7],
            (AppCompatTextView) views[9],
            (AppCompatTextView) views[11],
            (AppCompatEditText) views[16]);

        ((LinearLayoutCompat) views[0]).setTag(null);

        setRootTag(root);
        synchronized (this) {
            // 2L marks the binding dirty, so hasPendingBindings reports true until the scheduled
            // executeBindings clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so nothing set through the generic setter is accepted or
        // kept.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
