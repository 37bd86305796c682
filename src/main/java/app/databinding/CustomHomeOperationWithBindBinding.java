/*
 * Concrete binding for the avatar card item. It maps the inflated view tree into a three-slot
 * array, casts each slot to the type AvatarItemBindingBase expects, and registers itself on the
 * root. No variables are bound, so a rebind only clears the dirty flag that hasPendingBindings and
 * invalidateAll rely on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ebs.apps.android.exchange.express.R;

public final class CustomHomeOperationWithBindBinding extends AvatarItemBindingBase {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is not listed because it holds the CardView root, which the constructor casts
        // from bindings[0].
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public long mDirtyFlags = -1L;

    public CustomHomeOperationWithBindBinding(DataBindingComponent bindingComponent, View root) {
        // A length of 3 covers the root at slot 0 plus the two mapped ids; a smaller count would
        // put bindings[2] out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CustomHomeOperationWithBindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CircleImageView) bindings[1], (CardView) bindings[0], (MaterialTextView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Field initializers run after super(...), so this replaces the -1 start value before
            // the first rebind request below.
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
