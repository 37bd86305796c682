/*
 * Binds a layout holding a Toolbar, a RecyclerView and a text view. mapBindings fills a 4-slot
 * array, the private constructor casts slots 1–3 into ListBindingBase's constructor, and a
 * lock-guarded dirty flag is set on creation and by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListBinding extends ListBindingBase {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362866, 1);
        sViewsWithIds.put(2131362672, 2);
        sViewsWithIds.put(2131362967, 3);
    }

    public long mDirtyFlags = -1L;

    public ListBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Slot 2 becomes the RecyclerView argument, slot 1 the Toolbar and slot 3 the
        // AppCompatTextView, so argument order is not slot order.
        super(bindings, root,
            (RecyclerView) views[2],
            (Toolbar) views[1],
            (AppCompatTextView) views[3]);

        ((LinearLayoutCompat) views[0]).setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Marks the binding dirty, so hasPendingBindings reports true until the scheduled
            // executeBindings runs.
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
        // No observable fields are registered, so no change reaches a rebind through this path.
        return false;
    }
}
