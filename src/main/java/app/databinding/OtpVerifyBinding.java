/*
 * Binds one fixed layout to VerifyBinding's seven typed views, including an OtpEditText, without
 * data variables. mapBindings fills an 8-slot array via sViewIds, and the private constructor
 * casts every non-root slot into the superclass. mDirtyFlags, under the instance lock, tracks
 * whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ebs.apps.android.exchange.express.utils.OtpEditText;

public final class OtpVerifyBinding extends VerifyBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Seven ids take slots 1 to 7; slot 0 is the root, giving the 8 passed below.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362866, 1);
        sViewIds.put(2131362621, 2);
        sViewIds.put(2131362622, 3);
        sViewIds.put(2131362054, 4);
        sViewIds.put(2131362036, 5);
        sViewIds.put(2131363001, 6);
        sViewIds.put(2131362079, 7);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All seven mapped slots reach the superclass, so there are no check-only locals. Slot 3
        // must be an OtpEditText and slot 7 a Button, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
                (Button) bindings[7], (AppCompatTextView) bindings[2], (OtpEditText) bindings[3],
                (Toolbar) bindings[1], (AppCompatTextView) bindings[6]);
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
            // Nonzero means the constructor or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Any variable id is reported as set, and the object is ignored.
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
