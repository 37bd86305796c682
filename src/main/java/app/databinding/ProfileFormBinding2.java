/*
 * Hands the views of one fixed layout to Transfer2AccountBinding as typed references, with no
 * variables. mapBindings uses sViewIds to fill a 16-slot array. Eleven slots go to the superclass,
 * four CardViews are only type-checked, and the root is tagged with this binding. mDirtyFlags,
 * guarded by the instance lock, is 1 while a pass is pending and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProfileFormBinding2 extends Transfer2AccountBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Fifteen ids fill slots 1 to 15; the root sits at 0, so mapBindings is asked for 16.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362866, 1);
        sViewIds.put(2131362442, 2);
        sViewIds.put(2131362900, 3);
        sViewIds.put(2131362097, 4);
        sViewIds.put(2131362091, 5);
        sViewIds.put(2131362111, 6);
        sViewIds.put(2131362919, 7);
        sViewIds.put(2131362118, 8);
        sViewIds.put(2131362355, 9);
        sViewIds.put(2131362905, 10);
        sViewIds.put(2131362108, 11);
        sViewIds.put(2131362906, 12);
        sViewIds.put(2131361811, 13);
        sViewIds.put(2131362968, 14);
        sViewIds.put(2131362076, 15);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ProfileFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewIds));
    }

    private ProfileFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 only needs to be a TextView, while slot 7 must be an AppCompatTextView and slots
        // 3, 10 and 14 AppCompatEditText; the MaterialButton comes from slot 15.
        super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[4], (MaterialButton) bindings[15],
                (AppCompatImageView) bindings[9], (LinearLayoutCompat) bindings[2], (Toolbar) bindings[1],
                (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[10], (TextView) bindings[12],
                (AppCompatTextView) bindings[7], (AppCompatEditText) bindings[14]);
        // views the base binding does not hold are still type-checked
        CardView crdvHintChangeOriginalId = (CardView) bindings[13];
        // Slots 13, 11, 6 and 8 must hold CardViews or the cast throws, though the references are
        // then dropped.
        CardView expandableLayoutProfileNationality = (CardView) bindings[11];
        CardView crdvProfileAddress2 = (CardView) bindings[6];
        CardView crdvProfilePhone = (CardView) bindings[8];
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
        // Schedules a pass even though that pass only clears the flag.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing reported here triggers a rebind.
        return false;
    }
}
