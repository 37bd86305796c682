/*
 * Binds a layout with a Toolbar and a RecyclerView. mapBindings fills a 3-slot array, the private
 * constructor passes slots 2 and 1 to ToolbarListBindingBase, and a lock-guarded dirty flag is set
 * on creation and by invalidateAll, then cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToolbarListBinding extends ToolbarListBindingBase {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are the same two ids and slots as the first entries of ListBinding's table; here
        // the array size is 3 because there is no slot 3.
        sViewsWithIds.put(2131362866, 1);
        sViewsWithIds.put(2131362672, 2);
    }

    public long mDirtyFlags = -1L;

    public ToolbarListBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, sViewsWithIds));
    }

    private ToolbarListBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root,
            (RecyclerView) views[2],
            (Toolbar) views[1]);

        ((LinearLayoutCompat) views[0]).setTag(null);

        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }
}
