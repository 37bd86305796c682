/*
 * Concrete binding for the two-view bottom-sheet row. It maps the inflated tree into three slots,
 * passes the card and label to BottomSheet2Binding, and registers itself on the LinearLayoutCompat
 * root. No variables are bound, so executeBindings only clears the dirty flag, and invalidateAll
 * simply schedules that empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

public final class CustomListBottomSheet2Binding extends BottomSheet2Binding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.labelView, 2);
    }

    public long mDirtyFlags = -1L;

    public CustomListBottomSheet2Binding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at slot 0, with cardView and labelView at slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CustomListBottomSheet2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CardView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
