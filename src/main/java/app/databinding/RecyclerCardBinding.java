/*
 * Binds one fixed layout to WelcomeBinding as six typed views, among them a RecyclerView and a
 * CardView, with no variables. mapBindings fills a 7-slot array via sViewIds, and every non-root
 * slot goes to the superclass. A lock-guarded mDirtyFlags records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecyclerCardBinding extends WelcomeBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Six ids take slots 1 to 6 and slot 0 is the root, so 7 slots are requested.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362866, 1);
        sViewIds.put(2131362670, 2);
        sViewIds.put(2131362127, 3);
        sViewIds.put(2131362025, 4);
        sViewIds.put(2131362082, 5);
        sViewIds.put(2131362976, 6);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public RecyclerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private RecyclerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three AppCompatTextView arguments come from slots 4, 5 and 6, the CardView from 3
        // and the RecyclerView from 2. An id missing from the layout passes null through.
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (CardView) bindings[3], (RecyclerView) bindings[2], (Toolbar) bindings[1],
                (AppCompatTextView) bindings[6]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Reports every id as set while keeping nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
