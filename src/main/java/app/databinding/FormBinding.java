/*
 * Binds a form layout with buttons, text inputs and a RecyclerView. mapBindings fills a 14-slot
 * array from the id table, and the private constructor casts slots 1–13 into FormBindingBase's
 * constructor by position. A dirty-flag word, guarded by the instance lock, is set to 1L at
 * construction and by invalidateAll before each requestRebind, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding extends FormBindingBase {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values 1–13 are array slots. The array size of 14 leaves slot 0 for the root, so adding
        // an id here also means raising that size.
        sViewsWithIds.put(2131362361, 1);
        sViewsWithIds.put(2131362074, 2);
        sViewsWithIds.put(2131362018, 3);
        sViewsWithIds.put(2131362408, 4);
        sViewsWithIds.put(2131362410, 5);
        sViewsWithIds.put(2131362280, 6);
        sViewsWithIds.put(2131362409, 7);
        sViewsWithIds.put(2131362279, 8);
        sViewsWithIds.put(2131362046, 9);
        sViewsWithIds.put(2131362026, 10);
        sViewsWithIds.put(2131362412, 11);
        sViewsWithIds.put(2131362281, 12);
        sViewsWithIds.put(2131362699, 13);
    }

    public long mDirtyFlags = -1L;

    public FormBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 14, null, sViewsWithIds));
    }

    private FormBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Each slot is cast to the type its parameter expects; for example, slot 3 becomes the
        // first argument as an AppCompatButton and slot 13 the last as a RecyclerView. An absent
        // id gives null, which casts without error.
        super(bindings, root,
            (AppCompatButton) views[3],
            (MaterialButton) views[10],
            (MaterialButton) views[9],
            (AppCompatButton) views[2],
            (TextInputEditText) views[8],
            (TextInputEditText) views[6],
            (AppCompatEditText) views[12],
            (AppCompatImageView) views[1],
            (LinearLayoutCompat) views[4],
            (TextInputLayout) views[7],
            (TextInputLayout) views[5],
            (LinearLayoutCompat) views[11],
            (RecyclerView) views[13]);

        ((LinearLayout) views[0]).setTag(null);

        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written, so a rebind has no visible effect on the
            // form.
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
        return false;
    }
}
