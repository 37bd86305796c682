/*
 * Binds a form of three text input layouts, three edit texts and one button. mapBindings fills an
 * 8-slot array, and the private constructor casts slots 1–7 into LoginFormBindingBase by position.
 * A dirty flag under the instance lock is set by construction and by invalidateAll, each followed
 * by requestRebind, and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding extends LoginFormBindingBase {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362813, 1);
        sViewsWithIds.put(2131362969, 2);
        sViewsWithIds.put(2131362814, 3);
        sViewsWithIds.put(2131362971, 4);
        sViewsWithIds.put(2131362810, 5);
        sViewsWithIds.put(2131362916, 6);
        sViewsWithIds.put(2131362027, 7);
    }

    public long mDirtyFlags = -1L;

    public LoginFormBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, null, sViewsWithIds));
    }

    private LoginFormBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Position decides meaning: slot 7 is the button, slots 5, 1 and 3 are the three layouts,
        // and slots 6, 2 and 4 are the edit texts. Swapping two slots of the same type would still
        // compile.
        super(bindings, root,
            (MaterialButton) views[7],
            (TextInputLayout) views[5],
            (TextInputLayout) views[1],
            (TextInputLayout) views[3],
            (TextInputEditText) views[6],
            (TextInputEditText) views[2],
            (TextInputEditText) views[4]);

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
        // Accepts every variable id and stores nothing, since this binding has no variable fields.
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
