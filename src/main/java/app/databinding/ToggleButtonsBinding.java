/*
 * Binds one fixed layout to SyncDataBinding as three MaterialButtons, a RecyclerView and a
 * Toolbar, with no variables. mapBindings fills an 8-slot array via sViewIds. Five slots go to the
 * superclass, two are only type-checked, and the root is tagged with this binding. mDirtyFlags,
 * guarded by the instance lock, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToggleButtonsBinding extends SyncDataBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Seven ids in slots 1 to 7, plus the root at 0, make the 8 slots requested.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362866, 1);
        sViewIds.put(2131362465, 2);
        sViewIds.put(2131362865, 3);
        sViewIds.put(2131362047, 4);
        sViewIds.put(2131362021, 5);
        sViewIds.put(2131362669, 6);
        sViewIds.put(2131362075, 7);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ToggleButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private ToggleButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come from slots 5, 4 and 7 in parameter order, the RecyclerView from 6 and
        // the Toolbar from 1.
        super(bindingComponent, root, (MaterialButton) bindings[5], (MaterialButton) bindings[4],
                (MaterialButton) bindings[7], (RecyclerView) bindings[6], (Toolbar) bindings[1]);
        // views the base binding does not hold are still type-checked
        RelativeLayout searchToggleLayout = (RelativeLayout) bindings[2];
        MaterialButtonToggleGroup toggleButton = (MaterialButtonToggleGroup) bindings[3];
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
            // Marks a pass pending again, so hasPendingBindings returns true until it runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
