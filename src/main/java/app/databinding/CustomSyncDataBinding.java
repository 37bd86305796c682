/*
 * Concrete binding for a sync-data card with a checkbox. Unlike the other item bindings, it
 * receives its card and checkbox already resolved and does no mapping or root tagging of its own.
 * Its dirty flag only moves between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.checkbox.MaterialCheckBox;

import ebs.apps.android.exchange.express.R;

/**
 * Receives its views already resolved; the app's DataBinderMapperImpl maps them with viewsWithIds.
 */
public final class CustomSyncDataBinding extends SyncDataItemBinding {

    // view id -> binding slot
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.checkBox, 1);
    }

    /**
     * Starts at 0 because the constructor never sets it, so hasPendingBindings reports false until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    public CustomSyncDataBinding(Object bindingComponent, View root, CardView card, MaterialCheckBox checkBox) {
        super(bindingComponent, root, card, checkBox);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
            dirtyFlags = 0L;
        }
    }
}
