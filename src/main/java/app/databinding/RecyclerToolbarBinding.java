/*
 * Wraps a fixed layout's RecyclerView and Toolbar for RecyclerToolbarBaseBinding, with no
 * variables. mapBindings uses the two-entry sViewIds to fill a 3-slot array, and the private
 * constructor passes both views up and tags the root. mDirtyFlags, under the instance lock, marks
 * a pass as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecyclerToolbarBinding extends RecyclerToolbarBaseBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Two ids take slots 1 and 2; slot 0 is the root, hence the 3 in mapBindings.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362866, 1);
        sViewIds.put(2131362668, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView is slot 2 and the Toolbar slot 1, the reverse of the parameter order.
        super(bindingComponent, root, (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // A pass has nothing to bind, so it only clears the flag.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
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
